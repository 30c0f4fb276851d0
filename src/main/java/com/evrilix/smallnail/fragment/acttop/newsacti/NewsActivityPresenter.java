/*
 * Turns model callbacks into view calls for both requests. A status of 1 counts as success, -1
 * logs the user out through the app manager, and any other status passes the server message to the
 * view. A null body or a failure shows the generic error string, and a network error shows the
 * network string. Like errors use the same kingHuodError path as list errors, so both appear as a
 * toast.
 */
package com.evrilix.smallnail.fragment.acttop.newsacti;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.home.HuodongListBean;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.network.CallBack;

public class NewsActivityPresenter extends BasePresenter<NewsActivityContract.IModel, NewsActivityContract.IView> implements NewsActivityContract.IPresenter {
    public NewsActivityPresenter(NewsActivityContract.IView view) {
        super(view);
    }

    @Override
    protected NewsActivityContract.IModel createModel() {
        return new NewsActivityModel();
    }

    @Override
    public void kingHuod(String pages, String dynam_type, String per) {
        mModel.kingHuod(pages, dynam_type, per, new CallBack<HuodongListBean>() {
            @Override
            public void onSuccess(HuodongListBean bean) {
                if (bean != null) {
                    String status = bean.getStatus();
                    // A null status would throw here, since equals is called on it directly.
                    if (status.equals("1")) {
                        mView.kingHuodSucc(bean.getRes());
                    }else if (status.equals("-1")) {
                        // On -1 the view gets no callback at all, so the list is left unchanged.
                        BassApplication.getAppManager().outLogin();
                    } else {
                        mView.kingHuodError(bean.getMsg());
                    }
                } else {
                    mView.kingHuodError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.kingHuodError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.kingHuodError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void zanHuod(String dataID) {
        mModel.zanHuod(dataID, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean bean) {
                if (bean != null) {
                    String status = bean.getStatus();
                    if (status.equals("1")) {
                        // Only this branch reaches zanHuodCommSucc, so a failed like never changes
                        // the row's local like state.
                        mView.zanHuodCommSucc(bean.getMsg());
                    }else if (status.equals("-1")) {
                        BassApplication.getAppManager().outLogin();
                    } else {
                        // Reuses the list error callback, which only shows a toast.
                        mView.kingHuodError(bean.getMsg());
                    }
                } else {
                    mView.kingHuodError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.kingHuodError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.kingHuodError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
}
