/*
 * An OkHttp interceptor that gzips outgoing request bodies: a request with a body and no
 * Content-Encoding header is rebuilt with Content-Encoding gzip and a body that compresses while
 * it is written, and other requests pass through unchanged.
 */
package com.renvizo.earlyEducation.tool.net;

import java.io.IOException;

import kt.api.ui.Logger.ktlog;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

public class GzipRequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        // Skipping requests that already declare an encoding keeps a body from being compressed
        // twice or labelled wrongly.
        if (originalRequest.body() == null || originalRequest.header("Content-Encoding") != null) {
            return chain.proceed(originalRequest);
        }
        Request compressedRequest = originalRequest.newBuilder()
                .header("Content-Encoding", "gzip")
                .method(originalRequest.method(), createGzipBody(originalRequest.body()))
                .build();
        return chain.proceed(compressedRequest);
    }

    /**
     * 根据原始requestBody转化成gzip格式的requestBody
     */
    private RequestBody createGzipBody(final RequestBody body) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                ktlog.i("gzip! contentType:" + body.contentType());
                return body.contentType();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                BufferedSink gzipSink = Okio.buffer(new GzipSink(sink));
                body.writeTo(gzipSink);
                // Closing the gzip sink writes the gzip trailer and also closes the sink passed
                // in.
                gzipSink.close();
            }

            @Override
            public long contentLength() throws IOException {
                // -1 marks the length as unknown, because the compressed size is only known after
                // writing.
                return -1;
            }
        };
    }
}
