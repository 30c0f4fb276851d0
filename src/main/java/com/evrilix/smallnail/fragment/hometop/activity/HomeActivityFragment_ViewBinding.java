/*
 * Attaches HomeActivityFragment's annotated view fields to a layout and detaches them again. The
 * constructor looks up each view by id in the source view and assigns it to the matching field of
 * the target. unbind drops the reference to the fragment and nulls every field, so the fragment no
 * longer holds the views.
 */
package com.evrilix.smallnail.fragment.hometop.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.view.CustomScrollView;
import com.evrilix.smallnail.view.MyViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeActivityFragment_ViewBinding implements Unbinder {
  private HomeActivityFragment target;

  @UiThread
  public HomeActivityFragment_ViewBinding(HomeActivityFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has another
    // type, so a layout mismatch shows up at bind time rather than on first use.
    target.acBanner = Utils.findRequiredViewAsType(source, R.id.ac_banner, "field 'acBanner'", Banner.class);
    target.acIndicator = Utils.findRequiredViewAsType(source, R.id.ac_indicator, "field 'acIndicator'", MagicIndicator.class);
    target.acViewpager = Utils.findRequiredViewAsType(source, R.id.ac_viewpager, "field 'acViewpager'", MyViewPager.class);
    target.llActiMi = Utils.findRequiredViewAsType(source, R.id.ll_acti_mi, "field 'llActiMi'", LinearLayout.class);
    target.llActiSh = Utils.findRequiredViewAsType(source, R.id.ll_acti_sh, "field 'llActiSh'", LinearLayout.class);
    target.csActiMain = Utils.findRequiredViewAsType(source, R.id.cs_acti_main, "field 'csActiMain'", CustomScrollView.class);
    target.llActiParent = Utils.findRequiredViewAsType(source, R.id.ll_acti_parent, "field 'llActiParent'", LinearLayout.class);
    target.popuRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'popuRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivityFragment target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as used up before the fields are nulled.
    this.target = null;

    target.acBanner = null;
    target.acIndicator = null;
    target.acViewpager = null;
    target.llActiMi = null;
    target.llActiSh = null;
    target.csActiMain = null;
    target.llActiParent = null;
    target.popuRefreshLayout = null;
  }
}
