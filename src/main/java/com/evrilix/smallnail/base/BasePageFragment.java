/*
 * Gives fragments a presenter, ButterKnife bindings and a text loading dialog in the same order as
 * BaseFragment, but leaves the no-argument showLoadingDialog that IFunction requires to concrete
 * subclasses.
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

public abstract class BasePageFragment<P extends IBasePresenter> extends Fragment implements IFunction {
    protected View mRootView;
    protected Context mContext;
    protected  P mPresenter;
    private Dialog progressDialog;
    private Unbinder mButterKnifeBinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        // Obtained in onCreate, ahead of onCreateView, so the setup hooks can use it.
        mPresenter = createPresenter(this);
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(getLayoutId(),null);

        // Bound before initView and initData so injected views are ready for them.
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
        // Creates the Dialog on first use and reuses it; the layout is set again on every call,
        // then the message text, before showing.
        if (progressDialog == null)
            progressDialog = new Dialog(mContext, R.style.progress_dialog);
        progressDialog.setContentView(R.layout.dialog);
        progressDialog.setCancelable(true);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView msg = progressDialog.findViewById(R.id.id_tv_loadingmsg);
        msg.setText(content);
        progressDialog.show();
    }


    /**
     * 结束dialog
     */
    @Override
    public void hideLoadingDialog() {

        // Skipped until a dialog exists; the instance survives dismissal for the next show.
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

    /**
     * Called once from onCreate with this fragment as the view; the result becomes mPresenter.
     */
    protected abstract P createPresenter(IBaseView view);
}
