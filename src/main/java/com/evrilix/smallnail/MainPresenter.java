/*
 * Drives the main screen by asking MainModel for data and turning each callback outcome into a
 * view call. For news, a status of "1" delivers the result list, "-1" triggers an app-wide logout,
 * and any other status shows the server's message. A null body, a failure or a network error each
 * show a string resource instead. For update, only a status of "1" reaches the view; every other
 * outcome is dropped without a call.
 */
package com.evrilix.smallnail;

import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.UpdateBean;
import com.evrilix.smallnail.bean.news.MyNewsBean;
import com.evrilix.smallnail.network.CallBack;

public class MainPresenter extends BasePresenter<MainContract.IModel,MainContract.IView> implements MainContract.IPresenter {




    public MainPresenter(MainContract.IView iView) {
        super(iView);
    }


    @Override
    protected MainContract.IModel createModel() {
        return new MainModel();
    }

    @Override
    public void myNews() {
        mModel.myNews(new CallBack<MyNewsBean>() {
            @Override
            public void onSuccess(MyNewsBean myNewsBean) {
                if (myNewsBean != null) {
                    String miui = myNewsBean.getStatus();
                    // Status is compared as a string: "1" passes getRes() to the view, "-1" logs
                    // out, and any other value, for example "0", shows getMsg().
                    if (miui.equals("1")) {
                        mView.myNewsSucc(myNewsBean.getRes());
                    }else if (miui.equals("-1")){
                        // On "-1" the view gets no error callback; the logout handles the screen
                        // change.
                        BassApplication.getAppManager().outLogin();
                    }else {
                        mView.myNewsError(myNewsBean.getMsg());
                    }
                }else {
                    mView.myNewsError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.myNewsError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.myNewsError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void update() {
        mModel.update(new CallBack<UpdateBean>() {
            @Override
            public void onSuccess(UpdateBean updateBean) {
                if (updateBean != null) {
                    // Only status "1" produces a view call here; a null body, any other status, a
                    // failure or a network error all leave the view untouched.
                    if (updateBean.getStatus().equals("1")) {
                        mView.updateSucc(updateBean.getRes());
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }

            @Override
            public void onNetError() {

            }
        });
    }
}
