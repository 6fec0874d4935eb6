/*
 * The progress hooks that every MVP screen here offers its presenter.
 */
package com.common.mvpbase;

/**
 * What every screen of the MVP pattern offers its presenter.
 */
public interface BaseView {

    void showProgress();

    void hideProgress();
}
