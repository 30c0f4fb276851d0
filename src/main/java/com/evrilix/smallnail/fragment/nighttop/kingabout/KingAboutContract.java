/*
 * Declares the view, presenter and model roles for a web-page fragment; none adds methods beyond
 * the base interfaces.
 */
package com.evrilix.smallnail.fragment.nighttop.kingabout;

import com.evrilix.smallnail.base.IBaseModel;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IFunction;

public interface KingAboutContract {
    interface IView extends IFunction {

    }

    interface IPresenter extends IBasePresenter {

    }

    interface IModel extends IBaseModel {

    }
}
