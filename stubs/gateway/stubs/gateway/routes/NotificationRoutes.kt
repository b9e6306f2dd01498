// Stand-in for the bank's API gateway (not part of the app): NotificationService: the notification settings of
// the customer (notificationSettings by customer number, templates from notificationTemplates) and, before login,
// whether he allowed notifications to be shown without login. The messages themselves: PublicRoutes.
package stubs.gateway.routes

import com.google.gson.JsonObject
import stubs.gateway.Call
import stubs.gateway.GatewayState
import stubs.gateway.Json
import stubs.gateway.Reply
import stubs.gateway.RouteGroup
import stubs.gateway.Router
import stubs.gateway.bool
import stubs.gateway.child
import stubs.gateway.objs
import stubs.gateway.set
import stubs.gateway.str

object NotificationRoutes : RouteGroup {

    override fun register(router: Router, state: GatewayState) {
        router.get("public/services/notifications/without-login-status") { call ->
            val customer = call.query("customerNumber")?.let { settings(state, it) }
            Reply.ok(Json.obj("notificationsWithoutLogin" to (customer?.bool("notificationsWithoutLogin") == true)))
        }
        router.get("services/notifications/configurations") { call -> Reply.ok(configuration(state, call)) }
        router.post("services/notifications/configurations") { call ->
            val b = call.json()
            val s = settings(state, call.customerNumber)
            listOf("everydayBalanceNotification", "friendlyNotifications", "notificationsWithoutLogin").forEach { s.set(it, b.bool(it) == true) }
            val known = state.list("notificationTemplates").mapNotNull { it.str("oid") }
            val templates = s.child("templates") ?: JsonObject().also { s.add("templates", it) }
            // Later entries of the list win: the app sends every change it made since opening the screen.
            for (t in b.objs("templates")) {
                if (t.str("oid") !in known) return@post Reply.badRequest(call.text("error_not_found"))
                templates.set(t.str("oid")!!, t.bool("status") == true)
            }
            Reply.ok(Json.obj("updated" to true))
        }
    }

    private fun settings(state: GatewayState, customerNumber: String): JsonObject =
        state.obj("notificationSettings").let { all -> all.child(customerNumber) ?: Json.obj(
            "everydayBalanceNotification" to false, "friendlyNotifications" to true, "notificationsWithoutLogin" to false, "templates" to JsonObject()
        ).also { all.add(customerNumber, it) } }

    private fun configuration(state: GatewayState, call: Call): JsonObject {
        val s = settings(state, call.customerNumber)
        val chosen = s.child("templates") ?: JsonObject()
        return Json.obj("everydayBalanceNotification" to (s.bool("everydayBalanceNotification") == true),
            "friendlyNotifications" to (s.bool("friendlyNotifications") == true), "notificationsWithoutLogin" to (s.bool("notificationsWithoutLogin") == true),
            "templates" to state.list("notificationTemplates").map { t ->
                Json.obj("oid" to t.str("oid"), "status" to (chosen.bool(t.str("oid")!!) ?: (t.bool("defaultStatus") == true)),
                    "descriptionAlbanian" to t.str("descriptionAlbanian"), "descriptionEnglish" to t.str("descriptionEnglish"))
            })
    }
}
