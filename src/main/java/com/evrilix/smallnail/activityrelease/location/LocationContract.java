/*
 * Empty presenter, view and model interfaces that tie the location screen to the base MVP types.
 */
package com.evrilix.smallnail.activityrelease.location;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;

public interface LocationContract {
    interface IPresenter extends IBasePresenter {
    }

    interface IView extends IFunction {
    }

    interface IModel extends IBaseModel {
    }

}
