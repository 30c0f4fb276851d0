/*
 * Shown as a dialog-style activity where the user picks a product's spec options and a quantity,
 * then adds the item to the cart or goes on to payment. initData reads the product bean and goods
 * id from the launching intent, shows the image and prices, and lists the spec groups in a
 * RecyclerView. Each item click rebuilds the selected-spec key and looks for a SKU that matches
 * it, updating the price, the spec text, skuIds and selectType. onViewClicked relies on that
 * shared state: add-to-cart goes through the presenter, whose success callback posts an
 * "add_shop_card" RxBus event and closes the screen, while buy forwards the selection to
 * FukDetailsActivity.
 */
package com.evrilix.smallnail.activityhome.shop.dialog;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.shop.fukuan.FukDetailsActivity;
import com.evrilix.smallnail.adapter.shop.ShopDetaAdapter;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.shop.ShopDetailsBean;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.image.RoundTransform;
import com.evrilix.smallnail.utils.money.MoneyTrunUtils;
import com.evrilix.smallnail.utils.money.SetziStyle;
import com.evrilix.smallnail.utils.rxbus.EventMsg;
import com.evrilix.smallnail.utils.rxbus.RxBusUtils;

import java.util.List;

public class PurchaseDialog extends BaseAvtivity<PurchaseDialogContract.IPresenter> implements PurchaseDialogContract.IView {
    @BindView(R.id.tv_deli_money)
    TextView tvDeliMoney;
    @BindView(R.id.tv_deli_oldmoney)
    TextView tvDeliOldmoney;
    @BindView(R.id.tv_deli_con)
    TextView tvDeliCon;
    @BindView(R.id.deli_recycler)
    RecyclerView deliRecycler;
    @BindView(R.id.tv_deli_number)
    TextView tvDeliNumber;
    @BindView(R.id.iv_deli_icon)
    ImageView iv_deli_icon;
    /**
     * Product details passed in under "shop_deta_sele"; the spec groups, SKU list and prices all
     * come from here, and the same bean is forwarded to the payment screen.
     */
    private ShopDetailsBean.ResBean dataBean;
    /**
     * True only while the current spec selection matches a SKU; both action buttons refuse to go
     * on while it is false.
     */
    private boolean selectType;
    private String goodId;
    /**
     * Ids of the selected items joined with ":" in spec-group order, for example ids 12 and 40
     * give "12:40"; compared with each SKU's skuSpec.
     */
    private String seleText;
    /**
     * Purchase quantity, starting at 1 and kept between 1 and gMum by the minus and plus buttons.
     */
    private int number = 1;
    /**
     * Stock count read once from getSumStockNum; it caps the quantity and is passed to the payment
     * screen.
     */
    private int gMum;
    /**
     * SKU id of the matched selection, sent as goodsSkuID when adding to the cart.
     */
    private int skuIds;

    @Override
    protected PurchaseDialogContract.IPresenter createPresenter(IBaseView baseView) {
        return new PurchaseDialogPresenter(this);
    }

    @Override
    public void initView() {
        setStatusBarMode(this);
    }

    @Override
    public void initData() {
        // dataBean is dereferenced right after it is read, so the launching intent has to carry
        // "shop_deta_sele".
        dataBean = (ShopDetailsBean.ResBean) getIntent().getSerializableExtra("shop_deta_sele");
        goodId = getIntent().getStringExtra("record_goodid");
        gMum = dataBean.getSumStockNum();
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .transform(new RoundTransform(6));
        String goodsMainImage = dataBean.getGoodsMainImage();
        // A path that does not start with "https" is treated as relative and gets a fixed base URL
        // in front; both branches load with the same centre-crop and rounded-corner options.
        if (goodsMainImage.startsWith("https")) {
            Glide.with(this)
                    .load(goodsMainImage)
                    .apply(options)
                    .into(iv_deli_icon);
        } else {
            Glide.with(this)
                    .load("https://cdn.shop.example/" + goodsMainImage)
                    .apply(options)
                    .into(iv_deli_icon);
        }
        // Until a SKU is matched, the product-level price and market price are shown, with the
        // market price prefixed by "¥" and passed to SetziStyle.setLine.
        tvDeliMoney.setText(MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(dataBean.getPrice())));
        SetziStyle.setLine("¥" + MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(dataBean.getMarketPrice())), tvDeliOldmoney);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        deliRecycler.setLayoutManager(mLayoutManager);
        ShopDetaAdapter adapter = new ShopDetaAdapter(this, dataBean.getSpecArr());
        deliRecycler.setAdapter(adapter);
        // The listener ignores the clicked position and instead scans the selectType flag of every
        // item, so it reflects whatever flags the adapter holds at that moment.
        adapter.setOnSelectClickLister(new ShopDetaAdapter.OnSelectClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                List<ShopDetailsBean.ResBean.SpecArrBean> specArr = dataBean.getSpecArr();
                // Reset so that each click rebuilds the key from scratch.
                seleText = null;
                for (int i = 0; i < specArr.size(); i++) {
                    List<ShopDetailsBean.ResBean.SpecArrBean.ItemsBean> items = specArr.get(i).getItems();
                    for (int j = 0; j < items.size(); j++) {
                        boolean selectType = items.get(j).getSelectType();
                        if (selectType) {
                            if (TextUtils.isEmpty(seleText)) {
                                seleText = String.valueOf(items.get(j).getId());
                            } else {
                                seleText = seleText + ":" + items.get(j).getId();
                            }
                            // Only the first selected item in a group counts; break moves on to
                            // the next group.
                            break;
                        }
                    }
                }
                List<ShopDetailsBean.ResBean.SkuListBean> skuList = dataBean.getSkuList();
                // Each non-matching SKU sets selectType to false and shows the "please select a
                // spec" prompt. A match updates the prices, spec text and skuIds and stops the
                // loop, so selectType ends true only when some skuSpec equals seleText exactly.
                // For example, with SKUs "12:40" and "12:41" and key "12:41", the first pass shows
                // the prompt and the second matches.
                for (int i = 0; i < skuList.size(); i++) {
                    if (seleText.equals(skuList.get(i).getSkuSpec())) {
                        tvDeliMoney.setText(MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(skuList.get(i).getSpecPrice())));
                        SetziStyle.setLine("¥" + MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(skuList.get(i).getMarketPrice())), tvDeliOldmoney);
                        tvDeliCon.setText(skuList.get(i).getSpecItem());
                        skuIds = skuList.get(i).getSkuID();
                        selectType = true;
                        break;
                    } else {
                        selectType = false;
                        tvDeliCon.setText("请选择规格");
                    }
                }
            }
        });
    }

    @OnClick({R.id.but_pur_add, R.id.but_pur_gm, R.id.tv_finishs, R.id.tv_deli_jian, R.id.tv_deli_jia})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.but_pur_add:
                if (selectType) {
                    // Sends goodId, the matched SKU id and the quantity, all as strings; the
                    // dialog stays open until addShopCardSucc closes it.
                    mPresenter.addShopCard(goodId, String.valueOf(skuIds), String.valueOf(number));
                } else {
                    ToastUtil.showToast(this, "请选择商品条件");
                }
                break;
            case R.id.but_pur_gm:
                if (selectType) {
                    // Buy skips the cart and passes the bean, the spec key, the quantity, the
                    // goods id and the stock count to FukDetailsActivity, then closes this dialog.
                    Intent intent = new Intent(this, FukDetailsActivity.class);
                    intent.putExtra("shop_deta_sele", dataBean);
                    intent.putExtra("shop_text_sele", seleText);
                    intent.putExtra("shop_sele_num", number);
                    intent.putExtra("record_goodid", goodId);
                    intent.putExtra("shop_sele_gnum", gMum);
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtil.showToast(this, "请选择商品条件");
                }
                break;
            case R.id.tv_deli_jia:
                // Plus stops at gMum with a "not enough stock" toast; with gMum 3, number goes 1,
                // 2, 3 and the next press shows the toast.
                if (number >= gMum) {
                    ToastUtil.showToast(this, "库存不足，不能再增加了");
                } else {
                    number++;
                    tvDeliNumber.setText(String.valueOf(number));
                }
                break;
            case R.id.tv_deli_jian:
                // Minus never goes below 1; at 1 it shows a "can't reduce further" toast instead.
                if (number == 1) {
                    ToastUtil.showToast(this, "商品不能再减少了");
                } else {
                    number--;
                    tvDeliNumber.setText(String.valueOf(number));
                }
                break;
            case R.id.tv_finishs:
                finish();
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        //关闭窗体动画显示
        this.overridePendingTransition(0, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_purchase_dialog;
    }

    @Override
    public void addShopCardError(String msg) {
        // msg is either the server's message or the generic app_error text supplied by the
        // presenter.
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void addShopCardSucc() {
        ToastUtil.showToast(this, "加入购物车成功");
        // Posts an "add_shop_card" message on the RxBus so listeners elsewhere can react to the
        // cart change, then closes the dialog.
        EventMsg eventMsg = new EventMsg();
        eventMsg.setMsg("add_shop_card");
        RxBusUtils.getInstance().post(eventMsg);
        finish();
    }
}
