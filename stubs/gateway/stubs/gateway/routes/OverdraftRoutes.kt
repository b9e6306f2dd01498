// Stand-in for the bank's API gateway (not part of the app): OverdraftApplicationService (eligibility, the lists of the
// application forms, the application, its status and the customer's answer to the offer).
package stubs.gateway.routes

import com.google.gson.JsonObject
import stubs.gateway.Call
import stubs.gateway.GatewayState
import stubs.gateway.Json
import stubs.gateway.Reply
import stubs.gateway.RouteGroup
import stubs.gateway.Router
import stubs.gateway.child
import stubs.gateway.dbl
import stubs.gateway.objs
import stubs.gateway.set
import stubs.gateway.str
import java.util.Base64

/**
 * An overdraft is granted on the customer's salary account, up to salaryMultiple times the monthly salary
 * ("overdraftConfig"). An application is offered (APPROVED) at once and waits for the customer's answer.
 */
object OverdraftRoutes : RouteGroup {

    private const val BASE = "services/overdraft/application"

    override fun register(router: Router, state: GatewayState) {
        router.get("$BASE/can-apply") { call -> Reply.ok(Json.obj("canApply" to canApply(call, state))) }
        router.get("$BASE/faq") { _ -> Reply.ok(Json.obj("faqs" to config(state).objs("faqs"))) }
        router.get("$BASE/general-information") { call ->
            val info = config(state).child("generalInformation") ?: JsonObject()
            Reply.ok(Json.obj("shortDescription" to info.child("shortDescription")?.str(call.language),
                "longDescription" to info.child("longDescription")?.str(call.language),
                "interestAndCommisions" to info.child("interestAndCommisions")?.str(call.language)))
        }
        router.get("$BASE/limits") { call -> Reply.ok(Json.obj("overdraftLimits" to limits(call, state))) }
        router.get("$BASE/salary-customer") { call ->
            val account = salaryAccount(call, state) ?: return@get Reply.notFound(call.text("error_account_not_found"))
            Reply.ok(Json.obj("accountNumber" to account.str("number"), "accountCurrency" to account.str("currency"),
                "accountBalance" to account.dbl("availableBalance")))
        }
        router.get("$BASE/customer-information") { call ->
            val u = call.user ?: return@get Reply.unauthorized()
            Reply.ok(Json.obj("firstName" to u.str("firstName"), "lastName" to u.str("lastName"), "fatherName" to u.str("fatherName"),
                "ssn" to u.str("identityNumber"), "gender" to u.str("gender"), "birthDate" to u.str("dateOfBirth"),
                "birthPlace" to u.str("birthPlace"), "nationality" to u.str("nationality"), "phone" to u.str("phoneNumber"),
                "email" to u.str("email"), "address" to listOfNotNull(u.str("addressFirst"), u.str("addressSecond"), u.str("addressThirdCity")).joinToString(", "),
                "institution" to u.str("employer")))
        }
        lookup(router, state, "home-resident-types", "homeResidentTypes", "residentTypes")
        lookup(router, state, "civil-statuses", "civilStatuses", "civilStatuses")
        lookup(router, state, "education-levels", "educationLevels", "educationLevels")
        lookup(router, state, "employment-types", "employmentTypes", "jobSectors")
        lookup(router, state, "jobs", "jobs", "jobProfessions")
        lookup(router, state, "work-positions", "workPositions", "jobPositions")
        router.get("$BASE/branches") { _ ->
            Reply.ok(Json.obj("branches" to state.list("branches").filter { it.str("type") == "BRANCH" }.map {
                Json.obj("code" to it.str("code"), "name" to it.str("name"), "address1" to it.str("address"), "address2" to it.str("city"))
            }))
        }
        router.get("$BASE/interest") { _ ->
            Reply.ok(Json.obj("interestRate" to "${config(state).dbl("interestRate")}%", "effectiveInterestRate" to "${config(state).dbl("effectiveInterestRate")}%"))
        }
        router.post("$BASE/terms-and-conditions") { call ->
            val b = call.json()
            if (b.str("firstname").isNullOrBlank() || b.str("lastName").isNullOrBlank()) return@post Reply.badRequest(call.text("error_not_found"))
            val text = "Overdraft contract\n${b.str("firstname")} ${b.str("lastName")} (${b.str("fathername")}), born ${b.str("birthDate")}, id ${b.str("nationalId")}\n"
            Reply.ok(Json.obj("content" to Base64.getEncoder().encodeToString(text.toByteArray()), "fileName" to "overdraft_terms.pdf"))
        }
        router.post(BASE) { call ->
            if (!canApply(call, state)) return@post Reply.badRequest(call.text("error_not_found"))
            val b = call.json()
            val account = salaryAccount(call, state)?.takeIf { it.str("number") == b.str("accountNumber") }
                ?: return@post Reply.notFound(call.text("error_account_not_found"))
            val limit = b.dbl("overdraftLimit")?.takeIf { it > 0 } ?: return@post Reply.badRequest(call.text("error_invalid_amount"))
            val allowed = limits(call, state)
            if (allowed.isEmpty() || limit < allowed.first() || limit > allowed.last()) return@post Reply.badRequest(call.text("error_invalid_amount"))
            val caseId = state.nextId("ODA")
            state.list("overdraftApplications").add(Json.obj(
                "caseId" to caseId, "customerNumber" to call.customerNumber, "name" to config(state).str("productName"),
                "status" to "APPROVED", "statusDescription" to call.text("overdraft_status_approved"), "imagePath" to config(state).str("imagePath"),
                "requestedOverdraftLimit" to limit, "overdraftCurrency" to (b.str("overdraftCurrency") ?: account.str("currency")),
                "accountNumber" to account.str("number"), "applicationDate" to state.today()
            ))
            Reply.ok(Json.obj("caseId" to caseId))
        }
        router.get(BASE) { call ->
            Reply.ok(Json.obj("overdraftApplications" to applications(call, state).map { applicationJson(it) }))
        }
        router.get("$BASE/detail") { call ->
            val a = applications(call, state).firstOrNull { it.str("caseId") == call.query("caseId") } ?: return@get Reply.notFound(call.text("error_not_found"))
            Reply.ok(applicationJson(a).apply { set("statusOfProvider", a.str("status")) })
        }
        router.post("$BASE/send-decision") { call ->
            val b = call.json()
            val a = applications(call, state).firstOrNull { it.str("caseId") == b.str("caseId") && it.str("status") == "APPROVED" }
                ?: return@post Reply.notFound(call.text("error_not_found"))
            when (b.str("decision")) {
                "Accept" -> {
                    // The accepted limit becomes the salary account's overdraft.
                    val account = state.account(a.str("accountNumber")) ?: return@post Reply.notFound(call.text("error_account_not_found"))
                    val limit = a.dbl("requestedOverdraftLimit") ?: 0.0
                    account.set("overdraftLimit", limit)
                    account.set("availableBalance", state.round2((account.dbl("balance") ?: 0.0) + limit))
                    a.set("status", "ACCEPTED")
                }
                "Reject" -> a.set("status", "REJECTED")
                else -> return@post Reply.badRequest(call.text("error_not_found"))
            }
            a.set("statusDescription", call.text("overdraft_status_${a.str("status")!!.lowercase()}"))
            Reply.ok(Json.obj("decisionSent" to true))
        }
    }

    private fun config(state: GatewayState) = state.obj("overdraftConfig")

    private fun lookup(router: Router, state: GatewayState, path: String, key: String, lookup: String) {
        router.get("$BASE/$path") { _ -> Reply.ok(Json.obj(key to state.lookup(lookup).map { Json.obj("code" to it.str("code"), "name" to it.str("name")) })) }
    }

    private fun applications(call: Call, state: GatewayState) =
        state.list("overdraftApplications").filter { it.str("customerNumber") == call.customerNumber }

    private fun applicationJson(a: JsonObject) = Json.obj(
        "caseId" to a.str("caseId"), "name" to a.str("name"), "status" to a.str("status"), "statusDescription" to a.str("statusDescription"),
        "imagePath" to a.str("imagePath"), "requestedOverdraftLimit" to a.dbl("requestedOverdraftLimit"),
        "overdraftCurrency" to a.str("overdraftCurrency"), "applicationDate" to a.str("applicationDate")
    )

    private fun salaryAccount(call: Call, state: GatewayState): JsonObject? = call.ownAccount(call.user?.str("salaryAccount"))

    /** A retail customer with a salary account, no overdraft on it yet and no application in progress. */
    private fun canApply(call: Call, state: GatewayState): Boolean {
        val account = salaryAccount(call, state) ?: return false
        return call.user?.str("type") == "RETAIL" && (account.dbl("overdraftLimit") ?: 0.0) == 0.0 &&
            applications(call, state).none { it.str("status") == "APPROVED" || it.str("status") == "ACCEPTED" }
    }

    /** The configured limits the salary allows, ascending. */
    private fun limits(call: Call, state: GatewayState): List<Double> {
        val max = (call.user?.dbl("salaryAmount") ?: 0.0) * (config(state).dbl("salaryMultiple") ?: 0.0)
        return config(state).get("limits")?.asJsonArray?.map { it.asDouble }?.filter { it <= max }?.sorted() ?: emptyList()
    }
}
