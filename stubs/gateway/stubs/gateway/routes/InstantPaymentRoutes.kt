// Stand-in for the bank's API gateway (not part of the app): IpsService (instant payments: the terms, the customer's
// addresses (e-mail, phone number or national id linked to an account), payments to an address).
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
import stubs.gateway.set
import stubs.gateway.str

object InstantPaymentRoutes : RouteGroup {

    private val CHANNELS = listOf("EMAIL", "PHONE_NUMBER", "NATIONAL_ID")

    override fun register(router: Router, state: GatewayState) {
        router.get("services/ips/terms") { call -> Reply.ok(call.user?.bool("ipsOnboarded") == true) }
        router.post("services/ips/terms/approve") { call ->
            call.user?.set("ipsOnboarded", true)
            Reply.ok(true)
        }
        router.post("services/ips/addresses/list") { call ->
            val body = call.json()
            val mine = state.list("ipsAddresses").filter { it.str("owner") == call.customerNumber && it.bool("verified") == true }
            val found = when (body.str("accountIdentifier")) {
                "IBAN" -> mine.filter { BeneficiaryRoutes.sameIban(it.str("bankAccountIban"), body.str("iban")) }
                "NATIONAL_ID" -> mine.takeIf { call.user?.str("identityNumber").equals(body.str("nationalRegistrationNumber"), true) }.orEmpty()
                else -> mine
            }
            Reply.ok(found.map { addressJson(state, it) })
        }
        router.post("services/ips/addresses/search") { call ->
            val address = find(state, call.json()) ?: return@post Reply.notFound(call.text("error_not_found"))
            val owner = state.customer(address.str("owner") ?: "")
            Reply.ok(Json.obj(
                "fullName" to owner?.str("name"), "firstName" to owner?.str("firstName"), "lastName" to owner?.str("lastName"),
                "iban" to address.str("bankAccountIban"), "refCode" to address.str("refCode")
            ))
        }
        router.post("services/ips/addresses") { call -> save(call, state, null) }
        router.post("services/ips/transfers") { call -> transfer(call, state) }
        router.put("services/ips/addresses/{refCode}") { call ->
            val address = mine(call, state, call.path("refCode")) ?: return@put Reply.notFound(call.text("error_not_found"))
            save(call, state, address)
        }
        router.delete("services/ips/addresses/{refCode}") { call ->
            val address = mine(call, state, call.path("refCode")) ?: return@delete Reply.notFound(call.text("error_not_found"))
            state.list("ipsAddresses").remove(address)
            Reply.ok(Json.obj())
        }
        router.post("services/ips/addresses/{refCode}/otp") { call ->
            val address = mine(call, state, call.path("refCode")) ?: return@post Reply.notFound(call.text("error_not_found"))
            if (address.bool("verified") == true) return@post Reply.badRequest(call.text("error_not_allowed"))
            Reply.ok(otpRequired(state, address))
        }
        router.post("services/ips/addresses/{refCode}/verify") { call ->
            val address = mine(call, state, call.path("refCode")) ?: return@post Reply.notFound(call.text("error_not_found"))
            if (address.str("otpRefCode") == null || address.str("otpRefCode") != call.query("otpRefCode")) {
                return@post Reply.badRequest(call.text("error_invalid_code"))
            }
            if (call.json().str("otp") != otpCode(state)) return@post Reply.badRequest(call.text("error_invalid_code"))
            address.set("verified", true).set("otpRefCode", null)
            Reply.ok(true)
        }
    }

    private fun mine(call: Call, state: GatewayState, refCode: String): JsonObject? =
        state.list("ipsAddresses").firstOrNull { it.str("refCode") == refCode && it.str("owner") == call.customerNumber }

    private fun otpCode(state: GatewayState): String = state.obj("otpSettings").str("code") ?: "123456"

    /** The address value of a request: the e-mail, the national id, or the phone number as prefix + number. */
    private fun value(body: JsonObject, channel: String?): String? = when (channel) {
        "EMAIL" -> body.str("emailAddress")?.trim()?.lowercase()
        "NATIONAL_ID" -> body.str("nationalId")?.trim()?.uppercase()
        "PHONE_NUMBER" -> body.child("phoneNumber")?.let { (it.str("countryPrefix").orEmpty() + it.str("number").orEmpty()).filter { c -> c.isDigit() } }
        else -> null
    }

    private fun valid(channel: String, value: String): Boolean = when (channel) {
        "EMAIL" -> Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(value)
        "NATIONAL_ID" -> Regex("^[A-Z][0-9]{8}[A-Z]$").matches(value)
        else -> value.length in 9..15
    }

    /** A verified address of any customer with the channel and value of the request. */
    private fun find(state: GatewayState, body: JsonObject): JsonObject? {
        val channel = body.str("channelType") ?: body.str("receiverType")
        val value = value(body, channel) ?: return null
        return state.list("ipsAddresses").firstOrNull { it.str("channelType") == channel && it.str("value") == value && it.bool("verified") == true }
    }

    /**
     * Saves a new address or changes `existing`. An e-mail or phone number must be confirmed by OTP before it is used; the
     * customer's own national id needs none. A value is registered once across all customers.
     */
    private fun save(call: Call, state: GatewayState, existing: JsonObject?): Reply {
        val body = call.json()
        val channel = body.str("channelType")?.takeIf { it in CHANNELS } ?: return Reply.badRequest(call.text("error_missing_parameters"))
        val account = call.ownAccount(body.str("bankAccountIban")) ?: return Reply.notFound(call.text("error_account_not_found"))
        val value = value(body, channel)?.takeIf { valid(channel, it) } ?: return Reply.badRequest(call.text("error_invalid_address"))
        if (channel == "NATIONAL_ID" && !value.equals(call.user?.str("identityNumber"), true)) return Reply.badRequest(call.text("error_not_allowed"))
        if (state.list("ipsAddresses").any { it !== existing && it.str("channelType") == channel && it.str("value") == value }) {
            return Reply.badRequest(call.text("error_address_exists"))
        }
        val changedValue = existing == null || existing.str("value") != value || existing.str("channelType") != channel
        val address = existing ?: JsonObject().also {
            it.set("refCode", state.nextId("EA")).set("owner", call.customerNumber)
            state.list("ipsAddresses").add(it)
        }
        address.set("channelType", channel).set("value", value).set("bankAccountIban", account.str("iban"))
            .set("emailAddress", body.str("emailAddress")?.trim()).set("nationalId", body.str("nationalId")?.trim())
            .set("phoneNumber", body.get("phoneNumber"))
        if (channel == "NATIONAL_ID" || !changedValue) {
            address.set("verified", true).set("otpRefCode", null)
            return Reply.ok(Json.obj(
                "refCodes" to Json.obj("otpRefCode" to null, "easyAddressRefCode" to address.str("refCode")),
                "verificationStatus" to "OTP_NOT_REQUIRED", "expireTime" to 0, "otpCodeLength" to 0
            ))
        }
        address.set("verified", false)
        return Reply.ok(otpRequired(state, address))
    }

    private fun otpRequired(state: GatewayState, address: JsonObject): JsonObject {
        val otpRef = state.nextId("OTP")
        address.set("otpRefCode", otpRef)
        val settings = state.obj("otpSettings")
        return Json.obj(
            "refCodes" to Json.obj("otpRefCode" to otpRef, "easyAddressRefCode" to address.str("refCode")),
            "verificationStatus" to "OTP_REQUIRED", "expireTime" to (settings.int("expiresIn") ?: 120),
            "otpCodeLength" to (settings.int("length") ?: 6)
        )
    }

    private fun addressJson(state: GatewayState, a: JsonObject): JsonObject {
        val account = state.account(a.str("bankAccountIban"))
        return Json.obj(
            "refCode" to a.str("refCode"), "channelType" to a.str("channelType"), "emailAddress" to a.str("emailAddress"),
            "nationalId" to a.str("nationalId"), "phoneNumber" to a.get("phoneNumber"), "bankAccountIban" to a.str("bankAccountIban"),
            "accountDescription" to account?.str("description"), "accountAvailableBalance" to account?.dbl("availableBalance"),
            "accountCurrency" to account?.str("currency"),
            "accountImageUrl" to account?.str("iconName")?.let { name -> state.list("accountIcons").firstOrNull { it.str("name") == name }?.str("url") }
        )
    }

    /** Pays the owner of a verified address: his account is credited when it is one of this bank's. */
    private fun transfer(call: Call, state: GatewayState): Reply {
        val body = call.json()
        val from = call.ownAccount(body.str("accountNumber")) ?: return Reply.notFound(call.text("error_account_not_found"))
        val amount = body.dbl("amount")?.takeIf { it > 0 } ?: return Reply.badRequest(call.text("error_invalid_amount"))
        val address = find(state, body) ?: return Reply.notFound(call.text("error_not_found"))
        val to = state.account(address.str("bankAccountIban"))
        if (to === from) return Reply.badRequest(call.text("error_same_account"))
        val tx = state.move(from, to, amount, body.str("currency")?.takeIf { it.isNotBlank() } ?: "ALL", body.str("details") ?: "Instant payment")
            ?: return Reply.error(400, 601, call.text("error_insufficient_balance"))
        return Reply.ok(Json.obj("referenceNumber" to tx.str("referenceNumber")))
    }
}
