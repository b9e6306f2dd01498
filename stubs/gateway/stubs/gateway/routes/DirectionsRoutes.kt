// Stand-in for Google's directions API (not part of the app): a straight route between the two points,
// cut into steps, with the haversine distance and a duration from the travel mode's speed.
package stubs.gateway.routes

import stubs.gateway.Call
import stubs.gateway.GatewayState
import stubs.gateway.Json
import stubs.gateway.Reply
import stubs.gateway.RouteGroup
import stubs.gateway.Router

object DirectionsRoutes : RouteGroup {

    private const val STEPS = 10
    private const val EARTH_RADIUS_M = 6_371_000.0

    override fun register(router: Router, state: GatewayState) {
        router.get("maps/api/directions/json") { call -> directions(call) }
    }

    private fun directions(call: Call): Reply {
        val from = point(call.query("origin"))
        val to = point(call.query("destination"))
        // Only "lat,lng" text parses here, while Google also accepts addresses and place names. No
        // reply from this stub carries Google's "status" field.
        if (from == null || to == null) {
            return Reply.raw(400, Json.obj("routes" to emptyList<Any>()))
        }
        val meters = haversine(from, to)
        val speed = if (call.query("mode") == "walking") 5.0 else 40.0 // km/h
        val seconds = Math.round(meters / 1000.0 / speed * 3600.0)
        val points = (0..STEPS).map { i -> Pair(from.first + (to.first - from.first) * i / STEPS, from.second + (to.second - from.second) * i / STEPS) }
        val leg = Json.obj(
            "distance" to Json.obj("text" to distanceText(meters), "value" to Math.round(meters)),
            "duration" to Json.obj("text" to durationText(seconds), "value" to seconds)
        )
        // This stub gives a single straight leg with no steps, timed at fixed speeds. Google's
        // legs follow roads and list their steps.
        return Reply.raw(200, Json.obj("routes" to listOf(Json.obj("legs" to listOf(leg), "overview_polyline" to Json.obj("points" to encode(points))))))
    }

    private fun point(text: String?): Pair<Double, Double>? {
        val parts = text?.split(",")?.map { it.trim().toDoubleOrNull() } ?: return null
        if (parts.size != 2 || parts.any { it == null }) return null
        return Pair(parts[0]!!, parts[1]!!)
    }

    fun haversine(a: Pair<Double, Double>, b: Pair<Double, Double>): Double {
        val dLat = Math.toRadians(b.first - a.first)
        val dLng = Math.toRadians(b.second - a.second)
        val h = Math.sin(dLat / 2).let { it * it } +
            Math.cos(Math.toRadians(a.first)) * Math.cos(Math.toRadians(b.first)) * Math.sin(dLng / 2).let { it * it }
        return 2 * EARTH_RADIUS_M * Math.asin(Math.sqrt(h))
    }

    private fun distanceText(m: Double) = if (m < 1000) "${Math.round(m)} m" else String.format(java.util.Locale.US, "%.1f km", m / 1000)

    private fun durationText(s: Long) = if (s < 3600) "${Math.max(1, s / 60)} mins" else "${s / 3600} hours ${(s % 3600) / 60} mins"

    /** Google's encoded polyline format. */
    fun encode(points: List<Pair<Double, Double>>): String {
        val sb = StringBuilder()
        var lastLat = 0L
        var lastLng = 0L
        for ((lat, lng) in points) {
            val la = Math.round(lat * 1e5)
            val ln = Math.round(lng * 1e5)
            encodeValue(la - lastLat, sb)
            encodeValue(ln - lastLng, sb)
            lastLat = la
            lastLng = ln
        }
        return sb.toString()
    }

    private fun encodeValue(v: Long, sb: StringBuilder) {
        var x = if (v < 0) (v shl 1).inv() else v shl 1
        while (x >= 0x20) {
            sb.append(((0x20 or (x and 0x1f).toInt()) + 63).toChar())
            x = x shr 5
        }
        sb.append((x + 63).toInt().toChar())
    }
}
