package com.evrilix.smallnail.activitynews.system;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.bean.news.MyNewsBean;
import com.evrilix.smallnail.network.CallBack;

public class SystemNewsPresenter  extends BasePresenter<SystemNewsContract.IModel, SystemNewsContract.IView> implements SystemNewsContract.IPresenter {

  public  SystemNewsPresenter(SystemNewsContract.IView IView){
        super(IView);
  }

    @Override
    protected SystemNewsContract.IModel createModel() {
        return new SystemNewsModel();
    }

    @Override
    public void myNews() {

        mModel.myNews(new CallBack<MyNewsBean>() {
            @Override
            public void onSuccess(MyNewsBean dates) {
                if (dates != null) {
                    String state = dates.getStatus();
                    if (state.equals("1")) {
                        mView.myNewsSucc(dates.getRes());

                    } else if (state.equals("-1")) {
                        (BassApplication.getAppManager()).outLogin();
                    } else {
                        mView.myNewsError(dates.getMsg());
                    }
                } else {
                    mView.myNewsError(BassApplication.getAppManager().getString(R.string.app_error));
                }

            }

            @Override
            public void onFailure(Throwable e) {
                mView.myNewsError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.myNewsError(BassApplication.getAppManager().getString(R.string.app_error));
            }
        });

    }


    @Override
    public void setAllRead( String typeIDs) {
        mModel.setAllRead( typeIDs,new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean dates) {
                if (dates != null) {
                    String state = dates.getStatus();
                    if (state.equals("1")) {
                        mView.setAllReadSucc();

                    } else if (state.equals("-1")) {
                        (BassApplication.getAppManager()).outLogin();
                    } else {
                        mView.myNewsError(dates.getMsg());
                    }
                } else {
                    mView.myNewsError(BassApplication.getAppManager().getString(R.string.app_error));
                }

            }

            @Override
            public void onFailure(Throwable e) {
                mView.myNewsError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.myNewsError(BassApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
