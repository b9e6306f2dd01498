// Stand-in for the bank's API gateway (not part of the app): cardless cash (CardlessService): SMS withdrawals
// (a code typed at the ATM within the validity time; the amount is reserved until then; status codes those of
// the app's TransactionStatus: AVAILABLE, CONSUMED, EXPIRED, CANCELED) and ATM QR withdrawals
// and deposits signed with the soft OTP's OCRA response (RFC 6287, suite OCRA-1:HOTP-SHA256-6:QH12-S256, the
// device seed being its activation codes joined, as SoftOtpRoutes keeps them).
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
import stubs.gateway.objs
import stubs.gateway.set
import stubs.gateway.str
import java.security.MessageDigest
import java.time.LocalDateTime

object CardlessRoutes : RouteGroup {

    private const val BASE = "services/cardless"
    const val OCRA_SUITE = "OCRA-1:HOTP-SHA256-6:QH12-S256"

    override fun register(router: Router, state: GatewayState) {
        for (flow in listOf("sms-withdrawal", "qr-withdrawal", "qr-deposit")) {
            router.get("$BASE/$flow/accounts") { call -> Reply.ok(Json.obj("accounts" to accounts(call, state).map { accountJson(it) })) }
            router.get("$BASE/$flow/accounts/masked") { call ->
                Reply.ok(Json.obj("accounts" to accounts(call, state).map { a ->
                    accountJson(a).apply {
                        remove("number")
                        remove("availableBalance")
                        set("maskedNumber", mask(a.str("number")!!))
                        set("hashedNumber", hash(a.str("number")!!))
                    }
                }))
            }
        }
        router.get("$BASE/accounts/hashed") { call ->
            val account = byHash(call, call.query("hashedAccountNumber")) ?: return@get Reply.notFound(call.text("error_account_not_found"))
            Reply.ok(Json.obj("accountNumber" to account.str("number")))
        }
        router.get("$BASE/check-balance") { call -> checkBalance(call, state) }
        router.get("$BASE/validity-times") { _ -> Reply.ok(Json.obj("validityTimes" to config(state).get("validityTimes"))) }
        router.get("$BASE/withdrawals/allowed-amounts") { call ->
            val amounts = config(state).child("allowedAmounts")?.get(call.query("currency").orEmpty())
                ?: return@get Reply.badRequest(call.text("error_invalid_amount"))
            Reply.ok(Json.obj("amounts" to amounts))
        }
        router.post("$BASE/withdrawals/validate-amount") { call ->
            val b = call.json()
            Reply.ok(Json.obj("validAmount" to validAmount(state, b.dbl("amount") ?: 0.0, b.str("currency"))))
        }
        router.post("$BASE/withdrawals") { call -> createWithdrawal(call, state) }
        router.post("$BASE/withdrawals/cancel") { call ->
            val w = withdrawals(call, state).firstOrNull { it.str("id") == call.json().str("transactionId") && it.str("status") == "AVAILABLE" }
                ?: return@post Reply.notFound(call.text("error_not_found"))
            close(state, w, "CANCELED")
            Reply.ok(Json.obj("canceled" to true))
        }
        router.get("$BASE/withdrawals") { call ->
            val mine = withdrawals(call, state).filter { call.query("transactionType") == null || it.str("transactionType") == call.query("transactionType") }
            val active = mine.filter { it.str("status") == "AVAILABLE" }.sortedByDescending { it.str("transactionDate") }
            val last = mine.filter { it.str("status") != "AVAILABLE" }.maxByOrNull { it.str("transactionDate").orEmpty() }
            Reply.ok(Json.obj("activeWithdrawals" to active.map { withdrawalJson(it) }, "nonActiveWithdrawal" to last?.let { withdrawalJson(it) }))
        }
        router.get("$BASE/withdrawals/history") { call ->
            val from = state.isoDate(call.query("fromDate"))
            val to = state.isoDate(call.query("toDate"))
            val min = call.query("minimumAmount")?.toDoubleOrNull()
            val max = call.query("maximumAmount")?.toDoubleOrNull()
            val items = withdrawals(call, state).filter { it.str("status") != "AVAILABLE" }
                .filter { call.query("transactionType").isNullOrBlank() || it.str("transactionType") == call.query("transactionType") }
                .filter { call.query("accountNumber").isNullOrBlank() || it.str("accountNumber") == call.query("accountNumber") }
                .filter { call.query("atmName").isNullOrBlank() || it.str("atmName").orEmpty().contains(call.query("atmName")!!, true) }
                .filter { from == null || it.str("transactionDate")!!.take(10) >= from }
                .filter { to == null || it.str("transactionDate")!!.take(10) <= to }
                .filter { w -> min?.let { (w.dbl("amount") ?: 0.0) >= it } ?: true }
                .filter { w -> max?.let { (w.dbl("amount") ?: 0.0) <= it } ?: true }
                .sortedByDescending { it.str("transactionDate") }
            Reply.ok(Json.obj("withdrawals" to items.map { withdrawalJson(it) }))
        }
        router.get("$BASE/atms/nearest") { call ->
            val lat = call.queryDouble("latitude") ?: return@get Reply.badRequest(call.text("error_missing_parameters"))
            val lon = call.queryDouble("longitude") ?: return@get Reply.badRequest(call.text("error_missing_parameters"))
            val radius = call.queryDouble("distance") ?: Double.MAX_VALUE
            val name = call.query("name").orEmpty()
            val atms = state.list("atms").filter { it.str("type") == "ATM" && it.str("name").orEmpty().contains(name, true) }
                .map { it to DirectionsRoutes.haversine(Pair(lat, lon), Pair(it.dbl("latitude") ?: 0.0, it.dbl("longitude") ?: 0.0)) / 1000.0 }
                .filter { it.second <= radius }
                .sortedBy { it.second }
            Reply.ok(Json.obj("atms" to atms.map { (a, d) ->
                Json.obj("id" to a.str("code"), "code" to a.str("code"), "type" to a.str("type"), "name" to a.str("name"), "city" to a.str("city"),
                    "town" to a.str("town"), "address" to a.str("address"), "latitude" to a.dbl("latitude"), "longitude" to a.dbl("longitude"),
                    "distance" to state.round2(d))
            }))
        }
        router.post("$BASE/ocra-challenge") { call ->
            val question = (1..12).joinToString("") { "0123456789ABCDEF"[(0..15).random()].toString() }
            state.list("cardlessChallenges").add(Json.obj("customerNumber" to call.customerNumber, "question" to question, "used" to false, "createdAt" to state.now()))
            Reply.ok(Json.obj("question" to question))
        }
        router.post("$BASE/atm-qr/validate") { call ->
            val atm = atmOfQr(state, call.json().str("qrCode"))
                ?: return@post Reply.ok(Json.obj("isValid" to false, "terminalId" to "", "terminalName" to "", "message" to call.text("error_invalid_code")))
            Reply.ok(Json.obj("isValid" to true, "terminalId" to atm.str("code"), "terminalName" to atm.str("name"), "message" to null))
        }
        router.post("$BASE/atm-qr/withdraw") { call -> atmQr(call, state, deposit = false) }
        router.post("$BASE/atm-qr/deposit") { call -> atmQr(call, state, deposit = true) }
    }

    private fun config(state: GatewayState): JsonObject = state.obj("cardless")

    /** The user's current accounts in a currency the ATMs pay out. */
    private fun accounts(call: Call, state: GatewayState): List<JsonObject> {
        val currencies = config(state).child("allowedAmounts")?.keySet().orEmpty()
        return call.ownAccounts.filter { it.str("type") == "CURRENT" && it.str("currency") in currencies }
    }

    private fun accountJson(a: JsonObject): JsonObject = Json.obj(
        "number" to a.str("number"), "currency" to a.str("currency"), "availableBalance" to a.dbl("availableBalance"),
        "branch" to a.str("branch"), "type" to a.str("type"), "description" to a.str("description"),
        "mediumIconUrl" to "images/app/currency/${a.str("currency")}.png"
    )

    fun hash(number: String): String =
        MessageDigest.getInstance("SHA-256").digest(number.toByteArray()).joinToString("") { "%02x".format(it) }

    private fun mask(number: String): String = number.take(2) + "*".repeat((number.length - 4).coerceAtLeast(0)) + number.takeLast(2)

    private fun byHash(call: Call, hashed: String?): JsonObject? =
        hashed?.let { h -> call.ownAccounts.firstOrNull { hash(it.str("number")!!) == h } }

    /** The account a request names by number or, for a semi-authenticated user, by hash (his number is the masked one). */
    private fun account(call: Call, number: String?, hashed: String?): JsonObject? =
        if (hashed.isNullOrBlank()) number?.let { call.ownAccount(it) } else byHash(call, hashed)

    private fun checkBalance(call: Call, state: GatewayState): Reply {
        val account = account(call, call.query("accountNumber"), call.query("hashedAccountNumber"))
            ?: return Reply.notFound(call.text("error_account_not_found"))
        val amount = call.queryDouble("transactionAmount")?.takeIf { it > 0 } ?: return Reply.badRequest(call.text("error_invalid_amount"))
        val currency = account.str("currency") ?: "ALL"
        val inAccount = state.convert(amount, call.query("transactionCurrency") ?: currency, currency)
        val balance = account.dbl("balance") ?: 0.0
        val available = account.dbl("availableBalance") ?: balance
        if (inAccount > available) return Reply.error(400, 400, call.text("error_insufficient_balance"))
        val overdraft = state.round2((inAccount - balance).coerceAtLeast(0.0))
        return Reply.ok(Json.obj("overdraftUsed" to (overdraft > 0), "message" to if (overdraft > 0) call.text("info_overdraft_used") else null,
            "accountCurrency" to currency, "transactionAmountInAccountCurrency" to inAccount, "overdraftUsageAmountInAccountCurrency" to overdraft))
    }

    /** A positive multiple of the currency's smallest note, up to its maximum. */
    private fun validAmount(state: GatewayState, amount: Double, currency: String?): Boolean {
        val step = config(state).child("multipleOf")?.dbl(currency.orEmpty()) ?: return false
        val max = config(state).child("maximumAmount")?.dbl(currency.orEmpty()) ?: return false
        return amount > 0 && amount <= max && Math.abs(amount / step - Math.rint(amount / step)) < 1e-9
    }

    private fun withdrawals(call: Call, state: GatewayState): List<JsonObject> {
        expire(state)
        return state.list("cardlessWithdrawals").filter { it.str("customerNumber") in call.owners }
    }

    /** Active withdrawals past their validity time expire and their reserved amount is released. */
    private fun expire(state: GatewayState) {
        val now = LocalDateTime.now(state.clock)
        state.list("cardlessWithdrawals").filter { it.str("status") == "AVAILABLE" && LocalDateTime.parse(it.str("expiresAt")).isBefore(now) }
            .forEach { close(state, it, "EXPIRED") }
    }

    private fun close(state: GatewayState, w: JsonObject, status: String) {
        w.set("status", status)
        val account = state.account(w.str("accountNumber")) ?: return
        account.set("availableBalance", state.round2((account.dbl("availableBalance") ?: 0.0) + (w.dbl("reservedAmount") ?: 0.0)))
    }

    private fun createWithdrawal(call: Call, state: GatewayState): Reply {
        val b = call.json()
        val account = account(call, b.str("accountNumber"), b.str("hashedAccountNumber"))
            ?: return Reply.notFound(call.text("error_account_not_found"))
        val amount = b.dbl("amount") ?: 0.0
        val currency = b.str("currency") ?: account.str("currency")!!
        if (!validAmount(state, amount, currency)) return Reply.badRequest(call.text("error_invalid_amount"))
        val minutes = b.int("validityTime") ?: 0
        // The app offers the validity times as a range, from the first to the last.
        val times = config(state).get("validityTimes")?.asJsonArray?.map { it.asInt }.orEmpty()
        if (times.isEmpty() || minutes !in times.first()..times.last()) return Reply.badRequest(call.text("error_missing_parameters"))
        val atmCode = b.str("atmCode")?.takeIf { it.isNotBlank() } ?: "ALL"
        val atm = state.list("atms").firstOrNull { it.str("code") == atmCode }
        if (atmCode != "ALL" && atm == null) return Reply.notFound(call.text("error_not_found"))
        val reserved = state.convert(amount, currency, account.str("currency")!!)
        val available = account.dbl("availableBalance") ?: 0.0
        if (reserved > available) return Reply.error(400, 400, call.text("error_insufficient_balance"))
        account.set("availableBalance", state.round2(available - reserved))
        val otp = (1..6).joinToString("") { (0..9).random().toString() }
        val now = LocalDateTime.now(state.clock).withNano(0)
        state.list("cardlessWithdrawals").add(Json.obj("id" to state.nextId("CW"), "customerNumber" to call.customerNumber,
            "transactionType" to "CARDLESS_TRANSACTIONS", "accountNumber" to account.str("number"), "amount" to amount, "currency" to currency,
            "reservedAmount" to reserved, "atmCode" to atmCode, "atmName" to (atm?.str("name") ?: b.str("atmName")), "otp" to otp,
            "transactionDate" to now.toString(), "expiresAt" to now.plusMinutes(minutes.toLong()).toString(), "status" to "AVAILABLE"))
        return Reply.ok(Json.obj("otp" to otp))
    }

    private fun withdrawalJson(w: JsonObject): JsonObject = Json.obj(
        "id" to w.str("id"), "amount" to w.dbl("amount"), "currency" to w.str("currency"), "atmName" to w.str("atmName").orEmpty(),
        "accountNumber" to w.str("accountNumber"), "transactionDate" to w.str("transactionDate"), "transactionStatus" to w.str("status")
    )

    /** An ATM's QR code reads "ATM:" and its code. */
    private fun atmOfQr(state: GatewayState, qr: String?): JsonObject? =
        qr?.takeIf { it.startsWith("ATM:") }?.removePrefix("ATM:")?.let { code -> state.list("atms").firstOrNull { it.str("code") == code && it.str("type") == "ATM" } }

    /**
     * The OCRA response must answer an unused question this customer was given, computed by one of
     * his activated soft OTP devices over the session info sent.
     */
    private fun atmQr(call: Call, state: GatewayState, deposit: Boolean): Reply {
        val b = call.json()
        val account = call.ownAccount(b.str("accountNumber")) ?: return Reply.notFound(call.text("error_account_not_found"))
        val atm = state.list("atms").firstOrNull { it.str("code") == b.str("terminalId") } ?: return Reply.notFound(call.text("error_not_found"))
        val challenge = state.list("cardlessChallenges").firstOrNull {
            it.str("customerNumber") == call.customerNumber && it.str("question") == b.str("challengeQuestion") && it.bool("used") != true
        } ?: return Reply.badRequest(call.text("error_invalid_code"))
        val devices = state.list("softOtpDevices").filter { it.str("customerNumber") == call.customerNumber && it.bool("activated") == true }
        if (devices.none { ocra(seed(it), challenge.str("question")!!, b.str("sessionInfo").orEmpty()) == b.str("ocraResponse") }) {
            return Reply.badRequest(call.text("error_invalid_code"))
        }
        challenge.set("used", true)
        if (deposit) {
            if (atm.bool("deposit") != true) return Reply.ok(Json.obj("valid" to false, "message" to call.text("error_not_allowed")))
            state.list("cardlessAtmSessions").add(Json.obj("type" to "DEPOSIT", "customerNumber" to call.customerNumber, "accountNumber" to account.str("number"),
                "atmCode" to atm.str("code"), "currency" to b.str("currency"), "date" to state.now()))
            return Reply.ok(Json.obj("valid" to true, "message" to null))
        }
        val amount = b.dbl("amount")?.takeIf { validAmount(state, it, b.str("currency")) } ?: return Reply.badRequest(call.text("error_invalid_amount"))
        val tx = state.move(account, null, amount, b.str("currency")!!, "Cardless withdrawal ${atm.str("name")}")
            ?: return Reply.error(400, 400, call.text("error_insufficient_balance"))
        state.list("cardlessAtmSessions").add(Json.obj("type" to "WITHDRAWAL", "customerNumber" to call.customerNumber, "accountNumber" to account.str("number"),
            "atmCode" to atm.str("code"), "amount" to amount, "currency" to b.str("currency"), "referenceNumber" to tx.str("referenceNumber"), "date" to state.now()))
        return Reply.ok(Json.obj("valid" to true, "message" to null))
    }

    private fun seed(device: JsonObject): ByteArray =
        (device.get("activationCodes")?.takeIf { it.isJsonArray }?.asJsonArray?.joinToString("") { it.asString } ?: device.str("activationCode").orEmpty())
            .toByteArray(Charsets.UTF_8)

    /** RFC 6287 for OCRA_SUITE: suite, 0x00, the question (hex, padded to 128 bytes), the session info (left-padded to 256 bytes). */
    fun ocra(seed: ByteArray, question: String, sessionInfo: String): String {
        val info = sessionInfo.toByteArray(Charsets.UTF_8)
        if (info.size > 256) return ""
        val message = java.io.ByteArrayOutputStream()
        message.write(OCRA_SUITE.toByteArray(Charsets.US_ASCII))
        message.write(0)
        message.write(question.padEnd(256, '0').chunked(2).map { it.toInt(16).toByte() }.toByteArray())
        message.write(ByteArray(256 - info.size))
        message.write(info)
        return SoftOtpRoutes.hotp(seed, message.toByteArray(), 6)
    }
}
