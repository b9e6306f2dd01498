// The host's trust in the gateway stand-in's self-signed HTTPS certificate, as a device trusts the real servers' ones:
// the app's own HttpsURLConnection calls (the investments demo registration) reach the stand-in's HTTPS listener.
package al.com.bkt.mobile.testing

import java.net.URL
import java.security.KeyStore
import java.security.Security
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import stubs.gateway.GatewayServer

object GatewayCertificate {

    /** Call after the stand-in starts; HttpsURLConnection then trusts its certificate (and only it). */
    fun trust(gateway: GatewayServer) {
        val store = KeyStore.getInstance("PKCS12", "SUN").apply { load(null); setCertificateEntry("gateway", gateway.certificate) }
        val trust = TrustManagerFactory.getInstance("PKIX", "SunJSSE").apply { init(store) }
        HttpsURLConnection.setDefaultSSLSocketFactory(SSLContext.getInstance("TLS", "SunJSSE").apply { init(null, trust.trustManagers, null) }.socketFactory)
        // The JDK's TLS sets up its list of curves once, at its first handshake, with the first provider of EC
        // parameters; Robolectric puts its Conscrypt provider first, which refuses the JDK's binary-field curves. So
        // the first handshake is made here, with Conscrypt out of the list.
        val conscrypt = Security.getProvider("Conscrypt")
        Security.removeProvider("Conscrypt")
        try {
            (URL(gateway.httpsUrl).openConnection() as HttpsURLConnection).run { responseCode; disconnect() }
        } finally {
            conscrypt?.let { Security.insertProviderAt(it, 1) }
        }
    }
}
