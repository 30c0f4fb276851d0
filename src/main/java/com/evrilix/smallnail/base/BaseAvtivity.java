/*
 * Base for the MVP activities. onCreate registers with the app manager, creates the presenter,
 * inflates and binds the layout, then calls initView and initData, so both can use the bound views
 * and mPresenter. onDestroy reverses this in turn: presenter teardown, dialog dismissal,
 * unbinding, and removal from the app manager. Both loading variants reuse one dialog instance.
 */
package com.evrilix.smallnail.base;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;

/**
 * Activity 基类：与 BaseFragment 对应，布局、ButterKnife 绑定、presenter 与加载框都在这里。
 */
public abstract class BaseAvtivity<P extends IBasePresenter> extends AppCompatActivity implements IFunction {
    protected P mPresenter;
    private Dialog progressDialog;
    private Unbinder mButterKnifeBinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BassApplication.getAppManager().addActivity(this);
        // Created before setContentView, so createPresenter must not touch any views.
        mPresenter = createPresenter(this);
        setContentView(getLayoutId());
        // Binding must follow setContentView so the ids resolve; initView runs after it.
        mButterKnifeBinder = ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * 状态栏浅色背景、深色文字
     */
    protected void setStatusBarMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public void showLoadingDialog(String content) {
        // Created lazily and reused. Each show sets the content view again, so the text and plain
        // variants can alternate on one dialog.
        if (progressDialog == null)
            progressDialog = new Dialog(this, R.style.progress_dialog);
        progressDialog.setContentView(R.layout.dialog);
        // Back can dismiss the dialog without notifying the screen that opened it.
        progressDialog.setCancelable(true);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView msg = progressDialog.findViewById(R.id.id_tv_loadingmsg);
        msg.setText(content);
        progressDialog.show();
    }

    @Override
    public void showLoadingDialog() {
        if (progressDialog == null)
            progressDialog = new Dialog(this, R.style.progress_dialog);
        progressDialog.setContentView(R.layout.loading_dialog);
        progressDialog.setCancelable(true);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        progressDialog.show();
    }

    @Override
    public void hideLoadingDialog() {
        // May be called before any dialog was shown.
        if (null != progressDialog) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        // Dismissed before unbinding and removal, so the dialog window does not remain after the
        // activity is gone.
        hideLoadingDialog();
        if (mButterKnifeBinder != null) {
            mButterKnifeBinder.unbind();
        }
        BassApplication.getAppManager().removeActivity(this);
        super.onDestroy();
    }

    /**
     * Called from onCreate with this activity as the view.
     */
    protected abstract P createPresenter(IBaseView view);
}
