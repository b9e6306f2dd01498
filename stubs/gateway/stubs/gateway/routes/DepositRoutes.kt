// Stand-in for the bank's API gateway (not part of the app): DepositService (+ the public deposit calculator).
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
import stubs.gateway.dbl
import stubs.gateway.int
import stubs.gateway.set
import stubs.gateway.str

object DepositRoutes : RouteGroup {

    override fun register(router: Router, state: GatewayState) {
        router.get("services/deposits") { call ->
            Reply.ok(Json.obj("deposits" to mine(call, state).filter { it.str("status") == "ACTIVE" }.map { d ->
                Json.obj("referenceNumber" to d.str("contract"), "description" to product(state, d.str("productCode"))?.str("name"),
                    "amount" to d.dbl("amount"), "currency" to d.str("currency"), "interestAmount" to interestAtMaturity(state, d))
            }))
        }
        router.get("services/deposits/detail") { call ->
            val d = mine(call, state).firstOrNull { it.str("contract") == call.query("depositContract") }
                ?: return@get Reply.notFound(call.text("error_not_found"))
            val p = product(state, d.str("productCode"))
            Reply.ok(Json.obj(
                "referenceNumber" to d.str("contract"), "productCode" to d.str("productCode"), "productDescription" to p?.str("name"),
                "branchCode" to d.str("accountBranch"), "branchName" to state.list("branches").firstOrNull { it.str("code") == d.str("accountBranch") }?.str("name"),
                "accountNumber" to d.str("accountNumber"), "currency" to d.str("currency"), "amount" to d.dbl("amount"),
                "interestRate" to d.dbl("interestRate"), "interestAmount" to interestAtMaturity(state, d), "startDate" to d.str("startDate"),
                "maturityDate" to d.str("maturityDate"), "maturityPeriod" to p?.int("months"),
                "rollover" to if (d.bool("autoRenew") == true) "Y" else "N", "rolloverType" to d.str("rolloverType"), "status" to d.str("status")
            ))
        }
        router.get("services/deposits/maturity-date/interest-rate") { call -> rateByMaturity(call, state, public = false) }
        router.get("public/services/deposits/maturity-date/interest-rate") { call -> rateByMaturity(call, state, public = true) }
        router.get("services/deposits/products/interest-rate") { call ->
            val p = product(state, call.query("code")) ?: return@get Reply.notFound(call.text("error_not_found"))
            val rate = p.child("rates")?.dbl(call.query("currency") ?: "") ?: return@get Reply.badRequest(call.text("error_not_found"))
            Reply.ok(Json.obj("interest" to rate, "contractFileName" to "deposit_${p.str("code")}.pdf"))
        }
        router.get("services/deposits/products") { call ->
            Reply.ok(Json.obj("products" to state.list("depositProducts").map { p ->
                val min = p.child("minimumAmount")
                Json.obj("code" to p.str("code"), "name" to p.str("name"), "minAmountText" to "${min?.dbl("ALL")} ALL / ${min?.dbl("EUR")} EUR",
                    "localMinAmount" to min?.dbl("ALL"), "foreignMinAmount" to min?.dbl("EUR"), "rolloverFlag" to true,
                    "maturityDate" to state.plusMonths(state.today(), p.int("months") ?: 0), "contractFileName" to "deposit_${p.str("code")}.pdf",
                    "months" to p.int("months"), "rates" to p.get("rates"))
            }))
        }
        router.get("services/deposits/accounting-activities") { call ->
            val d = mine(call, state).firstOrNull { it.str("contract") == call.query("depositContract") }
                ?: return@get Reply.notFound(call.text("error_not_found"))
            val items = state.list("transactions").filter { it.str("depositContract") == d.str("contract") }.map {
                Json.obj("date" to it.str("date"), "description" to it.str("description"), "amount" to Math.abs(it.dbl("amount") ?: 0.0),
                    "currency" to it.str("currency"), "debitCreditFlag" to if ((it.dbl("amount") ?: 0.0) < 0) "D" else "C", "iconPath" to null)
            }
            Reply.ok(Json.obj("accountings" to items))
        }
        router.get("services/deposits/accounts") { call ->
            // Accounts that can fund (indicatorFromTo "FROM") or receive (TO) a deposit in this currency.
            val currency = call.query("currency")
            val accounts = call.ownAccounts.filter { it.str("type") == "CURRENT" }
                .filter { currency.isNullOrBlank() || it.str("currency") == currency }
            Reply.ok(Json.obj("accounts" to accounts.map {
                Json.obj("number" to it.str("number"), "branch" to it.str("branch"), "description" to it.str("description"),
                    "type" to it.str("type"), "currency" to it.str("currency"), "availableBalance" to it.dbl("availableBalance"))
            }))
        }
        router.post("services/deposits/close") { call ->
            val d = mine(call, state).firstOrNull { it.str("contract") == call.json().str("depositContract") && it.str("status") == "ACTIVE" }
                ?: return@post Reply.notFound(call.text("error_not_found"))
            // Closed before maturity: the principal goes back to the account, without interest.
            val account = state.account(d.str("accountNumber"))
            account?.let { state.addToBalance(it, state.convert(d.dbl("amount") ?: 0.0, d.str("currency")!!, it.str("currency")!!)) }
            d.set("status", "CLOSED")
            val ref = state.nextId("DPC")
            Reply.ok(Json.obj("referenceNumber" to ref, "closed" to true, "success" to true))
        }
        router.post("services/deposits") { call -> create(call, state) }
        router.get("public/services/deposits/currencies") { call ->
            val p = product(state, call.query("productCode"))
            val codes = p?.child("rates")?.keySet() ?: state.list("depositProducts").flatMap { it.child("rates")?.keySet() ?: emptySet() }.toSet()
            Reply.ok(Json.obj("currencies" to state.list("currencies").filter { it.str("code") in codes }.map { CurrencyRoutes.currencyJson(it) }))
        }
    }

    private fun mine(call: Call, state: GatewayState) = state.list("deposits").filter { it.str("customerNumber") in call.owners }

    fun product(state: GatewayState, code: String?): JsonObject? = state.list("depositProducts").firstOrNull { it.str("code") == code }

    /** Simple interest from start to maturity. */
    fun interestAtMaturity(state: GatewayState, d: JsonObject): Double {
        val days = state.daysBetween(d.str("startDate")!!, d.str("maturityDate")!!)
        return state.round2((d.dbl("amount") ?: 0.0) * (d.dbl("interestRate") ?: 0.0) / 100.0 * days / 365.0)
    }

    /** The product that fits the term to the maturity date: the shortest one at least as long. */
    private fun productForMaturity(state: GatewayState, maturity: String): JsonObject? {
        val days = state.daysBetween(state.today(), maturity)
        val months = Math.ceil(days / 30.44).toInt()
        return state.list("depositProducts").sortedBy { it.int("months") }.firstOrNull { (it.int("months") ?: 0) >= months }
            ?: state.list("depositProducts").maxByOrNull { it.int("months") ?: 0 }
    }

    private fun rateByMaturity(call: Call, state: GatewayState, public: Boolean): Reply {
        val maturity = state.isoDate(call.query("maturityDate"))?.takeIf { it > state.today() }
            ?: return Reply.badRequest(call.text("error_invalid_date"))
        val currency = call.query("currency") ?: "ALL"
        val amount = call.queryDouble("amount")?.takeIf { it > 0 } ?: return Reply.badRequest(call.text("error_invalid_amount"))
        val p = productForMaturity(state, maturity) ?: return Reply.notFound(call.text("error_not_found"))
        val rate = p.child("rates")?.dbl(currency) ?: return Reply.badRequest(call.text("error_not_found"))
        val min = p.child("minimumAmount")?.dbl(currency) ?: 0.0
        if (amount < min) return Reply.badRequest(call.text("error_invalid_amount"))
        val interest = state.round2(amount * rate / 100.0 * state.daysBetween(state.today(), maturity) / 365.0)
        return Reply.ok(
            if (public) Json.obj("interestRate" to rate, "interest" to rate, "interestAmount" to interest, "amount" to amount,
                "totalAmount" to state.round2(amount + interest), "currency" to currency, "maturityDate" to maturity, "productCode" to p.str("code"))
            else Json.obj("interest" to rate, "interestAmount" to interest, "contractFileName" to "deposit_${p.str("code")}.pdf")
        )
    }

    private fun create(call: Call, state: GatewayState): Reply {
        val body = call.json()
        val account = call.ownAccount(body.str("accountNumber")) ?: return Reply.notFound(call.text("error_account_not_found"))
        val amount = body.dbl("amount")?.takeIf { it > 0 } ?: return Reply.badRequest(call.text("error_invalid_amount"))
        val currency = body.str("depositCurrency") ?: account.str("currency")!!
        val p = product(state, body.str("productCode"))
            ?: state.isoDate(body.str("maturityDate"))?.let { productForMaturity(state, it) }
            ?: return Reply.notFound(call.text("error_not_found"))
        val rate = p.child("rates")?.dbl(currency) ?: return Reply.badRequest(call.text("error_not_found"))
        if (amount < (p.child("minimumAmount")?.dbl(currency) ?: 0.0)) return Reply.badRequest(call.text("error_invalid_amount"))
        val tx = state.move(account, null, amount, currency, "Deposit ${p.str("name")}")
            ?: return Reply.error(400, 400, call.text("error_insufficient_balance"))
        val contract = state.nextId("DEP")
        val maturity = state.isoDate(body.str("maturityDate")) ?: state.plusMonths(state.today(), p.int("months") ?: 12)
        tx.set("depositContract", contract)
        state.list("deposits").add(Json.obj(
            "contract" to contract, "customerNumber" to account.str("customerNumber"), "productCode" to p.str("code"), "amount" to amount,
            "currency" to currency, "interestRate" to rate, "startDate" to state.today(), "maturityDate" to maturity,
            "accountNumber" to account.str("number"), "accountBranch" to account.str("branch"), "status" to "ACTIVE",
            "autoRenew" to (body.bool("rolloverFlag") ?: false), "rolloverType" to body.str("rolloverType")
        ))
        return Reply.ok(Json.obj("referenceNumber" to contract))
    }
}
