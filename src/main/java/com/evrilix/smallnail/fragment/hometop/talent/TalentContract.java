/*
 * Defines the view, presenter and model roles for the talent page's banner request. The
 * presenter's homeBanner drives the model's callback-based homeBanner, and results come back
 * through homeBannerSucc or myDynamicError.
 */
package com.evrilix.smallnail.fragment.hometop.talent;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.home.HomeBannerBean;
import com.evrilix.smallnail.network.CallBack;

public interface TalentContract {

	interface IView extends IFunction {

		void myDynamicError(String msg);

		void homeBannerSucc(HomeBannerBean.ResBean bean);

	}

	interface IPresenter extends IBasePresenter {


		void homeBanner();

	}

	interface IModel extends IBaseModel {


		void homeBanner(CallBack<HomeBannerBean> callBack);
	}

}
