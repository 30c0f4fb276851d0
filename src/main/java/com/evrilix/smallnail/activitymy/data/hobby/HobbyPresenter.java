/*
 * Connects HobbyActivity to HobbyModel. Each request method passes a CallBack to the model and
 * turns the outcome into view calls. Both callbacks map status the same way: "1" is success, "-1"
 * calls outLogin on the app manager, and any other status shows the server's msg. A null body, a
 * failure or a network error shows one of two string resources instead. Every error, including
 * submit errors, goes to getHobbyError.
 */
package com.evrilix.smallnail.activitymy.data.hobby;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.editdata.HobbyBean;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.network.CallBack;

public class HobbyPresenter extends BasePresenter<HobbyContract.IModel,HobbyContract.IView> implements HobbyContract.IPresenter{
    public HobbyPresenter(HobbyContract.IView view) {
        super(view);
    }

    @Override
    protected HobbyContract.IModel createModel() {
        return new HobbyModel();
    }

    @Override
    public void getHobby() {
        mModel.getHobby(new CallBack<HobbyBean>() {
            @Override
            public void onSuccess(HobbyBean checkBean) {
                if (checkBean!=null){
                    String status = checkBean.getStatus();
                    // status is compared with equals, so a response without a status would throw
                    // here.
                    if (status.equals("1")) {
                        mView.getHobbySucc(checkBean.getRes());
                    } else if (status.equals("-1")) {
                        // Logs the user out; the view gets no callback on this path.
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.getHobbyError(checkBean.getMsg());
                    }
                }else {
                    // A null body is reported with the same app_error text as onFailure.
                    mView.getHobbyError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Failures use app_error, while onNetError uses app_network, so the user sees
                // which kind occurred.
                mView.getHobbyError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.getHobbyError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void perfectDta(String gender, String imgs, String name,String birthDate, String professionName, String hobbyIDs) {
        mModel.perfectDta(gender, imgs,name, birthDate, professionName, hobbyIDs, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean checkBean) {
                if (checkBean!=null){
                    String status = checkBean.getStatus();
                    if (status.equals("1")) {
                        // The server's msg is passed on; the activity toasts it before navigating
                        // away.
                        mView.perfectDtaSucc(checkBean.getMsg());
                    } else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        // Reuses the load-error callback, so a rejected submit appears as a toast
                        // and the user stays on the screen.
                        mView.getHobbyError(checkBean.getMsg());
                    }
                }else {
                    mView.getHobbyError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.getHobbyError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.getHobbyError(BassApplication.getAppManager().getString(R.string.app_network));
            }

        });
    }
}
