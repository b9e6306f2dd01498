// Stand-in for the bank's API gateway (not part of the app): BeneficiaryService (saved beneficiaries, IBAN and customer
// look-ups, main account by mobile number) and LimitService (transfer amount limits).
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
import stubs.gateway.without
import java.math.BigInteger

object BeneficiaryRoutes : RouteGroup {

    /** Transfer subcategories (the app's ProcessCode values). */
    const val BKT_DOMESTIC = "TRNDOMES_BKT_AL"
    const val BKT_FROM_ABROAD = "TRNFRGN_BKT_AL"
    const val DOMESTIC = "TRNDOMES"
    const val INTERNATIONAL = "TRNFRGN"

    /** Response codes the app reacts to (its ResponseMatrix). */
    private const val ALREADY_EXIST = 712
    private const val INVALID_IBAN_FOR_SELECTED_COUNTRY = 703

    override fun register(router: Router, state: GatewayState) {
        router.get("services/beneficiaries") { call ->
            val flow = call.query("transferType").orEmpty().uppercase()
            Reply.ok(Json.obj("beneficiaries" to mine(call, state).filter { matchesFlow(state, it, flow) }.map { beneficiaryJson(state, it) }))
        }
        router.get("services/beneficiaries/most-frequent") { call ->
            // The account beneficiaries the customer sent most transfers to, at most five.
            val type = call.query("adjustIsFree") ?: "ACCOUNT"
            val sent = state.list("transactions").filter { it.str("customerNumber") in call.owners && it.str("type") == "DEBIT" }
            val counted = mine(call, state).filter { productType(it) == type }
                .map { b -> b to sent.count { sameIban(it.str("counterpartyIban"), b.str("iban")) } }
                .filter { it.second > 0 }.sortedByDescending { it.second }.take(5)
            Reply.ok(Json.obj("beneficiaries" to counted.map { beneficiaryJson(state, it.first) }))
        }
        router.get("services/beneficiaries/search") { call ->
            val value = call.query("searchValue").orEmpty().replace(" ", "")
            val type = call.query("productType")
            Reply.ok(Json.obj("beneficiaries" to mine(call, state)
                // "ALL" (the paged list's search) finds what the list for "ALL" shows.
                .filter { type == null || productType(it) == type || type == "ALL" && matchesFlow(state, it, type) }
                .filter { sameIban(it.str("iban"), value) || it.str("phoneNumber") == value || name(it).contains(value, true) }
                .map { beneficiaryJson(state, it) }))
        }
        router.post("services/beneficiaries") { call -> save(call, state, null) }
        router.put("services/beneficiaries") { call ->
            val id = call.json().str("beneficiaryId") ?: return@put Reply.badRequest(call.text("error_missing_parameters"))
            val existing = mine(call, state).firstOrNull { it.str("id") == id } ?: return@put Reply.notFound(call.text("error_not_found"))
            save(call, state, existing)
        }
        router.delete("services/beneficiaries/{beneficiaryId}") { call ->
            val list = state.list("beneficiaries")
            val b = list.firstOrNull { it.str("id") == call.path("beneficiaryId") && it.str("customerNumber") in call.owners }
                ?: return@delete Reply.notFound(call.text("error_not_found"))
            list.remove(b)
            Reply.ok(Json.obj("deleted" to true))
        }
        router.get("services/beneficiaries/{beneficiaryId}/transactions") { call ->
            val b = mine(call, state).firstOrNull { it.str("id") == call.path("beneficiaryId") }
                ?: return@get Reply.notFound(call.text("error_not_found"))
            Reply.ok(Json.obj("transfers" to transfersTo(call, state, b)))
        }
        router.get("services/beneficiaries/customer") { call ->
            val c = state.customer(call.query("customerNumber").orEmpty()) ?: return@get Reply.notFound(call.text("error_customer_not_found"))
            Reply.ok(Json.obj(
                "customerNumber" to c.str("customerNumber"), "nameSurname" to c.str("name"), "addressCountry" to c.str("country"),
                "bankCountry" to "AL", "bankName" to BANK_NAME, "bankSwiftCode" to BANK_SWIFT, "bankAddress" to null, "bankCity" to null,
                "bankZipCode" to null,
                "accounts" to mainAccounts(state, c.str("customerNumber")).map {
                    Json.obj("iban" to it.str("iban"), "accountNumber" to it.str("number"), "branch" to it.str("branch"), "currency" to it.str("currency"))
                }
            ))
        }
        router.get("services/beneficiaries/main-accounts") { call ->
            // A customer of the bank found by customer number, phone number, account number or IBAN.
            val value = call.query("searchValue").orEmpty().replace(" ", "")
            val holder = state.customer(value)?.str("customerNumber")
                ?: state.list("customers").firstOrNull { samePhone(it.str("phoneNumber"), value) }?.str("customerNumber")
                ?: state.account(value)?.str("customerNumber")
                ?: return@get Reply.notFound(call.text("error_customer_not_found"))
            Reply.ok(mainAccountsJson(call, state, holder, state.account(value)))
        }
        router.get("services/beneficiaries/check-iban") { call ->
            val iban = call.query("iban").orEmpty()
            val id = call.query("beneficiaryId")
            val info = ibanInfo(call, state, iban, call.query("countryCode")) ?: return@get invalidIban(call, iban, call.query("countryCode"))
            val saved = mine(call, state).firstOrNull { sameIban(it.str("iban"), iban) && it.str("id") != id }
            if (saved != null) return@get Reply.error(400, ALREADY_EXIST, call.text("error_beneficiary_exists"))
            Reply.ok(info)
        }
        router.get("services/beneficiaries/check-iban/main-accounts") { call ->
            val value = call.query("ibanOrAccountNumber").orEmpty().replace(" ", "")
            val account = state.account(value)
            if (account != null) return@get Reply.ok(mainAccountsJson(call, state, account.str("customerNumber")!!, account))
            // Not an account of this bank: what the IBAN tells, with the IBAN as its one account (the app reads the first).
            val info = ibanInfo(call, state, value, null) ?: return@get invalidIban(call, value, null)
            val entry = Json.obj("iban" to info.str("accountOrIban"), "askToSave" to mine(call, state).none { sameIban(it.str("iban"), value) })
            Reply.ok(info.without("accountOrIban").set("type", "IBAN_ACCOUNT").set("mainAccountCurrencies", Json.arr(listOf(entry))))
        }
        router.get("services/beneficiaries/main-account-by-mobile") { call -> mainAccountByMobile(call, state) }
        router.get("services/limits/check") { call ->
            val sub = call.query("transferSubCategory").orEmpty()
            val currency = call.query("currency")
            val limit = state.list("transferLimits").firstOrNull { it.str("transferSubCategory") == sub && (currency == null || it.str("currency") == currency) }
            Reply.ok(Json.obj(
                "hasAmountLimit" to (limit != null),
                "message" to limit?.let { call.text("transfer_limit_message").replace("{amount}", "${it.dbl("limit")} ${it.str("currency")}") }
            ))
        }
    }

    const val BANK_NAME = "BKT"
    const val BANK_SWIFT = "TESTALTX"

    private fun mine(call: Call, state: GatewayState): List<JsonObject> =
        state.list("beneficiaries").filter { it.str("customerNumber") in call.owners }

    private fun productType(b: JsonObject): String = b.str("productType") ?: "ACCOUNT"

    private fun name(b: JsonObject): String = b.str("nameSurname") ?: b.str("name") ?: ""

    fun sameIban(a: String?, b: String?): Boolean =
        !a.isNullOrBlank() && !b.isNullOrBlank() && a.replace(" ", "").equals(b.replace(" ", ""), true)

    /** Phone numbers compared on their last nine digits, so 0691234567 matches +355691234567. */
    fun samePhone(a: String?, b: String?): Boolean {
        val x = a?.filter { it.isDigit() }?.takeLast(9) ?: return false
        val y = b?.filter { it.isDigit() }?.takeLast(9) ?: return false
        return x.length == 9 && x == y
    }

    private fun matchesFlow(state: GatewayState, b: JsonObject, flow: String): Boolean {
        val contact = productType(b) == "CONTACT"
        val sub = b.str("transferSubCategory") ?: subCategoryOf(state, b.str("iban"))
        return when (flow) {
            "TO_PHONE_NUMBER" -> contact
            "TO_BKT" -> !contact && (sub == BKT_DOMESTIC || sub == BKT_FROM_ABROAD)
            "TO_DOMESTIC" -> !contact && sub == DOMESTIC
            "TO_INTERNATIONAL" -> !contact && sub == INTERNATIONAL
            else -> !contact
        }
    }

    private fun subCategoryOf(state: GatewayState, iban: String?): String? {
        val clean = iban?.replace(" ", "")?.uppercase() ?: return null
        return when {
            state.account(clean) != null -> BKT_DOMESTIC
            clean.startsWith("AL") -> DOMESTIC
            else -> INTERNATIONAL
        }
    }

    fun beneficiaryJson(state: GatewayState, b: JsonObject): JsonObject {
        val target = state.account(b.str("iban"))
        val sub = b.str("transferSubCategory") ?: subCategoryOf(state, b.str("iban"))
        return Json.obj(
            "id" to b.str("id"), "type" to productType(b),
            "customerNumber" to (b.str("beneficiaryCustomerNumber") ?: target?.str("customerNumber")),
            "iban" to b.str("iban"), "nameSurname" to name(b), "nickname" to b.str("nickname"), "phoneNumber" to b.str("phoneNumber"),
            "addressStreet" to b.str("addressStreet"), "addressCity" to b.str("addressCity"), "addressZipCode" to b.str("addressZipCode"),
            "addressCountry" to b.str("addressCountry"),
            "bankCountryCode" to (b.str("bankCountryCode") ?: b.str("iban")?.take(2)),
            "bankCountryName" to b.str("bankCountryName"), "bankName" to (b.str("bankName") ?: b.str("bank")),
            "bankSwiftCode" to b.str("bankSwiftCode"), "bankAddress" to b.str("bankAddress"), "bankCity" to b.str("bankCity"),
            "bankZipCode" to b.str("bankZipCode"), "bankImagePath" to b.str("bankImagePath"),
            "transferCategory" to category(sub), "transferSubCategory" to sub,
            "accountNumber" to target?.str("number"), "accountBranch" to target?.str("branch"),
            "accountCurrency" to (target?.str("currency") ?: b.str("currency")),
            "international" to (sub == INTERNATIONAL),
            "userImageUrl" to null, "bigImagePath" to null, "mediumImagePath" to null, "smallImagePath" to null
        )
    }

    private fun category(sub: String?): String? = when (sub) {
        BKT_DOMESTIC, DOMESTIC -> "TO_ACCOUNT_DOMESTIC"
        INTERNATIONAL, BKT_FROM_ABROAD -> "TO_ACCOUNT_INTERNATIONAL"
        else -> null
    }

    /** ISO 13616 check: country, two check digits, then the rest; moved to the end and read as a number, mod 97 is 1. */
    fun validIban(iban: String): Boolean {
        val s = iban.replace(" ", "").uppercase()
        if (s.length < 15 || s.length > 34 || !s.all { it.isLetterOrDigit() } || !s.take(2).all { it.isLetter() }) return false
        val digits = (s.drop(4) + s.take(4)).map { if (it.isDigit()) it.toString() else (it - 'A' + 10).toString() }.joinToString("")
        return BigInteger(digits).mod(BigInteger.valueOf(97)) == BigInteger.ONE
    }

    private fun invalidIban(call: Call, iban: String, countryCode: String?): Reply =
        if (validIban(iban) && countryCode != null) Reply.error(400, INVALID_IBAN_FOR_SELECTED_COUNTRY, call.text("error_iban_country"))
        else Reply.badRequest(call.text("error_invalid_iban"))

    /**
     * What an IBAN tells: an account of this bank (type IBAN_ACCOUNT, with the account), another Albanian bank's account
     * (the bank found by its code) or an account abroad. Null when the IBAN is invalid or not of the selected country.
     */
    fun ibanInfo(call: Call, state: GatewayState, iban: String, countryCode: String?): JsonObject? {
        val clean = iban.replace(" ", "").uppercase()
        if (!validIban(clean)) return null
        val country = clean.take(2)
        if (!countryCode.isNullOrBlank() && !countryCode.equals(country, true)) return null
        val account = state.account(clean)
        val holder = account?.let { state.customer(it.str("customerNumber") ?: "") }
        val bank = if (account != null) null else state.lookup("banks").firstOrNull { country == "AL" && it.str("code") == clean.substring(4, 7) }
        val sub = subCategoryOf(state, clean)
        return Json.obj(
            "type" to if (account != null) "IBAN_ACCOUNT" else "IBAN", "accountOrIban" to clean,
            "customerNumber" to account?.str("customerNumber"), "nameSurname" to holder?.str("name"),
            "addressCountry" to holder?.str("country"), "bankCountry" to country,
            "bankName" to (if (account != null) BANK_NAME else bank?.str("name")),
            "bankSwiftCode" to (if (account != null) BANK_SWIFT else bank?.str("swiftCode")),
            "bankAddress" to bank?.str("address"), "bankCity" to bank?.str("city"), "bankZipCode" to bank?.str("zipCode"),
            "bktAccountNumber" to account?.str("number"), "bktAccountBranch" to account?.str("branch"),
            "accountCurrency" to account?.str("currency"), "transferCategory" to category(sub), "transferSubCategory" to sub,
            "bankImagePath" to bank?.str("imagePath")
        )
    }

    /** The current accounts of a customer, one per currency; the one asked about (if any) comes first. */
    private fun mainAccounts(state: GatewayState, customerNumber: String?, first: JsonObject? = null): List<JsonObject> {
        val current = state.accountsOf(customerNumber ?: "").filter { it.str("type") != "SAVING" }
        val ordered = (listOfNotNull(first?.takeIf { it in current }) + current).distinct()
        return ordered.distinctBy { it.str("currency") }
    }

    private fun mainAccountsJson(call: Call, state: GatewayState, customerNumber: String, first: JsonObject?): JsonObject {
        val holder = state.customer(customerNumber)
        val saved = mine(call, state)
        return Json.obj(
            "type" to "IBAN_ACCOUNT", "customerNumber" to customerNumber, "nameSurname" to holder?.str("name"),
            "addressStreet" to holder?.str("addressFirst"), "addressCity" to holder?.str("addressThirdCity"),
            "addressZipCode" to holder?.str("addressThirdZipCode"), "addressCountry" to holder?.str("country"),
            "bankCountry" to "AL", "bankName" to BANK_NAME, "bankSwiftCode" to BANK_SWIFT, "bankAddress" to null, "bankCity" to null,
            "bankZipCode" to null, "bankImagePath" to null, "transferCategory" to "TO_ACCOUNT_DOMESTIC", "transferSubCategory" to BKT_DOMESTIC,
            "mainAccountCurrencies" to mainAccounts(state, customerNumber, first).map { a ->
                Json.obj("iban" to a.str("iban"), "accountNumber" to a.str("number"), "accountBranch" to a.str("branch"),
                    "accountCurrency" to a.str("currency"), "askToSave" to saved.none { sameIban(it.str("iban"), a.str("iban")) })
            }
        )
    }

    /** Creates a beneficiary, or updates `existing`; one IBAN is saved once per customer. */
    private fun save(call: Call, state: GatewayState, existing: JsonObject?): Reply {
        val body = call.json()
        val iban = body.str("accountOrIBAN")?.replace(" ", "")?.uppercase()
        val contact = body.str("productTypeCode") == "CONTACT"
        val name = body.str("nameLastName")
        if (name.isNullOrBlank() || (!contact && iban.isNullOrBlank())) return Reply.badRequest(call.text("error_missing_parameters"))
        if (!contact && !validIban(iban!!) && state.account(iban) == null) return Reply.badRequest(call.text("error_invalid_iban"))
        if (!contact && mine(call, state).any { sameIban(it.str("iban"), iban) && it !== existing }) {
            return Reply.error(400, ALREADY_EXIST, call.text("error_beneficiary_exists"))
        }
        val ownIban = state.account(iban)?.str("iban") ?: iban
        val b = existing ?: JsonObject().also {
            it.set("id", state.nextId("B")).set("customerNumber", call.customerNumber)
            state.list("beneficiaries").add(it)
        }
        b.set("productType", if (contact) "CONTACT" else "ACCOUNT").set("iban", ownIban).set("nameSurname", name)
            .set("name", name).set("beneficiaryCustomerNumber", body.str("customerNumber")?.takeIf { it.isNotBlank() })
            .set("nickname", body.str("nickName")).set("phoneNumber", body.str("mobileNumber"))
            .set("addressStreet", body.str("address")).set("addressCity", body.str("city")).set("addressZipCode", body.str("zipCode"))
            .set("addressCountry", body.str("validationCountry")).set("bankCountryCode", body.str("bankCountry"))
            .set("bankName", body.str("bankName")?.takeIf { it.isNotBlank() } ?: ibanInfo(call, state, ownIban.orEmpty(), null)?.str("bankName"))
            .set("bankSwiftCode", body.str("bankSWIFT_BIC")).set("bankAddress", body.str("bankAddress"))
            .set("bankCity", body.str("bankCity")).set("bankZipCode", body.str("bankZipCode"))
        return Reply.ok(Json.obj("beneficiary" to beneficiaryJson(state, b)))
    }

    /** Transfers from the caller's accounts to the beneficiary's IBAN, newest first, in the BeneficiaryTransaction names. */
    private fun transfersTo(call: Call, state: GatewayState, b: JsonObject): List<JsonObject> =
        state.list("transactions")
            .filter { it.str("customerNumber") in call.owners && sameIban(it.str("counterpartyIban"), b.str("iban")) }
            .sortedByDescending { it.str("date") }
            .map { tx ->
                val own = state.account(tx.str("accountNumber"))
                val debit = tx.str("type") == "DEBIT"
                Json.obj(
                    "date" to tx.str("date"), "details" to tx.str("description").orEmpty(), "amount" to Math.abs(tx.dbl("amount") ?: 0.0),
                    "currency" to tx.str("currency"), "type" to (if (debit) "OUTGOING" else "INCOMING"),
                    "idUserReference" to tx.str("referenceNumber"),
                    "fromCustomer" to if (debit) state.customer(call.customerNumber)?.str("name") else name(b),
                    "fromAccountNumber" to if (debit) own?.str("number") else b.str("iban"),
                    "toCustomer" to if (debit) name(b) else state.customer(call.customerNumber)?.str("name"),
                    "toAccountNumber" to if (debit) b.str("iban") else own?.str("number"),
                    "conversation" to state.list("conversations").firstOrNull { it.str("referenceId") == tx.str("referenceNumber") }?.let { c ->
                        Json.obj("oid" to c.str("oid"), "actionId" to c.str("actionId"), "referenceId" to c.str("referenceId"), "messageCount" to c.objs("messages").size)
                    }
                )
            }

    /**
     * The main account of the customer a phone number belongs to, for a transfer of `amount` in `currency`: his current
     * account in that currency, else his first current account; the amount is converted to its currency.
     */
    private fun mainAccountByMobile(call: Call, state: GatewayState): Reply {
        val mobile = call.query("mobileNumber")
        val amount = call.queryDouble("amount")?.takeIf { it > 0 } ?: return Reply.badRequest(call.text("error_invalid_amount"))
        val currency = call.query("currency")?.takeIf { it.isNotBlank() } ?: "ALL"
        val holder = state.list("customers").firstOrNull { samePhone(it.str("phoneNumber"), mobile) }
            ?: return Reply.notFound(call.text("error_customer_not_found"))
        if (holder.str("customerNumber") == call.customerNumber) return Reply.badRequest(call.text("error_same_account"))
        if (!ContactRoutes.registered(state, holder.str("customerNumber"))) return Reply.badRequest(call.text("error_not_registered_mobile"))
        val accounts = mainAccounts(state, holder.str("customerNumber"))
        val account = accounts.firstOrNull { it.str("currency") == currency } ?: accounts.firstOrNull()
            ?: return Reply.notFound(call.text("error_account_not_found"))
        val to = account.str("currency") ?: "ALL"
        return Reply.ok(Json.obj(
            "iban" to account.str("iban"), "accountNumber" to account.str("number"), "accountCurrency" to to,
            "accountBranch" to account.str("branch"), "nameSurname" to holder.str("name"), "customerNumber" to holder.str("customerNumber"),
            "bankCountry" to "AL", "bankName" to BANK_NAME, "creditAmount" to state.convert(amount, currency, to),
            "exchangeRate" to state.rate(currency, to), "transferSubcategory" to BKT_DOMESTIC
        ))
    }
}
