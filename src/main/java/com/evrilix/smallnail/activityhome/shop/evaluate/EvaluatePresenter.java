/*
 * Runs the review-list request through EvaluateModel and turns each response into exactly one view
 * callback, except when the server reports the user as not logged in.
 */
package com.evrilix.smallnail.activityhome.shop.evaluate;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.shop.EvaluateBean;
import com.evrilix.smallnail.network.CallBack;

public class EvaluatePresenter extends BasePresenter<EvaluateContract.IModel, EvaluateContract.IView> implements EvaluateContract.IPresenter {
    public EvaluatePresenter(EvaluateContract.IView iView) {
        super(iView);
    }

    @Override
    protected EvaluateContract.IModel createModel() {
        return new EvaluateModel();
    }

    //评价列表
    @Override
    public void evaluateList(String goodsid,String pages) {
        mModel.evaluateList(goodsid, pages, new CallBack<EvaluateBean>() {
            @Override
            public void onSuccess(EvaluateBean bean) {
                //接口返回数据正确
                if(bean!=null){
                    String status = bean.getStatus();
                    //请求成功
                    if(status.equals("1")){
                        mView.evaluateListSucc(bean.getRes());
                    }
                    //未登录
                    else if(status.equals("-1")){
                        // Since no view callback follows, evaluateListError does not roll back
                        // pages in this case.
                        BassApplication.getAppManager().outLogin();
                    }
                    //其他错误
                    else {
                        mView.evaluateListError(bean.getMsg());
                    }
                }
                else{
                    //接口返回接口为空，走到请求失败那一步
                    mView.evaluateListError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            // A null body, a thrown failure and a network error all surface the same generic
            // app_error text to the view.
            @Override
            public void onFailure(Throwable t) {
                mView.evaluateListError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.evaluateListError(BassApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

}
