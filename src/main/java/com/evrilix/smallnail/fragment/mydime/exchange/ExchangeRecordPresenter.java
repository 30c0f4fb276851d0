/*
 * Asks the model for a page of exchange records and turns the reply into one view call or a
 * logout. A non-null reply with status 1 passes its result to the view, and status -1 logs the
 * user out through the app manager. Any other status, a null reply, a failure or a network error
 * reaches the view as an error text, the last three using string resources.
 */
package com.evrilix.smallnail.fragment.mydime.exchange;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.my.dime.ExchangeRecordBean;
import com.evrilix.smallnail.network.CallBack;

public class ExchangeRecordPresenter extends BasePresenter<ExchangeRecordContract.IModel,ExchangeRecordContract.IView> implements ExchangeRecordContract.IPresenter {
    public ExchangeRecordPresenter(ExchangeRecordContract.IView mView) {
        super(mView);
    }

    @Override
    protected ExchangeRecordContract.IModel createModel() {
        return new ExchangeRecordModel();
    }

    @Override
    public void exchangeRecord(String page) {
        mModel.exchangeRecord(page, new CallBack<ExchangeRecordBean>() {
            @Override
            public void onSuccess(ExchangeRecordBean exchangeRecord) {
                if (exchangeRecord!=null){
                    String status = exchangeRecord.getStatus();
                    // A -1 status ends the session without calling the view, so the fragment keeps
                    // its incremented page counter in that case.
                    if (status.equals("1")){
                        mView.exchangeRecordSucc(exchangeRecord.getRes());
                    } else if (status.equals("-1")){
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.exchangeRecordError(exchangeRecord.getMsg());
                    }
                }else {
                    mView.exchangeRecordError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.exchangeRecordError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                // Network errors get their own message resource, separate from the generic failure
                // text.
                mView.exchangeRecordError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
}
