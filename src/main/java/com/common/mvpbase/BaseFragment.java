/*
 * Base for fragments that pair with a presenter. onAttach stores the host context in mContext, and
 * onCreateView calls initPresenter before initView, so a subclass's view-building code can already
 * use both mPresenter and mContext.
 */
package com.common.mvpbase;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * A tab page: the context is set on attach, then the presenter is made and the view built.
 */
public abstract class BaseFragment<P> extends Fragment implements BaseView {

    protected P mPresenter;
    protected Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before initView so the presenter exists when the view wires its listeners.
        initPresenter();
        return initView(inflater, container, savedInstanceState);
    }

    public abstract void initPresenter();

    public abstract View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
}
