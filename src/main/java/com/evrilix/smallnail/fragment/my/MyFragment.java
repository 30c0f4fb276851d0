/*
 * Shows the signed-in user's profile page: avatar, name, phone, profession, social and coupon
 * counts, order badges, and the verification, sign-in and gender labels. Each tile tap opens
 * another screen. Profile data comes from MyPresenter.myInfo, which is requested when the view is
 * set up, on pull-to-refresh, when the edit screen returns data, and when five RxBus message
 * strings arrive. Every reply lands in myInfoSucc or myInfoError. Glide loads the avatar twice:
 * once into the ImageView, and once as a file whose Uri feeds the full-screen ImageWatcherHelper
 * viewer through dataList. RxBus subscriptions are collected in a CompositeDisposable that
 * onDestroy clears.
 */
package com.evrilix.smallnail.fragment.my;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activitymy.MyCouponActivity;
import com.evrilix.smallnail.activitymy.data.personal.PersonalDataActivity;
import com.evrilix.smallnail.activitymy.dime.MyDimeActivity;
import com.evrilix.smallnail.activitymy.dynamic.MyDynamicActivity;
import com.evrilix.smallnail.activitymy.dzgl.ReceivingAddressActivity;
import com.evrilix.smallnail.activitymy.order.MyOrderActivity;
import com.evrilix.smallnail.activitymy.passby.PassByActivity;
import com.evrilix.smallnail.activitymy.setting.SettingActivity;
import com.evrilix.smallnail.activitymy.sign.SignInActivity;
import com.evrilix.smallnail.activitymy.wish.MyWishActivity;
import com.evrilix.smallnail.activitymy.yqhy.InvitationFriendsActivity;
import com.evrilix.smallnail.activitymy.zanme.ZanMeActivity;
import com.evrilix.smallnail.activitymy.zantoo.ZanTooActivity;
import com.evrilix.smallnail.activitynews.mail.MailListActivity;
import com.evrilix.smallnail.base.BaseFragment;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.my.MyInfoBean;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.image.RoundTransform;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.evrilix.smallnail.utils.lookimage.CustomDotIndexProvider;
import com.evrilix.smallnail.utils.lookimage.CustomLoadingUIProvider;
import com.evrilix.smallnail.utils.lookimage.GlideSimpleLoader;
import com.evrilix.smallnail.utils.money.NumberUtils;
import com.evrilix.smallnail.utils.rxbus.EventMsg;
import com.evrilix.smallnail.utils.rxbus.RxBusUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class MyFragment extends BaseFragment<MyContract.IPresenter> implements MyContract.IView {

    @BindView(R.id.iv_my_icon)
    ImageView ivMyIcon;
    @BindView(R.id.tv_my_name)
    TextView tvMyName;
    @BindView(R.id.tv_my_zy)
    TextView tvMyZy;
    @BindView(R.id.tv_my_phone)
    TextView tvMyPhone;
    @BindView(R.id.tv_my_hy)
    TextView tvMyHy;
    @BindView(R.id.tv_my_gz)
    TextView tvMyGz;
    @BindView(R.id.tv_my_fs)
    TextView tvMyFs;
    @BindView(R.id.tv_my_dt)
    TextView tvMyDt;
    @BindView(R.id.tv_my_db)
    TextView tvMyDb;
    @BindView(R.id.tv_my_yhj)
    TextView tvMyYhj;
    /**
     * Order-status badges: each one shows a count from getOrderCount, or hides itself when that
     * count is zero.
     */
    @BindView(R.id.yv_my_dfk)
    TextView yv_my_dfk;
    @BindView(R.id.yv_my_dsh)
    TextView yv_my_dsh;
    @BindView(R.id.yv_my_dpj)
    TextView yv_my_dpj;
    @BindView(R.id.yv_my_qb)
    TextView yv_my_qb;
    @BindView(R.id.tv_my_rz)
    TextView tv_my_rz;
    @BindView(R.id.tv_my_qd)
    TextView tv_my_qd;
    @BindView(R.id.tv_my_xb)
    TextView tvMyXb;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Built in initView; used only by the avatar click to open the full-screen viewer.
     */
    private ImageWatcherHelper iwHelper;
    /**
     * Holds at most one Uri, the locally cached avatar file. myInfoSucc empties it on the main
     * thread, and the download's posted runnable clears it again before adding, so it never holds
     * two entries.
     */
    private List<Uri> dataList = new ArrayList<>();
    /**
     * Created lazily by addSubscription; stays null until the first subscription is added.
     */
    private CompositeDisposable compositeDisposable;

    /**
     * Shared by the tile cases that attach an extra before starting an activity; the edit case
     * declares its own local Intent instead.
     */
    private Intent intent;

    @Override
    protected MyContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new MyPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Loads the profile once when the view is set up; later loads come from refresh, bus
        // events and the edit result.
        mPresenter.myInfo();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.myInfo();
                // The spinner closes after a fixed 1500 ms, whether or not the myInfo reply has
                // arrived yet.
                refreshLayout.finishRefresh(1500);
                refreshLayout.setDragRate(1);
            }
        });

        iwHelper = ImageWatcherHelper.with(getActivity(), new GlideSimpleLoader())
                .setIndexProvider(new CustomDotIndexProvider())
                .setLoadingUIProvider(new CustomLoadingUIProvider());

        // Listens to the app-wide RxBus for the whole life of the fragment; the Disposable is kept
        // so onDestroy can end the subscription.
        addSubscription(RxBusUtils.getInstance().toObservable()
                .map(new Function<Object, EventMsg>() {
                    @Override
                    public EventMsg apply(Object object) throws Exception {
                        // The cast assumes every object on the bus is an EventMsg, because map
                        // applies it to each event before any filtering happens.
                        return (EventMsg) object;
                    }
                })
                .subscribe(new Consumer<EventMsg>() {
                    @Override
                    public void accept(EventMsg eventMsg) throws Exception {
                        if (eventMsg != null) {
                            // Only these five message strings trigger a reload: an EventMsg
                            // carrying "order_data" refreshes the counts, while any other string
                            // is ignored. getMsg must be non-null, because equals is called on it.
                            if (eventMsg.getMsg().equals("dt_deta")
                                    || eventMsg.getMsg().equals("qz_data")
                                    || eventMsg.getMsg().equals("dy_deta")
                                    || eventMsg.getMsg().equals("refresh_db")
                                    || eventMsg.getMsg().equals("order_data")) {
                                mPresenter.myInfo();
                            }
                        }
                    }
                }));
    }

    /**
     * One handler serves every tile click, dispatched on the clicked view id; each of the twenty
     * ids listed has its own case.
     */
    @OnClick({R.id.iv_my_icon, R.id.tv_my_qd, R.id.ll_my_edit, R.id.ll_my_hy, R.id.ll_my_gz, R.id.ll_my_fs, R.id.ll_my_zg,
            R.id.ll_my_zw, R.id.ll_my_dt, R.id.ll_my_xy,
            R.id.ll_my_db, R.id.ll_my_yhj, R.id.ll_my_qb, R.id.ll_my_dfk,
            R.id.ll_my_dsh, R.id.ll_my_dpj, R.id.ll_my_lg, R.id.ll_my_yqhy, R.id.ll_my_wddz, R.id.ll_my_set})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_my_icon:   //头像
                // Opens the viewer on the cached avatar Uri. If the background download has not
                // finished, or has failed, dataList is empty.
                iwHelper.show(dataList, 0);
                break;
            case R.id.tv_my_qd:     //签到
                startActivity(new Intent(getActivity(), SignInActivity.class));
                break;
            case R.id.ll_my_edit:   //编辑
                // The edit screen is started for a result with request code 1201, which
                // onActivityResult matches to reload the profile.
                Intent intent = new Intent(getActivity(), PersonalDataActivity.class);
                intent.putExtra("edit_type", 1);
                startActivityForResult(intent, 1201);
                break;
            case R.id.ll_my_hy:     //好友
                // The friends, following and followers tiles all open MailListActivity and differ
                // only in the mail_list extra: 0, 1 and 2.
                this.intent = new Intent(getActivity(), MailListActivity.class);
                this.intent.putExtra("mail_list", 0);startActivity(this.intent);
                break;
            case R.id.ll_my_gz:     //关注
                this.intent = new Intent(getActivity(), MailListActivity.class);
                this.intent.putExtra("mail_list", 1);startActivity(this.intent);
                break;
            case R.id.ll_my_fs:     //粉丝
                this.intent = new Intent(getActivity(), MailListActivity.class);
                this.intent.putExtra("mail_list", 2);startActivity(this.intent);
                break;
            case R.id.ll_my_zg:     //赞过
                startActivity(new Intent(getActivity(), ZanTooActivity.class));
                break;
            case R.id.ll_my_zw:     //赞我
                startActivity(new Intent(getActivity(), ZanMeActivity.class));
                break;
            case R.id.ll_my_dt:     //动态
                startActivity(new Intent(getActivity(), MyDynamicActivity.class));
                break;
            case R.id.ll_my_xy:     //心愿
                startActivity(new Intent(getActivity(), MyWishActivity.class));
                break;
            case R.id.ll_my_db:     //顶币
                startActivity(new Intent(getActivity(), MyDimeActivity.class));
                break;
            case R.id.ll_my_yhj:    //優惠劵
                startActivity(new Intent(getActivity(), MyCouponActivity.class));
                break;
            case R.id.ll_my_qb:
                // The four order tiles open MyOrderActivity with order_posi 0, 1, 3 or 4; no tile
                // here passes 2.
                this.intent = new Intent(getActivity(), MyOrderActivity.class);
                this.intent.putExtra("order_posi", 0);startActivity(this.intent);
                break;
            case R.id.ll_my_dfk:    //待付款
                this.intent = new Intent(getActivity(), MyOrderActivity.class);
                this.intent.putExtra("order_posi", 1);startActivity(this.intent);
                break;
            case R.id.ll_my_dsh:    //待收货
                this.intent = new Intent(getActivity(), MyOrderActivity.class);
                this.intent.putExtra("order_posi", 3);startActivity(this.intent);
                break;
            case R.id.ll_my_dpj:    //待评价
                this.intent = new Intent(getActivity(), MyOrderActivity.class);
                this.intent.putExtra("order_posi", 4);startActivity(this.intent);
                break;
            case R.id.ll_my_lg:     //路过
                startActivity(new Intent(getActivity(), PassByActivity.class));
                break;
            case R.id.ll_my_yqhy:   //邀请好友
                startActivity(new Intent(getActivity(), InvitationFriendsActivity.class));
                break;
            case R.id.ll_my_wddz:   //我的地址
                startActivity(new Intent(getActivity(), ReceivingAddressActivity.class));
                break;
            case R.id.ll_my_set:    //設置
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the edit request reloads, and only when the edit screen returned a data Intent;
        // resultCode is not checked.
        if (1201 == requestCode) {
            if (data != null) {
                mPresenter.myInfo();
            }
        }
    }

    @Override
    public void myInfoError(String error) {
        // Errors are only shown as a toast; the profile already on screen stays as it was.
        ToastUtil.showToast(getActivity(), error);
    }

    @Override
    public void myInfoSucc(MyInfoBean.ResBean dataBean) {
        // Stores the avatar and name through UserHelper before any view is updated.
        UserHelper.userName(dataBean.getUserAvatar(), dataBean.getUserName());
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .transform(new RoundTransform(6));
        Glide.with(getActivity())
                .load("https://cdn.app.example/" + dataBean.getUserAvatar())
                .apply(options)
                .into(ivMyIcon);

        // Emptied at once, so the avatar tap has no image to show until a download posts its Uri.
        dataList.clear();
        // Captured so the worker thread can post back to the main thread through the view.
        final ImageView icon = ivMyIcon;
        // Glide's submit().get() blocks until the file is ready, so the download runs on a plain
        // thread rather than the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    File file = Glide.with(getActivity())
                            .asFile()
                            .load("https://cdn.app.example/" + dataBean.getUserAvatar())
                            .submit()
                            .get();
                    final Uri uri = Uri.fromFile(file);
                    // The Uri is posted to the main thread after myInfoSucc has returned and
                    // replaces any earlier entry. On failure the list stays empty.
                    icon.post(new Runnable() {
                        @Override
                        public void run() {
                            dataList.clear();
                            dataList.add(uri);
                        }
                    });
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();

        tvMyName.setText(dataBean.getUserName());//昵称
        tvMyPhone.setText(UserHelper.getPhone());//手机号

        //职业
        String professionName = dataBean.getProfessionName();
        // Profession is optional: an empty or null value hides the label with GONE, which also
        // removes its space from the layout.
        if (TextUtils.isEmpty(professionName)) {
            tvMyZy.setVisibility(View.GONE);
        } else {
            tvMyZy.setVisibility(View.VISIBLE);
            tvMyZy.setText(professionName);
        }

        // Each count is turned into a string and shortened by NumberUtils.formatBigNum, where the
        // exact format is defined.
        tvMyHy.setText(NumberUtils.formatBigNum(String.valueOf(dataBean.getFriendsCount())));//好友
        tvMyGz.setText(NumberUtils.formatBigNum(String.valueOf(dataBean.getFollowCount())));//关注
        tvMyFs.setText(NumberUtils.formatBigNum(String.valueOf(dataBean.getFollowerCount())));//粉丝
        tvMyDt.setText(NumberUtils.formatBigNum(String.valueOf(dataBean.getMomentCount())));//动态
        // getDingCoinInfo must be non-null here; otherwise a NullPointerException stops the update
        // before the order badges are set.
        tvMyDb.setText(NumberUtils.formatBigNum(String.valueOf(dataBean.getDingCoinInfo().getCoinNum())));//顶币
        tvMyYhj.setText(NumberUtils.formatBigNum(String.valueOf(dataBean.getCouponCount())));//优惠劵

        // getOrderCount is read by position: entries 0, 2, 3 and 5 feed the four badges, so the
        // list needs at least six non-null entries. A zero count hides its badge with INVISIBLE,
        // which keeps its space. For example, [2,0,0,0,0,7] shows 2 on the first badge, hides the
        // next two badges and shows 7 on the last.
        Integer integer_dfk = dataBean.getOrderCount().get(0);
        if (integer_dfk == 0) {
            yv_my_dfk.setVisibility(View.INVISIBLE);//待付款
        } else {
            yv_my_dfk.setVisibility(View.VISIBLE);
            yv_my_dfk.setText(String.valueOf(integer_dfk));
        }

        Integer integer_dsh = dataBean.getOrderCount().get(2);
        if (integer_dsh == 0) {
            yv_my_dsh.setVisibility(View.INVISIBLE);//待收货
        } else {
            yv_my_dsh.setVisibility(View.VISIBLE);
            yv_my_dsh.setText(String.valueOf(integer_dsh));
        }

        Integer integer_dpj = dataBean.getOrderCount().get(3);
        if (integer_dpj == 0) {
            yv_my_dpj.setVisibility(View.INVISIBLE);//待评价
        } else {
            yv_my_dpj.setVisibility(View.VISIBLE);
            yv_my_dpj.setText(String.valueOf(integer_dpj));
        }

        Integer integer_qb = dataBean.getOrderCount().get(5);
        if (integer_qb == 0) {
            yv_my_qb.setVisibility(View.INVISIBLE);
        } else {
            yv_my_qb.setVisibility(View.VISIBLE);
            yv_my_qb.setText(String.valueOf(integer_qb));
        }

        // flag becomes true as soon as any entry has hasChecked equal to 1; an empty list, or one
        // with only other values, leaves it false. For example, [0,1,0] gives true at the second
        // entry.
        boolean flag = false;
        List<MyInfoBean.ResBean.PositionTypeCheckInfoBean> positionTypeCheckInfo = dataBean.getPositionTypeCheckInfo();
        for (int i = 0; i < positionTypeCheckInfo.size(); i++) {
            int hasChecked = positionTypeCheckInfo.get(i).getHasChecked();
            if (hasChecked == 1) {
                flag = true;
                break;
            } else {
                flag = false;
            }
        }
        if (flag) {
            tv_my_rz.setText("已认证");//认证
        } else {
            tv_my_rz.setText("未认证");//认证
        }

        // hasSigned equal to 1 selects the first label; any other value selects the second.
        int hasSigned = dataBean.getHasSigned();
        if (hasSigned == 1) {
            tv_my_qd.setText("已签到");//签到
        } else {
            tv_my_qd.setText("签到");//签到
        }

        // Per the code's own note, 1 and 2 are the two genders; any other value, including 0,
        // falls through to the third label.
        int userGender = dataBean.getUserGender();//1男 2女
        if (userGender == 1) {
            tvMyXb.setText("男");
        } else if (userGender == 2) {
            tvMyXb.setText("女");
        } else {
            tvMyXb.setText("保密");
        }
    }

    /**
     * Creates the CompositeDisposable on first use, so every subscription lands in one container.
     */
    private void addSubscription(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        if (compositeDisposable != null) {
            // clear disposes every collected subscription before the fragment is torn down, so bus
            // events no longer trigger myInfo; the container can still accept new subscriptions
            // afterwards.
            compositeDisposable.clear();
        }
        super.onDestroy();
    }

}
