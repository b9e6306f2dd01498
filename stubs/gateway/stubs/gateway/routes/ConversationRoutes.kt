// Stand-in for the bank's API gateway (not part of the app): TransactionConversationsService.
package stubs.gateway.routes

import com.google.gson.JsonObject
import stubs.gateway.GatewayState
import stubs.gateway.Json
import stubs.gateway.Reply
import stubs.gateway.RouteGroup
import stubs.gateway.Router
import stubs.gateway.objs
import stubs.gateway.set
import stubs.gateway.str

object ConversationRoutes : RouteGroup {

    override fun register(router: Router, state: GatewayState) {
        router.get("services/conversations") { call ->
            val c = state.list("conversations").firstOrNull {
                it.str("oid") == call.query("conversationId") && call.customerNumber in listOf(it.str("sender"), it.str("receiver"))
            } ?: return@get Reply.notFound(call.text("error_not_found"))
            val other = if (c.str("sender") == call.customerNumber) c.str("receiver") else c.str("sender")
            Reply.ok(c.deepCopy().apply {
                // The API's dates carry milliseconds (yyyy-MM-dd'T'HH:mm:ss.SSS), as the app parses them.
                (listOf(this) + objs("messages")).forEach { o -> listOf("created", "lastUpdated").forEach { k -> o.str(k)?.let { o.set(k, withMillis(it)) } } }
                add("customerInformation", info(state, call.customerNumber))
                add("otherCustomerInformation", info(state, other))
            })
        }
        router.post("services/conversations/messages") { call ->
            val b = call.json()
            val text = b.str("message")?.trim()
            if (text.isNullOrEmpty()) return@post Reply.badRequest(call.text("error_empty_message"))
            val c = state.list("conversations").firstOrNull {
                it.str("oid") == b.str("conversationId") && call.customerNumber in listOf(it.str("sender"), it.str("receiver"))
            } ?: return@post Reply.notFound(call.text("error_not_found"))
            val now = state.now()
            c.getAsJsonArray("messages").add(Json.obj("oid" to state.nextId("M"), "conversationId" to c.str("oid"), "customerNumber" to call.customerNumber,
                "customerName" to call.user?.str("name"), "message" to text, "created" to now, "lastUpdated" to now))
            c.set("lastUpdated", now)
            Reply.ok(Json.obj("success" to true))
        }
    }

    private fun withMillis(date: String): String = if (date.length == 19) "$date.000" else date

    private fun info(state: GatewayState, customerNumber: String?): JsonObject {
        val c = customerNumber?.let { state.customer(it) }
        return Json.obj("customerName" to c?.str("name"), "userImageUrl" to null, "smallImagePath" to null, "mediumImagePath" to null, "bigImagePath" to null)
    }
}
