// Stand-in for the bank's API gateway (not part of the app): DeepLinkService and PushNotificationService.
package stubs.gateway.routes

import com.google.gson.JsonObject
import stubs.gateway.GatewayState
import stubs.gateway.Json
import stubs.gateway.Reply
import stubs.gateway.RouteGroup
import stubs.gateway.Router
import stubs.gateway.bool
import stubs.gateway.set
import stubs.gateway.str

object DeepLinkRoutes : RouteGroup {

    override fun register(router: Router, state: GatewayState) {
        router.get("services/deeplink/communications") { call ->
            val t = template(state, call.query("id"))
                ?.takeIf { it.bool("public") == true || it.str("customerNumber") == call.customerNumber }
                ?: return@get Reply.notFound(state.text("error_not_found", call.language))
            Reply.ok(Json.obj("customerNumber" to call.customerNumber, "template" to t.str("template"), "action" to t.get("action"), "dataset" to t.get("dataset")))
        }
        router.get("public/services/deeplink/communications") { call ->
            val t = template(state, call.query("id"))?.takeIf { it.bool("public") == true }
                ?: return@get Reply.notFound(state.text("error_not_found", call.language))
            Reply.ok(Json.obj("customerNumber" to t.str("customerNumber"), "communicationType" to t.str("communicationType"),
                "template" to t.str("template"), "action" to t.get("action")))
        }
        // DeepLinkService.execute posts to the URL an action of a template named; it is recorded and answered with a reference.
        router.post("services/deeplink/execute") { call ->
            val ref = state.nextId("DL")
            state.list("deepLinkExecutions").add(Json.obj("referenceNumber" to ref, "customerNumber" to call.customerNumber, "body" to call.json(), "date" to state.now()))
            Reply.ok(Json.obj("referenceNumber" to ref))
        }
        router.post("services/push/register-customer") { call ->
            val body = call.json()
            val token = body.str("tokenValue") ?: return@post Reply.badRequest("tokenValue is required")
            val customer = call.user!!
            val tokens = customer.getAsJsonArray("fcmTokens") ?: com.google.gson.JsonArray().also { customer.add("fcmTokens", it) }
            tokens.removeAll { it.isJsonObject && it.asJsonObject.str("instanceId") == body.str("instanceId") }
            tokens.add(Json.obj("platform" to body.str("platform"), "instanceId" to body.str("instanceId"), "tokenValue" to token))
            Reply.ok(Json.obj("registered" to true))
        }
    }

    private fun template(state: GatewayState, id: String?): JsonObject? = state.list("deepLinkTemplates").firstOrNull { it.str("id") == id }
}
