/*
 * Holds one process-wide pair of OkHttp clients: a general client and one with longer read and
 * write timeouts for file uploads. init() must run before getSimpleClient or getFileClient,
 * because both return null until then. Clients get their timeouts, SSL setup and debug interceptor
 * from getCommonOkHttpClient.
 */
package com.renvizo.earlyEducation.tool.net;

import com.renvizo.earlyEducation.tool.util.DebugUtils;
import com.renvizo.earlyEducation.tool.util.OkHttpSSLUtil;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.OkHttpClient;

public class OkHttpManager {
    public static volatile OkHttpManager mInstance;
    private OkHttpClient mOkHttpClient;
    private OkHttpClient mFileOkHttp;

    /**
     * Uses double-checked locking on the volatile field, so concurrent first calls create only one
     * instance.
     */
    public static OkHttpManager getInstance() {
        if (mInstance == null) {
            synchronized (OkHttpManager.class) {
                if (mInstance == null) {
                    mInstance = new OkHttpManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * The timeouts are in seconds. isHandleHttpsError is passed to the debug interceptor setup.
     */
    public OkHttpClient getCommonOkHttpClient(int connectionTime, int readTime, int writeTime, boolean isHandleHttpsError) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(connectionTime, TimeUnit.SECONDS)
                .readTimeout(readTime, TimeUnit.SECONDS)
                .writeTimeout(writeTime, TimeUnit.SECONDS);
        OkHttpSSLUtil.applySslCertificate(builder, "");
        DebugUtils.addNetworkDebugInterceptor(builder, isHandleHttpsError);
        return builder.build();
    }

    /**
     * Loads an empty key store and adds each certificate under the aliases "0", "1" and so on, in
     * argument order, closing each stream after reading it. A TLS context is then built that
     * trusts only those certificates. Any failure is printed and rethrown as a RuntimeException.
     */
    private void setSSL(OkHttpClient.Builder builder, InputStream... certificates) {
        try {
            CertificateFactory certificateFactory = CertificateFactory
                    .getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null);
            int index = 0;
            for (InputStream certificate : certificates) {
                keyStore.setCertificateEntry(Integer.toString(index++),
                        certificateFactory.generateCertificate(certificate));
                if (certificate != null) {
                    certificate.close();
                }
            }

            SSLContext sslContext = SSLContext.getInstance("TLS");
            TrustManagerFactory trustManagerFactory = TrustManagerFactory
                    .getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());
            builder.sslSocketFactory(sslContext.getSocketFactory());

        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException();
        }

    }

    /**
     * Creates each client only if it is still missing, so repeated calls keep the existing
     * clients. The simple client uses 30 seconds for all three timeouts. The file client uses 30
     * seconds to connect and 100 seconds to read and write.
     */
    public void init() {
        if (mOkHttpClient == null) {
            mOkHttpClient = getCommonOkHttpClient(30, 30, 30, true);
        }
        if (mFileOkHttp == null) {
            mFileOkHttp = getCommonOkHttpClient(30, 100, 100, false);
        }

    }

    public OkHttpClient getSimpleClient() {
        return mOkHttpClient;
    }

    public OkHttpClient getFileClient() {
        return mFileOkHttp;
    }
}
