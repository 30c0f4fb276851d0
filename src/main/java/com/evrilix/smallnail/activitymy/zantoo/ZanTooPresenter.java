/*
 * Forwards a page request to ZanTooModel and sorts the reply for the view. A status of "1" passes
 * the res part to zanTooSucc. "-1" logs the user out through the app manager and does not notify
 * the view. Any other status, or a null body, becomes zanTooError with the server message or a
 * generic error string. Request failures map to the generic error string and network errors to the
 * network string.
 */
package com.evrilix.smallnail.activitymy.zantoo;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.my.ZanTooBean;
import com.evrilix.smallnail.network.CallBack;

public class ZanTooPresenter extends BasePresenter<ZanTooContract.IModel, ZanTooContract.IView> implements ZanTooContract.IPresenter{

    public ZanTooPresenter(ZanTooContract.IView view) {
        super(view);
    }

    @Override
    protected ZanTooContract.IModel createModel() {
        return new ZanTooModel();
    }

    @Override
    public void zanToo(String page) {
        mModel.zanToo(page, new CallBack<ZanTooBean>() {
            @Override
            public void onSuccess(ZanTooBean object) {
                if (object !=null){
                    String status = object.getStatus();
                    if (status.equals("1")){
                        mView.zanTooSucc(object.getRes());
                    }else if (status.equals("-1")){
                        // No view method is called on this path, so the activity's pages counter
                        // is not rolled back.
                        BassApplication.getAppManager().outLogin();
                    }else {
                        mView.zanTooError(object.getMsg());
                    }
                }else {
                    mView.zanTooError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.zanTooError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.zanTooError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

}
