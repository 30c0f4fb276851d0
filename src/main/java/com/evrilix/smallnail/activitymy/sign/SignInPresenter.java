/*
 * Turns the model's callbacks into view calls for the three sign-in actions, all using the same
 * status rules. Status "1" passes the result to the matching success method. Status "-1" logs the
 * user out through the app manager without notifying the view. Any other status shows the server's
 * message. A null response or a failure shows the app_error string, and a network error shows the
 * app_network string. All error paths, including those for exchange and sign-in, go through
 * myDimeError, which shows a toast.
 */
package com.evrilix.smallnail.activitymy.sign;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.my.dime.MyDimeBean;
import com.evrilix.smallnail.bean.my.dime.SingInSuccBean;
import com.evrilix.smallnail.network.CallBack;

public class SignInPresenter extends BasePresenter<SignInContract.IModel, SignInContract.IView> implements SignInContract.IPresenter {

    public SignInPresenter(SignInContract.IView view) {
        super(view);
    }

    @Override
    protected SignInContract.IModel createModel() {
        // The model is created here and read through mModel in each request method.
        return new SignInModel();
    }

    @Override
    public void myDime() {
        mModel.myDime(new CallBack<MyDimeBean>() {
            @Override
            public void onSuccess(MyDimeBean bean) {
                if (bean!=null){
                    String status = bean.getStatus();
                    if (status.equals("1")){
                        // Only the res part of the response goes to the view, which reads the
                        // balance, records and templates from it.
                        mView.myDimeSucc(bean.getRes());
                    }else if (status.equals("-1")){
                        // The session has ended on the server side, so the app manager logs the
                        // user out instead of showing an error.
                        BassApplication.getAppManager().outLogin();
                    }else {
                        mView.myDimeError(bean.getMsg());
                    }
                }else {
                    // A null response is treated like a failure and gets the generic error text
                    // instead of a server message.
                    mView.myDimeError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.myDimeError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                // A network error gets its own string, separate from the generic failure text.
                mView.myDimeError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void lingjCoup(String msg) {
        mModel.lingjCoup(msg, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean bean) {
                if (bean!=null){
                    String status = bean.getStatus();
                    if (status.equals("1")){
                        // On success the server's message becomes the confirmation toast, and the
                        // view then fetches the data again.
                        mView.lingjCoupSucc(bean.getMsg());
                    }else if (status.equals("-1")){
                        BassApplication.getAppManager().outLogin();
                    }else {
                        // Exchange errors reuse myDimeError because the view shows every error the
                        // same way.
                        mView.myDimeError(bean.getMsg());
                    }
                }else {
                    mView.myDimeError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.myDimeError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.myDimeError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void signInSucc() {
        mModel.signInSucc(new CallBack<SingInSuccBean>() {
            @Override
            public void onSuccess(SingInSuccBean bean) {
                if (bean!=null){
                    String status = bean.getStatus();
                    if (status.equals("1")){
                        // The res part carries today's reward, which the view puts in its success
                        // toast.
                        mView.signInSucc(bean.getRes());
                    }else if (status.equals("-1")){
                        BassApplication.getAppManager().outLogin();
                    }else {
                        // Sign-in errors, such as a refusal from the server, appear as a toast
                        // through the shared error method.
                        mView.myDimeError(bean.getMsg());
                    }
                }else {
                    mView.myDimeError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.myDimeError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.myDimeError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
}
