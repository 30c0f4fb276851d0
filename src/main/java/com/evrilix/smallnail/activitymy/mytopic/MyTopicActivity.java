/*
 * Shows the topics the signed-in user follows, and lets the user open a topic's details or follow
 * a topic. initView sets the title, asks the presenter for the list, and listens on the app-wide
 * RxBus so that a "gz_topic" message reloads the list. The presenter answers through myTopicSucc,
 * myTopicError or guanzTopicSucc. Each successful load builds a new adapter, and an empty result
 * swaps the list for placeholder text. Bus subscriptions are collected in a CompositeDisposable
 * that onDestroy clears.
 */
package com.evrilix.smallnail.activitymy.mytopic;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activitymy.topicdeta.TopicDetailsActivity;
import com.evrilix.smallnail.adapter.my.topic.MyTopicAdapter;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.my.topic.MyTopicBean;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.rxbus.EventMsg;
import com.evrilix.smallnail.utils.rxbus.RxBusUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * 我关注的话题页面
 *
 */
public class MyTopicActivity extends BaseAvtivity<MyTopicContract.IPresenter> implements MyTopicContract.IView {

    @BindView(R.id.tv_bass_title)
    TextView tvBassTitle;
    @BindView(R.id.topic_recycler)
    RecyclerView topicRecycler;
    @BindView(R.id.tv_topic_no)
    TextView tvTopicNo;

    /**
     * The methods below call mPresenter. This presenter is built with this activity as its view,
     * so its results come back to myTopicSucc, myTopicError and guanzTopicSucc.
     */
    @Override
    protected MyTopicContract.IPresenter createPresenter(IBaseView baseview) {
        return new MyTopicPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_topic;
    }

    @Override
    public void initView() {
        tvBassTitle.setText("我关注的话题");
        // First load of the followed list; the reply arrives later in myTopicSucc or myTopicError.
        mPresenter.myTopic();
        //关注某个话题返回刷新关注列表
        addSubscription(RxBusUtils.getInstance()
                .toObservable()
                .map(new Function<Object, EventMsg>() {
                    @Override
                    public EventMsg apply(Object o) {
                        return (EventMsg) o;
                    }
                })
                .subscribe(new Consumer<EventMsg>() {
                    @Override
                    public void accept(EventMsg eventMsg) throws Exception {
                        if (eventMsg != null) {
                            String msg = eventMsg.getMsg();
                            // Only the exact text "gz_topic" reloads the list; any other message
                            // is ignored.
                            if (msg.equals("gz_topic")) {//关注某个话题返回刷新
                                mPresenter.myTopic();
                            }
                        }
                    }
                }));
    }

    @Override
    public void initData() {

        //话题布局
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // The recycler gets a vertical, non-reversed layout before myTopicSucc sets an adapter on
        // it.
        topicRecycler.setLayoutManager(linearLayoutManager);

    }

    @OnClick(R.id.ll_bass_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * 我关注的话题请求失败
     *
     * @param msg
     */
    @Override
    public void myTopicError(String msg) {
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void myTopicSucc(List<MyTopicBean.ResBean> dataBean) {
        // A null or size-0 list takes this branch: the recycler is hidden, tvTopicNo is shown, and
        // no adapter is created.
        if (dataBean == null || dataBean.size() == 0){
            topicRecycler.setVisibility(View.GONE);
            tvTopicNo.setVisibility(View.VISIBLE);
        }else {
            topicRecycler.setVisibility(View.VISIBLE);
            tvTopicNo.setVisibility(View.GONE);

            // Every successful load replaces the adapter, so both click listeners index into the
            // list from the latest reply.
            final MyTopicAdapter myTopicAdapter = new MyTopicAdapter(this,dataBean);
            topicRecycler.setAdapter(myTopicAdapter);
            myTopicAdapter.setOnItemClickLister(new MyTopicAdapter.OnItemClickLister() {
                @Override
                public void onItemClick(View view, int position) {
                    //跳转到话题详情
                    Intent intent = new Intent(MyTopicActivity.this, TopicDetailsActivity.class);
                    // The details screen receives the topic name under "topic_name", not the topic
                    // id.
                    intent.putExtra("topic_name",dataBean.get(position).getTopic());
                    startActivity(intent);
                    //点击话题返回刷新关注列表
                    mPresenter.myTopic();
                }
            });
            myTopicAdapter.setOnGuanzClickLister(new MyTopicAdapter.OnGuanzClickLister() {
                @Override
                public void onItemClick(View view, final int position) {
                    //点击关注
                    mPresenter.guanzTopic(String.valueOf(dataBean.get(position).getTopicID()));
                }
            });

        }

    }

    @Override
    public void guanzTopicSucc(String message) {
        ToastUtil.showToast(this,message);
        // Reloading after a follow refreshes the list with the new follow state.
        mPresenter.myTopic();
    }

    /**
     * Created lazily by addSubscription; it stays null if nothing was ever subscribed.
     */
    private CompositeDisposable compositeDisposable;
    //管理
    private void addSubscription(Disposable disposable) {
        if (null == compositeDisposable) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    /**
     * 反注册RxBus
     */
    @Override
    public void onDestroy() {
        // Clearing disposes the RxBus subscription, so bus messages no longer reach the presenter
        // once this activity is destroyed.
        if (null != this.compositeDisposable) {
            this.compositeDisposable.clear();
        }
        super.onDestroy();
    }
}
