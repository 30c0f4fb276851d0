/*
 * Turns the model's callbacks into view calls for the topic detail screen. Both requests read the
 * reply's status: "1" passes the reply on as a success, "-1" calls the app manager's outLogin, and
 * any other status shows the server's message. A null reply, a failure or a network error shows a
 * stored app string instead. Follow errors go to the same topicDetailsError method as detail
 * errors.
 */
package com.evrilix.smallnail.activitymy.topicdeta;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.my.topic.TopicDetailsBean;
import com.evrilix.smallnail.network.CallBack;

/**
 * 话题详情
 */
public class TopicDetailsPresenter extends BasePresenter<TopicDetailsContract.IModel, TopicDetailsContract.IView> implements TopicDetailsContract.IPresenter {

    public TopicDetailsPresenter(TopicDetailsContract.IView IView) {
        super(IView);
    }

    @Override
    protected TopicDetailsContract.IModel createModel() {
        return new TopicDetailsModel();
    }

    @Override
    public void topicDetails(String topicName) {
        mModel.topicDetails(topicName, new CallBack<TopicDetailsBean>() {
            @Override
            public void onSuccess(TopicDetailsBean res) {
                if (res != null) {
                    String status = res.getStatus();
                    // Example: a reply with status "0" and a server message reaches
                    // topicDetailsError with that message, and the activity shows it as a toast.
                    if (status.equals("1")) {
                        mView.topicDetailsSucc(res);
                    }  else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.topicDetailsError(res.getMsg());
                    }
                } else {
                    mView.topicDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // A failure and a null reply share the generic app_error text, while onNetError
                // uses app_network, so only connection problems get their own message.
                mView.topicDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.topicDetailsError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void guanzTopic(String topicID) {
        mModel.guanzTopic(topicID, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean res) {
                if (res != null) {
                    String status = res.getStatus();
                    if (status.equals("1")) {
                        // Success passes only the server's message, not the reply object; the
                        // activity then reloads the details to learn the new follow state.
                        mView.guanzTopicSucc(res.getMsg());
                    }  else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        // Sent to the detail error method because IView has no separate follow
                        // error callback.
                        mView.topicDetailsError(res.getMsg());
                    }
                } else {
                    mView.topicDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.topicDetailsError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.topicDetailsError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
}
