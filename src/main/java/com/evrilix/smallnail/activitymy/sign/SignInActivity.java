/*
 * Runs the daily sign-in screen. It shows the current year and month, then asks the presenter for
 * the coin balance, sign records and coupon templates. Results arrive in myDimeSucc, which fills
 * the calendar widget and the coupon list. A sign-in (through the calendar widget's callback) or a
 * coupon exchange (through the adapter's callback) goes to the presenter. On success the screen
 * fetches the data again and posts "refresh_db" on the RxBus. Leaving the screen posts "wish_rw".
 */
package com.evrilix.smallnail.activitymy.sign;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activitymy.WebviewX5Activity;
import com.evrilix.smallnail.activitymy.dime.MyDimeActivity;
import com.evrilix.smallnail.adapter.my.SignDuihAdapter;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.my.dime.MyDimeBean;
import com.evrilix.smallnail.bean.my.dime.SingInSuccBean;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.evrilix.smallnail.utils.money.NumberUtils;
import com.evrilix.smallnail.utils.rxbus.EventMsg;
import com.evrilix.smallnail.utils.rxbus.RxBusUtils;
import com.evrilix.smallnail.utils.sign.DateUtil;
import com.evrilix.smallnail.utils.sign.SignDate;
import com.evrilix.smallnail.view.MyRecyclerView;

import java.util.List;

public class SignInActivity extends BaseAvtivity<SignInContract.IPresenter> implements SignInContract.IView {

    @BindView(R.id.tv_sign_time)
    TextView tvSignTime;
    @BindView(R.id.tv_sign_db)
    TextView tv_sign_db;
    @BindView(R.id.tv_sign_qd)
    TextView tv_sign_qd;
    @BindView(R.id.sign_date)
    SignDate signDate;
    @BindView(R.id.sign_recycler)
    MyRecyclerView signRecycler;
    private SignDuihAdapter adapter;
    /**
     * Coupon templates from the latest myDimeSucc, indexed by the same position the adapter
     * reports on an exchange click.
     */
    private List<MyDimeBean.ResBean.SystemCouponTplBean.DataBean> data;
    private int duihPosi;
    /**
     * Balance cached from the latest myDimeSucc, so an exchange the user cannot afford is refused
     * before any request is sent.
     */
    private int coinNum;

    @Override
    protected SignInContract.IPresenter createPresenter(IBaseView view) {
        return new SignInPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_in;
    }

    @Override
    public void initView() {

        tvSignTime.setText(DateUtil.getCurrentYearAndMonth());
        // The request is asynchronous; the result comes back through myDimeSucc or myDimeError.
        mPresenter.myDime();
        // Signing in from the calendar widget goes through the presenter, and a successful
        // response is handled in signInSucc.
        signDate.setOnQiandClickLister(new SignDate.OnQiandClickLister() {
            @Override
            public void onItemClick() {
                mPresenter.signInSucc();
            }
        });
    }

    @Override
    public void initData() {
        // Two columns that scroll vertically.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        signRecycler.setLayoutManager(manager);
        signRecycler.setHasFixedSize(true);
        // The list takes no part in nested scrolling with its parent.
        signRecycler.setNestedScrollingEnabled(false);
    }


    @OnClick({R.id.ll_sign_back, R.id.tv_sign_qdgz, R.id.tv_sign_qd,R.id.ll_sign_db})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_sign_back:
                finish();
                break;
            case R.id.tv_sign_qdgz:
                Intent intent = new Intent(this, WebviewX5Activity.class);
                // The current token and user id go to the rules page in the web view as query
                // parameters.
                intent.putExtra("webview_url", "https://api.app.example/H5/app/#/coin-rule?token="+ UserHelper.getToken()+"&uid="+UserHelper.getUserid());
                intent.putExtra("webview_name", "签到规则");
                startActivity(intent);
                break;
            case R.id.ll_sign_db://我的丁币
                startActivity(new Intent(this, MyDimeActivity.class));
                break;
            case R.id.tv_sign_qd:
                // The sign button hands off to the calendar widget instead of calling the
                // presenter itself.
                signDate.setOnSignedSuccess();
                break;
        }
    }


    @Override
    public void myDimeError(String msg) {
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void myDimeSucc(MyDimeBean.ResBean bean) {
        coinNum = bean.getDingCoinInfo().getCoinNum();
        tv_sign_db.setText(NumberUtils.formatBigNum(String.valueOf(coinNum)));
        List<MyDimeBean.ResBean.SignRecordBean> signRecord = bean.getSignRecord();
        // The calendar widget receives the raw records and draws the signed days from them.
        signDate.setDateData(signRecord);
        // The size check avoids get(-1) on an empty record list; only the last record is compared
        // with today's date string.
        if (signRecord.size()!=0){
            if (signRecord.get(signRecord.size()-1).getDate().equals(DateUtil.getCurrentYearAndMonthAndDay())){
               tv_sign_qd.setText("已签到");
            }
        }
        // Each refresh builds a new adapter and registers its click listener again, so the list
        // always matches the latest response.
        data = bean.getSystemCouponTpl().getData();
        adapter = new SignDuihAdapter(this, data);
        signRecycler.setAdapter(adapter);
        adapter.setOnExchangeClickLister(new SignDuihAdapter.OnExchangeClickLister() {
            @Override
            public void onItemClick(View view, int position) {
               int dingNum = data.get(position).getDingCoinNum();
               // The comparison is strictly less-than. With 50 coins, an 80-coin template shows
               // the toast, while an exactly 50-coin template is requested.
               if (coinNum<dingNum){
                   ToastUtil.showToast(SignInActivity.this,"您的丁币不足，无法兑换");
               }else {
                   // The template's DataID is sent as a string, and the model passes it on as
                   // tplID.
                   mPresenter.lingjCoup(String.valueOf(data.get(position).getDataID()));
               }
            }
        });
    }

    @Override
    public void lingjCoupSucc(String msg) {
        ToastUtil.showToast(this, msg);
        // Fetching the data again updates the balance shown and rebuilds the coupon list after the
        // spend.
        mPresenter.myDime();
        EventMsg msgs = new EventMsg();
        msgs.setMsg("refresh_db");
        RxBusUtils.getInstance().post(msgs);
    }

    @Override
    public void signInSucc(SingInSuccBean.ResBean bean) {
        // The toast shows the reward reported in the response for today's sign-in.
        ToastUtil.showToast(this, "签到成功，奖励"+bean.getSignCoinNumToday()+"丁币");
        // Fetching the data again refreshes the balance and the calendar, so the sign label can
        // switch to the signed text.
        mPresenter.myDime();
        EventMsg msgs = new EventMsg();
        msgs.setMsg("refresh_db");
        RxBusUtils.getInstance().post(msgs);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventMsg msgs = new EventMsg();
        // A "wish_rw" message goes out each time this screen is destroyed.
        msgs.setMsg("wish_rw");
        RxBusUtils.getInstance().post(msgs);
    }
}
