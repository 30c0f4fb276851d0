/*
 * Shows the signed-in user's receiving addresses in a vertical list and lets the user add one,
 * edit one or mark one as default. When opened for picking, it returns the tapped address to the
 * caller. The activity asks its presenter for the list, and the presenter answers through
 * rectiAddressSucc or rectiAddressError. Each successful load builds a fresh adapter with its
 * three click listeners. A default change reported by the presenter, or an add or edit screen that
 * returns data, triggers another full reload of the list.
 */
package com.evrilix.smallnail.activitymy.dzgl;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activitymy.dzgl.add.AddAddressActivity;
import com.evrilix.smallnail.activitymy.dzgl.edit.EditAddressActivity;
import com.evrilix.smallnail.adapter.address.ReceivingAddressAdapter;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.my.RectivingAddressBean;
import com.evrilix.smallnail.utils.ToastUtil;

import java.util.List;

public class ReceivingAddressActivity extends BaseAvtivity<RectivingAddressContract.IPresenter> implements RectivingAddressContract.IView {

    @BindView(R.id.tv_bass_title)
    TextView tvBassTitle;
    @BindView(R.id.ll_bass_add)
    LinearLayout llBassAdd;
    @BindView(R.id.rece_recycle)
    RecyclerView receRecycle;
    @BindView(R.id.tv_rece_nodata)
    TextView tv_rece_nodata;

    /**
     * Mode taken from the order_addre extra, 0 when the extra is absent. Only the value 1 makes
     * tapping a row return that address; any other value leaves the tap with no effect.
     */
    private int type;
    @Override
    protected RectivingAddressContract.IPresenter createPresenter(IBaseView view) {
        return new RectivingAddressPresenter(this);
    }

    @Override
    public void initView() {
        tvBassTitle.setText(getString(R.string.title_receiving_address));
        llBassAdd.setVisibility(View.VISIBLE);
        mPresenter.rectiAddress();

        // type is set after the load request, but the row listener reads the field at tap time,
        // not when the listener is created, so it always sees this value.
        type = getIntent().getIntExtra("order_addre",0);
    }

    @Override
    public void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        receRecycle.setLayoutManager(manager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_receiving_address;
    }

    @OnClick({R.id.ll_bass_add, R.id.ll_bass_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_add:
                Intent addin = new Intent(this,AddAddressActivity.class);
                // Adding and editing both use request code 1209, so onActivityResult reloads the
                // list after either screen.
                startActivityForResult(addin,1209);
                break;
            case R.id.ll_bass_back:
                finish();
                break;
        }
    }

    @Override
    public void rectiAddressError(String msg) {
        ToastUtil.showToast(ReceivingAddressActivity.this,msg);
    }

    @Override
    public void rectiAddressSucc(List<RectivingAddressBean.ResBean> dataBean) {
        // A null or empty list shows the no-data text and hides the list. A list with, say, three
        // entries hides the text and binds a new adapter over those three.
        if(null != dataBean && dataBean.size() != 0){
            tv_rece_nodata.setVisibility(View.GONE);
            receRecycle.setVisibility(View.VISIBLE);
            // A new adapter and new listeners are built on every successful load, replacing the
            // ones from the previous load.
            ReceivingAddressAdapter mAdapter = new ReceivingAddressAdapter(ReceivingAddressActivity.this,dataBean);
            receRecycle.setAdapter(mAdapter);
            mAdapter.setOnItemClickLister(new ReceivingAddressAdapter.OnItemClickLister() {
                @Override
                public void onItemClick(View view, int position) {
                    // Opened for picking an order address: return the chosen one
                    if(type == 1){
                        Intent intent = new Intent();
                        // The chosen bean goes back under select_add_con with result code 1210.
                        // putExtra needs ResBean to be Serializable or Parcelable.
                        intent.putExtra("select_add_con",dataBean.get(position));
                        setResult(1210,intent);
                        finish();
                    }
                }
            });
            mAdapter.setOnDefaultClickLister(new ReceivingAddressAdapter.OnDefaultClickLister() {
                @Override
                public void onItemClick(View view, String address_id) {
                    // Only the address id goes to the presenter. The list is refreshed later in
                    // rectiDefaultSucc, not here.
                    mPresenter.rectiDefault(address_id);
                }
            });
            mAdapter.setOnEditClickLister(new ReceivingAddressAdapter.OnEditClickLister() {
                @Override
                public void onItemClick(View view, RectivingAddressBean.ResBean resBean) {
                    Intent intent = new Intent(ReceivingAddressActivity.this,EditAddressActivity.class);
                    intent.putExtra("edit_addre_con",resBean);
                    // The tapped row's bean is handed to the edit screen under edit_addre_con.
                    startActivityForResult(intent,1209);
                }
            });
        }else {
            tv_rece_nodata.setVisibility(View.VISIBLE);
            receRecycle.setVisibility(View.GONE);
        }

    }

    @Override
    public void rectiDefaultSucc() {
        // After a successful default change, the whole list is fetched again so the rows show the
        // server's new state.
        ToastUtil.showToast(ReceivingAddressActivity.this,"修改默认地址成功");
        mPresenter.rectiAddress();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when a screen started with 1209 comes back with a non-null Intent. The
        // result code is not checked, and a screen closed without data leaves the list as it was.
        if(1209 == requestCode){
            if(null != data){
                mPresenter.rectiAddress();
            }
        }
    }
}
