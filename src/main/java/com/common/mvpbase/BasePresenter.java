package com.common.mvpbase;

/**
 * Holds the view that a presenter reports to.
 */
public class BasePresenter<V> {

    protected V mView;

    public void attachView(V view) {
        this.mView = view;
    }
}
