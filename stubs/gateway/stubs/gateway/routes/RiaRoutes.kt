// Stand-in for the bank's API gateway (not part of the app): RiaMoneyTransferService (money sent to the customer through a
// transfer network: his orders, finding one by PIN, paying it into his account).
package stubs.gateway.routes

import com.google.gson.JsonObject
import stubs.gateway.Call
import stubs.gateway.GatewayState
import stubs.gateway.Json
import stubs.gateway.Reply
import stubs.gateway.RouteGroup
import stubs.gateway.Router
import stubs.gateway.dbl
import stubs.gateway.set
import stubs.gateway.str

object RiaRoutes : RouteGroup {

    /** An order whose payment is still running: its status is not known yet. */
    private const val STATUS_NOT_AVAILABLE = 3143

    override fun register(router: Router, state: GatewayState) {
        router.get("services/ria/orders") { call ->
            Reply.ok(Json.obj("orders" to mine(call, state).sortedByDescending { it.str("orderDate") }.map { orderJson(it) }))
        }
        router.post("services/ria/orders/search") { call ->
            val body = call.json()
            val amount = body.str("destinationAmount")?.toDoubleOrNull()
            val order = state.list("riaOrders").firstOrNull {
                it.str("pin") == body.str("pin") && amount != null && Math.abs((it.dbl("beneAmount") ?: -1.0) - amount) < 0.005 &&
                    it.str("processedStatus") == "Initialized" && it.str("receiverCustomerNumber") in listOf(null, call.customerNumber)
            } ?: return@post Reply.notFound(call.text("error_not_found"))
            Reply.ok(Json.obj(
                "transRefId" to order.str("transRefId"), "orderNo" to order.str("riaOrderNo"), "orderDate" to order.str("orderDate"),
                "custNameFirst" to order.str("custNameFirst"), "custNameLast" to order.str("custNameLast"), "custTelNo" to order.str("custTelNo"),
                "custCountry" to order.str("custCountry"), "custCity" to order.str("custCity"), "beneAmount" to order.dbl("beneAmount"),
                "beneCurrency" to order.str("beneCurrency"), "transferReason" to order.str("transferReason")
            ))
        }
        router.post("services/ria/orders/execute") { call -> execute(call, state) }
        router.get("services/ria/orders/{orderId}") { call ->
            // A paid order reports STATUS_NOT_AVAILABLE once, then Paying turns to Success.
            val order = mine(call, state).firstOrNull { it.str("riaOrderNo") == call.path("orderId") || it.str("id") == call.path("orderId") }
                ?: return@get Reply.notFound(call.text("error_not_found"))
            if (order.str("processedStatus") == "Paying") {
                order.set("processedStatus", "Success")
                return@get Reply.error(400, STATUS_NOT_AVAILABLE, call.text("ria_status_not_available"))
            }
            Reply.ok(Json.obj("orders" to listOf(orderJson(order))))
        }
    }

    private fun mine(call: Call, state: GatewayState): List<JsonObject> =
        state.list("riaOrders").filter { it.str("receiverCustomerNumber") == call.customerNumber }

    private fun orderJson(o: JsonObject): JsonObject = Json.obj(
        "id" to o.str("id"), "riaOrderNo" to o.str("riaOrderNo"), "orderDate" to o.str("orderDate"), "description" to o.str("description"),
        "beneFullName" to o.str("beneFullName"), "beneAddress" to o.str("beneAddress"), "beneCountry" to o.str("beneCountry"),
        "beneCity" to o.str("beneCity"), "beneAmount" to o.dbl("beneAmount"), "beneCurrency" to o.str("beneCurrency"),
        "beneAccountNumber" to o.str("beneAccountNumber"), "branchCode" to o.str("branchCode"), "transferReason" to o.str("transferReason"),
        "processedStatus" to o.str("processedStatus")
    )

    /** Pays an order found by search into one of the caller's accounts, converted to its currency. */
    private fun execute(call: Call, state: GatewayState): Reply {
        val body = call.json()
        val order = state.list("riaOrders").firstOrNull { it.str("transRefId") == body.str("transRefID") && it.str("processedStatus") == "Initialized" &&
            it.str("receiverCustomerNumber") in listOf(null, call.customerNumber)
        }
            ?: return Reply.notFound(call.text("error_not_found"))
        val account = call.ownAccount(body.str("accountNumber") ?: body.str("iban")) ?: return Reply.notFound(call.text("error_account_not_found"))
        val currency = account.str("currency") ?: "ALL"
        val credit = state.convert(order.dbl("beneAmount") ?: 0.0, order.str("beneCurrency") ?: currency, currency)
        state.addToBalance(account, credit)
        val ref = state.nextId("TRX")
        state.list("transactions").add(Json.obj(
            "referenceNumber" to ref, "accountNumber" to account.str("number"), "customerNumber" to account.str("customerNumber"),
            "amount" to credit, "currency" to currency, "description" to "Money transfer ${order.str("riaOrderNo")}", "date" to state.now(),
            "valueDate" to state.today(), "type" to "CREDIT", "counterpartyIban" to null, "balanceAfter" to account.dbl("balance")
        ))
        order.set("processedStatus", "Paying").set("receiverCustomerNumber", call.customerNumber)
            .set("beneAccountNumber", account.str("number")).set("branchCode", account.str("branch"))
        return Reply.ok(Json.obj("orderId" to order.str("riaOrderNo")))
    }
}
