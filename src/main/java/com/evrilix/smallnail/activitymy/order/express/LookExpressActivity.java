/*
 * Shows the tracking state of one shipment. It reads a carrier code and a tracking number from the
 * launching intent and asks the presenter to look them up. On success it maps the returned check
 * code to a status label and icon, and lists the tracking entries in a vertical RecyclerView.
 * Failures reach the activity as a message shown in a toast. The base class builds the presenter
 * through createPresenter, so mPresenter must exist before initData uses it.
 */
package com.evrilix.smallnail.activitymy.order.express;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.adapter.myorder.LookExpressAdapter;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.order.LookExpressBean;
import com.evrilix.smallnail.utils.ToastUtil;

public class LookExpressActivity extends BaseAvtivity<LookExpressContract.IPresenter>
        implements LookExpressContract.IView {
    @BindView(R.id.iv_ex_icon)
    ImageView ivExIcon;
    @BindView(R.id.tv_ex_type)
    TextView tvExType;
    @BindView(R.id.ex_recycle)
    RecyclerView exRecycle;


    @Override
    protected LookExpressContract.IPresenter createPresenter(IBaseView view) {
        return new LookExpressPresenter(this);
    }

    @Override
    public void initView() {
        setStatusBarMode(this);
    }

    @Override
    public void initData() {
        // Both extras go to the presenter unchanged, so a caller that omits either key sends null
        // for that field.
        Intent intent = getIntent();
        String gsCode = intent.getStringExtra("look_gs_code");
        String wlCode = intent.getStringExtra("look_wl_code");
        mPresenter.lookExpress(gsCode, wlCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_look_express;
    }

    /**
     * Passing 0, 0 after super.finish removes the exit animation, and this covers every way the
     * screen is closed, including the buttons in onViewClicked.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }
    /**
     * The close, delete and finish-text views all end the screen through finish; ll_show is bound
     * but its case does nothing.
     */
    @OnClick({R.id.ll_show,R.id.ll_finish, R.id.ll_ex_del, R.id.tv_finishs})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_show:
                break;
            case R.id.ll_finish:
                finish();
                break;
            case R.id.ll_ex_del:
                finish();
                break;
            case R.id.tv_finishs:
                finish();
                break;
        }
    }

    @Override
    public void lookExpressError(String msg) {
        ToastUtil.showToast(this, msg);
    }

    /**
     * Codes "0" and "2" share one label. "0", "2", "5" and "7" use the ex_yunshu icon, and "4" and
     * "6" use order_close. For example, ischeck "3" sets the signed-for text and the ex_wancheng
     * icon. A code outside "0" to "7" leaves the label and icon as the layout set them.
     */
    @Override
    public void lookExpressSucc(LookExpressBean.ResBean resBean) {
        String ischeck = resBean.getIscheck();
        if (ischeck.equals("0") || ischeck.equals("2")) {
            tvExType.setText("在途中");
            ivExIcon.setImageResource(R.mipmap.ex_yunshu);
        } else if (ischeck.equals("1")) {
            tvExType.setText("已揽收");
            ivExIcon.setImageResource(R.mipmap.order_daifa);
        } else if (ischeck.equals("3")) { //已签收
            tvExType.setText("已签收");
            ivExIcon.setImageResource(R.mipmap.ex_wancheng);
        } else if (ischeck.equals("4")) {
            tvExType.setText("已退签");
            ivExIcon.setImageResource(R.mipmap.order_close);
        } else if (ischeck.equals("5")) {
            tvExType.setText("派件中");
            ivExIcon.setImageResource(R.mipmap.ex_yunshu);
        } else if (ischeck.equals("6")) {
            tvExType.setText("已退回");
            ivExIcon.setImageResource(R.mipmap.order_close);
        } else if (ischeck.equals("7")) {
            tvExType.setText("已转投");
            ivExIcon.setImageResource(R.mipmap.ex_yunshu);
        }
        // A new layout manager and adapter are set on each success, so a repeated lookup replaces
        // the list instead of adding to it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        exRecycle.setLayoutManager(linearLayoutManager);

        LookExpressAdapter expressAdapter = new LookExpressAdapter(this, resBean.getData());
        exRecycle.setAdapter(expressAdapter);
        exRecycle.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }
}
