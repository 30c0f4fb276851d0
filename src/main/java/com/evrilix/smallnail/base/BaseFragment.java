/*
 * Base for fragments that own a presenter and a reusable loading dialog. onCreate records the host
 * activity as mContext and obtains the presenter. onCreateView inflates getLayoutId(), binds
 * ButterKnife fields, then runs initView and initData. onDestroy tears down the presenter, dialog
 * and bindings before the framework's own destroy.
 */
package com.evrilix.smallnail.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evrilix.smallnail.R;

public abstract class BaseFragment<P extends IBasePresenter> extends Fragment implements IFunction {
    protected View mRootView;
    protected Context mContext;
    protected  P mPresenter;
    private Dialog progressDialog;
    private Unbinder mButterKnifeBinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        // Created before onCreateView, so initView and initData can already use mPresenter; the
        // fragment hands itself over as the IBaseView.
        mPresenter = createPresenter(this);
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(getLayoutId(),null);

        // Binding precedes initView so injected view fields are populated when subclass setup
        // runs.
        mButterKnifeBinder = ButterKnife.bind(this, mRootView);

        initView();

        initData();

        return mRootView;
    }

    /**
     * 加载dialog
     */
    @Override
    public void showLoadingDialog(String content) {
        // One Dialog is created lazily and reused, and each call swaps its content layout, so this
        // and the no-text overload share the instance. mContext is needed here, so onCreate must
        // have run.
        if (progressDialog == null)
            progressDialog = new Dialog(mContext, R.style.progress_dialog);
        progressDialog.setContentView(R.layout.dialog);
        progressDialog.setCancelable(true);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView msg = progressDialog.findViewById(R.id.id_tv_loadingmsg);
        msg.setText(content);
        progressDialog.show();
    }

    @Override
    public void showLoadingDialog() {
        if (progressDialog == null)
            progressDialog = new Dialog(mContext, R.style.progress_dialog);
        progressDialog.setContentView(R.layout.loading_dialog);
        progressDialog.setCancelable(true);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        progressDialog.show();
    }

    /**
     * 结束dialog
     */
    @Override
    public void hideLoadingDialog() {

        // Nothing happens if no dialog was ever created; dismissing keeps it for reuse.
        if (null != progressDialog) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // 销毁presenter
        if (mPresenter != null){
            mPresenter.onDestroy();
        }
        // 隐藏对话框
        hideLoadingDialog();
        // 解绑ButterKnife
        if (mButterKnifeBinder != null) {
            mButterKnifeBinder.unbind();
        }
        // 销毁fragment
        super.onDestroy();
    }

    protected abstract P createPresenter(IBaseView view);
}
