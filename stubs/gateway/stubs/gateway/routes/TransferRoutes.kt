// Stand-in for the bank's API gateway (not part of the app): TransferService (accounts, lookups, check balance,
// execute transfer, money-request approval, deposits list).
package stubs.gateway.routes

import com.google.gson.JsonObject
import stubs.gateway.Call
import stubs.gateway.GatewayState
import stubs.gateway.Json
import stubs.gateway.Reply
import stubs.gateway.RouteGroup
import stubs.gateway.Router
import stubs.gateway.child
import stubs.gateway.dbl
import stubs.gateway.objs
import stubs.gateway.set
import stubs.gateway.str

object TransferRoutes : RouteGroup {

    override fun register(router: Router, state: GatewayState) {
        router.get("services/transfers/accounts") { call ->
            val sub = call.query("transferSubcategory").orEmpty().uppercase()
            // Savings accounts only take part in transfers between one's own accounts.
            val accounts = call.ownAccounts
                .filter { it.str("type") != "SAVING" || sub.contains("BETWEEN") || sub.contains("OWN") }
            Reply.ok(Json.obj("accounts" to accounts.map { accountJson(state, it) }))
        }
        router.get("services/transfers/countries") { _ -> Reply.ok(Json.obj("countries" to config(state).get("countries"))) }
        router.get("services/transfers/purposes") { _ ->
            Reply.ok(Json.obj("purposes" to config(state).objs("purposes").map { Json.obj("code" to it.str("code"), "description" to it.str("description")) }))
        }
        router.get("services/transfers/purposes/sub-categories") { call ->
            val purpose = config(state).objs("purposes").firstOrNull { it.str("code") == call.query("purposeCode") }
                ?: return@get Reply.notFound(call.text("error_not_found"))
            Reply.ok(Json.obj("purposeSubCategories" to purpose.get("subCategories")))
        }
        router.get("services/transfers/customer-classifications") { _ ->
            Reply.ok(Json.obj("classifications" to config(state).get("customerClassifications")))
        }
        router.get("services/transfers/beneficiary-classifications") { _ ->
            Reply.ok(Json.obj("classificationBeneficiaryInformation" to config(state).get("beneficiaryClassifications")))
        }
        router.get("services/transfers/fee-payment-options") { call ->
            // Domestic transfers in lek have no fee options to choose from: the sender pays.
            val sub = call.query("transferSubCategory").orEmpty().uppercase()
            val options = config(state).objs("feeOptions")
                .filter { sub.contains("INTERNATIONAL") || call.query("currency") != "ALL" || it.str("code") == "OUR" }
            Reply.ok(Json.obj("feeOptions" to options))
        }
        router.get("services/accounts/check-balance") { call -> checkBalance(call, state) }
        router.post("services/transfers/execute-transfer") { call -> execute(call, state) }
        router.get("api/v1/services/deposits") { call ->
            Reply.ok(state.list("deposits").filter { it.str("customerNumber") in call.owners }.map { d ->
                Json.obj("referenceNumber" to d.str("contract"), "description" to productName(state, d), "amount" to d.dbl("amount"),
                    "currency" to d.str("currency"), "interestAmount" to DepositRoutes.interestAtMaturity(state, d))
            })
        }
        router.post("services/transfers/money-requests/approve") { call -> approve(call, state) }
    }

    fun config(state: GatewayState): JsonObject = state.obj("transferConfig")

    fun accountJson(state: GatewayState, a: JsonObject): JsonObject = a.deepCopy().apply {
        set("balanceLocalCurrency", state.convert(a.dbl("balance") ?: 0.0, a.str("currency") ?: "ALL", "ALL"))
        set("accountNumber", a.str("number"))
        set("accountBranch", a.str("branch"))
        // An account keeps the icon its owner gave it, else the first one (the app draws the URL).
        if (a.str("mediumIconUrl") == null) set("mediumIconUrl", state.list("accountIcons").firstOrNull()?.str("url"))
    }

    private fun productName(state: GatewayState, d: JsonObject): String? =
        state.list("depositProducts").firstOrNull { it.str("code") == d.str("productCode") }?.str("name")

    private fun checkBalance(call: Call, state: GatewayState): Reply {
        val account = call.ownAccount(call.query("accountNumber")) ?: return Reply.notFound(call.text("error_account_not_found"))
        val amount = call.queryDouble("transactionAmount")?.takeIf { it > 0 } ?: return Reply.badRequest(call.text("error_invalid_amount"))
        return AccountRoutes.balanceCheck(call, state, account, amount, call.query("transactionCurrency") ?: account.str("currency") ?: "ALL")
    }

    /**
     * Debits the sender's account and credits the beneficiary's account when it is one of this bank's;
     * a future execution date needs the Future-Date-Execution-Confirmation header, else 1517 asks for it.
     */
    private fun execute(call: Call, state: GatewayState): Reply {
        val body = call.json()
        val from = call.ownAccount(body.str("debitAccountNumber")) ?: return Reply.notFound(call.text("error_account_not_found"))
        val amount = body.dbl("amount")?.takeIf { it > 0 } ?: return Reply.badRequest(call.text("error_invalid_amount"))
        val currency = body.str("currency")?.takeIf { it.isNotBlank() } ?: from.str("currency") ?: "ALL"
        val beneficiary = body.child("beneficiary") ?: JsonObject()
        val target = state.account(beneficiary.str("number") ?: beneficiary.str("iban"))
        if (target != null && target.str("number") == from.str("number")) return Reply.badRequest(call.text("error_same_account"))
        val type = (body.str("beneficiaryType") ?: "").uppercase()
        if (target == null && (type.contains("INTERNAL") || type.contains("BETWEEN"))) return Reply.notFound(call.text("error_account_not_found"))
        // Orders to other banks after the cut-off time or on a weekend go out on the next business day: the customer
        // confirms that first (header Future-Date-Execution-Confirmation: true), else 1517 asks him to.
        val nextDay = if (target == null) nextBusinessDay(state) else null
        if (nextDay != null) {
            when (call.header("Future-Date-Execution-Confirmation")) {
                null -> return Reply.confirmation(call.text("confirm_future_date") + " " + nextDay)
                "false" -> return Reply.badRequest(call.text("error_cancelled"))
            }
        }
        // A business user without the authorizer right only records the order; an authorizer has to approve it.
        val user = call.user!!
        if (user.str("type") == "CORPORATE" && user.get("rights")?.asJsonArray?.any { it.asString == "AUTH_TRANSFER" } != true) {
            val ref = state.nextId("APR")
            state.list("pendingApprovals").add(body.deepCopy().set("referenceNumber", ref).set("customerNumber", call.customerNumber)
                .set("companyNumber", user.str("companyNumber")).set("status", "PENDING").set("created", state.now()).set("kind", "TRANSFER"))
            return Reply.approval(call.text("approval_required"), result(ref, amount, currency, 0.0, nextDay ?: state.today(), "PENDING_APPROVAL"))
        }
        val fee = fee(state, type, target != null, state.convert(amount, currency, from.str("currency") ?: "ALL"))
        val tx = state.move(from, target, amount, currency, body.str("description") ?: "Transfer", fee)
            ?: return Reply.error(400, 400, call.text("error_insufficient_balance"))
        tx.set("beneficiaryName", beneficiary.str("name")).set("fee", fee)
        if (target == null) tx.set("counterpartyIban", beneficiary.str("iban"))
        if (nextDay != null) tx.set("valueDate", nextDay)
        return Reply.ok(result(tx.str("referenceNumber")!!, amount, currency, fee, nextDay ?: state.today(), if (nextDay != null) "SCHEDULED" else "EXECUTED"))
    }

    /** The next business day when now is past the cut-off time or a weekend day, else null (executed today). */
    private fun nextBusinessDay(state: GatewayState): String? {
        val now = java.time.LocalDateTime.now(state.clock)
        val cutOff = java.time.LocalTime.parse(config(state).str("cutOffTime") ?: "23:59")
        val weekend = now.dayOfWeek == java.time.DayOfWeek.SATURDAY || now.dayOfWeek == java.time.DayOfWeek.SUNDAY
        if (!weekend && now.toLocalTime() <= cutOff) return null
        var day = now.toLocalDate().plusDays(1)
        while (day.dayOfWeek == java.time.DayOfWeek.SATURDAY || day.dayOfWeek == java.time.DayOfWeek.SUNDAY) day = day.plusDays(1)
        return day.toString()
    }

    /** Fee in the debit account's currency: none inside the bank, else a rate of the amount with a minimum. */
    private fun fee(state: GatewayState, type: String, internal: Boolean, amountInDebitCurrency: Double): Double {
        if (internal) return 0.0
        val key = if (type.contains("INTERNATIONAL") || type.contains("SWIFT")) "INTERNATIONAL" else "DOMESTIC"
        val rate = config(state).child("fees")?.dbl(key) ?: 0.0
        val min = config(state).child("minimumFee")?.dbl(key) ?: 0.0
        return state.round2(maxOf(amountInDebitCurrency * rate, min))
    }

    private fun result(ref: String, amount: Double, currency: String, fee: Double, date: String, status: String) = Json.obj(
        "referenceNumber" to ref, "transactionReferenceNumber" to ref, "amount" to amount, "currency" to currency,
        "fee" to fee, "commission" to fee, "executionDate" to date, "status" to status, "success" to true
    )

    private fun approve(call: Call, state: GatewayState): Reply {
        val body = call.json()
        val id = body.str("id") ?: body.str("moneyRequestId") ?: body.str("requestId")
        val request = state.list("moneyRequests").firstOrNull { it.str("id") == id && it.str("payerCustomerNumber") == call.customerNumber }
            ?: return Reply.notFound(call.text("error_not_found"))
        if (request.str("status") != "PENDING") return Reply.badRequest(call.text("error_not_found"))
        val approve = body.get("approve")?.asBoolean ?: body.get("approved")?.asBoolean ?: true
        if (!approve) {
            request.set("status", "REJECTED")
            return Reply.ok(Json.obj("approved" to false, "status" to "REJECTED", "referenceNumber" to null))
        }
        val from = call.ownAccount(body.str("accountNumber") ?: body.str("number")) ?: return Reply.notFound(call.text("error_account_not_found"))
        val tx = state.move(from, state.account(request.str("requesterAccount")), request.dbl("amount") ?: 0.0, request.str("currency") ?: "ALL",
            body.str("description") ?: request.str("description") ?: "Money request")
            ?: return Reply.error(400, 400, call.text("error_insufficient_balance"))
        request.set("status", "APPROVED")
        return Reply.ok(Json.obj("approved" to true, "status" to "APPROVED", "referenceNumber" to tx.str("referenceNumber")))
    }
}
