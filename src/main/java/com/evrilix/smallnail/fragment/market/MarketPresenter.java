/*
 * Presenter for the market screen that only creates a MarketModel for its view and declares no
 * requests of its own.
 */
package com.evrilix.smallnail.fragment.market;

import com.evrilix.smallnail.base.BasePresenter;

public class MarketPresenter extends BasePresenter<MarketContract.IModel, MarketContract.IView> implements MarketContract.IPresenter {
    public MarketPresenter(MarketContract.IView iView) {
        super(iView);
    }

    @Override
    protected MarketContract.IModel createModel() {
        return new MarketModel();
    }
}
