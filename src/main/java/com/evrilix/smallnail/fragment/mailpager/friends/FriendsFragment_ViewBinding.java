/*
 * Connects FriendsFragment's two view fields to the views in its layout and then releases them.
 * The constructor looks up the list and the empty-state text by id, and findRequiredViewAsType
 * fails if either is missing or has a different type. unbind sets both fields back to null.
 */
package com.evrilix.smallnail.fragment.mailpager.friends;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

public class FriendsFragment_ViewBinding implements Unbinder {
  private FriendsFragment target;

  @UiThread
  public FriendsFragment_ViewBinding(FriendsFragment target, View source) {
    this.target = target;

    target.friendsRecycler = Utils.findRequiredViewAsType(source, R.id.friends_recycler, "field 'friendsRecycler'", RecyclerView.class);
    target.tvFriendsNo = Utils.findRequiredViewAsType(source, R.id.tv_friends_no, "field 'tvFriendsNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendsFragment target = this.target;
    // A second unbind call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the fragment from holding on to views after unbinding.
    target.friendsRecycler = null;
    target.tvFriendsNo = null;
  }
}
