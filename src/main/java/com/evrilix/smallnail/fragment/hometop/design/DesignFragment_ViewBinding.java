/*
 * Connects DesignFragment's view fields to the views in its inflated layout and clears them again
 * later. The constructor looks up each id under source and casts it to the field's type.
 * findRequiredViewAsType fails if a view is missing or has another type, and the quoted field name
 * appears in its message. unbind drops the stored target before nulling each field, so a second
 * call throws.
 */
package com.evrilix.smallnail.fragment.hometop.design;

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

public class DesignFragment_ViewBinding implements Unbinder {
  private DesignFragment target;

  @UiThread
  public DesignFragment_ViewBinding(DesignFragment target, View source) {
    this.target = target;

    // Every lookup is required, so the layout must contain all eight ids with these view types, or
    // binding fails before initView uses the fields.
    target.desBanner = Utils.findRequiredViewAsType(source, R.id.des_banner, "field 'desBanner'", Banner.class);
    target.acIndicator = Utils.findRequiredViewAsType(source, R.id.ac_indicator, "field 'acIndicator'", MagicIndicator.class);
    target.llActiMi = Utils.findRequiredViewAsType(source, R.id.ll_acti_mi, "field 'llActiMi'", LinearLayout.class);
    target.llDesSh = Utils.findRequiredViewAsType(source, R.id.ll_des_sh, "field 'llDesSh'", LinearLayout.class);
    target.desViewpager = Utils.findRequiredViewAsType(source, R.id.des_viewpager, "field 'desViewpager'", MyViewPager.class);
    target.csDesMain = Utils.findRequiredViewAsType(source, R.id.cs_des_main, "field 'csDesMain'", CustomScrollView.class);
    target.llDesParent = Utils.findRequiredViewAsType(source, R.id.ll_des_parent, "field 'llDesParent'", LinearLayout.class);
    target.popuRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'popuRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DesignFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used, which is what makes a repeated unbind hit
    // the IllegalStateException above.
    this.target = null;

    target.desBanner = null;
    target.acIndicator = null;
    target.llActiMi = null;
    target.llDesSh = null;
    target.desViewpager = null;
    target.csDesMain = null;
    target.llDesParent = null;
    target.popuRefreshLayout = null;
  }
}
