/*
 * Presenter for the talent page. homeBanner asks TalentModel for banner data and reads the status
 * as StreetPhotoPresenter does: "1" sends the res payload to homeBannerSucc, "-1" calls outLogin,
 * and anything else goes to myDynamicError.
 */
package com.evrilix.smallnail.fragment.hometop.talent;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BasePresenter;
import com.evrilix.smallnail.bean.home.HomeBannerBean;
import com.evrilix.smallnail.network.CallBack;

public class TalentPresenter extends BasePresenter<TalentContract.IModel, TalentContract.IView>
		implements TalentContract.IPresenter {

	public TalentPresenter(TalentContract.IView view) {
		super(view);
	}

	@Override
	protected TalentContract.IModel createModel() {
		return new TalentModel();
	}


	@Override
	public void homeBanner() {
		// No onStart or onFinish is overridden, so the banner request shows no loading dialog.
		mModel.homeBanner(new CallBack<HomeBannerBean>() {

			@Override
			public void onSuccess(HomeBannerBean bean) {
				if (bean != null) {
					String status = bean.getStatus();
					if (status.equals("1")) {
						mView.homeBannerSucc(bean.getRes());
					} else if (status.equals("-1")) {
						BassApplication.getAppManager().outLogin();
					} else {
						mView.myDynamicError(bean.getMsg());
					}
				} else {
					// A null bean and onFailure both show app_error, while onNetError shows
					// app_network.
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
