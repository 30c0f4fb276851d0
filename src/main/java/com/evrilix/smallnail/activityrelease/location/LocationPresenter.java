/*
 * Presenter for the location screen; it passes the view to BasePresenter and supplies a
 * LocationModel when createModel is called.
 */
package com.evrilix.smallnail.activityrelease.location;

import com.evrilix.smallnail.base.BasePresenter;

public class LocationPresenter extends BasePresenter<LocationContract.IModel, LocationContract.IView> implements LocationContract.IPresenter {
    public LocationPresenter(LocationContract.IView iView) {
        super(iView);
    }

    @Override
    protected LocationContract.IModel createModel() {
        return new LocationModel();
    }
}
