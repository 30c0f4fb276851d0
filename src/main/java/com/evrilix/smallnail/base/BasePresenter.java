/*
 * Links a view to a model. createModel() is called from this constructor, before any subclass
 * fields are initialized, and mContext stays null with the one-argument constructor.
 */
package com.evrilix.smallnail.base;

import android.content.Context;

public abstract class BasePresenter<M extends IBaseModel, V extends IBaseView> implements IBasePresenter {

    protected V mView;
    protected M mModel;
    protected Context mContext;

    public BasePresenter(V view) {
        this(view,null);
    }

    public BasePresenter(V view,Context context) {
        mView = view;
        mModel = createModel();
        this.mContext = context;
    }

    @Override
    public void onDestroy() {

    }

    protected abstract M createModel();
}
