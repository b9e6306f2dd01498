// Stand-in for the bank's API gateway (not part of the app): a loopback HTTP server that answers the app's
// Retrofit services from in-memory state seeded from stubs/gateway/data.json. Handshake accepted, plain JSON.
// The same routes are served over HTTPS too, for the app's calls that open an HttpsURLConnection themselves.
package stubs.gateway

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.security.cert.X509Certificate
import java.util.concurrent.Executors
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

class GatewayServer private constructor(
    private val server: HttpServer, private val https: HttpsServer, val state: GatewayState, val router: Router
) {

    val port: Int get() = server.address.port

    /** Base URL to put in place of https://gateway.example/mobile-api-gateway/api/ (ends in "/"). */
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    /** The HTTPS listener's base URL; its self-signed [certificate] is what a client must trust. */
    val httpsUrl: String get() = "https://127.0.0.1:${https.address.port}/"

    val certificate: X509Certificate get() = keyStore().getCertificate(KEY_ALIAS) as X509Certificate

    fun stop() {
        server.stop(0)
        https.stop(0)
    }

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            answer(exchange)
        } catch (e: Exception) {
            e.printStackTrace()
            Reply.error(500, 500, "Internal error: ${e.message}")
        }
        val bytes = (reply.body?.let { Json.gson.toJson(it) } ?: "").toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        reply.headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
        exchange.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }

    private fun answer(exchange: HttpExchange): Reply {
        val method = exchange.requestMethod.uppercase()
        val path = exchange.requestURI.rawPath.let { URLDecoder.decode(it.replace("+", "%2B"), "UTF-8") }
        val body = exchange.requestBody.use { String(it.readBytes(), Charsets.UTF_8) }
        val found = router.find(method, path)
            ?: return if (router.pathExists(path)) Reply.error(405, 405, "Method not allowed")
            else Reply.notFound("No endpoint $method $path")
        val (route, params) = found
        val bearer = exchange.requestHeaders.getFirst("Authorization")
            ?.takeIf { it.startsWith("Bearer ", true) }?.substring(7)?.trim()
        val session = bearer?.let { state.sessions[it] }?.takeIf { it.expiresAt > System.currentTimeMillis() }
        if (!route.public && session == null) {
            return Reply.unauthorized(if (bearer == null) "Full authentication is required" else "Invalid or expired token")
        }
        val call = Call(method, path, params, exchange.requestURI.rawQuery, exchange.requestHeaders, body, state, session)
        return synchronized(state) { route.handler(call) }
    }

    companion object {
        /** Starts the stand-in on 127.0.0.1:[port] (0 = a free port) with fresh state from [dataFile]. */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0, dataFile: File = GatewayState.defaultDataFile()): GatewayServer {
            val state = GatewayState.load(dataFile)
            val router = Router()
            RouteGroups.all.forEach { it.register(router, state) }
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            val https = HttpsServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            val gateway = GatewayServer(http, https, state, router)
            http.createContext("/") { gateway.handle(it) }
            http.executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "gateway-stand-in").apply { isDaemon = true } }
            http.start()
            val keys = KeyManagerFactory.getInstance("SunX509", "SunJSSE").apply { init(keyStore(), PASSWORD) }
            https.httpsConfigurator = HttpsConfigurator(SSLContext.getInstance("TLS", "SunJSSE").apply { init(keys.keyManagers, null, null) })
            https.createContext("/") { gateway.handle(it) }
            https.executor = http.executor
            https.start()
            state.httpsUrl = gateway.httpsUrl
            return gateway
        }

        private const val KEY_ALIAS = "stand-in"
        private val PASSWORD = "stand-in".toCharArray()
        private const val KEY_STORE_PROPERTY = "gateway.keystore"

        /**
         * A self-signed certificate for 127.0.0.1 and localhost, made with the JDK's keytool once per JVM (its file
         * is named in a system property, which outlives the Robolectric sandboxes that each load this class anew).
         */
        private fun keyStore(): KeyStore {
            // Unlike a public server's certificate, this one is self-signed and made on the spot
            // by keytool, valid for 30 days. A client reaches the HTTPS listener only if it trusts
            // [certificate].
            val file = System.getProperty(KEY_STORE_PROPERTY)?.let(::File)?.takeIf { it.isFile } ?: File.createTempFile("gateway-stand-in", ".p12").also {
                it.delete()
                it.deleteOnExit()
                val keytool = File(System.getProperty("java.home"), "bin/keytool").path
                val made = ProcessBuilder(keytool, "-genkeypair", "-alias", KEY_ALIAS, "-keyalg", "EC", "-groupname", "secp256r1",
                    "-dname", "CN=localhost", "-ext", "SAN=ip:127.0.0.1,dns:localhost", "-validity", "30", "-storetype", "PKCS12",
                    "-keystore", it.path, "-storepass", String(PASSWORD)).redirectErrorStream(true)
                    .redirectOutput(ProcessBuilder.Redirect.DISCARD).start().waitFor()
                check(made == 0 && it.isFile) { "keytool could not make the stand-in's certificate" }
                System.setProperty(KEY_STORE_PROPERTY, it.path)
            }
            return KeyStore.getInstance("PKCS12", "SUN").apply { file.inputStream().use { load(it, PASSWORD) } }
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.firstOrNull()?.toIntOrNull() ?: System.getenv("GATEWAY_PORT")?.toIntOrNull() ?: 8099
            val gateway = start(port)
            println("Gateway stand-in: ${gateway.router.size()} endpoints at ${gateway.baseUrl} and ${gateway.httpsUrl}")
            Thread.currentThread().join()
        }
    }
}
