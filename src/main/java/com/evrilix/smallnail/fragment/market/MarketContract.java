/*
 * Declares empty view, model and presenter roles for the market screen, so its classes add nothing
 * beyond the base interfaces.
 */
package com.evrilix.smallnail.fragment.market;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;

public interface MarketContract {

    interface IView extends IFunction {
    }

    interface IModel extends IBaseModel {
    }

    interface IPresenter extends IBasePresenter {}
}
