/*
 * Presenter for the web-page fragment; it hands the view to BasePresenter and supplies a
 * KingAboutModel, adding no requests.
 */
package com.evrilix.smallnail.fragment.nighttop.kingabout;

import com.evrilix.smallnail.base.BasePresenter;

public class KingAboutPresenter extends BasePresenter<KingAboutContract.IModel, KingAboutContract.IView> implements KingAboutContract.IPresenter {
    public KingAboutPresenter(KingAboutContract.IView view) {
        super(view);
    }

    @Override
    protected KingAboutContract.IModel createModel() {
        return new KingAboutModel();
    }
}
