/*
 * Wraps the first X509TrustManager from the platform's default TrustManagerFactory and hands every
 * check to it unchanged. Certificates are therefore judged exactly as the system would judge them.
 * All setup happens once in the constructor, and any failure there comes out as
 * NoSuchAlgorithmException.
 */
package ru.pelrorex.modules.core.api.util;

import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.KeyStoreException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * The platform's own trust decisions, as one X509TrustManager that the TLS socket factory and
 * OkHttp can share.
 */
public class CustomX509TrustManager implements X509TrustManager {

    private final X509TrustManager platform;

    public CustomX509TrustManager() throws NoSuchAlgorithmException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        try {
            // A null KeyStore makes the factory load the system's default trusted certificates.
            factory.init((KeyStore) null);
        } catch (KeyStoreException e) {
            // Wrapped so the constructor declares only one checked exception type.
            throw new NoSuchAlgorithmException(e);
        }
        X509TrustManager found = null;
        // Takes the first X509 manager the factory lists and ignores any others.
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                found = (X509TrustManager) manager;
                break;
            }
        }
        // Fails construction outright rather than leaving platform null for the checks below.
        if (found == null) {
            throw new NoSuchAlgorithmException("no X509TrustManager on this platform");
        }
        platform = found;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platform.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // A chain the platform rejects throws its CertificateException straight through to the TLS
        // handshake.
        platform.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return platform.getAcceptedIssuers();
    }
}
