// Stand-in for the bank's API gateway (not part of the app): CurrencyService and PublicExchangeService.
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

object CurrencyRoutes : RouteGroup {

    override fun register(router: Router, state: GatewayState) {
        router.get("services/currencies") { call ->
            val country = call.query("bankCountryCode") ?: "AL"
            currencies(state) { c -> c.get("bankCountryCodes")?.asJsonArray?.any { it.asString.equals(country, true) } == true }
        }
        router.get("services/accounts/currencies") { call ->
            // The app sends U (current) or S (savings): CreateAccountRequestParamDecider.
            val type = when (call.query("accountType")) { "U" -> "CURRENT"; "S" -> "SAVING"; else -> call.query("accountType") ?: "" }
            currencies(state) { c -> c.get("accountTypes")?.asJsonArray?.any { it.asString.equals(type, true) } == true }
        }
        router.get("public/services/exchange/foreign-currencies") { _ -> currencies(state) { it.bool("foreign") == true } }
        router.get("public/services/exchange/foreign-currencies/most-frequent") { _ ->
            currencies(state) { it.bool("foreign") == true && it.bool("frequent") == true }
        }
        router.get("public/services/exchange/pre-login-currencies") { _ -> currencies(state) { it.bool("preLogin") == true } }
        router.get("public/services/exchange/convert-amount") { call -> convert(call, state) }
    }

    /** The currencies that pass [keep], each with its rates. */
    fun currencies(state: GatewayState, keep: (JsonObject) -> Boolean): Reply =
        Reply.ok(Json.obj("currencies" to state.list("currencies").filter(keep).map { currencyJson(it) }))

    /** The app's Currency. */
    fun currencyJson(c: JsonObject): JsonObject = Json.obj(
        "code" to c.str("code"), "name" to c.str("name"), "imagePath" to "images/app/currency/${c.str("code")}.png"
    )

    private fun convert(call: Call, state: GatewayState): Reply {
        val from = call.query("fromCurrency")
        val to = call.query("toCurrency")
        val amount = call.queryDouble("amount")
        if (state.currency(from) == null || state.currency(to) == null) {
            return Reply.badRequest(state.text("error_not_found", call.language))
        }
        if (amount == null || amount < 0) return Reply.badRequest(state.text("error_invalid_amount", call.language))
        val amountCurrency = call.query("amountCurrency") ?: from!!
        // The amount is in the source currency (how much the customer gives) or in the target one (how much he wants).
        val fromAmount: Double
        val toAmount: Double
        if (amountCurrency.equals(to, true) && !amountCurrency.equals(from, true)) {
            toAmount = amount
            fromAmount = state.round2(amount / state.rate(from!!, to!!))
        } else {
            fromAmount = amount
            toAmount = state.convert(amount, from!!, to!!)
        }
        val converted = if (amountCurrency.equals(to, true) && !amountCurrency.equals(from, true)) fromAmount else toAmount
        return Reply.ok(Json.obj("convertedAmount" to converted))
    }
}
