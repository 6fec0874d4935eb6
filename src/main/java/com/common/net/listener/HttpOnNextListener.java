/*
 * The callbacks a request's subscriber forwards, in order: onStart, then onNext or onFail, with
 * onComplete reached only when the request succeeds.
 */
package com.common.net.listener;

/**
 * Receives the outcome of one request: onNext gets the envelope's data, onFail a text to show.
 */
public interface HttpOnNextListener {

    void onStart();

    void onNext(Object o);

    void onFail(Object o);

    void onComplete();
}
