/*
 * Stores the view a presenter reports to, and offers reply, which adapts two callbacks into an
 * HttpOnNextListener for requests; mView stays null until attachView runs.
 */
package com.common.mvpbase;

import com.common.net.listener.HttpOnNextListener;

import java.util.function.Consumer;

/**
 * Holds the view that a presenter reports to.
 */
public class BasePresenter<V> {

    protected V mView;

    public void attachView(V view) {
        this.mView = view;
    }

    /**
     * A listener that hands the data to next and the server's message to fail.
     */
    protected static HttpOnNextListener reply(Consumer<Object> next, Consumer<String> fail) {
        return new HttpOnNextListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onNext(Object o) {
                next.accept(o);
            }

            @Override
            public void onFail(Object o) {
                // ProgressSubscriber always passes a non-null String here, so toString returns it
                // unchanged.
                fail.accept(o.toString());
            }

            @Override
            public void onComplete() {

            }
        };
    }
}
