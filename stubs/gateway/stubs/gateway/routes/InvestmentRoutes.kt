// Stand-in for the bank's API gateway (not part of the app): InvestmentService (the investment account of a customer,
// its bookings, funding and withdrawing, closing, the market sign-in and the onboarding questionnaire), and the market
// platform's demo account registration.
package stubs.gateway.routes

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import stubs.gateway.Call
import stubs.gateway.GatewayState
import stubs.gateway.Json
import stubs.gateway.Reply
import stubs.gateway.RouteGroup
import stubs.gateway.Router
import stubs.gateway.bool
import stubs.gateway.child
import stubs.gateway.dbl
import stubs.gateway.objs
import stubs.gateway.set
import stubs.gateway.str
import java.util.Base64

/**
 * "investmentUsers" holds one entry per customer with an investment account: flags, its info (balance in the base
 * currency) and its bookings; "investmentConfig" the minimum amounts, the questionnaire and the market address.
 */
object InvestmentRoutes : RouteGroup {

    override fun register(router: Router, state: GatewayState) {
        router.get("services/investments/user") { call ->
            if (call.query("customerId") != call.customerNumber) return@get Reply.notFound(call.text("error_not_found"))
            val u = user(call, state)
            Reply.ok(Json.obj("tradeEnabled" to (u?.bool("tradeEnabled") ?: false), "contractSigned" to (u?.bool("contractSigned") ?: false),
                "userId" to (u?.str("userId") ?: ""), "counterpartId" to (u?.str("counterpartId") ?: ""),
                "accountNumber" to (u?.str("accountNumber") ?: ""), "rememberRedirect" to (u?.bool("rememberRedirect") ?: false)))
        }
        router.get("services/investments/info") { call ->
            val u = enabled(call, state) ?: return@get Reply.notFound(call.text("error_not_found"))
            Reply.ok(u.child("info"))
        }
        router.get("services/investments/transactions") { call ->
            val u = enabled(call, state) ?: return@get Reply.notFound(call.text("error_not_found"))
            Reply.ok(Json.obj("transactions" to u.objs("transactions")))
        }
        router.get("services/investments/closable") { call ->
            val u = enabled(call, state) ?: return@get Reply.notFound(call.text("error_not_found"))
            val info = u.child("info") ?: JsonObject()
            val positions = (info.dbl("securities") ?: 0.0) > 0
            Reply.ok(Json.obj("baseCurrency" to info.str("baseCurrency"), "cashBalance" to info.dbl("balance"),
                "transactionsNotBooked" to (info.dbl("transactionsNotBooked") ?: 0.0), "totalEquity" to info.dbl("totalEquity"),
                "positionsOpened" to positions, "closable" to (!positions && (info.dbl("transactionsNotBooked") ?: 0.0) == 0.0)))
        }
        router.post("services/investments/close") { call ->
            val u = enabled(call, state) ?: return@post Reply.notFound(call.text("error_not_found"))
            val info = u.child("info") ?: JsonObject()
            if ((info.dbl("securities") ?: 0.0) > 0) return@post Reply.badRequest(call.text("error_not_found"))
            // The cash goes back to the account the investment account was opened from.
            val balance = info.dbl("balance") ?: 0.0
            val account = state.account(u.str("fundingAccount"))
            if (balance > 0 && account != null) credit(state, account, balance, info.str("baseCurrency") ?: "EUR", "Investment account closed")
            info.set("balance", 0.0)
            info.set("totalEquity", 0.0)
            u.set("tradeEnabled", false)
            Reply.ok(Json.obj("referenceNumber" to state.nextId("INV")))
        }
        router.get("services/investments/accounts") { call ->
            val type = call.query("type")
            val currency = if (type == "ADDACC") "USD" else "EUR"
            // Withdrawals go to accounts in the base currency; funding comes from any current account.
            Reply.ok(Json.obj("accounts" to call.ownAccounts
                .filter { it.str("type") == "CURRENT" }
                .filter { type != "WITHDRAW" || it.str("currency") == currency }
                .map { TransferRoutes.accountJson(state, it) }))
        }
        router.get("services/investments/minimum-amount") { call ->
            val minimum = config(state).child("minimumAmount")?.dbl(call.query("currency") ?: "") ?: return@get Reply.badRequest(call.text("error_not_found"))
            Reply.ok(Json.obj("valid" to ((call.queryDouble("amount") ?: 0.0) >= minimum)))
        }
        router.post("services/investments/enable") { call -> fund(call, state, enable = true, currency = null) }
        router.post("services/investments/enable/ks") { call -> fund(call, state, enable = true, currency = call.json().str("currency")) }
        router.post("services/investments/fund") { call -> fund(call, state, enable = false, currency = null) }
        router.post("services/investments/withdraw") { call ->
            val u = enabled(call, state) ?: return@post Reply.notFound(call.text("error_not_found"))
            val body = call.json()
            val account = call.ownAccount(body.str("accountNumber")) ?: return@post Reply.notFound(call.text("error_account_not_found"))
            val amount = body.dbl("amount")?.takeIf { it > 0 } ?: return@post Reply.badRequest(call.text("error_invalid_amount"))
            val info = u.child("info")!!
            val base = info.str("baseCurrency") ?: "EUR"
            if (amount > (info.dbl("balance") ?: 0.0)) return@post Reply.error(400, 400, call.text("error_insufficient_balance"))
            info.set("balance", state.round2((info.dbl("balance") ?: 0.0) - amount))
            info.set("totalEquity", state.round2((info.dbl("totalEquity") ?: 0.0) - amount))
            credit(state, account, amount, base, "Investment withdrawal")
            Reply.ok(Json.obj("referenceNumber" to booking(state, u, "WITHDRAW", "D", amount, base, account)))
        }
        router.get("services/investments/sso") { call ->
            val u = enabled(call, state) ?: return@get Reply.notFound(call.text("error_not_found"))
            val assertion = "<Response><Subject>${u.str("userId")}</Subject><Issued>${state.now()}</Issued></Response>"
            Reply.ok(Json.obj("url" to config(state).str("marketUrl"), "token" to Base64.getEncoder().encodeToString(assertion.toByteArray())))
        }
        // The market platform's demo account (its own reply, not the gateway's envelope): the app posts the fields in the
        // query of the demo_register_url text, over HTTPS, and looks for "Success":true. One demo account per e-mail.
        router.post("demo/register", public = true) { call ->
            val fields = listOf("firstName", "lastName", "email", "phoneNumber").associateWith { call.query(it).orEmpty().trim() }
            val demoUsers = state.list("investmentDemoUsers")
            val ok = fields.values.none { it.isEmpty() } && '@' in fields.getValue("email") &&
                demoUsers.none { it.str("email").equals(fields["email"], true) }
            if (ok) demoUsers.add(Json.obj(*fields.toList().toTypedArray(), "registered" to state.now()))
            Reply.raw(200, Json.obj("Success" to ok))
        }
        router.get("services/investments/onboarding/questions") { _ ->
            Reply.ok(Json.obj("questions" to config(state).objs("questions").map { q ->
                Json.obj("code" to q.str("code"), "value" to q.str("value"), "choices" to q.objs("choices").map {
                    Json.obj("code" to it.str("code"), "value" to it.str("value"))
                })
            }))
        }
        router.post("services/investments/onboarding/score") { call ->
            val questions = config(state).objs("questions")
            val answers = call.json().objs("answers")
            if (questions.any { q -> answers.none { it.str("questionCode") == q.str("code") } }) return@post Reply.badRequest(call.text("error_not_found"))
            // The score is the sum of the chosen choices' points.
            val score = answers.sumOf { a ->
                questions.firstOrNull { it.str("code") == a.str("questionCode") }?.objs("choices")
                    ?.firstOrNull { it.str("code") == a.str("choiceCode") }?.dbl("points") ?: 0.0
            }
            Reply.ok(Json.obj("message" to null, "score" to score))
        }
        router.post("services/investments/onboarding/register") { call ->
            val body = call.json()
            if (body.bool("termsAccepted") != true || body.bool("scoreAccepted") != true) return@post Reply.badRequest(call.text("error_not_found"))
            val u = user(call, state) ?: Json.obj("customerNumber" to call.customerNumber).also { state.list("investmentUsers").add(it) }
            u.set("contractSigned", true)
            u.set("score", body.dbl("score"))
            u.set("userId", u.str("userId") ?: state.nextId("IU"))
            u.set("counterpartId", u.str("counterpartId") ?: state.nextId("CP"))
            Reply.ok(Json.obj("registered" to true))
        }
    }

    private fun config(state: GatewayState) = state.obj("investmentConfig")

    private fun user(call: Call, state: GatewayState) = state.list("investmentUsers").firstOrNull { it.str("customerNumber") == call.customerNumber }

    private fun enabled(call: Call, state: GatewayState) = user(call, state)?.takeIf { it.bool("tradeEnabled") == true }

    private fun credit(state: GatewayState, account: JsonObject, amount: Double, currency: String, description: String) {
        val inAccount = state.convert(amount, currency, account.str("currency") ?: "ALL")
        state.addToBalance(account, inAccount)
        state.list("transactions").add(Json.obj("referenceNumber" to state.nextId("TRX"), "accountNumber" to account.str("number"),
            "customerNumber" to account.str("customerNumber"), "amount" to inAccount, "currency" to account.str("currency"),
            "description" to description, "date" to state.now(), "valueDate" to state.today(), "type" to "CREDIT", "category" to "INVESTMENT"))
    }

    /** Moves money from an own account to the investment account; enabling needs a signed contract and opens trading. */
    private fun fund(call: Call, state: GatewayState, enable: Boolean, currency: String?): Reply {
        val u = user(call, state) ?: return Reply.notFound(call.text("error_not_found"))
        if (enable && u.bool("contractSigned") != true) return Reply.badRequest(call.text("error_not_found"))
        if (!enable && u.bool("tradeEnabled") != true) return Reply.notFound(call.text("error_not_found"))
        val body = call.json()
        val account = call.ownAccount(body.str("accountNumber")) ?: return Reply.notFound(call.text("error_account_not_found"))
        val amount = body.dbl("amount")?.takeIf { it > 0 } ?: return Reply.badRequest(call.text("error_invalid_amount"))
        val info = u.child("info") ?: Json.obj("baseCurrency" to (currency ?: "EUR"), "balance" to 0.0, "securities" to 0.0,
            "totalEquity" to 0.0, "netExposure" to 0.0, "costToClosePositions" to 0.0, "marginReserved" to 0.0, "marginAvailable" to 0.0,
            "marginUtilisation" to 0.0, "transactionsNotBooked" to 0.0).also { u.add("info", it) }
        val base = info.str("baseCurrency") ?: "EUR"
        val minimum = config(state).child("minimumAmount")?.dbl(currency ?: base) ?: 0.0
        if (amount < minimum) return Reply.badRequest(call.text("error_invalid_amount"))
        state.move(account, null, amount, currency ?: base, "Investment funding") ?: return Reply.error(400, 400, call.text("error_insufficient_balance"))
        val inBase = state.convert(amount, currency ?: base, base)
        info.set("balance", state.round2((info.dbl("balance") ?: 0.0) + inBase))
        info.set("totalEquity", state.round2((info.dbl("totalEquity") ?: 0.0) + inBase))
        if (enable) {
            u.set("tradeEnabled", true)
            u.set("fundingAccount", account.str("number"))
        }
        return Reply.ok(Json.obj("referenceNumber" to booking(state, u, if (enable) "ENABLE" else "FUND", "C", inBase, base, account)))
    }

    private fun booking(state: GatewayState, u: JsonObject, type: String, flag: String, amount: Double, currency: String, account: JsonObject): String {
        val ref = state.nextId("INV")
        val list = u.get("transactions")?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray().also { u.add("transactions", it) }
        list.add(Json.obj("referenceNumber" to ref, "type" to type, "accountDebiCrediFlag" to flag, "paymentDate" to state.today(),
            "amount" to amount, "currency" to currency, "details" to "$type ${account.str("number")}", "accountNumber" to account.str("number"),
            "branch" to account.str("branch")))
        return ref
    }
}
