package com.evrilix.smallnail.activityhome.shop.card;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.shop.firm.FirmOrderActivity;
import com.evrilix.smallnail.adapter.shop.CenterCartAdapter;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.shop.ShopCardBean;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.money.CalcUtils;
import com.evrilix.smallnail.utils.money.MoneyTrunUtils;
import com.evrilix.smallnail.utils.rxbus.EventMsg;
import com.evrilix.smallnail.utils.rxbus.RxBusUtils;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 购物车：勾选商品后结算（FirmOrderActivity）或在管理状态下删除
 */
public class ShopCardActivity extends BaseAvtivity<ShopCardContract.IPresenter> implements ShopCardContract.IView {
    @BindView(R.id.tv_bass_title)
    TextView tvBassTitle;
    @BindView(R.id.tv_bass_content)
    TextView tvBassContent;
    @BindView(R.id.card_recycle)
    RecyclerView cardRecycle;
    @BindView(R.id.tv_card_no)
    TextView tvCardNo;
    @BindView(R.id.iv_card_all)
    ImageView ivCardAll;
    @BindView(R.id.ll_card_money)
    LinearLayout llCardMoney;
    @BindView(R.id.tv_card_money)
    TextView tvCardMoney;
    @BindView(R.id.but_card)
    TextView butCard;

    private final List<ShopCardBean.ResBean> dataBeans = new ArrayList<>();
    private CenterCartAdapter adapter;
    private boolean editType;//true-管理(删除)状态
    private int numType;//数量操作类型1-减少2-增加
    private int positions;
    private int positions2;
    private boolean numberPending;//数量修改请求进行中
    private Disposable disposable;

    @Override
    protected ShopCardContract.IPresenter createPresenter(IBaseView view) {
        return new ShopCardPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_card;
    }

    @Override
    public void initView() {
        setStatusBarMode(this);
        tvBassTitle.setText(getString(R.string.title_shop_card));
        tvBassContent.setText(getString(R.string.card_manage));
        tvBassContent.setVisibility(View.VISIBLE);

        cardRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new CenterCartAdapter(this, dataBeans);
        cardRecycle.setAdapter(adapter);
        adapter.setOnSelectItemClickListener(new CenterCartAdapter.OnSelectItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int childPosition) {
                ShopCardBean.ResBean.CartInfoBean infoBean = dataBeans.get(position).getCartInfo().get(childPosition);
                infoBean.setSelectType(!infoBean.getSelectType());
                refresh();
            }
        });
        adapter.setOnJianItemClickListener(new CenterCartAdapter.OnJianItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int childPosition) {
                setNumber(1, position, childPosition);
            }
        });
        adapter.setOnJiaItemClickListener(new CenterCartAdapter.OnJiaItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int childPosition) {
                setNumber(2, position, childPosition);
            }
        });
    }

    @Override
    public void initData() {
        //下单支付后刷新购物车
        disposable = RxBusUtils.getInstance().toObservable(EventMsg.class).subscribe(eventMsg -> {
            if ("card_data".equals(eventMsg.getMsg())) {
                mPresenter.shopCard();
            }
        });
        mPresenter.shopCard();
    }

    @OnClick({R.id.ll_bass_back, R.id.tv_bass_content, R.id.ll_card_all, R.id.but_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.tv_bass_content:
                editType = !editType;
                tvBassContent.setText(getString(editType ? R.string.card_done : R.string.card_manage));
                butCard.setText(getString(editType ? R.string.card_delete : R.string.card_settle));
                llCardMoney.setVisibility(editType ? View.INVISIBLE : View.VISIBLE);
                break;
            case R.id.ll_card_all:
                boolean select = !isAllSelect();
                for (ShopCardBean.ResBean resBean : dataBeans) {
                    for (ShopCardBean.ResBean.CartInfoBean infoBean : resBean.getCartInfo()) {
                        infoBean.setSelectType(select);
                    }
                }
                refresh();
                break;
            case R.id.but_card:
                String cartIds = getCartIds();
                if (TextUtils.isEmpty(cartIds)) {
                    ToastUtil.showToast(this, "请选择商品");
                } else if (editType) {
                    mPresenter.shopCardDel(cartIds);
                } else {
                    Intent intent = new Intent(this, FirmOrderActivity.class);
                    intent.putExtra("shop_card", (Serializable) new ArrayList<>(dataBeans));
                    startActivity(intent);
                }
                break;
        }
    }

    private void setNumber(int type, int position, int childPosition) {
        if (numberPending) return;
        numberPending = true;
        numType = type;
        positions = position;
        positions2 = childPosition;
        ShopCardBean.ResBean.CartInfoBean infoBean = dataBeans.get(position).getCartInfo().get(childPosition);
        int number = type == 1 ? infoBean.getGoodsNumber() - 1 : infoBean.getGoodsNumber() + 1;
        mPresenter.setNumber(String.valueOf(infoBean.getCartID()), String.valueOf(number));
    }

    //选中商品的购物车ID，用 "," 拼接
    private String getCartIds() {
        String cartIds = null;
        for (ShopCardBean.ResBean resBean : dataBeans) {
            for (ShopCardBean.ResBean.CartInfoBean infoBean : resBean.getCartInfo()) {
                if (infoBean.getSelectType()) {
                    cartIds = TextUtils.isEmpty(cartIds) ? String.valueOf(infoBean.getCartID()) : cartIds + "," + infoBean.getCartID();
                }
            }
        }
        return cartIds;
    }

    private boolean isAllSelect() {
        for (ShopCardBean.ResBean resBean : dataBeans) {
            for (ShopCardBean.ResBean.CartInfoBean infoBean : resBean.getCartInfo()) {
                if (!infoBean.getSelectType()) return false;
            }
        }
        return !dataBeans.isEmpty();
    }

    //刷新列表、全选状态和合计金额
    private void refresh() {
        adapter.notifyDataSetChanged();
        double sum = 0;
        for (ShopCardBean.ResBean resBean : dataBeans) {
            for (ShopCardBean.ResBean.CartInfoBean infoBean : resBean.getCartInfo()) {
                if (infoBean.getSelectType()) {
                    sum = CalcUtils.add(sum, CalcUtils.multiply(Double.parseDouble(infoBean.getGoodsPrice()), infoBean.getGoodsNumber()));
                }
            }
        }
        tvCardMoney.setText(MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(String.valueOf(sum))));
        ivCardAll.setImageResource(isAllSelect() ? R.mipmap.card_xuanzhong : R.mipmap.card_weixuan);
    }

    @Override
    public void shopCardSucc(List<ShopCardBean.ResBean> res) {
        dataBeans.clear();
        if (res != null) {
            dataBeans.addAll(res);
        }
        tvCardNo.setVisibility(dataBeans.isEmpty() ? View.VISIBLE : View.GONE);
        refresh();
    }

    @Override
    public void shopCardDelSucc() {
        ToastUtil.showToast(this, "删除成功");
        mPresenter.shopCard();
    }

    @Override
    public void setNumberSucc() {
        numberPending = false;
        ShopCardBean.ResBean.CartInfoBean infoBean = dataBeans.get(positions).getCartInfo().get(positions2);
        infoBean.setGoodsNumber(numType == 1 ? infoBean.getGoodsNumber() - 1 : infoBean.getGoodsNumber() + 1);
        refresh();
    }

    @Override
    public void shopCardError(String msg) {
        numberPending = false;
        ToastUtil.showToast(this, msg);
    }

    @Override
    protected void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
