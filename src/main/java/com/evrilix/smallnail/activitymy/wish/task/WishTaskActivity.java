/*
 * Shows one wish's task progress. The wish id comes from the launching intent and goes to the
 * presenter, whose success callback fills the title, the percentage text, a progress bar and a
 * task list. An event-bus subscription asks for the same details again whenever a "wish_rw"
 * message arrives, so the screen reloads after a task is submitted. That subscription is held in a
 * lazily created CompositeDisposable, which onDestroy clears.
 */
package com.evrilix.smallnail.activitymy.wish.task;

import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.adapter.my.wish.WishTaskAdapter;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.my.WishDetailsBean;
import com.evrilix.smallnail.utils.SeekBarUtils;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.money.MoneyTrunUtils;
import com.evrilix.smallnail.utils.rxbus.EventMsg;
import com.evrilix.smallnail.utils.rxbus.RxBusUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

public class WishTaskActivity extends BaseAvtivity<WishTaskContract.IPresenter> implements WishTaskContract.IView {
    @BindView(R.id.tv_bass_title)
    TextView tvBassTitle;
    @BindView(R.id.tv_task_title)
    TextView tvTaskTitle;
    @BindView(R.id.tv_task_bfv)
    TextView tvTaskBfv;
    @BindView(R.id.sb_task_jd)
    SeekBar sbTaskJd;
    @BindView(R.id.task_recycler)
    RecyclerView taskRecycler;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wish_task;
    }

    @Override
    protected WishTaskContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new WishTaskPresenter(this);
    }

    @Override
    public void initView() {
        tvBassTitle.setText("许愿任务");
        SeekBarUtils.setNoClick(sbTaskJd);

        //获取许愿id
        String wish_id = getIntent().getStringExtra("wish_id");
        //请求任务详情
        mPresenter.wishDetails(wish_id);

        //接收任务提交Rx
        Disposable rx = RxBusUtils.getInstance().toObservable().map(new Function<Object, EventMsg>() {
            @Override
            public EventMsg apply(Object o) throws Exception {
                return (EventMsg) o;
            }
        }).subscribe(new Consumer<EventMsg>() {
            @Override
            public void accept(EventMsg edMsg) throws Exception {
                if (edMsg != null) {
                    if (edMsg.getMsg().equals("wish_rw")) {
                        mPresenter.wishDetails(wish_id);
                    }
                }
            }
        });
        // Registering the Disposable lets onDestroy stop the subscription, so the bus stops
        // calling into this activity's presenter after teardown.
        addSubscription(rx);
    }

    @Override
    public void initData() {
        // Only the layout manager is installed here; the adapter is set later, once per response,
        // in wishDetailsSucc.
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        taskRecycler.setLayoutManager(manager);
    }


    @OnClick({R.id.ll_bass_back})
    public void onViewClicked() {
        finish();
    }

    /**
     * 许愿详情请求失败
     */
    @Override
    public void wishDetailsError(String error) {
        ToastUtil.showToast(WishTaskActivity.this, error);
    }

    /**
     * 许愿详情请求成功
     */
    @Override
    public void wishDetailsSucc(WishDetailsBean.ResBean resBean) {
        tvTaskTitle.setText(resBean.getWishContent());
        // taskPercent is a fraction held as a string, and it is scaled by 100 before the two
        // formatting helpers shape the text; for example "0.456" becomes 45.6.
        tvTaskBfv.setText(MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(String.valueOf(Double.parseDouble(resBean.getTaskPercent()) * 100))));
        // The bar receives the same scaled value cast to int, which truncates, so "0.456" gives
        // progress 45; a taskPercent that is not numeric makes parseDouble throw here.
        sbTaskJd.setProgress((int) (Double.parseDouble(resBean.getTaskPercent()) * 100));

        List<WishDetailsBean.ResBean.TaskInfoBean> taskInfo = resBean.getTaskInfo();
        // A new adapter is built for every response, so a reload triggered by the bus replaces the
        // whole list instead of updating it.
        WishTaskAdapter adapter = new WishTaskAdapter(WishTaskActivity.this, taskInfo);
        taskRecycler.setAdapter(adapter);

    }

    /**
     * Created on first use by addSubscription and emptied in onDestroy.
     */
    private CompositeDisposable compositeDisposable; //管理rx

    private void addSubscription(Disposable s) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(s);
    }

    @Override
    public void onDestroy() {
        if (compositeDisposable != null) {
            // clear() disposes every held subscription while leaving the container usable, and it
            // runs before super.onDestroy, so no held subscription delivers events from here on.
            compositeDisposable.clear();
        }
        super.onDestroy();
    }
}
