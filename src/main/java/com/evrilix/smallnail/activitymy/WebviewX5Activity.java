/*
 * Opens a web page in an X5 web view, with the title from the webview_name extra and the address
 * from webview_url. initView sets the title, turns on JavaScript, installs a plain WebViewClient
 * and loads the address. The back key first steps back through the page history and only then
 * closes the screen. onDestroy destroys the web view.
 */
package com.evrilix.smallnail.activitymy;

import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.x5webview.X5WebView2;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * H5页面：标题 webview_name，地址 webview_url
 */
public class WebviewX5Activity extends BaseAvtivity<IBasePresenter> {
    @BindView(R.id.tv_bass_title)
    TextView tvBassTitle;
    @BindView(R.id.x5_webview)
    X5WebView2 x5Webview;

    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        // No presenter: the page does all of its loading inside the web view.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview_x5;
    }

    @Override
    public void initView() {
        tvBassTitle.setText(getIntent().getStringExtra("webview_name"));
        x5Webview.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links open inside this view instead of being handed to another
        // app.
        x5Webview.setWebViewClient(new WebViewClient());
        x5Webview.loadUrl(getIntent().getStringExtra("webview_url"));
    }

    @Override
    public void initData() {
    }

    @OnClick(R.id.ll_bass_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //返回键先回退网页
        if (keyCode == KeyEvent.KEYCODE_BACK && x5Webview != null && x5Webview.canGoBack()) {
            x5Webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (x5Webview != null) {
            // The web view is destroyed before super.onDestroy(), while the activity still holds
            // it.
            x5Webview.destroy();
        }
        super.onDestroy();
    }
}
