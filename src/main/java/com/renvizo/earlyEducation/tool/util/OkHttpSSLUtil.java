/*
 * Sets up TLS on an OkHttp client builder. When the certificate text is empty, it installs the
 * platform's default trust manager. Otherwise it parses the text as X.509 certificates and stores
 * them in an empty in-memory key store. It then builds a trust manager that trusts only those
 * certificates. The resulting socket factory and trust manager are handed together to the builder.
 */
package com.renvizo.earlyEducation.tool.util;

import com.tools.push.pushlib.util.LogUtil;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Collection;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import kt.api.tools.utils.CheckUtils;
import kt.api.tools.utils.IOUtils;

import okhttp3.OkHttpClient;

import okio.Buffer;

public class OkHttpSSLUtil {

    /**
     * Null or empty certificate text falls back to default trust and returns early, so no stream
     * is created or closed.
     */
    public static void applySslCertificate(OkHttpClient.Builder builder,  String certificate) {
        if (CheckUtils.isEmpty(certificate)) {//当没有证书的时候(使用系统默认证书验证)
            trustAllCertificates(builder);
            return;
        }
        // The Okio buffer holds the text as UTF-8 bytes and exposes them as a stream for the
        // certificate factory to read.
        Buffer buffer = new Buffer().writeUtf8(certificate);
        InputStream inputStream = buffer.inputStream();
        installTrustedCertificates(inputStream, builder);
        IOUtils.closeQuietly((Closeable) inputStream);
    }

    /**
     * 加载https证书，对于https请求(okhttp3.x)
     */
    private static void installTrustedCertificates( InputStream inputStream,OkHttpClient.Builder builder) {
        final X509TrustManager trustManager;
        final SSLSocketFactory sslSocketFactory;
        try {
            trustManager = createTrustManager(inputStream);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Passing null key managers means no client certificate is offered, and passing a null
            // random source leaves the default in place.
            sslContext.init(null, new TrustManager[] { trustManager }, null);
            sslSocketFactory = sslContext.getSocketFactory();
        } catch (GeneralSecurityException e) {
            // Checked security failures are rethrown unchecked, so callers are not forced to
            // handle them.
            throw new RuntimeException(e);
        }

        builder.sslSocketFactory(sslSocketFactory, trustManager);
    }


    //从输入流构建信任管理器
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static X509TrustManager createTrustManager(InputStream in) throws GeneralSecurityException {

        // KeyStore是一个存储密钥和证书机构的对象
        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
        // All certificates in the stream are read, so two concatenated certificate blocks yield
        // two entries.
        Collection<? extends Certificate> certificates = (Collection) certificateFactory.generateCertificates(in);
        if (certificates.isEmpty()) {
            throw new IllegalArgumentException("expected non-empty set of trusted certificates");
        }

        char[] password = "KEYSTORE_PASSWORD".toCharArray();
        KeyStore keyStore = createEmptyKeyStore(password);
        int index = 0;
        for (Certificate certificate : certificates) {
            // Aliases "0", "1" and so on are unique per certificate, so no entry overwrites
            // another.
            String certificateAlias = Integer.toString(index++);
            keyStore.setCertificateEntry(certificateAlias, certificate);
        }

        // 初始化密钥管理器工厂
        KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagerFactory.init(keyStore, password);

        // 创建信任管理工厂并初始化
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory
                .getDefaultAlgorithm());
        // A factory initialised with this key store trusts only the certificates stored above, not
        // the system ones.
        trustManagerFactory.init(keyStore);
        // 获得并使用信任管理工厂创建的信任管理器
        TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
        // The builder takes exactly one X509TrustManager, so any other result from the factory is
        // rejected.
        if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
            throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
        }
        return (X509TrustManager) trustManagers[0];
    }

    //创建密钥库
    private static KeyStore createEmptyKeyStore(char[] password) throws GeneralSecurityException {
        KeyStore keyStore;
        try {
            String keyStoreType = KeyStore.getDefaultType();
            keyStore = KeyStore.getInstance(keyStoreType);
            // Loading from a null stream initialises an empty store, so an IOException is not
            // expected here and is turned into an AssertionError.
            keyStore.load(null, password);
            return keyStore;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }


    /**
     * 使用系统默认证书验证Https请求
     */
    public static void trustAllCertificates(OkHttpClient.Builder builder){
        try { // 使用系统默认的证书信任管理器。
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory
                    .getDefaultAlgorithm());
            // A null key store makes the factory use the platform's default trust anchors.
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
            }
            final X509TrustManager defaultTrustManager = (X509TrustManager) trustManagers[0];

            final SSLContext sslContext = SSLContext.getInstance("TLS");
            try {
                sslContext.init(null, new TrustManager[]{defaultTrustManager}, new SecureRandom());
                final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
                builder.sslSocketFactory(sslSocketFactory, defaultTrustManager);
            } catch (Exception e) {
                // Failures at this step are only logged, and the builder keeps its previous TLS
                // settings.
                LogUtil.logError("OKHttpSSLUtil", e);
            }

        } catch (Exception e) {
            // Failures in getting the default trust manager or TLS context are logged and then
            // rethrown unchecked.
            LogUtil.logError("OKHttpSSLUtil", e);
            throw new RuntimeException(e);
        }
    }




}
