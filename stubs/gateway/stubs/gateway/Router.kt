// Stand-in for the bank's API gateway (not part of the app): method + path pattern -> handler.
package stubs.gateway

class Router {

    class Route(val method: String, val pattern: String, val public: Boolean, val handler: (Call) -> Reply) {
        private val parts = pattern.trim('/').split("/")

        fun match(path: String): Map<String, String>? {
            val segs = path.trim('/').split("/")
            if (segs.size != parts.size) return null
            val params = HashMap<String, String>()
            for (i in parts.indices) {
                val p = parts[i]
                if (p.startsWith("{") && p.endsWith("}")) params[p.substring(1, p.length - 1)] = segs[i]
                else if (p != segs[i]) return null
            }
            return params
        }
    }

    private val routes = ArrayList<Route>()

    fun get(path: String, public: Boolean = false, handler: (Call) -> Reply) = add("GET", path, public, handler)
    fun post(path: String, public: Boolean = false, handler: (Call) -> Reply) = add("POST", path, public, handler)
    fun put(path: String, public: Boolean = false, handler: (Call) -> Reply) = add("PUT", path, public, handler)
    fun delete(path: String, public: Boolean = false, handler: (Call) -> Reply) = add("DELETE", path, public, handler)

    fun add(method: String, path: String, public: Boolean, handler: (Call) -> Reply) {
        val p = path.trim('/')
        val isPublic = public || PUBLIC_PREFIXES.any { p.startsWith(it) }
        routes.add(Route(method, p, isPublic, handler))
    }

    /** The route for this request and its path params; tries the path as sent, then without a version segment. */
    fun find(method: String, rawPath: String): Pair<Route, Map<String, String>>? {
        val path = normalize(rawPath)
        val candidates = listOf(path, path.replaceFirst(VERSION, "")).distinct()
        for (c in candidates) {
            for (r in routes) {
                if (r.method != method) continue
                val params = r.match(c) ?: continue
                return r to params
            }
        }
        return null
    }

    fun pathExists(rawPath: String): Boolean {
        val path = normalize(rawPath)
        return listOf(path, path.replaceFirst(VERSION, "")).any { c -> routes.any { it.match(c) != null } }
    }

    fun size(): Int = routes.size

    private fun normalize(rawPath: String): String {
        var p = rawPath.trim('/')
        if (p.startsWith(GATEWAY_PREFIX)) p = p.removePrefix(GATEWAY_PREFIX)
        return p.trim('/')
    }

    companion object {
        private const val GATEWAY_PREFIX = "mobile-api-gateway/api/"
        private val VERSION = Regex("^v[0-9]+/")
        private val PUBLIC_PREFIXES = listOf("public/", "v1/oauth/", "v1/cryptography/", "maps/api/", "directions/")
    }
}
