// Stand-in for the bank's API gateway (not part of the app): TransferBetweenAccountsService (transfers between the
// customer's own accounts).
package stubs.gateway.routes

import stubs.gateway.GatewayState
import stubs.gateway.Json
import stubs.gateway.Reply
import stubs.gateway.RouteGroup
import stubs.gateway.Router
import stubs.gateway.dbl
import stubs.gateway.str

object OwnTransferRoutes : RouteGroup {

    override fun register(router: Router, state: GatewayState) {
        router.get("services/transfers/between-accounts/accounts") { call ->
            // FROM: the accounts with money available; TO: every other account of the customer.
            val mine = call.ownAccounts
            val accounts = if (call.query("indicator").equals("TO", true)) {
                mine.filter { it.str("number") != call.query("fromAccountNumber") }
            } else {
                mine.filter { (it.dbl("availableBalance") ?: it.dbl("balance") ?: 0.0) > 0 }
            }
            Reply.ok(Json.obj("accounts" to accounts.map { TransferRoutes.accountJson(state, it) }))
        }
        router.post("services/transfers/between-accounts/execute") { call ->
            val body = call.json()
            val from = call.ownAccount(body.str("fromAccountNumber")) ?: return@post Reply.notFound(call.text("error_account_not_found"))
            val to = call.ownAccount(body.str("toAccountNumber")) ?: return@post Reply.notFound(call.text("error_account_not_found"))
            if (from === to) return@post Reply.badRequest(call.text("error_same_account"))
            val amount = body.dbl("transactionAmount")?.takeIf { it > 0 } ?: return@post Reply.badRequest(call.text("error_invalid_amount"))
            val currency = body.str("transactionCurrency")?.takeIf { it.isNotBlank() } ?: from.str("currency") ?: "ALL"
            val tx = state.move(from, to, amount, currency, body.str("description") ?: "Transfer")
                ?: return@post Reply.error(400, 601, call.text("error_insufficient_balance"))
            Reply.ok(Json.obj("referenceNumber" to tx.str("referenceNumber")))
        }
    }
}
