// Stand-in for the bank's API gateway (not part of the app): AssetsAndLiabilitiesService, TreasuryService (treasury bills
// and bonds held), ApprovalsService (business transactions waiting for approval) and MyNetworkService (which phone
// contacts are customers).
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
import stubs.gateway.int
import stubs.gateway.liveArray
import stubs.gateway.objs
import stubs.gateway.set
import stubs.gateway.str

object FinanceRoutes : RouteGroup {

    override fun register(router: Router, state: GatewayState) {
        router.get("services/assets") { call ->
            val accounts = call.ownAccounts
            val parts = linkedMapOf(
                "account" to accounts.filter { it.str("type") == "CURRENT" }.sumOf { inAll(state, it.dbl("balance"), it.str("currency")) },
                "savingAccount" to accounts.filter { it.str("type") == "SAVING" }.sumOf { inAll(state, it.dbl("balance"), it.str("currency")) },
                "deposit" to state.list("deposits").filter { it.str("customerNumber") in call.owners && it.str("status") == "ACTIVE" }
                    .sumOf { inAll(state, it.dbl("amount"), it.str("currency")) },
                "treasuryBill" to treasures(call, state, "TREASURY"),
                "governmentBond" to treasures(call, state, "BONDS"),
                "investment" to state.list("investmentUsers").filter { it.str("customerNumber") in call.owners }
                    .sumOf { inAll(state, it.child("info")?.dbl("balance"), it.child("info")?.str("baseCurrency")) }
            )
            Reply.ok(breakdown(state, "assets", parts))
        }
        router.get("services/treasures") { call ->
            Reply.ok(Json.obj("treasures" to state.list("treasures").filter { it.str("customerNumber") in call.owners }.map { t ->
                Json.obj("referenceNumber" to t.str("referenceNumber"), "type" to t.str("type"), "amount" to t.dbl("amount"),
                    "currency" to t.str("currency"), "interestRate" to t.dbl("interestRate"), "branch" to t.str("branch"),
                    "startDate" to dotted(t.str("startDate")), "endDate" to dotted(t.str("endDate")))
            }))
        }
        router.get("services/liabilities") { call ->
            val parts = linkedMapOf(
                "loan" to state.list("loans").filter { it.str("customerNumber") in call.owners }
                    .sumOf { l -> LoanRoutes.loanJson(state, l).let { inAll(state, it.dbl("outstandingAmount"), it.str("currency")) } },
                "creditCard" to state.list("creditCards").filter { it.str("customerNumber") in call.owners }
                    .sumOf { inAll(state, it.dbl("usedLimit"), it.str("currency")) },
                "overdraft" to call.ownAccounts
                    .sumOf { inAll(state, it.dbl("overdraftUsedAmount"), it.str("currency")) }
            )
            Reply.ok(breakdown(state, "liabilities", parts))
        }

        router.get("services/approvals/pending") { call ->
            Reply.ok(Json.obj("pendingApprovals" to pending(call, state).map { p ->
                Json.obj("logOid" to p.str("logOid"), "transactionType" to p.str("transactionType"), "fields" to p.child("fields"))
            }))
        }
        router.get("services/approvals/pending/detail") { call ->
            val p = pending(call, state).firstOrNull { it.str("logOid") == call.query("logOid") } ?: return@get Reply.notFound(call.text("error_not_found"))
            Reply.ok(Json.obj("pendingApprovalDetail" to Json.obj("logOid" to p.str("logOid"), "transactionType" to p.str("transactionType"),
                "fields" to p.child("fields"), "flowUsers" to p.get("flowUsers"))))
        }
        router.get("services/approvals/rejection-types") { _ ->
            Reply.ok(Json.obj("rejectionTypes" to state.lookup("rejectionTypes").map { Json.obj("code" to it.str("code"), "name" to it.str("name")) }))
        }
        router.post("services/approvals/approve") { call ->
            val p = pending(call, state).firstOrNull { it.str("logOid") == call.json().str("logOid") } ?: return@post Reply.notFound(call.text("error_not_found"))
            val fields = p.child("fields") ?: JsonObject()
            val date = state.isoDate(fields.str("executionDate"))
            if (date != null && date > state.today() && call.header("Future-Date-Execution-Confirmation") != "true") {
                return@post Reply.confirmation(call.text("future_date_confirmation"))
            }
            val approvals = p.liveArray("approvals")
            if (approvals.any { it.asString == call.customerNumber }) return@post Reply.badRequest(call.text("error_already_approved"))
            approvals.add(call.customerNumber)
            // More approvals are needed until approvalsNeeded users have approved; the last approval executes the transaction.
            if (approvals.size() < (p.int("approvalsNeeded") ?: 1)) {
                return@post Reply.ok(Json.obj("approveResult" to result(needsMore = true, success = false, reference = null)))
            }
            val from = state.account(fields.str("fromAccount")) ?: return@post Reply.notFound(call.text("error_account_not_found"))
            val amount = fields.dbl("amount") ?: 0.0
            val tx = state.move(from, state.account(fields.str("toAccount")), amount, fields.str("currency") ?: "ALL", fields.str("description") ?: "")
                ?: return@post Reply.error(400, 400, call.text("error_insufficient_balance"))
            p.set("status", "EXECUTED")
            Reply.ok(Json.obj("approveResult" to result(needsMore = false, success = true, reference = tx.str("referenceNumber"))))
        }
        router.post("services/approvals/reject") { call ->
            val body = call.json()
            val p = pending(call, state).firstOrNull { it.str("logOid") == body.str("logOid") } ?: return@post Reply.notFound(call.text("error_not_found"))
            if (state.lookup("rejectionTypes").none { it.str("code") == body.str("rejectionType") }) return@post Reply.badRequest(call.text("error_not_found"))
            p.set("status", "REJECTED")
            p.set("rejectionType", body.str("rejectionType"))
            p.set("rejectReason", body.str("rejectReason"))
            Reply.ok(Json.obj("rejected" to true))
        }

        router.post("services/my-network/customers-by-phone") { call ->
            val contacts = call.json().objs("phoneContacts")
            Reply.ok(Json.obj("networkBktCustomers" to contacts.mapNotNull { c ->
                val number = digits(c.str("phoneNumber"))
                if (number.length < 8) return@mapNotNull null
                val customer = state.list("customers").firstOrNull { it.str("customerNumber") != call.customerNumber && digits(it.str("phoneNumber")).endsWith(number.takeLast(9)) }
                Json.obj("fullName" to (customer?.str("name") ?: c.str("name")), "mobileNumber" to c.str("phoneNumber"),
                    "customerNumber" to customer?.str("customerNumber"), "registered" to (customer != null),
                    "invitationStatusCode" to null, "invitationStatusDescription" to null, "needToSendInvitation" to (customer == null))
            }))
        }
    }

    private fun inAll(state: GatewayState, amount: Double?, currency: String?): Double = state.convert(amount ?: 0.0, currency ?: "ALL", "ALL")

    private fun treasures(call: Call, state: GatewayState, type: String): Double =
        state.list("treasures").filter { it.str("customerNumber") in call.owners && it.str("type") == type }
            .sumOf { inAll(state, it.dbl("amount"), it.str("currency")) }

    /** Total under totalKey in ALL and each part with its share of the total in percent. */
    private fun breakdown(state: GatewayState, totalKey: String, parts: Map<String, Double>): JsonObject {
        val total = parts.values.sum()
        return Json.obj(totalKey to state.round2(total), "currency" to "ALL").apply {
            parts.forEach { (k, v) ->
                set(k, Json.obj("amount" to state.round2(v), "percentage" to if (total == 0.0) 0.0 else Math.round(v * 10000.0 / total) / 100.0))
            }
        }
    }

    /** Pending transactions of the user's company that the user is part of the approval flow of. */
    private fun pending(call: Call, state: GatewayState): List<JsonObject> =
        state.list("pendingApprovals").filter { p ->
            p.str("status") == "PENDING" && p.str("companyNumber") in call.owners &&
                p.objs("flowUsers").any { it.str("customerNumber") == call.customerNumber }
        }

    private fun result(needsMore: Boolean, success: Boolean, reference: String?) = Json.obj(
        "needsMoreApprovals" to needsMore, "executionSuccess" to success, "referenceNumber" to reference, "extraField" to null,
        "processLogState" to Json.obj("state" to if (success) "EXECUTED" else "PENDING")
    )

    /** yyyy-MM-dd as dd.MM.yyyy; null stays null (still in process). */
    private fun dotted(iso: String?): String? = iso?.let { "${it.substring(8, 10)}.${it.substring(5, 7)}.${it.substring(0, 4)}" }

    private fun digits(s: String?) = s.orEmpty().filter { it.isDigit() }
}
