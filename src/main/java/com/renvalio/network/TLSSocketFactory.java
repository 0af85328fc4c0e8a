/*
 * SSLSocketFactory whose sockets come from a TLSv1.2 SSLContext initialised with the given trust
 * manager. It then restricts every SSLSocket it hands out to the TLSv1.2 protocol. Each
 * createSocket overload forwards to the delegate and passes the result through enableTls.
 * Cipher-suite queries go straight to the delegate.
 */
package com.renvalio.network;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class TLSSocketFactory extends SSLSocketFactory {
    private final SSLSocketFactory delegate;

    public TLSSocketFactory(X509TrustManager trustManager) throws NoSuchAlgorithmException, KeyManagementException {
        // getInstance throws NoSuchAlgorithmException if the platform has no TLSv1.2 provider.
        // Null key managers mean no client certificate is offered, and a null SecureRandom means
        // the default source is used.
        SSLContext context = SSLContext.getInstance("TLSv1.2");
        context.init(null, new TrustManager[]{trustManager},  null);
        delegate = context.getSocketFactory();
    }

    /**
     * setEnabledProtocols replaces the whole list, so every other protocol the socket would enable
     * by default is switched off. A null or non-SSL socket is returned untouched.
     */
    private Socket enableTls(Socket socket) {
        if(socket != null && socket instanceof SSLSocket)
            ((SSLSocket)socket).setEnabledProtocols(new String[]{"TLSv1.2"});
        return socket;
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
       // Layers TLS over an already connected socket. With autoClose true, closing the TLS socket
       // also closes the underlying one.
       Socket secureSocket 	= delegate.createSocket(socket, host,  port, autoClose);
       return enableTls(secureSocket);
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
    public Socket createSocket(String host, int port) throws IOException {
        Socket secureSocket = delegate.createSocket(host, port);
        return enableTls(secureSocket);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        Socket secureSocket = delegate.createSocket(host, port, localHost, localPort);
        return enableTls(secureSocket);
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        Socket secureSocket = delegate.createSocket(host, port);
        return enableTls(secureSocket);
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        Socket secureSocket = delegate.createSocket(address, port, localAddress, localPort);
        return enableTls(secureSocket);
    }
}
