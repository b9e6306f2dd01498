// Stand-in for the bank's API gateway (not part of the app): SmartPay (SmartPayService): paying by scanning a QR
// code, QR accounts (a code others pay into an account with), money requests (tickets) on them, and the QR
// transfers made and received. Codes this bank issues read "SPQR|IBAN=<iban>|REF=<id>[|AMT=<amount>]" (the
// format of SmartPosRoutes), sent to the app as PNG pictures (qrImage) that a payer's scanner reads back to the text;
// bill codes are listed under qrBills.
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
import stubs.gateway.int
import stubs.gateway.objs
import stubs.gateway.set
import stubs.gateway.str
import stubs.gateway.without
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME
import java.util.Base64
import javax.imageio.ImageIO

object SmartPayRoutes : RouteGroup {

    private const val BASE = "services/pay-smart"
    private const val TICKET_MINUTES = 60L

    override fun register(router: Router, state: GatewayState) {
        router.post("$BASE/qr/validate") { call -> validate(call, state) }
        router.post("$BASE/payments/execute") { call -> pay(call, state) }

        router.get("$BASE/accounts/bank") { call -> Reply.ok(Json.obj("accounts" to generateAccounts(call, state))) }
        router.get("$BASE/accounts/generate") { call -> Reply.ok(Json.obj("accounts" to generateAccounts(call, state))) }
        router.get("$BASE/accounts/user") { call ->
            Reply.ok(Json.obj("accounts" to ownAccounts(call).map {
                Json.obj("iban" to it.str("iban"), "availableBalance" to money(it.dbl("availableBalance"), it.str("currency")))
            }))
        }
        router.get("$BASE/accounts/qr") { call ->
            val includeQr = call.query("includeQr") != "false"
            Reply.ok(Json.obj("accounts" to qrAccounts(call, state).map { qrAccountJson(it).apply { if (!includeQr) set("qr", null) } }))
        }
        router.post("$BASE/accounts/create/qr") { call ->
            val b = call.json()
            val account = call.ownAccount(b.str("iban"))?.takeIf { it.str("type") == "CURRENT" }
                ?: return@post Reply.notFound(call.text("error_account_not_found"))
            if (qrAccounts(call, state).any { it.str("iban") == account.str("iban") }) return@post Reply.badRequest(call.text("error_already_linked"))
            val id = state.nextId("QRA")
            val qrAccount = Json.obj("id" to id, "customerNumber" to call.customerNumber, "iban" to account.str("iban"),
                "description" to b.str("description"), "currency" to account.str("currency"), "additionalData" to call.user?.str("name"),
                "name" to call.user?.str("firstName"), "surname" to call.user?.str("lastName"),
                "qr" to qr(account.str("iban")!!, null, id), "createdOn" to state.now(), "status" to "ACTIVE",
                "smallIconUrl" to icon(account, "s"), "mediumIconUrl" to icon(account, "m"), "bigIconUrl" to icon(account, "b"))
            state.list("qrAccounts").add(qrAccount)
            Reply.ok(qrAccountJson(qrAccount))
        }
        router.post("$BASE/accounts/update") { call ->
            val b = call.json()
            val qrAccount = qrAccounts(call, state).firstOrNull { it.str("id") == b.str("id") } ?: return@post Reply.notFound(call.text("error_not_found"))
            qrAccount.set("description", b.str("description"))
            Reply.ok(Json.obj("message" to call.text("info_updated")))
        }
        router.post("$BASE/accounts/deactivate") { call ->
            val qrAccount = qrAccounts(call, state).firstOrNull { it.str("iban") == call.json().str("iban") } ?: return@post Reply.notFound(call.text("error_not_found"))
            qrAccount.set("status", "DEACTIVATED")
            Reply.ok(Json.obj("success" to true))
        }

        router.get("$BASE/transfers/incoming") { call ->
            val mine = call.owners.flatMap { state.accountsOf(it) }.mapNotNull { it.str("iban") }
            // SmartPOS names a POS by its id: its payments carry the POS's client identifier.
            val client = call.query("clientIdentifier")?.let { q -> state.list("posAccounts").firstOrNull { it.str("id") == q }?.str("clientIdentifier") ?: q }
            Reply.ok(Json.obj("transfers" to state.list("qrTransfers").filter { it.str("originatorIban") in mine }
                .filter { client == null || it.str("clientIdentifier") == client }
                .sortedByDescending { it.str("createdOn") }.map { it.without("consumerCustomerNumber") }))
        }
        router.get("$BASE/transfers/sent") { call ->
            Reply.ok(Json.obj("transfers" to state.list("qrTransfers").filter { it.str("consumerCustomerNumber") == call.customerNumber }
                .sortedByDescending { it.str("createdOn") }.map { it.without("consumerCustomerNumber") }))
        }
        router.get("$BASE/transfers/detail") { call ->
            val ticket = (state.list("qrTickets") + state.list("posTickets")).firstOrNull { it.str("id") == call.query("ticketId") }
                ?: return@get Reply.notFound(call.text("error_not_found"))
            Reply.ok(Json.obj("flexTransactionId" to ticket.str("flexTransactionId")))
        }

        router.post("$BASE/tickets/create/qr") { call ->
            val b = call.json()
            val qrAccount = qrAccounts(call, state).firstOrNull { it.str("iban") == b.str("iban") } ?: return@post Reply.notFound(call.text("error_not_found"))
            val amount = b.dbl("amount")?.takeIf { it > 0 } ?: return@post Reply.badRequest(call.text("error_invalid_amount"))
            val id = state.nextId("TQR")
            val now = LocalDateTime.now(state.clock).withNano(0)
            val ticket = Json.obj("id" to id, "customerNumber" to call.customerNumber, "iban" to qrAccount.str("iban"), "currency" to qrAccount.str("currency"),
                "clientIdentifier" to qrAccount.str("id"), "amount" to amount, "description" to b.str("description"), "onlyMe" to false,
                "status" to "OPENED", "statusId" to 1, "validity" to TICKET_MINUTES.toInt(), "qr" to qr(qrAccount.str("iban")!!, amount, id),
                "additionalData" to qrAccount.str("additionalData"), "createdOn" to state.now(), "expireDate" to now.plusMinutes(TICKET_MINUTES).format(ISO_LOCAL_DATE_TIME),
                "statusUpdatedOn" to state.now(), "lastUpdatedOn" to state.now())
            state.list("qrTickets").add(ticket)
            Reply.ok(ticketJson(ticket))
        }
        router.get("$BASE/tickets") { call -> Reply.ok(Json.obj("tickets" to tickets(call, state).sortedByDescending { it.str("createdOn") }.map { ticketJson(it) })) }
        router.get("$BASE/tickets/detail") { call ->
            val ticket = tickets(call, state).firstOrNull { it.str("id") == call.query("ticketId") } ?: return@get Reply.notFound(call.text("error_not_found"))
            Reply.ok(Json.obj("ticket" to ticketJson(ticket)))
        }
        router.post("$BASE/tickets/deactivate") { call ->
            val ticket = tickets(call, state).firstOrNull { it.str("id") == call.json().str("id") && it.int("statusId") == 1 }
                ?: return@post Reply.notFound(call.text("error_not_found"))
            setStatus(state, ticket, 2, "CANCELLED")
            Reply.ok(Json.obj("success" to true))
        }

        router.get("$BASE/bill-payment/accounts") { call -> Reply.ok(Json.obj("accounts" to generateAccounts(call, state))) }
        router.post("$BASE/bill-payment/execute") { call -> payBill(call, state) }
    }

    /** QR payload the payer's app reads: IBAN, reference and, for a fixed amount, the amount. */
    fun qr(iban: String, amount: Double?, ref: String): String = "SPQR|IBAN=$iban|REF=$ref" + (amount?.let { "|AMT=$it" } ?: "")

    /** The code as the app receives it: a PNG picture of the QR code, in Base64. */
    fun qrImage(text: String?): String? = text?.let {
        val matrix = QRCodeWriter().encode(it, BarcodeFormat.QR_CODE, 200, 200)
        val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_BYTE_BINARY)
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)
        val png = ByteArrayOutputStream().also { out -> ImageIO.write(image, "png", out) }
        Base64.getEncoder().encodeToString(png.toByteArray())
    }

    private fun parse(qr: String?): Map<String, String>? =
        qr?.takeIf { it.startsWith("SPQR|") }?.split("|")?.drop(1)?.mapNotNull { p -> p.split("=", limit = 2).takeIf { it.size == 2 }?.let { it[0] to it[1] } }?.toMap()

    /** The app's QrAccount and QrTicket: the stored ones without whose they are and, for a ticket, the payment that closed it. */
    private fun qrAccountJson(a: JsonObject): JsonObject = a.without("customerNumber", "status").set("qr", qrImage(a.str("qr")))

    private fun ticketJson(t: JsonObject): JsonObject = t.without("customerNumber", "flexTransactionId").set("qr", qrImage(t.str("qr")))

    private fun money(amount: Double?, currency: String?): String = String.format(java.util.Locale.US, "%,.2f %s", amount ?: 0.0, currency.orEmpty())

    private fun icon(a: JsonObject, size: String): String = "images/app/currency/${a.str("currency")}_$size.png"

    private fun ownAccounts(call: Call): List<JsonObject> =
        call.ownAccounts.filter { it.str("type") == "CURRENT" }

    private fun qrAccounts(call: Call, state: GatewayState): List<JsonObject> =
        state.list("qrAccounts").filter { it.str("customerNumber") == call.customerNumber && it.str("status") == "ACTIVE" }

    private fun generateAccounts(call: Call, state: GatewayState): List<JsonObject> {
        val withQr = qrAccounts(call, state).mapNotNull { it.str("iban") }
        return ownAccounts(call).map {
            Json.obj("iban" to it.str("iban"), "accountNo" to it.str("number"), "accountName" to it.str("description"), "branchCode" to it.str("branch"),
                "currency" to it.str("currency"), "availableBalance" to money(it.dbl("availableBalance"), it.str("currency")),
                "isQrAccount" to (it.str("iban") in withQr), "smallIconUrl" to icon(it, "s"), "mediumIconUrl" to icon(it, "m"), "bigIconUrl" to icon(it, "b"))
        }
    }

    /** Open tickets past their expiry date become expired (statusId 3). */
    private fun tickets(call: Call, state: GatewayState): List<JsonObject> {
        val now = LocalDateTime.now(state.clock)
        val mine = state.list("qrTickets").filter { it.str("customerNumber") == call.customerNumber }
        mine.filter { it.int("statusId") == 1 && LocalDateTime.parse(it.str("expireDate")).isBefore(now) }.forEach { setStatus(state, it, 3, "EXPIRED") }
        return mine
    }

    /** A money request still to be paid: statusId 1 for a QR account's ticket, status OPEN for a POS ticket. */
    private fun isOpen(ticket: JsonObject): Boolean = ticket.int("statusId")?.let { it == 1 } ?: (ticket.str("status") == "OPEN")

    private fun setStatus(state: GatewayState, ticket: JsonObject, id: Int, status: String) {
        ticket.set("statusId", id).set("status", status).set("statusUpdatedOn", state.now()).set("lastUpdatedOn", state.now())
    }

    private fun validate(call: Call, state: GatewayState): Reply {
        val b = call.json()
        val code = b.str("merchantQrCode")
        state.list("qrBills").firstOrNull { it.str("qrCode") == code }?.let { bill ->
            if (bill.bool("paid") == true) return Reply.badRequest(call.text("error_already_paid"))
            return Reply.ok(Json.obj("qr" to Json.obj("type" to bill.str("type"), "amount" to bill.dbl("amount"), "currency" to bill.str("currency"),
                "fullName" to bill.str("institutionName"), "iban" to bill.str("iban"), "customerNumber" to null, "referenceId" to bill.str("id"),
                "merchantId" to bill.str("institutionId"), "additionalData" to bill.get("additionalData"), "displayData" to bill.get("displayData"),
                "items" to bill.get("items"), "bktCustomer" to (billCompany(state, bill) != null), "allowesCustomer" to (billIban(state, bill) != null)),
                "customerImage" to false))
        }
        val fields = parse(code) ?: return Reply.badRequest(call.text("error_invalid_code"))
        val account = state.account(fields["IBAN"]) ?: return Reply.badRequest(call.text("error_invalid_code"))
        val ref = fields["REF"].orEmpty()
        val ticket = (state.list("qrTickets") + state.list("posTickets")).firstOrNull { it.str("id") == ref }
        if (ticket != null && !isOpen(ticket)) return Reply.badRequest(call.text("error_cancelled"))
        val pos = state.list("posAccounts").firstOrNull { it.str("id") == ref || it.str("id") == ticket?.str("posAccountId") }
        val owner = state.customer(account.str("customerNumber")!!)
        val company = state.list("companies").firstOrNull { it.str("companyNumber") == account.str("customerNumber") }
        val amount = fields["AMT"]?.toDoubleOrNull() ?: b.dbl("amount")
        return Reply.ok(Json.obj("qr" to Json.obj("type" to if (company != null) "Merchant" else "Individual", "amount" to amount,
            "currency" to account.str("currency"), "fullName" to (company?.str("name") ?: owner?.str("name")), "iban" to account.str("iban"),
            "customerNumber" to account.str("customerNumber"), "referenceId" to ref, "merchantId" to (pos?.str("id") ?: company?.str("companyNumber")),
            "additionalData" to null, "displayData" to null, "items" to null, "bktCustomer" to true, "allowesCustomer" to true),
            "customerImage" to (owner?.bool("usePhotoInTransactions") == true)))
    }

    /** Pays a scanned code: the money goes to the code's account, and a ticket (or POS ticket) it names is closed. */
    private fun pay(call: Call, state: GatewayState): Reply {
        val b = call.json()
        val from = call.ownAccount(b.str("fromAccountNumber")) ?: return Reply.notFound(call.text("error_account_not_found"))
        // A fiscal bill (BPT) names no IBAN: the money goes to the IBAN its company set for invoice payments.
        val bill = state.list("qrBills").firstOrNull { it.str("id") == b.str("referenceId") && it.str("type") == "BPT" }
        if (bill?.bool("paid") == true) return Reply.badRequest(call.text("error_already_paid"))
        val to = state.account(bill?.let { billIban(state, it) } ?: b.str("toIban")) ?: return Reply.notFound(call.text("error_account_not_found"))
        if (to.str("number") == from.str("number")) return Reply.badRequest(call.text("error_same_account"))
        val amount = b.dbl("amount")?.takeIf { it > 0 } ?: return Reply.badRequest(call.text("error_invalid_amount"))
        val currency = b.str("currency")?.takeIf { it.isNotBlank() } ?: to.str("currency")!!
        val ticket = (state.list("qrTickets") + state.list("posTickets")).firstOrNull { it.str("id") == b.str("referenceId") }
        if (ticket != null && !isOpen(ticket)) return Reply.badRequest(call.text("error_cancelled"))
        val tx = state.move(from, to, amount, currency, "SmartPay ${b.str("description").orEmpty()}".trim())
            ?: return Reply.error(400, 400, call.text("error_insufficient_balance"))
        val ref = tx.str("referenceNumber")
        bill?.set("paid", true)?.set("paymentReference", ref)
        ticket?.let { if (it.has("statusId")) setStatus(state, it, 4, "CLOSED") else it.set("status", "PAID"); it.set("flexTransactionId", ref) }
        val consumer = call.user
        val originator = state.customer(to.str("customerNumber")!!)
        val company = state.list("companies").firstOrNull { it.str("companyNumber") == to.str("customerNumber") }
        val pos = state.list("posAccounts").firstOrNull { it.str("id") == ticket?.str("posAccountId") || it.str("id") == b.str("merchantId") }
        state.list("qrTransfers").add(Json.obj("id" to ref, "type" to b.str("qrType"), "amount" to amount, "amountCurrency" to currency,
            "clientIdentifier" to (pos?.str("clientIdentifier") ?: ticket?.str("clientIdentifier") ?: bill?.str("institutionId")),
            "consumerCustomerNumber" to call.customerNumber, "consumerFullname" to consumer?.str("name"), "consumerFullnameMasked" to maskName(consumer?.str("name")),
            "consumerIban" to from.str("iban"), "consumerIbanMasked" to from.str("iban")?.let { it.take(4) + "*".repeat(it.length - 8) + it.takeLast(4) },
            "originatorFullname" to (company?.str("name") ?: originator?.str("name")), "originatorIban" to to.str("iban"), "originatorCurrency" to to.str("currency"),
            "flexTransactionId" to ref, "qrCreatedOn" to ticket?.str("createdOn"), "createdOn" to state.now()))
        return Reply.ok(Json.obj("refNumber" to ref))
    }

    /** The bank's business customer that issued a bill: the company whose NIPT is the bill's institution. */
    private fun billCompany(state: GatewayState, bill: JsonObject): JsonObject? =
        state.list("companies").firstOrNull { it.str("nipt") == bill.str("institutionId") }

    /** Where a bill's company takes invoice payments (MerchantIbanSettings): one IBAN for ALL, else the bill's business unit's. */
    private fun billIban(state: GatewayState, bill: JsonObject): String? {
        val company = billCompany(state, bill)?.takeIf { it.bool("agreementConsent") == true } ?: return null
        return company.objs("ibanSettings").firstOrNull { company.str("ibanOption") == "ALL" || it.str("businessCode") == bill.str("businessCode") }?.str("iban")
    }

    private fun maskName(name: String?): String? = name?.split(" ")?.joinToString(" ") { it.take(1) + "*".repeat((it.length - 1).coerceAtLeast(0)) }

    /** A bill read from a QR code is paid once, from one of the user's accounts. */
    private fun payBill(call: Call, state: GatewayState): Reply {
        val b = call.json()
        val bill = state.list("qrBills").firstOrNull { it.str("id") == b.str("qrCodeId") } ?: return Reply.notFound(call.text("error_not_found"))
        if (bill.bool("paid") == true) return Reply.badRequest(call.text("error_already_paid"))
        val from = call.ownAccount(b.str("accountNo")) ?: return Reply.notFound(call.text("error_account_not_found"))
        val amount = bill.dbl("amount") ?: b.dbl("amount") ?: 0.0
        val tx = state.move(from, null, amount, bill.str("currency") ?: b.str("paymentCurrency")!!, "Bill ${bill.str("institutionName")} ${b.str("transactionNumber").orEmpty()}".trim())
            ?: return Reply.error(400, 400, call.text("error_insufficient_balance"))
        bill.set("paid", true).set("paymentReference", tx.str("referenceNumber"))
        return Reply.ok(Json.obj("referenceNumber" to tx.str("referenceNumber")))
    }
}
