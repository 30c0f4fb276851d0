/*
 * Defines the three roles for loading the friend list: the view gets either the friends as grouped
 * ResBean entries or an error text, the model sends the location-based request, and the presenter
 * connects the two.
 */
package com.evrilix.smallnail.fragment.mailpager.friends;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;
import com.evrilix.smallnail.bean.my.MyFriendBean;
import com.evrilix.smallnail.network.CallBack;

import java.util.List;

public interface FriendsContract {
    interface IView extends IFunction {
        void myFriendSucc(List<MyFriendBean.ResBean> data);
        void myFriendError(String err);
    }

    interface IModel extends IBaseModel {
        void myFriend(String latitude, String longitude,CallBack<MyFriendBean> callBack);
    }

    interface IPresenter extends IBasePresenter {
        void myFriend(String latitude, String longitude);
    }

}
