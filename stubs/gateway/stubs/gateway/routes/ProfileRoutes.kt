// Stand-in for the bank's API gateway (not part of the app): ProfileService (customer and company profile,
// profile updates, company users and their rights).
package stubs.gateway.routes

import com.google.gson.JsonObject
import stubs.gateway.Call
import stubs.gateway.GatewayState
import stubs.gateway.Json
import stubs.gateway.Reply
import stubs.gateway.RouteGroup
import stubs.gateway.Router
import stubs.gateway.bool
import stubs.gateway.objs
import stubs.gateway.set
import stubs.gateway.str

object ProfileRoutes : RouteGroup {

    private val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[a-zA-Z]{2,}$")

    override fun register(router: Router, state: GatewayState) {
        router.get("services/profile/customer-information") { call -> Reply.ok(customerInformation(call.user!!)) }
        router.post("services/profile/customer-information") { call ->
            val mobile = call.json().str("mobileNumber")
            if (mobile != null && !Regex("^\\+?[0-9]{8,15}$").matches(mobile)) return@post Reply.badRequest(call.text("error_invalid_phone"))
            if (mobile != null) call.user!!.set("phoneNumber", mobile)
            Reply.ok(Json.obj("updated" to (mobile != null)))
        }
        router.post("services/profile/customer-address") { call ->
            val b = call.json()
            if (b.str("addressFirst").isNullOrBlank()) return@post Reply.badRequest(call.text("error_address_required"))
            val u = call.user!!
            listOf("addressFirst", "addressSecond", "addressThird").forEach { if (b.has(it)) u.add(it, b.get(it)) }
            Reply.ok(Json.obj("updated" to true))
        }
        router.post("services/profile/customer-email") { call ->
            val b = call.json()
            val email = b.str("email")
            if (email == null || !EMAIL.matches(email)) return@post Reply.badRequest(call.text("error_invalid_email"))
            call.user!!.set("email", email)
            Reply.ok(Json.obj("updated" to true))
        }
        router.get("services/profile/customer-company/information") { call ->
            val u = call.user!!
            val company = state.list("companies").firstOrNull { it.str("companyNumber") == u.str("companyNumber") }
                ?: return@get Reply.notFound(call.text("error_not_found"))
            Reply.ok(Json.obj(
                "companyInformation" to Json.obj("companyNumber" to company.str("companyNumber"), "identityNumber" to company.str("nipt")),
                "customerInformation" to Json.obj("addressFirst" to u.str("addressFirst"), "addressSecond" to u.str("addressSecond"),
                    "addressThird" to u.str("addressThird"), "addressFourth" to u.str("addressFourth"), "branch" to u.str("branchCode"),
                    "businessSupervisor" to (u.bool("businessSupervisor") == true), "country" to u.str("country"),
                    "customerNumber" to u.str("customerNumber"), "description" to u.str("description"), "email" to u.str("email"),
                    "firstName" to u.str("firstName"), "fullName" to u.str("name"), "lastName" to u.str("lastName"),
                    "phoneNumber" to u.str("phoneNumber"), "profilePhoto" to u.str("profilePhoto"),
                    "usePhotoInTransactions" to (u.bool("usePhotoInTransactions") == true))
            ))
        }
        router.get("services/company-users") { call ->
            val company = call.user?.str("companyNumber") ?: return@get Reply.error(403, 403, call.text("error_not_allowed"))
            Reply.ok(Json.obj("companyUsers" to state.list("customers").filter { it.str("companyNumber") == company }.map {
                Json.obj("customerNumber" to it.str("customerNumber"), "fullName" to it.str("name"))
            }))
        }
        router.get("services/company-users/rights") { call ->
            val company = call.user?.str("companyNumber") ?: return@get Reply.error(403, 403, call.text("error_not_allowed"))
            val target = state.customer(call.query("customerNumber").orEmpty())?.takeIf { it.str("companyNumber") == company }
                ?: return@get Reply.notFound(call.text("error_not_found"))
            Reply.ok(rights(state, target))
        }
    }

    fun customerInformation(u: JsonObject): JsonObject = Json.obj(
        "fullName" to u.str("name"), "firstName" to u.str("firstName"), "lastName" to u.str("lastName"), "description" to u.str("description"),
        "phoneNumber" to u.str("phoneNumber"), "email" to u.str("email"), "category" to u.str("category"), "dateOfBirth" to u.str("dateOfBirth"),
        "country" to u.str("country"), "nationality" to u.str("nationality"), "branchCode" to u.str("branchCode"),
        "addressFirst" to u.str("addressFirst"), "addressSecond" to u.str("addressSecond"), "addressThird" to u.str("addressThird"),
        "addressFourth" to u.str("addressFourth"), "kshbiVersion" to u.str("kshbiVersion"), "identityNumber" to u.str("identityNumber"),
        "passportNumber" to u.str("passportNumber"), "residentStatus" to u.str("residentStatus"), "gender" to u.str("gender"),
        "profilePhoto" to u.str("profilePhoto"), "usePhotoInTransactions" to (u.bool("usePhotoInTransactions") == true),
        "addressThirdCity" to u.str("addressThirdCity"), "addressThirdCountry" to u.str("addressThirdCountry"),
        "addressThirdZipCode" to u.str("addressThirdZipCode"), "fatherName" to u.str("fatherName"), "birthPlace" to u.str("birthPlace"),
        "ipsOnboarded" to (u.bool("ipsOnboarded") == true)
    )

    /** The catalogue of processes, each marked with whether this user holds it and his limits for it. */
    private fun rights(state: GatewayState, user: JsonObject): JsonObject {
        val held = user.objs("rightLimits").associateBy { it.str("code") }
        val codes = user.get("rights")?.asJsonArray?.map { it.asString }.orEmpty()
        val result = JsonObject()
        for (category in listOf("monetaryProcesses", "nonMonetaryProcesses", "authorizerProcesses", "checkerProcesses", "watcherProcesses")) {
            result.add(category, Json.arr(state.lookup("userRightProcesses").filter { it.str("category") == category }.map { p ->
                val limits = held[p.str("code")]
                Json.obj("code" to p.str("code"), "name" to p.str("name"), "authorized" to (p.str("code") in codes),
                    "currency" to if (limits != null) "ALL" else null, "userLimit" to limits?.get("userLimit"), "dailyLimit" to limits?.get("dailyLimit"))
            }))
        }
        return result
    }
}
