// Stand-in for the bank's API gateway (not part of the app): MoneyRequestService (money requests sent and received, split
// bills, who may send the customer requests) and OverviewService (what waits for the customer).
// Paying or rejecting a request is TransferRoutes' approve.
package stubs.gateway.routes

import com.google.gson.JsonObject
import stubs.gateway.Call
import stubs.gateway.GatewayState
import stubs.gateway.Json
import stubs.gateway.Reply
import stubs.gateway.RouteGroup
import stubs.gateway.Router
import stubs.gateway.dbl
import stubs.gateway.objs
import stubs.gateway.set
import stubs.gateway.str

object MoneyRequestRoutes : RouteGroup {

    override fun register(router: Router, state: GatewayState) {
        router.get("services/transfers/money-requests/pending") { call ->
            val pending = state.list("moneyRequests").filter { it.str("payerCustomerNumber") == call.customerNumber && it.str("status") == "PENDING" }
                .sortedByDescending { it.str("date").orEmpty() }
            // The total of the pending requests, in the currency of the first (they are asked in the local currency).
            Reply.ok(Json.obj("moneyRequests" to pending.map { requestJson(state, it) },
                "totalAmount" to pending.sumOf { it.dbl("amount") ?: 0.0 }, "currency" to pending.firstOrNull()?.str("currency")))
        }
        // OverviewService: the invitations to the customer's phone still open, and the money requests waiting on them.
        router.get("services/overview/customer-insights") { call ->
            val invitations = state.list("contactInvitations")
                .filter { it.str("status") == "INVITED" && BeneficiaryRoutes.samePhone(it.str("phoneNumber"), call.user?.str("phoneNumber")) }
                .map { Json.obj("inviteId" to it.str("id"), "name" to state.customer(it.str("from") ?: "")?.str("name"), "phoneNumber" to it.str("phoneNumber"), "invitationDate" to it.str("date")) }
            val requests = state.list("moneyRequests").filter { it.str("payerCustomerNumber") == call.customerNumber && it.str("status") == "PENDING" }
            Reply.ok(Json.obj("invitations" to invitations, "moneyRequestList" to requests.map { requestJson(state, it) }))
        }
        router.get("services/transfers/money-requests/settings") { call -> Reply.ok(settings(state, call.customerNumber)) }
        router.post("services/transfers/money-requests/settings") { call ->
            val body = call.json()
            val type = body.str("listType")
            if (type !in LIST_TYPES) return@post Reply.badRequest(call.text("error_missing_parameters"))
            val list = state.list("moneyRequestSettings")
            list.removeAll { it.str("customerNumber") == call.customerNumber }
            list.add(Json.obj("customerNumber" to call.customerNumber, "listType" to type, "contacts" to body.objs("contacts")))
            Reply.ok(Json.obj("settingsUpdated" to true))
        }
        router.get("services/transfers/money-requests/{id}") { call ->
            val r = state.list("moneyRequests").firstOrNull {
                it.str("id") == call.path("id") && call.customerNumber in listOf(it.str("payerCustomerNumber"), it.str("requesterCustomerNumber"))
            } ?: return@get Reply.notFound(call.text("error_not_found"))
            Reply.ok(requestJson(state, r))
        }
        router.post("services/transfers/money-requests") { call ->
            val body = call.json()
            val account = call.ownAccount(body.str("accountNumber")) ?: return@post Reply.notFound(call.text("error_account_not_found"))
            val amount = body.dbl("amount")?.takeIf { it > 0 } ?: return@post Reply.badRequest(call.text("error_invalid_amount"))
            val payer = body.str("receiverCustomerNumber")?.takeIf { it.isNotBlank() }?.let { state.customer(it) }
                ?: state.list("customers").firstOrNull { BeneficiaryRoutes.samePhone(it.str("phoneNumber"), body.str("phoneNumber")) }
                ?: return@post Reply.notFound(call.text("error_customer_not_found"))
            val error = request(call, state, payer.str("customerNumber")!!, account, amount,
                body.str("currency")?.takeIf { it.isNotBlank() } ?: account.str("currency") ?: "ALL", body.str("details"), "MONEY_REQUEST", null)
            error ?: Reply.ok(Json.obj("message" to call.text("money_request_sent")))
        }
        router.post("services/transfers/money-requests/split-bill") { call ->
            // One request per share, each into the given account; the shares must all be addressed to others.
            val body = call.json()
            val account = call.ownAccount(body.str("accountNumber")) ?: return@post Reply.notFound(call.text("error_account_not_found"))
            val shares = body.objs("splittedBills")
            if (shares.isEmpty()) return@post Reply.badRequest(call.text("error_missing_parameters"))
            val total = shares.sumOf { it.dbl("amount") ?: 0.0 }
            val source = Json.obj("benefciaryName" to body.str("details"), "amount" to state.round2(total), "currency" to shares.first().str("amountCurrency"))
            for (share in shares) {
                val amount = share.dbl("amount")?.takeIf { it > 0 } ?: return@post Reply.badRequest(call.text("error_invalid_amount"))
                state.customer(share.str("id") ?: "") ?: return@post Reply.notFound(call.text("error_customer_not_found"))
            }
            for (share in shares) {
                request(call, state, share.str("id")!!, account, share.dbl("amount")!!, share.str("amountCurrency") ?: account.str("currency") ?: "ALL",
                    body.str("details"), "SPLIT_BILL", source)?.let { return@post it }
            }
            Reply.ok(Json.obj("message" to call.text("money_request_sent")))
        }
    }

    private val LIST_TYPES = listOf("NO_CONTROL", "WHITE_LIST", "BLACK_LIST")

    private fun settings(state: GatewayState, customerNumber: String): JsonObject =
        state.list("moneyRequestSettings").firstOrNull { it.str("customerNumber") == customerNumber }
            ?.let { Json.obj("listType" to it.str("listType"), "contacts" to it.objs("contacts")) }
            ?: Json.obj("listType" to "NO_CONTROL", "contacts" to emptyList<JsonObject>())

    /**
     * Records a request from the caller to `payer` unless the payer's settings keep the caller out: a white list lets only
     * its contacts in, a black list keeps its contacts out. Returns the error reply, or null.
     */
    private fun request(call: Call, state: GatewayState, payer: String, account: JsonObject, amount: Double, currency: String,
                        details: String?, source: String, sourceDetails: JsonObject?): Reply? {
        if (payer == call.customerNumber) return Reply.badRequest(call.text("error_same_account"))
        val s = settings(state, payer)
        val listed = s.objs("contacts").any { it.str("customerNumber") == call.customerNumber }
        if ((s.str("listType") == "WHITE_LIST" && !listed) || (s.str("listType") == "BLACK_LIST" && listed)) {
            return Reply.error(400, 400, call.text("error_not_allowed"))
        }
        state.list("moneyRequests").add(Json.obj(
            "id" to state.nextId("MR"), "requesterCustomerNumber" to call.customerNumber, "payerCustomerNumber" to payer,
            "amount" to amount, "currency" to currency, "description" to details, "status" to "PENDING",
            "requesterAccount" to account.str("number"), "date" to state.now(), "sourceType" to source, "sourceTransactionDetails" to sourceDetails
        ))
        return null
    }

    fun requestJson(state: GatewayState, r: JsonObject): JsonObject {
        val requester = state.customer(r.str("requesterCustomerNumber") ?: "")
        val account = state.account(r.str("requesterAccount"))
        return Json.obj(
            "id" to r.str("id"), "requesterName" to requester?.str("name"), "customerNumber" to r.str("requesterCustomerNumber"),
            "accountNumber" to account?.str("number"), "branch" to account?.str("branch"), "amount" to r.dbl("amount"),
            "currency" to r.str("currency"), "details" to r.str("description"), "sourceType" to (r.str("sourceType") ?: "MONEY_REQUEST"),
            "requesterImageUrl" to null, "requesterAccountName" to account?.str("description"),
            "registrationDate" to (r.str("date") ?: "${state.today()}T00:00:00"), "sourceTransactionDetails" to r.get("sourceTransactionDetails"),
            "userImageUrl" to null, "smallImagePath" to null, "mediumImagePath" to null, "bigImagePath" to null
        )
    }
}
