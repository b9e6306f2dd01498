// Stand-in for the bank's API gateway (not part of the app): CreditCardApplicationService.
package stubs.gateway.routes

import stubs.gateway.Call
import stubs.gateway.GatewayState
import stubs.gateway.Json
import stubs.gateway.Reply
import stubs.gateway.RouteGroup
import stubs.gateway.Router
import stubs.gateway.dbl
import stubs.gateway.set
import stubs.gateway.str
import stubs.gateway.without

object CreditCardApplicationRoutes : RouteGroup {

    private const val BASE = "services/cards/credit/application"
    private const val SALARY_MULTIPLE = 3.0

    override fun register(router: Router, state: GatewayState) {
        router.get("$BASE/customer") { call ->
            val u = call.user!!
            Reply.ok(Json.obj("firstName" to u.str("firstName"), "lastName" to u.str("lastName"), "email" to u.str("email"),
                "currentJobDuration" to u.get("currentJobDuration"), "totalWorkTimeCreditCard" to u.get("totalWorkTime"),
                "employment" to u.str("employment"), "job" to u.str("job"), "occupation" to u.str("occupation"),
                "workAddressFirst" to u.str("workAddressFirst"), "workAddressSecond" to u.str("workAddressSecond"),
                "workCity" to u.str("workCity"), "workCountry" to u.str("workCountry")))
        }
        router.get("$BASE/branches") { call ->
            Reply.ok(Json.obj("branches" to state.list("branches").map {
                Json.obj("code" to it.str("code"), "name" to it.str("name"), "address1" to it.str("address"), "address2" to it.str("city"),
                    "country" to it.str("country"), "customerBranch" to (it.str("code") == call.user?.str("branchCode")))
            }))
        }
        lookup(router, state, "civil-statuses", "civilStatuses", "civilStatuses")
        lookup(router, state, "resident-types", "residentTypes", "residentTypes")
        lookup(router, state, "education-levels", "educationLevels", "educationLevels")
        lookup(router, state, "job/professions", "professionList", "jobProfessions")
        lookup(router, state, "job/positions", "jobPositionList", "jobPositions")
        lookup(router, state, "job/sectors", "jobSectorList", "jobSectors")
        router.get("$BASE/income-currencies") { _ ->
            Reply.ok(Json.obj("incomeCurrencies" to state.list("currencies").filter { it.str("code") in listOf("ALL", "EUR", "USD") }.map { CurrencyRoutes.currencyJson(it) }))
        }
        router.get("$BASE/countries") { _ -> Reply.ok(Json.obj("countries" to state.lookup("countries"))) }
        router.get("$BASE/cities") { _ -> Reply.ok(Json.obj("albanianCities" to state.lookup("albanianCities"))) }
        router.get("$BASE/card-types") { _ -> Reply.ok(Json.obj("cardTypes" to state.lookup("creditCardTypes").map { it.without("annualCommission", "annualInterestRate") })) }
        router.get("$BASE/limits") { call ->
            // Limits the salary allows: up to a multiple of the monthly salary.
            val max = maxLimit(call)
            Reply.ok(Json.obj("limits" to state.obj("lookups").getAsJsonArray("creditCardLimits").map { it.asDouble }.filter { it <= max }))
        }
        router.get("$BASE/limits/payment") { _ -> Reply.ok(Json.obj("limits" to state.lookup("creditCardPaymentLimits"))) }
        router.get("$BASE/limits/online") { _ -> Reply.ok(Json.obj("limits" to state.obj("lookups").getAsJsonArray("creditCardOnlineLimits"))) }
        router.get("$BASE/statements/options") { _ -> Reply.ok(Json.obj("statementOptions" to state.lookup("statementOptions"))) }
        router.get("$BASE/accounts") { call ->
            Reply.ok(Json.obj("accounts" to call.ownAccounts.filter { it.str("type") == "CURRENT" }.map {
                Json.obj("number" to it.str("number"), "branch" to it.str("branch"), "customerNumber" to it.str("customerNumber"),
                    "currency" to it.str("currency"), "description" to it.str("description"), "iban" to it.str("iban"),
                    "availableBalance" to it.dbl("availableBalance"), "smallIconUrl" to "", "mediumIconUrl" to "", "bigIconUrl" to "")
            }))
        }
        router.get("$BASE/salary") { call ->
            val u = call.user!!
            val account = state.account(u.str("salaryAccount"))
            Reply.ok(Json.obj("salaryCustomer" to (account != null), "salaryAccountNumber" to account?.str("number").orEmpty(),
                "salaryAccountBranch" to account?.str("branch").orEmpty(), "salaryAmount" to (u.dbl("salaryAmount") ?: 0.0),
                "maximumCreditCardLimit" to maxLimit(call)))
        }
        router.get("$BASE/can-apply") { call ->
            Reply.ok(Json.obj("canApply" to (call.user?.str("type") == "RETAIL" && mine(call, state).none { it.str("caseStatus") == "PENDING" })))
        }
        router.post("$BASE/effective-interest-rate") { call ->
            val b = call.json()
            val type = state.lookup("creditCardTypes").firstOrNull { it.str("type") == b.str("cardType") }
                ?: return@post Reply.notFound(call.text("error_not_found"))
            val limit = b.str("creditCardLimit")?.toDoubleOrNull()?.takeIf { it > 0 } ?: return@post Reply.badRequest(call.text("error_invalid_amount"))
            val annual = type.dbl("annualInterestRate") ?: 0.0
            val commission = type.dbl("annualCommission") ?: 0.0
            // Effective yearly rate with the monthly compounding and the yearly fee counted on the full limit.
            val effective = (Math.pow(1 + annual / 1200.0, 12.0) - 1) * 100 + commission / limit * 100
            Reply.ok(Json.obj("annualInterestRate" to fmt(annual), "monthlyInterestRate" to fmt(annual / 12), "annualCommission" to fmt(commission),
                "effectiveInterestRate" to fmt(effective)))
        }
        router.post(BASE) { call ->
            val b = call.json()
            if (mine(call, state).any { it.str("caseStatus") == "PENDING" }) return@post Reply.badRequest(call.text("error_cannot_apply"))
            val limit = b.dbl("cardLimit") ?: 0.0
            if (limit <= 0 || limit > maxLimit(call)) return@post Reply.badRequest(call.text("error_invalid_amount"))
            val type = state.lookup("creditCardTypes").firstOrNull { it.str("type") == b.str("cardType") }
                ?: return@post Reply.notFound(call.text("error_not_found"))
            val caseId = state.nextId("CC")
            val u = call.user!!
            state.list("creditCardApplications").add(Json.obj("oid" to caseId, "caseId" to caseId, "customerNumber" to call.customerNumber,
                "firstName" to u.str("firstName"), "lastName" to u.str("lastName"), "cardType" to type.str("type"), "mainSupplementary" to "MAIN",
                "requestedLimit" to limit, "cardCurrency" to "ALL", "internetUsageRate" to b.get("isOptedForCardOnline"),
                "automaticPaymentRate" to b.str("approvedCreditLimit"), "primaryAccountNumber" to b.str("accountNumber"),
                "statementCurrency" to "ALL", "statementCycle" to b.str("statementDelivery"), "statementCycleDescription" to b.str("statementDelivery"),
                "pinDelivery" to "SMS", "applicationDate" to state.today(), "channel" to "MOBILE", "caseStatus" to "PENDING", "statusMessage" to "In review",
                "creditCardDefaultIconPath" to type.str("defaultImagePath"), "cardSmallImagePath" to type.str("smallImagePath"),
                "cardBigImagePath" to type.str("bigImagePath"), "cardName" to type.str("description"), "branchId" to b.str("branchId")))
            Reply.ok(Json.obj("caseId" to caseId, "caseStatus" to "PENDING"))
        }
        router.get(BASE) { call -> Reply.ok(Json.obj("creditCardApplications" to mine(call, state).map { it.without("customerNumber", "branchId", "customerDecision") })) }
        router.get("$BASE/detail") { call ->
            val app = mine(call, state).firstOrNull { it.str("caseId") == call.query("caseId") } ?: return@get Reply.notFound(call.text("error_not_found"))
            Reply.ok(Json.obj("caseId" to app.str("caseId"), "cardName" to app.str("cardName"), "caseStatus" to app.str("caseStatus"),
                "statusMessage" to app.str("statusMessage"), "requestedCardType" to app.str("cardType"), "requestedLimit" to app.dbl("requestedLimit"),
                "requestedCardCurrency" to app.str("cardCurrency"), "statementCycle" to app.str("statementCycleDescription"),
                "cardLimitInternetUsageRate" to app.get("internetUsageRate"), "applicationDate" to app.str("applicationDate"),
                "creditCardDefaultIconPath" to app.str("creditCardDefaultIconPath"), "statusImagePath" to "images/status/${app.str("caseStatus")?.lowercase()}.png",
                // The customer decides on an offer the bank made (status OFFERED); otherwise there is nothing to answer.
                "userInput" to (app.str("caseStatus") == "OFFERED"), "decisionMessage" to app.str("customerDecision")))
        }
        router.post("$BASE/send-decision") { call ->
            val b = call.json()
            val app = mine(call, state).firstOrNull { it.str("caseId") == b.str("caseId") } ?: return@post Reply.notFound(call.text("error_not_found"))
            // CustomerDecisionType codes: Approve or Reject.
            val accepted = b.str("decision") == "Approve"
            app.set("caseStatus", if (accepted) "ACCEPTED" else "DECLINED").set("customerDecision", b.str("decision"))
            Reply.ok(Json.obj("decisionSent" to true))
        }
    }

    private fun mine(call: Call, state: GatewayState) = state.list("creditCardApplications").filter { it.str("customerNumber") == call.customerNumber }

    private fun maxLimit(call: Call): Double = (call.user?.dbl("salaryAmount") ?: 0.0) * SALARY_MULTIPLE

    private fun fmt(v: Double) = String.format(java.util.Locale.US, "%.2f", v)

    private fun lookup(router: Router, state: GatewayState, path: String, key: String, lookup: String) {
        router.get("$BASE/$path") { _ -> Reply.ok(Json.obj(key to state.lookup(lookup))) }
    }
}
