/*
 * All posts share one AsyncHttpClient. The call returns at once, and the handler later receives
 * the reply text or the failure.
 */
package com.raltatro.misky.util;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

/**
 * Plain form POSTs whose reply the caller reads itself.
 */
public class HttpUtils {

    private static final AsyncHttpClient client = new AsyncHttpClient();

    public static void post(String url, RequestParams params, TextHttpResponseHandler handler) {
        client.post(url, params, handler);
    }
}
