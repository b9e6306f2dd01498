// Stand-in for the bank's API gateway (not part of the app): ContactService (registration for transfers to mobile
// numbers, the customer's phone contacts, invitations).
package stubs.gateway.routes

import com.google.gson.JsonObject
import stubs.gateway.Call
import stubs.gateway.GatewayState
import stubs.gateway.Json
import stubs.gateway.Reply
import stubs.gateway.RouteGroup
import stubs.gateway.Router
import stubs.gateway.bool
import stubs.gateway.int
import stubs.gateway.objs
import stubs.gateway.set
import stubs.gateway.str

object ContactRoutes : RouteGroup {

    /** Contact status codes (the app's MobileBeneficiaryStatus). */
    private val STATUS = mapOf(0 to "INVITED", 1 to "ACCEPTED", 2 to "DECLINED", 3 to "MOBILETRANSFER")

    override fun register(router: Router, state: GatewayState) {
        router.get("services/contacts/registration") { call ->
            Reply.ok(Json.obj("registered" to registered(state, call.query("customerNumber"))))
        }
        router.post("services/contacts/registration") { call ->
            if (!registered(state, call.customerNumber)) {
                state.list("mobileTransferRegistrations").add(Json.obj("customerNumber" to call.customerNumber, "date" to state.today()))
            }
            Reply.ok(Json.obj("registered" to true))
        }
        router.post("services/contacts") { call ->
            // Adds the contacts the caller does not have yet; a contact of the bank who is registered is accepted at once.
            val added = call.json().objs("contactList").count { c -> addContact(call, state, c) }
            Reply.ok(Json.obj("inserted" to (added > 0)))
        }
        router.get("services/contacts/beneficiary") { call ->
            val phone = call.query("mobileNumber")
            val contact = mine(call, state).firstOrNull { BeneficiaryRoutes.samePhone(it.str("phoneNumber"), phone) }
            if (contact != null) return@get Reply.ok(contactJson(state, contact))
            val customer = state.list("customers").firstOrNull { BeneficiaryRoutes.samePhone(it.str("phoneNumber"), phone) }
                ?: return@get Reply.notFound(call.text("error_customer_not_found"))
            Reply.ok(contactJson(state, Json.obj("id" to null, "customerNumber" to customer.str("customerNumber"), "nameSurname" to customer.str("name"),
                "phoneNumber" to customer.str("phoneNumber"), "statusCode" to 3)))
        }
        router.get("services/contacts/validate") { call ->
            val phone = call.query("phoneNumber").orEmpty()
            if (!validPhone(phone)) return@get Reply.badRequest(call.text("error_invalid_phone"))
            val customer = state.list("customers").firstOrNull { BeneficiaryRoutes.samePhone(it.str("phoneNumber"), phone) }
            Reply.ok(Json.obj("phoneNumber" to phone, "customerNumber" to customer?.str("customerNumber")))
        }
        router.post("services/contacts/invite") { call ->
            val phone = call.json().str("phoneNumber").orEmpty()
            if (!validPhone(phone)) return@post Reply.badRequest(call.text("error_invalid_phone"))
            val invitation = Json.obj("id" to state.nextId("INV"), "from" to call.customerNumber, "phoneNumber" to phone, "status" to "INVITED")
            state.list("contactInvitations").add(invitation)
            mine(call, state).filter { BeneficiaryRoutes.samePhone(it.str("phoneNumber"), phone) }.forEach { it.set("statusCode", 0) }
            Reply.ok(Json.obj("invitationSent" to true, "message" to call.text("invitation_sent")))
        }
        router.post("services/contacts/invitations/decision") { call ->
            val body = call.json()
            val me = call.user
            val invitation = state.list("contactInvitations").firstOrNull {
                it.str("id") == body.str("inviteId") && BeneficiaryRoutes.samePhone(it.str("phoneNumber"), me?.str("phoneNumber"))
            } ?: return@post Reply.notFound(call.text("error_not_found"))
            val decision = when (body.int("decision")) {
                1 -> "ACCEPTED"
                2 -> "DECLINED"
                else -> return@post Reply.badRequest(call.text("error_missing_parameters"))
            }
            invitation.set("status", decision)
            // The inviter's contact entry for this phone follows the decision.
            state.list("contacts").filter { it.str("owner") == invitation.str("from") && BeneficiaryRoutes.samePhone(it.str("phoneNumber"), me?.str("phoneNumber")) }
                .forEach { it.set("statusCode", if (decision == "ACCEPTED") 1 else 2).set("customerNumber", call.customerNumber) }
            Reply.ok(Json.obj("decision" to decision))
        }
        router.get("services/contacts/mobile-beneficiaries") { call ->
            // MONEY_REQUEST lists only accepted contacts who are customers of the bank.
            val moneyRequest = call.query("type") == "MONEY_REQUEST"
            val search = call.query("search").orEmpty()
            val items = mine(call, state)
                .filter { !moneyRequest || (it.str("customerNumber") != null && it.int("statusCode") == 1) }
                .filter { search.isBlank() || listOf("nameSurname", "nickname", "phoneNumber").any { k -> it.str(k)?.contains(search, true) == true } }
                .sortedBy { (it.str("nickname") ?: it.str("nameSurname")).orEmpty().lowercase() }
            Reply.ok(Json.obj("contacts" to call.page(items).map { contactJson(state, it) }))
        }
    }

    fun registered(state: GatewayState, customerNumber: String?): Boolean =
        state.list("mobileTransferRegistrations").any { it.str("customerNumber") == customerNumber }

    private fun mine(call: Call, state: GatewayState): List<JsonObject> = state.list("contacts").filter { it.str("owner") == call.customerNumber }

    /** A plus and 9 to 15 digits, or 9 to 15 digits; spaces allowed. */
    private fun validPhone(phone: String): Boolean = Regex("^\\+?[0-9]{9,15}$").matches(phone.replace(" ", ""))

    private fun addContact(call: Call, state: GatewayState, c: JsonObject): Boolean {
        val phone = c.str("phoneNumber") ?: return false
        if (!validPhone(phone) || mine(call, state).any { BeneficiaryRoutes.samePhone(it.str("phoneNumber"), phone) }) return false
        val customer = c.str("customerNumber")?.takeIf { it.isNotBlank() }?.let { state.customer(it) }
            ?: state.list("customers").firstOrNull { BeneficiaryRoutes.samePhone(it.str("phoneNumber"), phone) }
        val status = when {
            customer != null && registered(state, customer.str("customerNumber")) -> 1
            else -> 0
        }
        state.list("contacts").add(Json.obj(
            "id" to state.nextId("CT"), "owner" to call.customerNumber, "customerNumber" to customer?.str("customerNumber"),
            "nameSurname" to (customer?.str("name") ?: c.str("name")), "nickname" to c.str("name"), "phoneNumber" to phone, "statusCode" to status
        ))
        if (c.bool("needToSendInvitation") == true) {
            state.list("contactInvitations").add(Json.obj("id" to state.nextId("INV"), "from" to call.customerNumber, "phoneNumber" to phone, "status" to "INVITED"))
        }
        return true
    }

    private fun contactJson(state: GatewayState, c: JsonObject): JsonObject {
        val code = c.int("statusCode") ?: 0
        return Json.obj(
            "id" to c.str("id"), "customerNumber" to c.str("customerNumber"), "nameSurname" to c.str("nameSurname"),
            "nickname" to c.str("nickname"), "phoneNumber" to c.str("phoneNumber"), "statusCode" to code, "status" to STATUS[code],
            "registered" to registered(state, c.str("customerNumber")),
            "userImageUrl" to null, "smallImagePath" to null, "mediumImagePath" to null, "bigImagePath" to null
        )
    }
}
