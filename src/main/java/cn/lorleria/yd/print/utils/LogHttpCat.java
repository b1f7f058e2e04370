/*
 * An OkHttp interceptor that logs the method, URL and body of each request before it proceeds, and
 * the status code, URL and body of the response once it returns.
 */
package cn.lorleria.yd.print.utils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * Logs each request and its response through LogCat and passes both on unchanged.
 */
public class LogHttpCat implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String body = "";
        if (request.body() != null) {
            Buffer buffer = new Buffer();
            // writeTo copies the request body into a scratch buffer for the log line; the request
            // object itself is what proceeds.
            request.body().writeTo(buffer);
            body = buffer.readUtf8();
        }
        LogCat.e("请求->" + request.method() + " " + request.url() + " " + body);
        Response response = chain.proceed(request);
        // peekBody reads a copy of the body, up to Long.MAX_VALUE bytes, so the caller can still
        // read the response after it has been logged.
        LogCat.e("响应->" + response.code() + " " + request.url() + " " + response.peekBody(Long.MAX_VALUE).string());
        return response;
    }
}
