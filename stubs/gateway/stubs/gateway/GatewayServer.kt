// Stand-in for the bank's API gateway (not part of the app): a loopback HTTP server that answers the app's
// Retrofit services from in-memory state seeded from stubs/gateway/data.json. Handshake accepted, plain JSON.
package stubs.gateway

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.Executors

class GatewayServer private constructor(private val server: HttpServer, val state: GatewayState, val router: Router) {

    val port: Int get() = server.address.port

    /** Base URL to put in place of https://gateway.example/mobile-api-gateway/api/ (ends in "/"). */
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    fun stop() {
        server.stop(0)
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
        val path = exchange.requestURI.rawPath.let { java.net.URLDecoder.decode(it.replace("+", "%2B"), "UTF-8") }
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
            val gateway = GatewayServer(http, state, router)
            http.createContext("/") { gateway.handle(it) }
            http.executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "gateway-stand-in").apply { isDaemon = true } }
            http.start()
            return gateway
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.firstOrNull()?.toIntOrNull() ?: System.getenv("GATEWAY_PORT")?.toIntOrNull() ?: 8099
            val gateway = start(port)
            println("Gateway stand-in: ${gateway.router.size()} endpoints at ${gateway.baseUrl}")
            Thread.currentThread().join()
        }
    }
}
