/*
 * Wraps an OkHttp RequestBody to report upload progress: writeTo sends the delegate's bytes
 * through a counting sink, which calls the listener after each write with the running total and
 * the delegate's length.
 */
package com.renvizo.earlyEducation.tool.net;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * 带进度监听的RequestBody
 *
 */
public class CountingRequestBody extends RequestBody {

    protected RequestBody requestBody;
    protected Listener listener;
    protected CountingSink countingSink;

    public CountingRequestBody(RequestBody requestBody, Listener listener) {
        this.requestBody = requestBody;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public long contentLength() {
        // A delegate IOException yields -1, which listeners then receive as the total.
        try {
            return requestBody.contentLength();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return -1;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // A new sink for each writeTo restarts the count, so a repeated write reports from zero
        // again.
        countingSink = new CountingSink(sink);
        BufferedSink bufferedSink = Okio.buffer(countingSink);
        requestBody.writeTo(bufferedSink);
        // Pushes the buffered bytes through the counting sink; without this, the last chunk may
        // never be counted.
        bufferedSink.flush();
    }

    protected final class CountingSink extends ForwardingSink {
        private long bytesWritten = 0;

        public CountingSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);
            bytesWritten += byteCount;
            // listener must be non-null; e.g. writes of 4000 and 1000 bytes on a 5000-byte body
            // report 4000/5000, then 5000/5000.
            listener.onRequestProgress(bytesWritten, contentLength());
        }
    }

    public interface Listener {
        void onRequestProgress(long bytesWritten, long contentLength);
    }
}
