/*
 * Passes each model result on to the view according to the response status string. "1" is success,
 * "-1" logs the user out through the app manager without calling the view, and any other status
 * shows the server's message. A null response or a failure shows the app_error string, and a
 * network error shows app_network. Both actions report errors through dingzuoError, so a failed
 * artist-list load looks the same as a failed booking.
 */
package com.evrilix.smallnail.activityhome.dingzuo;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.home.YirenListBean;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.network.CallBack;

public class DingzuoPresenter extends BasePresenter<DingzuoContract.IModel,DingzuoContract.IView> implements DingzuoContract.IPresenter{
    public DingzuoPresenter(DingzuoContract.IView iView) {
        // The superclass stores the view as mView; createModel supplies the mModel used by both
        // actions.
        super(iView);
    }

    @Override
    protected DingzuoContract.IModel createModel() {
        return new DingzuoModel();
    }

    @Override
    public void yirenList(String ncid) {
        mModel.yirenList(ncid, new CallBack<YirenListBean>() {
            @Override
            public void onSuccess(YirenListBean yirenListBean) {
                if(yirenListBean != null) {
                    String status = yirenListBean.getStatus();
                    // On success only the res list goes to the view; the list message is not
                    // shown.
                    if(status.equals("1")) {
                        mView.yirenListSucc(yirenListBean.getRes());
                    }else if(status.equals("-1")) {
                        // The view is not told on logout, so the screen shows no toast in this
                        // case.
                        BassApplication.getAppManager().outLogin();
                    }else {
                        mView.dingzuoError(yirenListBean.getMsg());
                    }
                }else {
                    mView.dingzuoError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.dingzuoError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.dingzuoError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void dingzuoYir(String artist, String name, String phone, String date, String arrive, String consump) {
        mModel.dingzuoYir(artist, name, phone, date, arrive, consump, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean smsCodeBean) {
                if(smsCodeBean != null) {
                    String status = smsCodeBean.getStatus();
                    if(status.equals("1")) {
                        // The server's message is handed to the view, which shows it and closes
                        // the form.
                        mView.dingzuoSucc(smsCodeBean.getMsg());
                    }else if(status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    }else {
                        mView.dingzuoError(smsCodeBean.getMsg());
                    }
                }else {
                    mView.dingzuoError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // The throwable is not passed on; the user sees only the generic error string.
                mView.dingzuoError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.dingzuoError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
}
