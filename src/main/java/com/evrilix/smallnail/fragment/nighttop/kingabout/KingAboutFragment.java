/*
 * Shows a web page in an X5 web view as one page of a MyViewPager. initView registers the root
 * view with the pager at index 2, reads the night_id argument, enables JavaScript and loads a page
 * whose query carries the current token, user id and that id. The presenter is created but nothing
 * is requested through it. onDestroy releases the web view before the base teardown runs.
 */
package com.evrilix.smallnail.fragment.nighttop.kingabout;

import android.graphics.PixelFormat;
import android.os.Bundle;

import butterknife.BindView;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BaseFragment;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.utils.FullScreen;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.evrilix.smallnail.view.MyViewPager;
import com.evrilix.smallnail.x5webview.X5WebView2;
import com.tencent.smtt.sdk.WebViewClient;

public class KingAboutFragment extends BaseFragment<KingAboutContract.IPresenter> implements KingAboutContract.IView {
    /**
     * Read from the night_id argument in initView and appended to the page query as dataID.
     */
    private String nightID;
    private String zongCommentID;
    private MyViewPager viewPager;
    @BindView(R.id.x5_webview)
    X5WebView2 x5_webview;

    public KingAboutFragment() {
    }

    /**
     * The pager passed here is told which root view sits at index 2; the no-argument constructor
     * leaves it null, so initView skips that step.
     */
    public KingAboutFragment(MyViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public static KingAboutFragment newInstance(MyViewPager viewPager) {
        Bundle args = new Bundle();
        KingAboutFragment fragment = new KingAboutFragment(viewPager);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected KingAboutContract.IPresenter createPresenter(IBaseView iv) {
        return new KingAboutPresenter(this);
    }

    @Override
    public void initView() {
        if (viewPager != null) {
            viewPager.setViewForPosition(mRootView, 2);
        }
        Bundle arguments = getArguments();
        nightID = arguments.getString("night_id");
        getActivity().getWindow().setFormat(PixelFormat.TRANSLUCENT);
        x5_webview.getSettings().setJavaScriptEnabled(true);
        x5_webview.setWebViewClient(new WebViewClient());
        FullScreen.initHardwareAccelerate(getActivity());
        x5_webview.loadUrl("https://api.app-host.example/H5/app/#/club?token=" + UserHelper.getToken() + "&uid=" + UserHelper.getUserid() + "&dataID=" + nightID);
    }

    @Override
    public void initData() {
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_king_introduce;
    }

    @Override
    public void onDestroy() {
        if (x5_webview != null) {
            x5_webview.destroy();
        }
        super.onDestroy();
    }


}
