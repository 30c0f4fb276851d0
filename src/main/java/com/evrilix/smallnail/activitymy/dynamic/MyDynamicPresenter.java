/*
 * Turns the replies of five server calls about a user's dynamics into view updates: listing,
 * clickZan, delete, zhidingDynamic and quanXianDynamic. Each public method hands its arguments to
 * the model together with an anonymous CallBack. Every callback applies the same rule to the
 * reply: status "1" calls the matching success method on the view, "-1" logs the user out through
 * the application manager, and any other status shows the server's message. Every failure,
 * whichever action caused it, goes through myDynamicError, so the view has one error path for all
 * five actions.
 */
package com.evrilix.smallnail.activitymy.dynamic;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
import com.evrilix.smallnail.network.CallBack;

/**
 * mModel and mView, used by every method below, come from BasePresenter. The model used here is
 * the MyDynamicModel built in createModel.
 */
public class MyDynamicPresenter extends BasePresenter<MyDynamicContract.IModel, MyDynamicContract.IView> implements MyDynamicContract.IPresenter{
    public MyDynamicPresenter(MyDynamicContract.IView view) {
        super(view);
    }

    @Override
    protected MyDynamicContract.IModel createModel() {
        return new MyDynamicModel();
    }

    @Override
    public void myDynamic(String user_id, String page) {
        // user_id and page are passed to the model unchanged as strings. On success only the res
        // part of the reply reaches the view; its status and message do not.
        mModel.myDynamic(user_id, page, new CallBack<MyDynamicBean>() {
            @Override
            public void onSuccess(MyDynamicBean result) {
                if(null != result){
                    String status = result.getStatus();
                    // Status "1" is success. "-1" sends the user through outLogin instead of
                    // showing an error. Any other value shows the server text: for example, a
                    // reply with status "0" and msg "x" ends in myDynamicError("x").
                    if(status.equals("1")){
                        mView.myDynamicSucc(result.getRes());
                    }else if (status.equals("-1")){
                        BassApplication.getAppManager().outLogin();
                    }else {
                        mView.myDynamicError(result.getMsg());
                    }
                }else {
                    // A null reply body counts as a generic failure and shows the app_error string
                    // instead of a server message.
                    mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // onFailure and onNetError differ only in the text they show: app_error for a
                // thrown failure, app_network for a network error.
                mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void clickZan(String dynamic_id) {
        // Unlike myDynamic, this passes the whole ClickZanBean to clickZanSucc, so the view can
        // read any field of the reply. Errors still go through myDynamicError.
        mModel.clickZan(dynamic_id, new CallBack<ClickZanBean>() {
            @Override
            public void onSuccess(ClickZanBean result) {
                if(null != result){
                    String status = result.getStatus();
                    if(status.equals("1")){
                        mView.clickZanSucc(result);
                    }else if (status.equals("-1")){
                        BassApplication.getAppManager().outLogin();
                    }else {
                        mView.myDynamicError(result.getMsg());
                    }
                }else {
                    mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void delDynamic(String dynamic_id) {
        // The delete reply is read as a SmsCodeBean, which carries a status and a msg. On success
        // only that message reaches delDynamicSucc.
        mModel.delDynamic(dynamic_id, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean result) {
                if(null != result){
                    String status = result.getStatus();
                    if(status.equals("1")){
                        mView.delDynamicSucc(result.getMsg());
                    }else if (status.equals("-1")){
                        BassApplication.getAppManager().outLogin();
                    }else {
                        mView.myDynamicError(result.getMsg());
                    }
                }else {
                    mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void zhidingDynamic(String dynamic_id) {
        // Success is reported through zdDynamicSucc with the server message. The status handling
        // and the error texts match the other actions.
        mModel.zhidingDynamic(dynamic_id, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean result) {
                if(null != result){
                    String status = result.getStatus();
                    if(status.equals("1")){
                        mView.zdDynamicSucc(result.getMsg());
                    }else if (status.equals("-1")){
                        BassApplication.getAppManager().outLogin();
                    }else {
                        mView.myDynamicError(result.getMsg());
                    }
                }else {
                    mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void quanXianDynamic(String dynamic_id, String switch_type) {
        // switch_type is forwarded to the model as given. Success goes through zdDynamicSucc, the
        // same view method zhidingDynamic uses, so the view handles both replies in one place.
        mModel.quanXianDynamic(dynamic_id, switch_type, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean result) {
                if(null != result){
                    String status = result.getStatus();
                    if(status.equals("1")){
                        mView.zdDynamicSucc(result.getMsg());
                    }else if (status.equals("-1")){
                        BassApplication.getAppManager().outLogin();
                    }else {
                        mView.myDynamicError(result.getMsg());
                    }
                }else {
                    mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
}
