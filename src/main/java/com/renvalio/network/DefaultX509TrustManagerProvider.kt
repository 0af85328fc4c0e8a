package com.renvalio.network

import java.security.KeyStore
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object DefaultX509TrustManagerProvider {

    /**
     * The platform's default trust manager; null when the factory offers no X509TrustManager.
     */
    fun provideDefaultX509TrustManager(): X509TrustManager? {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore initialises the factory with the platform's default trust store.
        factory.init(null as KeyStore?)
        return factory.trustManagers.filterIsInstance<X509TrustManager>().firstOrNull()
    }
}
