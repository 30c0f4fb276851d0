/*
 * Butter Knife binding for TalentFragment. The constructor looks up each bound id in the source
 * view and stores it, typed, in the fragment's fields. unbind sets all of them to null and may run
 * only once.
 */
package com.evrilix.smallnail.fragment.hometop.talent;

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

public class TalentFragment_ViewBinding implements Unbinder {
	private TalentFragment target;

	@UiThread
	public TalentFragment_ViewBinding(TalentFragment target, View source) {
		this.target = target;

		// findRequiredViewAsType throws, naming the field in its message, if the id is missing or
		// holds a different view type.
		target.talViewpager = Utils.findRequiredViewAsType(source, R.id.tal_viewpager, "field 'talViewpager'", MyViewPager.class);
		target.czBanner = Utils.findRequiredViewAsType(source, R.id.cz_banner, "field 'czBanner'", Banner.class);
		target.sjIndicator = Utils.findRequiredViewAsType(source, R.id.sj_indicator, "field 'sjIndicator'", MagicIndicator.class);
		target.ll_home_sh = Utils.findRequiredViewAsType(source, R.id.ll_home_sh, "field 'll_home_sh'", LinearLayout.class);
		target.ll_night_mi = Utils.findRequiredViewAsType(source, R.id.ll_night_mi, "field 'll_night_mi'", LinearLayout.class);
		target.cs_home_main = Utils.findRequiredViewAsType(source, R.id.cs_home_main, "field 'cs_home_main'", CustomScrollView.class);
		target.ll_home_parent = Utils.findRequiredViewAsType(source, R.id.ll_home_parent, "field 'll_home_parent'", LinearLayout.class);
		target.popuRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'popuRefreshLayout'", SmartRefreshLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		TalentFragment target = this.target;
		// A second unbind throws, because the first call clears target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Clearing the fields stops the fragment from holding views after they are released.
		target.talViewpager = null;
		target.czBanner = null;
		target.sjIndicator = null;
		target.ll_home_sh = null;
		target.ll_night_mi = null;
		target.cs_home_main = null;
		target.ll_home_parent = null;
		target.popuRefreshLayout = null;
	}
}
