/*
 * Shows a product's purchase options as a dialog-style screen: image, price, market price, a spec
 * list and a quantity stepper. setData reads the product bean and goods ID from the launching
 * intent, fills the views, and registers a spec-selection callback. Each selection rebuilds a
 * colon-joined key of chosen item IDs and looks it up in the SKU list to refresh prices and set
 * selectType. The click handler keeps the quantity between 1 and the stock count, and on confirm
 * forwards the bean, spec key, quantity, goods ID and stock to DingbFukActivity.
 */
package com.evrilix.smallnail.activityhome.shop.dbfuk;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.adapter.shop.ShopDetaAdapter;
import com.evrilix.smallnail.bean.shop.ShopDetailsBean;
import com.evrilix.smallnail.utils.FullScreen;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.image.RoundTransform;
import com.evrilix.smallnail.utils.money.MoneyTrunUtils;
import com.evrilix.smallnail.utils.money.SetziStyle;

import java.util.List;

public class DingbDialogActivity extends FragmentActivity {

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
    /**
     * Purchase quantity shown in tvDeliNumber; it is raised only while below gMum and lowered only
     * while above 1.
     */
    private int number = 1;
    @BindView(R.id.iv_deli_icon)
    ImageView iv_deli_icon;
    /**
     * Product read from the "shop_deta_sele" extra in setData and passed on unchanged when
     * confirming.
     */
    private ShopDetailsBean.ResBean dataBean;
    /**
     * Key built from the selected spec items' IDs, e.g. "12:30"; it stays null until the first
     * selection callback runs.
     */
    private String seleText;

    /**
     * True only when the last built key matched a SKU; it gates the confirm button.
     */
    private boolean selectType;

    /**
     * Total stock taken from the bean; it is the upper bound for number.
     */
    private int gMum;

    private String goodId;

    /**
     * SKU ID of the most recent matching SKU.
     */
    private int skuIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreen.fullScreen(this);
        setContentView(R.layout.activity_dingb_dialog);
        ButterKnife.bind(this);
        BassApplication.getAppManager().addActivity(this);
        // Runs after ButterKnife.bind because it writes into the bound views.
        setData();
    }

    @OnClick({R.id.tv_finishs, R.id.tv_deli_jia, R.id.tv_deli_jian, R.id.but_pur_gm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.but_pur_gm:
                //商品规格必选
                if (selectType) {
                    // Extra keys here must match what DingbFukActivity reads; this screen closes
                    // so returning skips the dialog.
                    Intent intent = new Intent(DingbDialogActivity.this, DingbFukActivity.class);
                    intent.putExtra("shop_deta_sele", dataBean);
                    intent.putExtra("shop_text_sele", seleText);
                    intent.putExtra("shop_sele_num", number);
                    intent.putExtra("record_goodid", goodId);
                    intent.putExtra("shop_sele_gnum", gMum);
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtil.showToast(DingbDialogActivity.this,"请选择商品条件");
                }
                break;
            case R.id.tv_finishs:
                finish();
                break;
            case R.id.tv_deli_jia:
                // With gMum = 3 and number = 3, a tap shows the stock toast and number stays 3.
                if (number >= gMum) {
                    ToastUtil.showToast(DingbDialogActivity.this, "库存不足，不能再增加了");
                } else {
                    number++;
                    tvDeliNumber.setText(String.valueOf(number));
                }
                break;
            case R.id.tv_deli_jian:
                // The quantity never goes below 1 through this button.
                if (number == 1) {
                    ToastUtil.showToast(DingbDialogActivity.this, "商品不能再减少了");
                } else {
                    number--;
                    tvDeliNumber.setText(String.valueOf(number));
                }
                break;
        }
    }

    //设置数据
    private void setData() {
        //拿到数据
        dataBean = (ShopDetailsBean.ResBean) getIntent().getSerializableExtra("shop_deta_sele");
        //拿过来商品的ID
        goodId = getIntent().getStringExtra("record_goodid");

        //库存数
        gMum = dataBean.getSumStockNum();

        //设置图
        RequestOptions options = new RequestOptions().centerCrop().transform(new RoundTransform(6));
        // Requires the "shop_deta_sele" extra and a non-null image path, since both are
        // dereferenced without checks.
        String goodsMainImage = dataBean.getGoodsMainImage();
        // An https URL loads as-is; anything else is treated as relative and gets the CDN base
        // prefix.
        if (goodsMainImage.startsWith("https")) {
            Glide.with(this).load(goodsMainImage).apply(options).into(iv_deli_icon);
        } else {
            Glide.with(this).load("https://cdn.shop.example/"+goodsMainImage).apply(options).into(iv_deli_icon);
        }
        //购买价格
        tvDeliMoney.setText(MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(dataBean.getPrice())));
        //市场价格
        SetziStyle.setLine("¥"+MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(dataBean.getMarketPrice())),tvDeliOldmoney);

        LinearLayoutManager layoutManager = new LinearLayoutManager(DingbDialogActivity.this, RecyclerView.VERTICAL, false);
        deliRecycler.setLayoutManager(layoutManager);
        // The callback rereads selection flags through dataBean.getSpecArr() and ignores the
        // position argument.
        ShopDetaAdapter shopDetaAdapter = new ShopDetaAdapter(DingbDialogActivity.this, dataBean.getSpecArr());
        deliRecycler.setAdapter(shopDetaAdapter);
        shopDetaAdapter.setOnSelectClickLister(new ShopDetaAdapter.OnSelectClickLister() {
            @Override
            public void onItemClick(View view, int poisstion) {
                List<ShopDetailsBean.ResBean.SpecArrBean> specArr = dataBean.getSpecArr();
                // Reset so every callback rebuilds the key from the current selections only.
                seleText = null;

                // 拼接每组规格中选中项的ID，用 ":" 分隔
                for (int i = 0; i < specArr.size(); i++) {
                    List<ShopDetailsBean.ResBean.SpecArrBean.ItemsBean> items = specArr.get(i).getItems();
                    for (int j = 0; j < items.size(); j++) {
                        // This local shadows the field only inside the inner loop; the assignments
                        // further down set the field.
                        boolean selectType = items.get(j).getSelectType();
                        if (selectType) {
                            if (TextUtils.isEmpty(seleText)) {
                                seleText = String.valueOf(items.get(j).getId());
                            } else {
                                seleText += ":" + items.get(j).getId();
                            }
                            // Only the first selected item per group counts, and a group with
                            // nothing selected adds no segment; group A with 12 selected and group
                            // B with 30 gives "12:30".
                            break;
                        }
                    }
                }

                List<ShopDetailsBean.ResBean.SkuListBean> skuList = dataBean.getSkuList();
                for (int i = 0; i < skuList.size(); i++) {
                    // For SKU specs ["12:31", "12:30"] and key "12:30", the first pass sets false
                    // and the prompt, then the second matches, shows its prices and label, stores
                    // its ID and sets true.
                    if (seleText.equals(skuList.get(i).getSkuSpec())) {

                        tvDeliMoney.setText(MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(skuList.get(i).getSpecPrice())));
                        //市场价格
                        SetziStyle.setLine("¥"+MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(skuList.get(i).getMarketPrice())),tvDeliOldmoney);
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

    @Override
    public void finish() {
        super.finish();
        // Zero transition animations make the screen close instantly, including after the confirm
        // button calls finish.
        overridePendingTransition(0, 0);
    }
}
