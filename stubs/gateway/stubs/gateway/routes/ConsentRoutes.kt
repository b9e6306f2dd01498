// Stand-in for the bank's API gateway (not part of the app): ConsentService: consent events (a third party asking
// to use the customer's data; consentEvents, status codes of the app's EventStatus) the customer approves or rejects,
// and the consents they carry (ConsentStatus codes PENDING|APPROVED|REJECTED), whose status he can change later.
package stubs.gateway.routes

import com.google.gson.JsonObject
import stubs.gateway.Call
import stubs.gateway.GatewayState
import stubs.gateway.Json
import stubs.gateway.Reply
import stubs.gateway.RouteGroup
import stubs.gateway.Router
import stubs.gateway.objs
import stubs.gateway.set
import stubs.gateway.str
import stubs.gateway.without

object ConsentRoutes : RouteGroup {

    private const val BASE = "services/consents"

    override fun register(router: Router, state: GatewayState) {
        router.get("$BASE/events") { call ->
            Reply.ok(Json.obj("events" to events(call, state).sortedByDescending { it.str("createdDate") }.map {
                Json.obj("id" to it.str("id"), "type" to it.str("type"), "productName" to it.str("productName"), "activity" to it.str("activity"),
                    "date" to it.str("createdDate")?.let { d -> if (d.contains('.')) d else "$d.000" }, "status" to it.str("status"), "icon" to it.str("icon"))
            }))
        }
        router.get("$BASE/events/{id}") { call ->
            val event = events(call, state).firstOrNull { it.str("id") == call.path("id") } ?: return@get Reply.notFound(call.text("error_not_found"))
            Reply.ok(event.without("customerNumber"))
        }
        router.post("$BASE/events/approve") { call -> decide(call, state, "APPROVED") }
        router.post("$BASE/events/reject") { call -> decide(call, state, "REJECTED") }
        router.post("$BASE/status") { call ->
            val b = call.json()
            val consent = consents(call, state).firstOrNull { it.str("id") == b.str("id") } ?: return@post Reply.notFound(call.text("error_not_found"))
            val status = b.str("status")?.takeIf { it in listOf("APPROVED", "REJECTED") } ?: return@post Reply.badRequest(call.text("error_missing_parameters"))
            consent.set("status", status)
            Reply.ok(Json.obj("success" to true))
        }
        router.get("$BASE/{consentId}") { call ->
            val consent = consents(call, state).firstOrNull { it.str("id") == call.path("consentId") } ?: return@get Reply.notFound(call.text("error_not_found"))
            Reply.ok(Json.obj("content" to consent.str("content"), "status" to consent.str("status"), "categoryName" to consent.str("categoryName"),
                "details" to consent.get("details")))
        }
    }

    private fun events(call: Call, state: GatewayState): List<JsonObject> = state.list("consentEvents").filter { it.str("customerNumber") == call.customerNumber }

    private fun consents(call: Call, state: GatewayState): List<JsonObject> = events(call, state).flatMap { it.objs("consents") }

    /** An event waiting for action is decided once; a MANDATORY comment must come with the decision. */
    private fun decide(call: Call, state: GatewayState, status: String): Reply {
        val b = call.json()
        val event = events(call, state).firstOrNull { it.str("id") == b.str("id") } ?: return Reply.notFound(call.text("error_not_found"))
        if (event.str("status") != "WAITING_FOR_ACTION") return Reply.badRequest(call.text("error_not_allowed"))
        if (event.str("commentRequireType") == "MANDATORY" && b.str("comment").isNullOrBlank()) return Reply.badRequest(call.text("error_empty_message"))
        event.set("status", status).set("lastActionDate", state.now()).set("comment", b.str("comment"))
        event.objs("consents").forEach { it.set("status", status).set("confirmedDate", state.now()) }
        return Reply.ok(Json.obj("success" to true))
    }
}
