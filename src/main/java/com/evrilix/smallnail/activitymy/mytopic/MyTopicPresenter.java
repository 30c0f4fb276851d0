/*
 * Turns the model's replies for the followed list and for following a topic into view calls. In
 * both requests, status "1" is success, and "-1" calls outLogin on the app manager. Any other
 * status shows the server msg as an error. A null body or a failure shows the app_error string,
 * and a network error shows app_network.
 */
package com.evrilix.smallnail.activitymy.mytopic;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.my.topic.MyTopicBean;
import com.evrilix.smallnail.network.CallBack;

public class MyTopicPresenter extends BasePresenter<MyTopicContract.IModel,MyTopicContract.IView> implements MyTopicContract.IPresenter {

    public MyTopicPresenter(MyTopicContract.IView view) {
        super(view);
    }

    @Override
    protected MyTopicContract.IModel createModel() {
        return new MyTopicModel();
    }

    /**
     * 我关注的话题
     */
    @Override
    public void myTopic() {
        mModel.myTopic(new CallBack<MyTopicBean>() {
            @Override
            public void onSuccess(MyTopicBean myTopicBean) {
                if (myTopicBean != null) {
                    String status = myTopicBean.getStatus();
                    if (status.equals("1")) {
                        // The res list is passed on unchanged; the activity handles the null and
                        // empty cases.
                        mView.myTopicSucc(myTopicBean.getRes());
                    } else if (status.equals("-1")) {
                        // Nothing is sent to the view here, so the screen gets no error message in
                        // this case.
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.myTopicError(myTopicBean.getMsg());
                    }
                }else {
                    mView.myTopicError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.myTopicError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.myTopicError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    /**
     * 关注话题
     * @param topicId
     */
    @Override
    public void guanzTopic(String topicId) {
        mModel.guanzTopic(topicId,new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean smsCodeBean) {
                if (smsCodeBean != null) {
                    String status = smsCodeBean.getStatus();
                    if (status.equals("1")) {
                        // The server's msg is passed on; the activity shows it and then reloads
                        // the list.
                        mView.guanzTopicSucc(smsCodeBean.getMsg());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        // Follow errors reuse myTopicError, because the view has no separate error
                        // method for following.
                        mView.myTopicError(smsCodeBean.getMsg());
                    }
                }else {
                    mView.myTopicError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.myTopicError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.myTopicError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
}
