/*
 * Defines the three roles for loading one club's artist list: the presenter's yirenList passes a
 * club id to the model, which fetches a YirenListBean through a CallBack, and the view gets the
 * list or an error message.
 */
package com.evrilix.smallnail.fragment.nighttop.kingartist;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.home.YirenListBean;
import com.evrilix.smallnail.network.CallBack;

import java.util.List;

public interface KingArtistContract {


    interface IView extends IFunction {

        void yirenListSucc(List<YirenListBean.ResBean> dataBean);

        void yirenListError(String msg);

    }

    interface IPresenter extends IBasePresenter {


        void yirenList(String  nightID );


    }

    interface IModel extends IBaseModel {


        void yirenList(String  nightID , CallBack<YirenListBean> callback);



    }

}
