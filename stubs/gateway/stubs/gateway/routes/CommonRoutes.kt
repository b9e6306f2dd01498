// Stand-in for the bank's API gateway (not part of the app): CommonService: whether this app version must be
// updated (versions compared part by part after the "4C" prefix), the cities of an address, and festive days.
package stubs.gateway.routes

import stubs.gateway.GatewayState
import stubs.gateway.Json
import stubs.gateway.Reply
import stubs.gateway.RouteGroup
import stubs.gateway.Router
import stubs.gateway.str

object CommonRoutes : RouteGroup {

    override fun register(router: Router, state: GatewayState) {
        // Asked on the pre-login screen, before sign-in.
        router.get("services/common/force-update", public = true) { call ->
            val config = state.obj("forceUpdate")
            val version = call.query("version").orEmpty()
            val latest = config.str("latestVersion").orEmpty()
            val minimum = config.str("minimumVersion").orEmpty()
            val needed = compare(version, latest) < 0
            Reply.ok(Json.obj("updateNeeded" to needed, "isForceUpdate" to (compare(version, minimum) < 0),
                "updateMessage" to if (needed) call.text("info_update_available") else null, "storeUrl" to config.str("storeUrl")))
        }
        router.get("services/common/cities") { _ ->
            Reply.ok(Json.obj("cities" to state.lookup("albanianCities").map {
                Json.obj("cityCode" to it.str("cityCode"), "cityName" to it.str("cityName"), "countryCode" to "AL")
            }))
        }
        router.get("services/common/festive-date") { call ->
            val day = state.isoDate(call.query("date")) ?: return@get Reply.badRequest(call.text("error_invalid_date"))
            val festive = state.list("festiveDates").firstOrNull { it.str("date") == day.substring(5) }
            Reply.ok(Json.obj("festivity" to (festive != null), "festivityType" to festive?.str("festivityType"),
                "greetingTemplate" to festive?.str("greetingTemplate"), "lottieName" to festive?.str("lottieName"),
                "title" to festive?.str("title"), "description" to festive?.str("description")))
        }
    }

    /** "4C4.2.05" against "4C4.3.0": the numbers after the prefix, part by part. */
    private fun compare(a: String, b: String): Int {
        val x = a.removePrefix("4C").split(".").map { it.toIntOrNull() ?: 0 }
        val y = b.removePrefix("4C").split(".").map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val c = (x.getOrElse(i) { 0 }).compareTo(y.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }
}
