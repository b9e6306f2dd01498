// Stand-in for the bank's API gateway (not part of the app): FiscalizationService (paying fiscalized invoices read from
// their QR code).
package stubs.gateway.routes

import com.google.gson.JsonObject
import stubs.gateway.Call
import stubs.gateway.GatewayState
import stubs.gateway.Json
import stubs.gateway.Reply
import stubs.gateway.RouteGroup
import stubs.gateway.Router
import stubs.gateway.bool
import stubs.gateway.dbl
import stubs.gateway.objs
import stubs.gateway.set
import stubs.gateway.str
import java.text.SimpleDateFormat
import java.util.Date

object FiscalizationRoutes : RouteGroup {

    override fun register(router: Router, state: GatewayState) {
        router.get("services/fiscalization/accounts") { call -> PaymentRoutes.accounts(call, state) }
        router.get("services/fiscalization/validate-qr") { call ->
            val invoice = invoice(state, call.query("qrData")) ?: return@get Reply.notFound(call.text("error_not_found"))
            if (invoice.bool("paid") == true) return@get Reply.badRequest(call.text("error_already_paid"))
            Reply.ok(invoiceJson(invoice))
        }
        router.post("services/fiscalization/validate-additional-data") { call ->
            val body = call.json()
            call.ownAccount(body.str("debitRecordNo")) ?: return@post Reply.notFound(call.text("error_account_not_found"))
            val amount = body.dbl("creditAmountValue")?.takeIf { it > 0 } ?: return@post Reply.badRequest(call.text("error_invalid_amount"))
            if (amount > (body.dbl("postalValue") ?: amount)) return@post Reply.badRequest(call.text("error_amount_over_debt"))
            val iban = body.str("invGenBy")?.replace(" ", "")
            if (iban.isNullOrBlank() || !BeneficiaryRoutes.validIban(iban)) return@post Reply.badRequest(call.text("error_invalid_iban"))
            // The amount is paid in its currency and debited in the account's, which the app sends as creditBranch.
            val currency = body.str("creditAmountCurrency") ?: "ALL"
            val debitCurrency = body.str("creditBranch")?.takeIf { it.isNotBlank() } ?: currency
            Reply.ok(Json.obj(
                "sellerIban" to iban, "transferDate" to SimpleDateFormat("dd-MM-yyyy").format(Date()),
                "creditAmountText" to "$amount $currency", "debitAmountText" to "${state.convert(amount, currency, debitCurrency)} $debitCurrency",
                "exchangeRate" to state.rate(currency, debitCurrency)
            ))
        }
        router.get("services/fiscalization/charge-options") { call ->
            // Invoices in lek are paid with all charges on the payer; other currencies may share them.
            val options = TransferRoutes.config(state).objs("feeOptions").filter { call.query("currency") != "ALL" || it.str("code") == "OUR" }
            Reply.ok(Json.obj("charges" to options.associate { it.str("code") to it.str("description") }))
        }
        router.post("services/fiscalization/payment/execute") { call -> execute(call, state) }
    }

    /** The invoice whose identification code (iic) the QR text carries. */
    private fun invoice(state: GatewayState, qrData: String?): JsonObject? =
        state.list("fiscalInvoices").firstOrNull { !qrData.isNullOrBlank() && qrData.contains(it.str("iic") ?: "\u0000") }

    private fun invoiceJson(i: JsonObject): JsonObject = Json.obj(
        "sellerName" to i.str("sellerName"), "sellerNipt" to i.str("sellerNipt"), "sellerIban" to i.str("sellerIban"),
        "sellerBnkCode" to i.str("sellerBankCode"), "sellerBnkName" to i.str("sellerBankName"), "eInvoiceFic" to i.str("fic"),
        "eInvoiceDateTime" to i.str("dateTime"), "eInvoiceCurrency" to i.str("currency"),
        "eInvoiceAmountText" to "${i.dbl("amount")} ${i.str("currency")}", "eInvoiceAmount" to i.dbl("amount")
    )

    /** Debits the customer and credits the seller's account when it is one of this bank's; the invoice is then paid. */
    private fun execute(call: Call, state: GatewayState): Reply {
        val body = call.json()
        val from = call.ownAccount(body.str("accountNumber")) ?: return Reply.notFound(call.text("error_account_not_found"))
        val invoice = state.list("fiscalInvoices").firstOrNull { it.str("fic") == body.str("eInvoiceFic") }
            ?: return Reply.notFound(call.text("error_not_found"))
        if (invoice.bool("paid") == true) return Reply.badRequest(call.text("error_already_paid"))
        val amount = body.dbl("amount")?.takeIf { it > 0 } ?: return Reply.badRequest(call.text("error_invalid_amount"))
        val currency = body.str("eInvoiceCurrency")?.takeIf { it.isNotBlank() } ?: from.str("currency") ?: "ALL"
        val tx = state.move(from, state.account(body.str("iban")), amount, currency, body.str("description") ?: "E-invoice ${invoice.str("fic")}")
            ?: return Reply.error(400, 601, call.text("error_insufficient_balance"))
        invoice.set("paid", true).set("transactionNumber", tx.str("referenceNumber"))
        return Reply.ok(Json.obj("transactionNumber" to tx.str("referenceNumber")))
    }
}
