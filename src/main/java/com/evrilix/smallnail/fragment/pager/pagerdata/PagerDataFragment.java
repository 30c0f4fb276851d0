/*
 * Shows another user's profile fields in five bound TextViews inside a MyViewPager page. initView
 * registers the root view with the pager at position 2 and asks the presenter for the profile,
 * using the "others_info" argument as the user id. The presenter answers with pagerPersonSucc,
 * which fills the text views, or with pagerPersonError, which shows a toast.
 */
package com.evrilix.smallnail.fragment.pager.pagerdata;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BaseFragment;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.market.PagerPersonBean;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.view.MyViewPager;

public class PagerDataFragment extends BaseFragment<PagerDataContract.IPresenter> implements PagerDataContract.IView {
    @BindView(R.id.tv_pada_sr)
    TextView tvPadaSr;
    @BindView(R.id.tv_pada_xb)
    TextView tvPadaXb;
    @BindView(R.id.tv_pada_dz)
    TextView tvPadaDz;
    @BindView(R.id.tv_pada_zy)
    TextView tvPadaZy;
    @BindView(R.id.tv_pada_ah)
    TextView tvPadaAh;


    /**
     * Optional pager; it is null when the no-argument constructor is used, and initView then skips
     * registering the page.
     */
    private MyViewPager viewPager;

    public PagerDataFragment(MyViewPager viewPager){
        this.viewPager = viewPager;
    }

    public PagerDataFragment(){
    }

    /**
     * initView reads "others_info" from these arguments, and newInstance puts nothing in them, so
     * that key has to be added through getArguments() before initView runs for a user id to be
     * sent.
     */
    public static PagerDataFragment newInstance(MyViewPager viewPager) {
        Bundle args = new Bundle();
        PagerDataFragment fragment = new PagerDataFragment(viewPager);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected PagerDataContract.IPresenter createPresenter(IBaseView baseView) {
        return new PagerDataPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pager_data;
    }

    @Override
    public void initView() {
        if (viewPager != null) {
            viewPager.setViewForPosition(mRootView, 2);
        }
        String others_info = getArguments().getString("others_info");
        mPresenter.pagerPerson(others_info);
    }

    @Override
    public void initData() {

    }

    @Override
    public void pagerPersonSucc(PagerPersonBean.ResBean mRes) {
        // The five values are copied straight from userData into the text views; a null value
        // leaves that TextView empty.
        PagerPersonBean.ResBean.UserDataBean userData = mRes.getUserData();
        tvPadaSr.setText(userData.getBirthDate());
        tvPadaXb.setText(userData.getUserGender());
        tvPadaDz.setText(userData.getUserPca());
        tvPadaZy.setText(userData.getProfessionName());
        tvPadaAh.setText(userData.getHobbyNames());
    }

    @Override
    public void pagerPersonError(String errorMsg) {
        ToastUtil.showToast(getActivity(),errorMsg);
    }

}
