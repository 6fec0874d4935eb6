/*
 * Wraps a ProgressSubscriber and a map of raw values into a form POST whose fields are turned into
 * strings only when getParams is called.
 */
package com.common.net.entity;

import com.common.net.subscribers.ProgressSubscriber;

import java.util.HashMap;
import java.util.Map;

/**
 * A form POST: each value is sent as its text, a null value as "".
 */
public class SubjectPost extends BaseEntity<Object> {

    private final Map<String, Object> params;

    public SubjectPost(ProgressSubscriber subscriber, Map<String, Object> params) {
        super(subscriber);
        this.params = params;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> form = new HashMap<>();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            // Builds a new map on each call, so the caller's map is never changed. Example: an
            // EditText's Editable becomes its typed text, and the Integer 0 becomes "0".
            form.put(e.getKey(), e.getValue() == null ? "" : e.getValue().toString());
        }
        return form;
    }
}
