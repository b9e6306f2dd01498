// Stand-in for the bank's API gateway (not part of the app): SmartPosService and MerchantIbanSettingsService.
package stubs.gateway.routes

import com.google.gson.JsonObject
import stubs.gateway.Call
import stubs.gateway.GatewayState
import stubs.gateway.Json
import stubs.gateway.Reply
import stubs.gateway.RouteGroup
import stubs.gateway.Router
import stubs.gateway.Session
import stubs.gateway.bool
import stubs.gateway.dbl
import stubs.gateway.objs
import stubs.gateway.set
import stubs.gateway.str

object SmartPosRoutes : RouteGroup {

    private const val TICKET_MINUTES = 15L

    override fun register(router: Router, state: GatewayState) {
        router.post("services/pay-smart/accounts/create/qr/smart-pos") { call ->
            val b = call.json()
            val company = company(call, state) ?: return@post Reply.error(403, 403, call.text("error_not_allowed"))
            if (b.str("nipt") != company.str("nipt")) return@post Reply.badRequest(call.text("error_invalid_code"))
            val account = state.list("accounts").firstOrNull { it.str("customerNumber") == company.str("companyNumber") && it.str("currency") == "ALL" }
                ?: return@post Reply.notFound(call.text("error_account_not_found"))
            val id = state.nextId("POS")
            val pos = Json.obj("id" to id, "companyNumber" to company.str("companyNumber"), "clientIdentifier" to (b.str("uniqueCode")?.takeIf { it.isNotBlank() } ?: id),
                "currency" to account.str("currency"), "iban" to account.str("iban"), "status" to "ACTIVE",
                "qr" to SmartPayRoutes.qr(account.str("iban")!!, null, id), "additionalData" to Json.obj("businessName" to company.str("name")),
                "maskedIban" to account.str("iban")!!.let { it.take(4) + "*".repeat(it.length - 8) + it.takeLast(4) }, "createdOn" to state.now())
            state.list("posAccounts").add(pos)
            Reply.ok(posJson(pos, true))
        }
        router.get("services/pay-smart/accounts/qr/smart-pos") { call ->
            val company = company(call, state)?.str("companyNumber")
            val includeQr = call.query("includeQr") != "false"
            val items = state.list("posAccounts").filter { it.str("companyNumber") == company && it.str("status") == "ACTIVE" }
                .filter { call.query("clientIdentifier") == null || it.str("clientIdentifier") == call.query("clientIdentifier") }
                .map { posJson(it, includeQr) }
            Reply.ok(Json.obj("accounts" to items))
        }
        router.post("services/pay-smart/tickets/create/qr/smart-pos") { call ->
            val b = call.json()
            val pos = ownPos(call, state, b.str("id"))
                ?: return@post Reply.notFound(call.text("error_not_found"))
            val amount = b.dbl("amount")?.takeIf { it > 0 } ?: return@post Reply.badRequest(call.text("error_invalid_amount"))
            val id = state.nextId("TCK")
            val expire = java.time.LocalDateTime.now().plusMinutes(TICKET_MINUTES).withNano(0).toString()
            val ticket = Json.obj("id" to id, "posAccountId" to pos.str("id"), "amount" to amount, "currency" to pos.str("currency"),
                "expireDate" to expire, "qr" to SmartPayRoutes.qr(pos.str("iban")!!, amount, id), "status" to "OPEN")
            state.list("posTickets").add(ticket)
            Reply.ok(Json.obj("id" to id, "qr" to SmartPayRoutes.qrImage(ticket.str("qr")), "amount" to amount, "currency" to pos.str("currency"), "expireDate" to expire))
        }
        router.post("services/pay-smart/accounts/close") { call ->
            val b = call.json()
            val pos = ownPos(call, state, b.str("id"))
                ?: return@post Reply.notFound(call.text("error_not_found"))
            pos.set("status", "CLOSED")
            Reply.ok(Json.obj("success" to true))
        }
        router.post("public/services/smart-pos/authenticate") { call ->
            // A device whose instance id was activated for smart POS gets a session for its company user; any other is
            // refused, which the app shows as an error (it reads only the answer's status, not its validated flag).
            val instance = call.json().str("instanceId")
            val user = state.list("customers").firstOrNull { c -> c.objs("smartPosDevices").any { it.str("instanceId") == instance } }
                ?: return@post Reply.error(403, 403, call.text("error_not_allowed"))
            val now = System.currentTimeMillis()
            val access = state.randomToken()
            val refresh = state.randomToken()
            val s = Session(user.str("customerNumber")!!, access, refresh, "CORP", call.language, now + 1_800_000, now + 7_200_000)
            state.sessions[access] = s
            state.refreshTokens[refresh] = s
            Reply.ok(Json.obj("validated" to true, "blocked" to false, "accessToken" to access, "refreshToken" to refresh))
        }

        router.get("services/company/iban-setting") { call ->
            val c = company(call, state) ?: return@get Reply.error(403, 403, call.text("error_not_allowed"))
            Reply.ok(Json.obj("paymentMode" to c.str("ibanOption"), "settings" to c.get("ibanSettings")))
        }
        router.post("services/company/iban-setting") { call ->
            val c = company(call, state) ?: return@post Reply.error(403, 403, call.text("error_not_allowed"))
            if (c.bool("agreementConsent") != true) return@post Reply.badRequest(call.text("error_consent_required"))
            val b = call.json()
            val own = state.list("accounts").filter { it.str("customerNumber") == c.str("companyNumber") }.mapNotNull { it.str("iban") }
            val entries = b.objs("settings")
            if (entries.any { it.str("iban") !in own }) return@post Reply.badRequest(call.text("error_account_not_found"))
            // The request carries the whole setting: it replaces the stored one.
            val list = c.getAsJsonArray("ibanSettings")
            while (list.size() > 0) list.remove(0)
            entries.forEach { e -> list.add(e.deepCopy().set("oid", e.str("oid")?.takeIf { it.isNotBlank() } ?: state.nextId("IB"))) }
            c.set("ibanOption", b.str("paymentMode"))
            Reply.ok(Json.obj("success" to true))
        }
        router.post("services/company/iban-setting/delete") { call ->
            val c = company(call, state) ?: return@post Reply.error(403, 403, call.text("error_not_allowed"))
            val ids = call.json().get("ids")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }.orEmpty()
            val list = c.getAsJsonArray("ibanSettings")
            val before = list.size()
            list.removeAll { it.asJsonObject.str("oid") in ids }
            Reply.ok(Json.obj("success" to (list.size() < before)))
        }
        router.get("services/company/iban-setting/agreement-consent") { call ->
            Reply.ok(Json.obj("success" to (company(call, state)?.bool("agreementConsent") == true)))
        }
        router.post("services/company/iban-setting/agreement-consent") { call ->
            val c = company(call, state) ?: return@post Reply.error(403, 403, call.text("error_not_allowed"))
            c.set("agreementConsent", true)
            Reply.ok(Json.obj("success" to true))
        }
    }

    /** The app's PosAccount. */
    private fun posJson(pos: JsonObject, includeQr: Boolean): JsonObject = Json.obj(
        "id" to pos.str("id"), "clientIdentifier" to pos.str("clientIdentifier"), "maskedIban" to pos.str("maskedIban"),
        "currency" to pos.str("currency"), "qr" to if (includeQr) SmartPayRoutes.qrImage(pos.str("qr")) else null, "createdOn" to pos.str("createdOn"),
        "additionalData" to pos.get("additionalData")
    )

    private fun company(call: Call, state: GatewayState): JsonObject? =
        call.user?.str("companyNumber")?.let { n -> state.list("companies").firstOrNull { it.str("companyNumber") == n } }

    private fun ownPos(call: Call, state: GatewayState, id: String?): JsonObject? {
        val company = company(call, state)?.str("companyNumber") ?: return null
        return state.list("posAccounts").firstOrNull { it.str("id") == id && it.str("companyNumber") == company && it.str("status") == "ACTIVE" }
    }
}
