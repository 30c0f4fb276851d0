/*
 * Asks the model for a page and turns the reply into one view call or a logout. A non-null reply
 * with status 1 passes its result to the view, and status -1 logs the user out through the app
 * manager. Any other status, a null reply, a failure or a network error reaches the view as an
 * error text, the last three using string resources.
 */
package com.evrilix.smallnail.fragment.mydime.dimerecord;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.my.dime.DimeRecordBean;
import com.evrilix.smallnail.network.CallBack;

public class DimeRecordPresenter extends BasePresenter<DimeRecordContract.IModel,DimeRecordContract.IView> implements DimeRecordContract.IPresenter {
    public DimeRecordPresenter(DimeRecordContract.IView mView) {
        super(mView);
    }

    @Override
    protected DimeRecordContract.IModel createModel() {
        return new DimeRecordModel();
    }

    @Override
    public void dimeRecord(String page) {
        mModel.dimeRecord(page, new CallBack<DimeRecordBean>() {
            @Override
            public void onSuccess(DimeRecordBean dimeRecordBean) {
                if (dimeRecordBean!=null){
                    String status = dimeRecordBean.getStatus();
                    // A -1 status ends the session without calling the view, so the fragment keeps
                    // its incremented page counter in that case.
                    if (status.equals("1")){
                        mView.dimeRecordSucc(dimeRecordBean.getRes());
                    } else if (status.equals("-1")){
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.dimeRecordError(dimeRecordBean.getMsg());
                    }
                }else {
                    mView.dimeRecordError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.dimeRecordError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.dimeRecordError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
}
