/*
 * Describes one request: a subclass supplies the form fields through getParams, the subscriber set
 * at construction receives the outcome, and call unwraps the server envelope when this object is
 * used as an Rx map function.
 */
package com.common.net.entity;

import java.util.Map;

import rx.Subscriber;
import rx.functions.Func1;

/**
 * One request: its form fields, its subscriber, and the mapping of the envelope to its data.
 */
public abstract class BaseEntity<T> implements Func1<HttpResult<T>, T> {

    private final Subscriber subscriber;

    protected BaseEntity(Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    public abstract Map<String, String> getParams();

    public Subscriber getSubscriber() {
        return subscriber;
    }

    /**
     * A code other than 0 becomes an error whose message is the server's msg.
     */
    @Override
    public T call(HttpResult<T> result) {
        if (result.code != 0) {
            // The server's msg becomes the exception's message, which ProgressSubscriber.onError
            // passes on to the listener.
            throw new RuntimeException(result.msg);
        }
        return result.data;
    }
}
