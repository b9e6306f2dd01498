// Stand-in for the bank's API gateway (not part of the app): DocumentService: the documents the bank publishes
// (documents: type, fileName, text; the answer carries the text base64-encoded), public ones also before login,
// and the overdraft contract filled in with the offered limit and rate.
package stubs.gateway.routes

import com.google.gson.JsonObject
import stubs.gateway.Call
import stubs.gateway.GatewayState
import stubs.gateway.Json
import stubs.gateway.Reply
import stubs.gateway.RouteGroup
import stubs.gateway.Router
import stubs.gateway.bool
import stubs.gateway.str
import java.util.Base64

object DocumentRoutes : RouteGroup {

    override fun register(router: Router, state: GatewayState) {
        router.get("services/documents") { call -> answer(call, state.list("documents").firstOrNull { it.str("fileName") == call.query("fileName") }) }
        router.get("services/documents/type") { call -> answer(call, state.list("documents").firstOrNull { it.str("type") == call.query("documentType") }) }
        router.get("public/services/documents/type") { call ->
            answer(call, state.list("documents").firstOrNull { it.str("type") == call.query("documentType") && it.bool("public") == true })
        }
        router.get("services/documents/overdraft") { call ->
            val amount = call.queryDouble("amount")?.takeIf { it > 0 } ?: return@get Reply.badRequest(call.text("error_invalid_amount"))
            val rate = call.query("interestRate")?.toDoubleOrNull() ?: return@get Reply.badRequest(call.text("error_missing_parameters"))
            val date = state.isoDate(call.query("effectiveDate")?.take(10)) ?: return@get Reply.badRequest(call.text("error_invalid_date"))
            val text = "<h3>Overdraft contract</h3><p>Customer: ${call.user?.str("name")} (${call.customerNumber})<br/>" +
                "Limit: ${String.format(java.util.Locale.US, "%.2f", amount)}<br/>Interest rate: $rate%<br/>Effective date: $date</p>"
            Reply.ok(Json.obj("fileName" to "OverdraftContract_${call.customerNumber}.html", "content" to encode(text)))
        }
    }

    private fun encode(text: String): String = Base64.getEncoder().encodeToString(text.toByteArray(Charsets.UTF_8))

    private fun answer(call: Call, document: JsonObject?): Reply =
        document?.let { Reply.ok(Json.obj("fileName" to it.str("fileName"), "content" to encode(it.str("text").orEmpty()))) }
            ?: Reply.notFound(call.text("error_not_found"))
}
