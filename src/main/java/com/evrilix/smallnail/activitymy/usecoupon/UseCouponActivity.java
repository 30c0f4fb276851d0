/*
 * Shows the details of one coupon whose id arrives in the launching Intent. initView passes that
 * id to the presenter, which then calls either couponDetaSucc with the parsed result or
 * couponDetaError with a message to toast. On success the fields bound by
 * UseCouponActivity_ViewBinding are filled from the response, and a shop block is shown or hidden
 * depending on the coupon type.
 */
package com.evrilix.smallnail.activitymy.usecoupon;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.my.CouponDetaBean;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.money.MoneyTrunUtils;
import com.evrilix.smallnail.utils.money.NumberUtils;
import com.evrilix.smallnail.utils.time.DateUtils;

public class UseCouponActivity extends BaseAvtivity<UseCouponContract.IPresenter> implements UseCouponContract.IView {
    @BindView(R.id.tv_use_jm)
    TextView tvUseJm;
    @BindView(R.id.tv_use_money)
    TextView tvUseMoney;
    @BindView(R.id.tv_use_dbmoney)
    TextView tvUseDbmoney;
    @BindView(R.id.tv_use_time)
    TextView tvUseTime;
    @BindView(R.id.tv_use_shop)
    TextView tvUseShop;
    @BindView(R.id.tv_use_addre)
    TextView tvUseAddre;
    @BindView(R.id.iv_use_icon)
    ImageView ivUseIcon;
    @BindView(R.id.iv_use_xh)
    ImageView ivUseXh;
    @BindView(R.id.tv_use_xh)
    TextView tvUseXh;
    @BindView(R.id.tv_use_con)
    TextView tvUseCon;
    @BindView(R.id.ll_use_dz)
    LinearLayout ll_use_dz;
    @BindView(R.id.tv_use_name)
    TextView tv_use_name;

    @Override
    protected UseCouponContract.IPresenter createPresenter(IBaseView iBaseView) {
        // The presenter gets this activity as its view, so its results arrive at couponDetaSucc
        // and couponDetaError below.
        return new UseCouponPresenter(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // If the extra is absent, getStringExtra gives null and that null is still passed to the
        // presenter as the id.
        String coupon_id = intent.getStringExtra("coupon_id");
        mPresenter.couponDeta(coupon_id);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_use_coupon;
    }

    @OnClick({R.id.ll_bass_back, R.id.tv_use_lxsh})
    public void onViewClicked(View view) {
        // Both ids are wired to this one method by the binding class, so the switch on the clicked
        // view's id picks the action; the back row finishes the activity.
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.tv_use_lxsh:
                break;
        }
    }

    @Override
    public void couponDetaError(String error) {
        ToastUtil.showToast(this, error);
    }

    @Override
    public void couponDetaSucc(CouponDetaBean.ResBean res) {
        // couponInfo supplies the name, coin count, price and type shown below, while res itself
        // holds the coupon number and the validity window.
        final CouponDetaBean.ResBean.CouponInfoBean couponInfo = res.getCouponInfo();
        tvUseJm.setText(res.getCouponNo());
        tv_use_name.setText(couponInfo.getName());
        tvUseDbmoney.setText(NumberUtils.formatBigNum(String.valueOf(couponInfo.getDingCoinNum())));
        tvUseMoney.setText(MoneyTrunUtils.outZero(couponInfo.getPrice()));
        // The start and expire timestamps are each turned into strings, converted by
        // DateUtils.stampDate, and joined with a full-width tilde, giving start, then ～, then end.
        tvUseTime.setText(DateUtils.stampDate(String.valueOf(res.getStartTime()))+"～"+DateUtils.stampDate(String.valueOf(res.getExpireTime())));
        // Type 1 sets ll_use_dz to GONE so the block takes no space; any other type shows it and
        // fills the avatar, shop name, address and like state from moreInfo.
        if (couponInfo.getCouponType() == 1) {
            ll_use_dz.setVisibility(View.GONE);
        } else {
            ll_use_dz.setVisibility(View.VISIBLE);
            CouponDetaBean.ResBean.MoreInfoBean moreInfo = res.getMoreInfo();
            Glide.with(this).load("https://cdn.app.example/" + moreInfo.getGysAvatar()).into(ivUseIcon);
            tvUseShop.setText(moreInfo.getGysName());
            tvUseAddre.setText(moreInfo.getAddress());
            // A hasLiked value of 1 picks red_hongxin; any other value picks red_anxin.
            if (moreInfo.getHasLiked() == 1) {
                ivUseXh.setImageResource(R.mipmap.red_hongxin);
            } else {
                ivUseXh.setImageResource(R.mipmap.red_anxin);
            }
            // The like count is shown as its plain decimal text, so 42 becomes "42".
            tvUseXh.setText(String.valueOf(moreInfo.getLikeCount()));
        }
    }
}
