// Stand-in for the bank's API gateway (not part of the app): CustomerClaimsService: the customer's complaints and
// requests (customerClaims), filed in one of the claimCategories, and the conversation on each. A closed claim
// takes no more messages.
package stubs.gateway.routes

import com.google.gson.JsonObject
import stubs.gateway.Call
import stubs.gateway.GatewayState
import stubs.gateway.Json
import stubs.gateway.Reply
import stubs.gateway.RouteGroup
import stubs.gateway.Router
import stubs.gateway.objs
import stubs.gateway.str

object CustomerClaimRoutes : RouteGroup {

    private const val BASE = "services/customer-claims"

    override fun register(router: Router, state: GatewayState) {
        router.get(BASE) { call -> Reply.ok(Json.obj("claims" to mine(call, state).sortedByDescending { it.str("creationDateTime") }.map { claimJson(call, it) })) }
        router.get("$BASE/details") { call ->
            val claim = mine(call, state).firstOrNull { it.str("caseId") == call.query("caseId") } ?: return@get Reply.notFound(call.text("error_not_found"))
            Reply.ok(Json.obj("claim" to claimJson(call, claim), "communications" to claim.objs("communications").map {
                Json.obj("bank" to it.get("bank"), "feedbackEntity" to it.str("feedbackEntity"), "text" to it.str("text"))
            }))
        }
        router.post(BASE) { call ->
            val b = call.json()
            val category = state.lookup("claimCategories").firstOrNull { it.str("code").equals(b.str("requestType"), ignoreCase = true) }
                ?: return@post Reply.badRequest(call.text("error_missing_parameters"))
            if (b.str("description").isNullOrBlank()) return@post Reply.badRequest(call.text("error_empty_message"))
            val caseId = state.nextId("CASE")
            state.list("customerClaims").add(Json.obj("caseId" to caseId, "customerNumber" to call.customerNumber, "categoryCode" to category.str("code"),
                "caseStatusCode" to "OPEN", "description" to b.str("description"), "creationDateTime" to state.now(), "communications" to listOf<Any>()))
            Reply.ok(Json.obj("caseId" to caseId))
        }
        router.post("$BASE/feedback") { call ->
            val b = call.json()
            val claim = mine(call, state).firstOrNull { it.str("caseId") == b.str("caseId") } ?: return@post Reply.notFound(call.text("error_not_found"))
            if (claim.str("caseStatusCode") == "CLOSED") return@post Reply.badRequest(call.text("error_not_allowed"))
            val text = b.str("feedback")?.takeIf { it.isNotBlank() } ?: return@post Reply.badRequest(call.text("error_empty_message"))
            claim.getAsJsonArray("communications").add(Json.obj("bank" to false, "feedbackEntity" to call.user?.str("name"), "text" to text, "date" to state.now()))
            Reply.ok(Json.obj("sent" to true))
        }
    }

    private fun mine(call: Call, state: GatewayState): List<JsonObject> = state.list("customerClaims").filter { it.str("customerNumber") == call.customerNumber }

    private fun claimJson(call: Call, c: JsonObject): JsonObject {
        val dateTime = c.str("creationDateTime").orEmpty()
        return Json.obj("caseId" to c.str("caseId"), "caseStatusCode" to c.str("caseStatusCode"), "caseStatus" to call.text("claim_status_${c.str("caseStatusCode")?.lowercase()}"),
            "categoryCode" to c.str("categoryCode"), "category" to call.text("claim_category_${c.str("categoryCode")?.lowercase()}"),
            "creationDate" to dateTime.take(10), "creationDateTime" to dateTime, "creationTime" to dateTime.drop(11).take(5),
            "customerNumber" to c.str("customerNumber"), "description" to c.str("description"), "allowFeedback" to (c.str("caseStatusCode") != "CLOSED"))
    }
}
