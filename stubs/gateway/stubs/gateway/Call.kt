// Stand-in for the bank's API gateway (not part of the app): one HTTP request as the routes see it.
package stubs.gateway

import com.google.gson.JsonObject
import java.net.URLDecoder

class Call(
    val method: String,
    val path: String,
    private val pathParams: Map<String, String>,
    val rawQuery: String?,
    private val headers: Map<String, List<String>>,
    val body: String,
    val state: GatewayState,
    val session: Session?
) {
    private val queryParams: Map<String, List<String>> = parseForm(rawQuery)

    /** The logged-in customer, null only on public routes called without a token. */
    val user: JsonObject? get() = session?.let { state.customer(it.customerNumber) }

    val customerNumber: String get() = session?.customerNumber ?: ""

    /** Whose accounts, cards and deposits this user works with: himself and, for a business user, his company. */
    val owners: List<String> get() = listOfNotNull(session?.customerNumber, user?.str("companyNumber"))

    /** This user's (and his company's) accounts. */
    val ownAccounts: List<JsonObject> get() = state.list("accounts").filter { it.str("customerNumber") in owners }

    /** One of this user's (or his company's) accounts, by number or IBAN. */
    fun ownAccount(numberOrIban: String?): JsonObject? = state.account(numberOrIban)?.takeIf { it.str("customerNumber") in owners }

    fun text(key: String): String = state.text(key, language)

    val language: String get() = (header("Language") ?: "sq").lowercase().let { if (it.startsWith("en")) "en" else "sq" }

    fun path(name: String): String = pathParams[name] ?: ""

    fun query(name: String): String? = queryParams[name]?.firstOrNull()

    fun queryInt(name: String, default: Int): Int = query(name)?.toIntOrNull() ?: default

    fun queryDouble(name: String): Double? = query(name)?.toDoubleOrNull()

    fun header(name: String): String? = headers.entries.firstOrNull { it.key.equals(name, true) }?.value?.firstOrNull()

    fun json(): JsonObject = try {
        if (body.isBlank()) JsonObject() else Json.parse(body).let { if (it.isJsonObject) it.asJsonObject else JsonObject() }
    } catch (e: Exception) {
        JsonObject()
    }

    fun form(): Map<String, String> = parseForm(body).mapValues { it.value.firstOrNull() ?: "" }

    /** Form field or JSON field of the body, whichever the request sent. */
    fun field(name: String): String? =
        if (header("Content-Type")?.contains("json") == true || body.trimStart().startsWith("{")) json().str(name) else form()[name]

    /** The page the query asks for (`page` 0-based, `size` default 20). */
    fun <T> page(items: List<T>, defaultSize: Int = 20): List<T> {
        val size = queryInt("size", defaultSize).coerceAtLeast(1)
        val page = queryInt("page", 0).coerceAtLeast(0)
        return items.drop(page * size).take(size)
    }

    private fun parseForm(text: String?): Map<String, List<String>> {
        if (text.isNullOrBlank()) return emptyMap()
        return text.split("&").filter { it.isNotEmpty() }.map {
            val i = it.indexOf('=')
            val k = if (i < 0) it else it.substring(0, i)
            val v = if (i < 0) "" else it.substring(i + 1)
            decode(k) to decode(v)
        }.groupBy({ it.first }, { it.second })
    }

    private fun decode(s: String): String = try { URLDecoder.decode(s, "UTF-8") } catch (e: Exception) { s }
}
