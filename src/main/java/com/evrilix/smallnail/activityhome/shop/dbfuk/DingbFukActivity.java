package com.evrilix.smallnail.activityhome.shop.dbfuk;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activitymy.dzgl.ReceivingAddressActivity;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.my.RectivingAddressBean;
import com.evrilix.smallnail.bean.shop.CommitOrderBean;
import com.evrilix.smallnail.bean.shop.OrderBuyBean;
import com.evrilix.smallnail.bean.shop.ShopDetailsBean;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.image.RoundTransform;
import com.evrilix.smallnail.utils.money.CalcUtils;
import com.evrilix.smallnail.utils.money.MoneyTrunUtils;
import com.evrilix.smallnail.utils.rxbus.EventMsg;
import com.evrilix.smallnail.utils.rxbus.RxBusUtils;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.TishiDialog;

import java.util.List;

/**
 * 顶币商品兑换：确认地址后提交订单并用顶币支付
 * 由 DingbDialogActivity 传入 shop_deta_sele、shop_text_sele（规格）、shop_sele_num、record_goodid
 */
public class DingbFukActivity extends BaseAvtivity<DingbFukContract.IPresenter> implements DingbFukContract.IView {
    @BindView(R.id.tv_bass_title)
    TextView tvBassTitle;
    @BindView(R.id.tv_fuk_seleadd)
    TextView tv_fuk_seleadd;
    @BindView(R.id.ll_fuk_seleadd)
    LinearLayout ll_fuk_seleadd;
    @BindView(R.id.tv_fuk_name)
    TextView tvFukName;
    @BindView(R.id.tv_fuk_phone)
    TextView tvFukPhone;
    @BindView(R.id.tv_fuk_moren)
    TextView tv_fuk_moren;
    @BindView(R.id.tv_fuk_address)
    TextView tvFukAddress;
    @BindView(R.id.iv_fuk_icon)
    ImageView ivFukIcon;
    @BindView(R.id.tv_fuk_title)
    TextView tvFukTitle;
    @BindView(R.id.tv_fuk_content)
    TextView tvFukContent;
    @BindView(R.id.tv_fuk_money)
    TextView tvFukMoney;
    @BindView(R.id.tv_fuk_number)
    TextView tvFukNumber;
    @BindView(R.id.et_fuk_remarks)
    EditText etFukRemarks;
    @BindView(R.id.tv_fuk_zongmoney)
    TextView tvFukZongmoney;

    private String addressId;//地址ID
    private String skuIds;//规格ID
    private String goodId;//商品ID
    private String merchentID;//商户ID
    private int goodsNumber;//商品数量

    @Override
    protected DingbFukContract.IPresenter createPresenter(IBaseView view) {
        return new DingbFukPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dingb_fuk;
    }

    @Override
    public void initView() {
        setStatusBarMode(this);
        tvBassTitle.setText(getString(R.string.title_dingb_fuk));
        mPresenter.rectiAddress();
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        ShopDetailsBean.ResBean dataBean = (ShopDetailsBean.ResBean) intent.getSerializableExtra("shop_deta_sele");
        String seleText = intent.getStringExtra("shop_text_sele");
        goodsNumber = intent.getIntExtra("shop_sele_num", 1);
        goodId = intent.getStringExtra("record_goodid");
        merchentID = String.valueOf(dataBean.getGysInfo().getGysID());

        String goodsMainImage = dataBean.getGoodsMainImage();
        RequestOptions options = new RequestOptions().centerCrop().transform(new RoundTransform(6));
        if (!TextUtils.isEmpty(goodsMainImage)) {
            Glide.with(this).load(goodsMainImage.startsWith("https") ? goodsMainImage : "https://cdn.shop.example/" + goodsMainImage).apply(options).into(ivFukIcon);
        }
        tvFukTitle.setText(dataBean.getGoodsName());
        tvFukNumber.setText(String.valueOf(goodsNumber));

        //按选中的规格找到对应的SKU
        List<ShopDetailsBean.ResBean.SkuListBean> skuList = dataBean.getSkuList();
        for (int i = 0; i < skuList.size(); i++) {
            if (String.valueOf(skuList.get(i).getSkuSpec()).equals(seleText)) {
                String price = skuList.get(i).getSpecPrice();
                tvFukMoney.setText(MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(price)));
                tvFukContent.setText(skuList.get(i).getSpecItem());
                skuIds = String.valueOf(skuList.get(i).getSkuID());
                double sum = CalcUtils.multiply(Double.parseDouble(price), goodsNumber);
                tvFukZongmoney.setText(MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(String.valueOf(sum))));
                break;
            }
        }
    }

    @OnClick({R.id.ll_bass_back, R.id.ll_fuk_address, R.id.but_fk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.ll_fuk_address:
                Intent intent = new Intent(this, ReceivingAddressActivity.class);
                intent.putExtra("order_addre", 1);
                startActivityForResult(intent, 1210);
                break;
            case R.id.but_fk:
                if (TextUtils.isEmpty(addressId)) {
                    ToastUtil.showToast(this, "请先选择送货地址");
                } else {
                    showLoadingDialog("正在提交中...");
                    mPresenter.commitOrder(addressId, skuIds, goodId, String.valueOf(goodsNumber), merchentID + "-" + etFukRemarks.getText().toString().trim());
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (1210 == requestCode && data != null) {
            showAddress((RectivingAddressBean.ResBean) data.getSerializableExtra("select_add_con"));
        }
    }

    private void showAddress(RectivingAddressBean.ResBean bean) {
        tv_fuk_seleadd.setVisibility(View.GONE);
        ll_fuk_seleadd.setVisibility(View.VISIBLE);
        tvFukName.setText(bean.getConsignee());
        tvFukPhone.setText(bean.getMobile());
        tvFukAddress.setText(bean.getProvince() + bean.getCity() + bean.getArea() + bean.getAddress());
        tv_fuk_moren.setVisibility(bean.getIsDefault() == 1 ? View.VISIBLE : View.GONE);
        addressId = String.valueOf(bean.getAddressID());
    }

    /**
     * 默认地址优先，没有默认地址时使用第一个
     */
    @Override
    public void rectiAddressSucc(List<RectivingAddressBean.ResBean> res) {
        if (res == null || res.size() == 0) {
            tv_fuk_seleadd.setVisibility(View.VISIBLE);
            ll_fuk_seleadd.setVisibility(View.GONE);
            return;
        }
        for (int i = 0; i < res.size(); i++) {
            if (res.get(i).getIsDefault() == 1) {
                showAddress(res.get(i));
                return;
            }
        }
        showAddress(res.get(0));
    }

    @Override
    public void commitOrderSucc(CommitOrderBean.ResBean res) {
        hideLoadingDialog();
        mPresenter.orderBuy(res.getOrderNo(), DingbFukContract.PAY_DINGB);
    }

    @Override
    public void orderBuySucc(OrderBuyBean.ResBean res) {
        EventMsg eventMsg = new EventMsg();
        eventMsg.setMsg("order_data");
        RxBusUtils.getInstance().post(eventMsg);
        new TishiDialog.Builder(this)
                .setHeight(1.0f)
                .setWidth(1.0f)
                .setContentText("兑换成功")
                .setbuttext("知道")
                .setCanceledOnTouchOutside(false)
                .setSingleListener(new DialogInterface.OnSingleClickListener<TishiDialog>() {
                    @Override
                    public void clickSingleButton(TishiDialog dialog, View view) {
                        dialog.dismiss();
                        finish();
                    }
                }).build().show();
    }

    @Override
    public void orderDetailsError(String msg) {
        hideLoadingDialog();
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void orderBuyError(String msg) {
        ToastUtil.showToast(this, msg);
    }
}
