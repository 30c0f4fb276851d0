/*
 * Connects the personal-data screen to its model: each public method hands the model a CallBack,
 * and that callback turns the server reply into a view call. A reply with status "1" passes its
 * payload or message to the view's success method, and status "-1" calls outLogin on the app
 * manager. Any other status shows the reply's message through getPersonalError. A null reply, a
 * failure or a network error shows a string resource instead. The view comes from the constructor
 * and the model from createModel, and BasePresenter keeps them as mView and mModel.
 */
package com.evrilix.smallnail.activitymy.data.personal;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.my.MyInfoBean;
import com.evrilix.smallnail.network.CallBack;

public class PersonalDataPresenter extends BasePresenter<PersonalDataContract.IModel, PersonalDataContract.IView> implements PersonalDataContract.IPresenter {

    public PersonalDataPresenter(PersonalDataContract.IView mView) {
        super(mView);
    }

    @Override
    protected PersonalDataContract.IModel createModel() {
        // Supplies the model that BasePresenter stores as mModel; both requests in this presenter
        // go through it.
        return new PersonalDataModel();
    }

    /**
     * 我的界面
     */
    @Override
    public void myInfo() {
        mModel.myInfo(new CallBack<MyInfoBean>() {
            @Override
            public void onSuccess(MyInfoBean myInfoBean) {
                // A null body is handled like a failure, so the view gets the app_error string
                // instead of a missing message.
                if (myInfoBean!=null) {
                    String status = myInfoBean.getStatus();
                    if (status.equals("1")) {
                        mView.myInfoSucc(myInfoBean.getRes());
                    }else if(status.equals("-1")){
                        // The -1 branch makes no view call; outLogin is left to end the session.
                        BassApplication.getAppManager().outLogin();
                    }else {
                        mView.getPersonalError(myInfoBean.getMsg());
                    }
                }else {
                    mView.getPersonalError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.getPersonalError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.getPersonalError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void perfectDta(String headimg, String nickname, String sex, String invite_code, String battle_tag) {
        // Passes the five profile fields to the model unchanged. The reply reuses SmsCodeBean, and
        // on status "1" its msg text, not a data payload, goes to perfectDtaSucc.
        mModel.perfectDta(headimg, nickname, sex, invite_code, battle_tag, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean smsCodeBean) {
                if (smsCodeBean!=null) {
                    String status = smsCodeBean.getStatus();
                    if (status.equals("1")) {
                        mView.perfectDtaSucc(smsCodeBean.getMsg());
                    }else if(status.equals("-1")){
                        BassApplication.getAppManager().outLogin();
                    }else {
                        mView.getPersonalError(smsCodeBean.getMsg());
                    }
                }else {
                    mView.getPersonalError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.getPersonalError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.getPersonalError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });

    }

}
