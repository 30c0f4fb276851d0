/*
 * Fills the fragment's popuRecycler and tvPopuNo fields from the given root view and clears them
 * on unbind. The constructor looks each view up by id through Utils.findRequiredViewAsType with a
 * field label. unbind sets both fields to null and throws IllegalStateException if called a second
 * time, since the target reference is dropped on the first call.
 */
package com.evrilix.smallnail.fragment.hometop.popularity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.view.MyRecyclerView;

public class PopulartyFragment_ViewBinding implements Unbinder {
    private PopulartyFragment target;

    @UiThread
    public PopulartyFragment_ViewBinding(PopulartyFragment target, View source) {
        this.target = target;

        target.popuRecycler = Utils.findRequiredViewAsType(source, R.id.popu_recycler, "field 'popuRecycler'", MyRecyclerView.class);
        target.tvPopuNo = Utils.findRequiredViewAsType(source, R.id.tv_popu_no, "field 'tvPopuNo'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PopulartyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.popuRecycler = null;
        target.tvPopuNo = null;
    }
}
