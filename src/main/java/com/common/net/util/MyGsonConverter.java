/*
 * A Retrofit converter factory that reads every response body with one shared Gson into the
 * service method's declared type, ignoring the annotations.
 */
package com.common.net.util;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads each response body with Gson into the type the service method declares.
 */
public class MyGsonConverter extends Converter.Factory {

    private final Gson gson = new Gson();

    public static MyGsonConverter create() {
        return new MyGsonConverter();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return body -> {
            try {
                return gson.fromJson(body.charStream(), type);
            } finally {
                // Closing in finally releases the body's connection even when parsing throws.
                body.close();
            }
        };
    }
}
