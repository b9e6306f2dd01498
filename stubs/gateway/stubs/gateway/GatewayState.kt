// Stand-in for the bank's API gateway (not part of the app): the in-memory state, seeded from stubs/gateway/data.json.
package stubs.gateway

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.io.File
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.time.Clock
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

class GatewayState(val root: JsonObject) {

    /** The stand-in's clock (dates, cut-off times); a test may fix it, e.g. Clock.fixed(...). */
    var clock: Clock = Clock.systemDefaultZone()

    /** The stand-in's HTTPS address (GatewayServer sets it at start): texts that name the demo platform's API are sent with it. */
    var httpsUrl: String = ""

    val sessions = ConcurrentHashMap<String, Session>()
    val refreshTokens = ConcurrentHashMap<String, Session>()
    private val ids = AtomicLong(100000)
    private val random = SecureRandom()

    /** The live list under a top-level key (created empty if the data file has none). */
    fun list(key: String): MutableList<JsonObject> = synchronized(this) {
        LiveList(root.liveArray(key))
    }

    fun obj(key: String): JsonObject = synchronized(this) {
        root.get(key)?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject().also { root.add(key, it) }
    }

    /** A lookup list under "lookups": small code/description lists by name. */
    fun lookup(name: String): MutableList<JsonObject> = synchronized(this) {
        LiveList(obj("lookups").liveArray(name))
    }

    fun customer(number: String): JsonObject? = list("customers").firstOrNull { it.str("customerNumber") == number }

    fun customerByLogin(username: String): JsonObject? = list("customers").firstOrNull {
        it.str("customerNumber").equals(username, true) || it.str("username").equals(username, true) ||
            it.str("email").equals(username, true)
    }

    fun accountsOf(customerNumber: String): List<JsonObject> = list("accounts").filter { it.str("customerNumber") == customerNumber }

    fun account(numberOrIban: String?): JsonObject? {
        if (numberOrIban.isNullOrBlank()) return null
        val key = numberOrIban.replace(" ", "")
        return list("accounts").firstOrNull { it.str("number") == key || it.str("iban")?.replace(" ", "") == key }
    }

    fun currency(code: String?): JsonObject? = list("currencies").firstOrNull { it.str("code").equals(code, true) }

    /** Rate from `from` to `to`: the bank buys `from` at its buy rate and sells `to` at its sell rate (rates in ALL). */
    fun rate(from: String, to: String): Double {
        if (from.equals(to, true)) return 1.0
        val buy = currency(from)?.dbl("buyRate") ?: 1.0
        val sell = currency(to)?.dbl("sellRate") ?: 1.0
        return buy / sell
    }

    fun convert(amount: Double, from: String, to: String): Double = round2(amount * rate(from, to))

    /**
     * Moves money: debits `from` by `amount` in `currency` (converted to the account's currency), credits `to`
     * (if it is an account of this bank) with the amount converted to its currency, and records a transaction on
     * each side. Returns the debit transaction, or null if the balance does not cover it.
     */
    fun move(from: JsonObject, to: JsonObject?, amount: Double, currency: String, description: String, fee: Double = 0.0): JsonObject? =
        synchronized(this) {
            val fromCurrency = from.str("currency") ?: "ALL"
            val debit = round2(convert(amount, currency, fromCurrency) + fee)
            val available = from.dbl("availableBalance") ?: from.dbl("balance") ?: 0.0
            if (debit > available + 1e-9) return null
            from.set("balance", round2((from.dbl("balance") ?: 0.0) - debit))
            from.set("availableBalance", round2(available - debit))
            val ref = nextId("TRX")
            val tx = Json.obj(
                "referenceNumber" to ref, "accountNumber" to from.str("number"), "customerNumber" to from.str("customerNumber"),
                "amount" to -debit, "currency" to fromCurrency, "description" to description, "date" to now(),
                "valueDate" to today(), "type" to "DEBIT", "counterpartyIban" to to?.str("iban"), "balanceAfter" to from.dbl("balance")
            )
            list("transactions").add(tx)
            if (to != null) {
                val toCurrency = to.str("currency") ?: "ALL"
                val credit = convert(amount, currency, toCurrency)
                to.set("balance", round2((to.dbl("balance") ?: 0.0) + credit))
                to.set("availableBalance", round2((to.dbl("availableBalance") ?: to.dbl("balance") ?: 0.0) + credit))
                list("transactions").add(
                    Json.obj(
                        "referenceNumber" to ref, "accountNumber" to to.str("number"), "customerNumber" to to.str("customerNumber"),
                        "amount" to credit, "currency" to toCurrency, "description" to description, "date" to now(),
                        "valueDate" to today(), "type" to "CREDIT", "counterpartyIban" to from.str("iban"), "balanceAfter" to to.dbl("balance")
                    )
                )
            }
            tx
        }

    /** Adds an amount in the account's currency to its balance and available balance. */
    fun addToBalance(account: JsonObject, amount: Double) {
        account.set("balance", round2((account.dbl("balance") ?: 0.0) + amount))
        account.set("availableBalance", round2((account.dbl("availableBalance") ?: 0.0) + amount))
    }

    fun nextId(prefix: String = ""): String = prefix + ids.incrementAndGet()

    fun randomToken(bytes: Int = 24): String {
        val b = ByteArray(bytes)
        random.nextBytes(b)
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b)
    }

    fun now(): String = LocalDateTime.now(clock).withNano(0).toString().let { if (it.length == 16) "$it:00" else it }

    fun today(): String = LocalDate.now(clock).toString()

    /** A date the app sent in one of the formats it uses, as yyyy-MM-dd; null if none fits. */
    fun isoDate(text: String?): String? {
        if (text.isNullOrBlank()) return null
        for (f in listOf("yyyy-MM-dd", "dd.MM.yyyy", "dd/MM/yyyy", "dd-MM-yyyy", "yyyyMMdd", "MM/yyyy")) {
            try {
                val fmt = SimpleDateFormat(f).apply { isLenient = false }
                val d = fmt.parse(text.take(if (f == "yyyy-MM-dd") 10 else text.length)) ?: continue
                return SimpleDateFormat("yyyy-MM-dd").format(d)
            } catch (e: Exception) {
            }
        }
        return null
    }

    /** yyyy-MM-dd plus a number of months. */
    fun plusMonths(isoDate: String, months: Int): String =
        LocalDate.parse(isoDate).plusMonths(months.toLong()).toString()

    /** Days from one yyyy-MM-dd date to another. */
    fun daysBetween(from: String, to: String): Long =
        ChronoUnit.DAYS.between(LocalDate.parse(from), LocalDate.parse(to))

    /** Text of a translation key in the language asked for, else the key itself. */
    fun text(key: String, language: String): String =
        list("translations").firstOrNull { it.str("key") == key }?.child("translation")?.let { it.str(language) ?: it.str("en") } ?: key

    fun round2(v: Double): Double = Math.round(v * 100.0) / 100.0

    /** A MutableList view over a JsonArray of objects: changes go straight into the state. */
    private class LiveList(private val a: JsonArray) : AbstractMutableList<JsonObject>() {
        override val size: Int get() = a.size()
        override fun get(index: Int): JsonObject = a[index].asJsonObject
        override fun set(index: Int, element: JsonObject): JsonObject = a.set(index, element).asJsonObject
        override fun removeAt(index: Int): JsonObject = a.remove(index).asJsonObject
        override fun add(index: Int, element: JsonObject) {
            if (index == a.size()) { a.add(element); return }
            val tail = (index until a.size()).map { a[it] }
            while (a.size() > index) a.remove(a.size() - 1)
            a.add(element)
            tail.forEach { a.add(it) }
        }
    }

    companion object {
        fun load(file: File): GatewayState = GatewayState(Json.parse(file.readText()).asJsonObject)

        fun defaultDataFile(): File {
            val p = System.getProperty("gateway.data") ?: System.getenv("GATEWAY_DATA")
            if (p != null) return File(p)
            var dir: File? = File("").absoluteFile
            while (dir != null) {
                val f = File(dir, "stubs/gateway/data.json")
                if (f.isFile) return f
                dir = dir.parentFile
            }
            return File("stubs/gateway/data.json")
        }
    }
}
