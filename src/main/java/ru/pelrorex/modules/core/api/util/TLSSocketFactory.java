/*
 * Builds its own TLS SSLContext, backed by CustomX509TrustManager, and passes every call to that
 * context's socket factory. Each createSocket variant runs its result through enableTls; cipher
 * suite queries pass through unchanged. A new createSocket overload must also go through
 * enableTls, or its sockets keep the platform's default protocols.
 */
package ru.pelrorex.modules.core.api.util;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

/**
 * Socket factory that turns on TLS 1.1 and 1.2 on every socket it makes, which older Android
 * versions support but leave off.
 */
public class TLSSocketFactory extends SSLSocketFactory {

    /**
     * Replaces the enabled list rather than adding to it, so a socket from here offers only these
     * two versions.
     */
    private static final String[] PROTOCOLS = {"TLSv1.1", "TLSv1.2"};

    private final SSLSocketFactory delegate;

    public TLSSocketFactory() throws KeyManagementException, NoSuchAlgorithmException {
        SSLContext context = SSLContext.getInstance("TLS");
        // Null key managers mean no client certificate is offered; a null SecureRandom leaves the
        // default source of randomness.
        context.init(null, new TrustManager[]{new CustomX509TrustManager()}, null);
        delegate = context.getSocketFactory();
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over an already connected socket; autoClose decides whether closing the TLS
        // socket also closes s.
        return enableTls(delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return enableTls(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return enableTls(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableTls(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableTls(delegate.createSocket(address, port, localAddress, localPort));
    }

    /**
     * Works on the socket after the delegate has made it, so settings applied inside the delegate
     * are overwritten here.
     */
    private Socket enableTls(Socket socket) {
        // The check leaves any socket that is not an SSLSocket as it came.
        if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(PROTOCOLS);
        }
        return socket;
    }
}
