/*
 * Runs each comment action through the model and turns the reply into a view call. All four
 * methods share one pattern. Status "1" is success, and "-1" logs the user out through the app
 * manager without telling the view. Any other status shows the server's message, and a null bean,
 * a failure or a network error shows a fixed string resource. Errors from every action go through
 * yedianCommError, so the view has a single error path.
 */
package com.evrilix.smallnail.fragment.hgtop.redintroduce;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.home.YedianCommentBean;
import com.evrilix.smallnail.bean.login.SmsCodeBean;
import com.evrilix.smallnail.network.CallBack;

public class RedIntroducePresenter extends BasePresenter<RedIntroduceContract.IModel,RedIntroduceContract.IView> implements RedIntroduceContract.IPresenter{

    public RedIntroducePresenter(RedIntroduceContract.IView iView) {
        super(iView);
    }

    @Override
    protected RedIntroduceContract.IModel createModel() {
        return new RedIntroduceModel();
    }

    @Override
    public void yedianComm(String nightClubID) {
        mModel.yedianComm(nightClubID, new CallBack<YedianCommentBean>() {
            @Override
            public void onSuccess(YedianCommentBean bean) {
                if(bean != null){
                    String status = bean.getStatus();
                    // Success passes the list even when it is null or empty; the view chooses
                    // between the list and the empty state.
                    if(status.equals("1")){
                        mView.yedianCommSucc(bean.getRes());
                    }else if(status.equals("-1")){
                        // Status -1 signs the user out, and the view gets no call, so no toast or
                        // reload follows.
                        BassApplication.getAppManager().outLogin();
                    }else {
                        mView.yedianCommError(bean.getMsg());
                    }
                }else {
                    // A null bean is handled like a failure and shows the generic app_error text.
                    mView.yedianCommError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.yedianCommError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                // onNetError uses app_network rather than app_error, so connection problems get
                // their own message.
                mView.yedianCommError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void commentHongg(String nightClubID, String comment, String commentID) {
        mModel.commentHongg(nightClubID, comment, commentID, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean bean) {
                if(bean != null){
                    String status = bean.getStatus();
                    if(status.equals("1")){
                        // Success forwards the server's message; the view then resets the input
                        // and reloads the list.
                        mView.commHonggSucc(bean.getMsg());
                    }else if(status.equals("-1")){
                        BassApplication.getAppManager().outLogin();
                    }else {
                        // Errors from posting use the same view method as loading errors, so they
                        // appear as the same kind of toast.
                        mView.yedianCommError(bean.getMsg());
                    }
                }else {
                    mView.yedianCommError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.yedianCommError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.yedianCommError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void zanHonggComm(String commentID) {
        mModel.zanHonggComm(commentID, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean bean) {
                if(bean != null){
                    String status = bean.getStatus();
                    if(status.equals("1")){
                        // A successful like passes the server's message, and the view reloads the
                        // list to show the updated state.
                        mView.zanHonggSucc(bean.getMsg());
                    }else if(status.equals("-1")){
                        BassApplication.getAppManager().outLogin();
                    }else {
                        mView.yedianCommError(bean.getMsg());
                    }
                }else {
                    mView.yedianCommError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.yedianCommError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.yedianCommError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }

    @Override
    public void delHonggComm(String commentID) {
        mModel.delHonggComm(commentID, new CallBack<SmsCodeBean>() {
            @Override
            public void onSuccess(SmsCodeBean bean) {
                if(bean != null){
                    String status = bean.getStatus();
                    if(status.equals("1")){
                        // A successful delete reuses zanHonggSucc, which shows the message and
                        // reloads the list; there is no view method for deletion alone.
                        mView.zanHonggSucc(bean.getMsg());
                    }else if(status.equals("-1")){
                        BassApplication.getAppManager().outLogin();
                    }else {
                        mView.yedianCommError(bean.getMsg());
                    }
                }else {
                    mView.yedianCommError(BassApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Failures here show the same generic text as the other actions.
                mView.yedianCommError(BassApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.yedianCommError(BassApplication.getAppManager().getString(R.string.app_network));
            }
        });
    }
}
