/*
 * Presenter for the street-photo page. Each of its four requests goes to StreetPhotoModel with a
 * callback that reads the response bean's status string and drives the view. Status "1" passes the
 * data to the matching success method and "-1" calls the app manager's outLogin. Any other status,
 * a null bean, a failure or a network error goes to the view's myDynamicError, with either the
 * server message or a string resource. mModel and mView are inherited from BasePresenter.
 */
package com.evrilix.smallnail.fragment.hometop.street;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.home.HomeBannerBean;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.bean.my.CancelFollowBean;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
import com.evrilix.smallnail.network.CallBack;

import io.reactivex.disposables.Disposable;

public class StreetPhotoPresenter extends BasePresenter<StreetPhotoContract.IModel, StreetPhotoContract.IView>
		implements StreetPhotoContract.IPresenter {

	public StreetPhotoPresenter(StreetPhotoContract.IView view) {
		super(view);
	}

	@Override
	protected StreetPhotoContract.IModel createModel() {
		// Each presenter builds its own new StreetPhotoModel here.
		return new StreetPhotoModel();
	}


	@Override
	public void myDynamic(String p, String r, String m, String a, String createClientType, String speciesTypes, String serviceTypes, String type, String sort) {
		// The nine strings go to the model unchanged and in the same order. This callback is the
		// only one in this class that shows and hides the loading dialog.
		mModel.myDynamic(p, r, m, a, createClientType, speciesTypes, serviceTypes, type, sort, new CallBack<MyDynamicBean>() {

			@Override
			public void onStart(Disposable d) {
				// The dialog appears when the request subscribes, and onFinish hides it again.
				mView.showLoadingDialog();
			}

			@Override
			public void onSuccess(MyDynamicBean bean) {
				if (bean != null) {
					String status = bean.getStatus();
					if (status.equals("1")) {
						// Only the res payload is passed on, not the whole bean.
						mView.myDynamicSucc(bean.getRes());
					} else if (status.equals("-1")) {
						// A "-1" status calls outLogin, and the view gets no error message.
						BassApplication.getAppManager().outLogin();
					} else {
						mView.myDynamicError(bean.getMsg());
					}
				} else {
					// A null bean is treated as a generic error and shows the app_error string.
					mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_error));
				}
			}

			@Override
			public void onFailure(Throwable e) {
				// A failure and a network error differ only in the string they show: app_error
				// here, app_network in onNetError.
				mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_error));
			}

			@Override
			public void onFinish() {
				mView.hideLoadingDialog();
			}

			@Override
			public void onNetError() {
				mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_network));
			}
		});
	}

	@Override
	public void cancelFollow(String sellerUserGuid) {
		// No onStart or onFinish is overridden, so this request shows no loading dialog.
		mModel.cancelFollow(sellerUserGuid, new CallBack<CancelFollowBean>() {

			@Override
			public void onSuccess(CancelFollowBean bean) {
				if (bean != null) {
					String status = bean.getStatus();
					if (status.equals("1")) {
						// The whole bean goes to cancelFollowSucc, not just a payload.
						mView.cancelFollowSucc(bean);
					} else if (status.equals("-1")) {
						BassApplication.getAppManager().outLogin();
					} else {
						// Errors from this request also go through myDynamicError, because the
						// view has no separate error method for it.
						mView.myDynamicError(bean.getMsg());
					}
				} else {
					mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_error));
				}
			}

			@Override
			public void onFailure(Throwable e) {
				mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_error));
			}

			@Override
			public void onNetError() {
				mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_network));
			}
		});
	}

	@Override
	public void clickZan(String objectGuid) {
		// Handles the result like cancelFollow: no loading dialog, and every error path goes to
		// myDynamicError.
		mModel.clickZan(objectGuid, new CallBack<ClickZanBean>() {

			@Override
			public void onSuccess(ClickZanBean bean) {
				if (bean != null) {
					String status = bean.getStatus();
					if (status.equals("1")) {
						// The whole bean goes to clickZanSucc.
						mView.clickZanSucc(bean);
					} else if (status.equals("-1")) {
						BassApplication.getAppManager().outLogin();
					} else {
						mView.myDynamicError(bean.getMsg());
					}
				} else {
					mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_error));
				}
			}

			@Override
			public void onFailure(Throwable e) {
				mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_error));
			}

			@Override
			public void onNetError() {
				mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_network));
			}
		});
	}

	@Override
	public void homeBanner() {
		mModel.homeBanner(new CallBack<HomeBannerBean>() {

			@Override
			public void onSuccess(HomeBannerBean bean) {
				if (bean != null) {
					String status = bean.getStatus();
					if (status.equals("1")) {
						// As in myDynamic, only the res payload reaches the view.
						mView.homeBannerSucc(bean.getRes());
					} else if (status.equals("-1")) {
						BassApplication.getAppManager().outLogin();
					} else {
						mView.myDynamicError(bean.getMsg());
					}
				} else {
					mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_error));
				}
			}

			@Override
			public void onFailure(Throwable e) {
				mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_error));
			}

			@Override
			public void onNetError() {
				mView.myDynamicError(BassApplication.getAppManager().getString(R.string.app_network));
			}
		});
	}

}
