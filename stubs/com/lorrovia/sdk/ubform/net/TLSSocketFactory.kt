// Stand-in for the SDK's TLS v1.2 socket factory: the app's own one, over the platform's default trust manager.
package com.lorrovia.sdk.ubform.net

import java.security.KeyStore
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class TLSSocketFactory : com.renvalio.network.TLSSocketFactory(defaultTrustManager())

private fun defaultTrustManager(): X509TrustManager {
    val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
    factory.init(null as KeyStore?)
    return factory.trustManagers.first { it is X509TrustManager } as X509TrustManager
}
