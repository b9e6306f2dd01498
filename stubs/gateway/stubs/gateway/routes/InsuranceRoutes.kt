// Stand-in for the bank's API gateway (not part of the app): insurance products, quotes, payment and policies (InsuranceService).
package stubs.gateway.routes

import com.google.gson.JsonObject
import stubs.gateway.Call
import stubs.gateway.GatewayState
import stubs.gateway.Json
import stubs.gateway.Reply
import stubs.gateway.RouteGroup
import stubs.gateway.Router
import stubs.gateway.dbl
import stubs.gateway.int
import stubs.gateway.objs
import stubs.gateway.set
import stubs.gateway.str

object InsuranceRoutes : RouteGroup {

    override fun register(router: Router, state: GatewayState) {
        router.get("services/insurance/categories") { _ -> categories(state) }
        router.get("public/services/insurance/categories") { _ -> categories(state) }
        // The steps of buying an insurance that the pre-login screens call too (public = true) are answered before sign-in.
        router.get("services/insurance/categories/{categoryId}/subcategories", public = true) { call ->
            Reply.ok(Json.obj("subcategories" to state.list("insSubcategories").filter { it.str("categoryId") == call.path("categoryId") }.map {
                Json.obj("id" to it.str("id"), "name" to it.str("name"), "code" to it.str("code"), "description" to it.str("description"), "imagePath" to null)
            }))
        }
        router.get("services/insurance/subcategories/{subcategoryId}/parameters", public = true) { call ->
            Reply.ok(Json.obj("insuranceParameters" to state.list("insParameters").filter { it.str("subcategoryId") == call.path("subcategoryId") }.map {
                it.deepCopy().apply { remove("subcategoryId") }
            }))
        }
        router.post("services/insurance/quotes", public = true) { call -> quotes(call, state) }
        router.get("services/insurance/quotes/faqs", public = true) { call ->
            Reply.ok(Json.obj("faqs" to state.list("insFaqs").filter { it.str("companyId") == call.query("companyId") }.sortedBy { it.int("order") }.map {
                Json.obj("question" to it.str("question"), "answer" to it.str("answer"), "order" to it.int("order"))
            }))
        }
        router.get("services/insurance/vehicles/chassis", public = true) { call ->
            val v = vehicle(state, call.query("plate")) ?: return@get Reply.notFound(call.text("error_not_found"))
            val vin = v.str("vin").orEmpty()
            Reply.ok(Json.obj("chassis" to vin, "maskedChassis" to vin.take(3) + "*".repeat((vin.length - 7).coerceAtLeast(0)) + vin.takeLast(4)))
        }
        router.get("services/insurance/vehicles/details", public = true) { call ->
            val v = vehicle(state, call.query("plate"))?.takeIf { it.str("vin") == call.query("vin") } ?: return@get Reply.notFound(call.text("error_not_found"))
            val owner = person(state, v.str("ownerSsn"))
            Reply.ok(Json.obj("fatherName" to v.str("fatherName"), "identityServerUp" to true, "ownerInformationMissing" to (owner == null),
                "ownerName" to v.str("ownerName"), "ownerSsn" to v.str("ownerSsn"), "ownerSurname" to v.str("ownerSurname"),
                "plate" to v.str("plate"), "vehicle" to v.str("vehicle"), "vin" to v.str("vin")))
        }
        router.get("services/insurance/customers/details", public = true) { call ->
            val p = person(state, call.query("ssn")) ?: return@get Reply.notFound(call.text("error_not_found"))
            Reply.ok(p.deepCopy().apply { remove("ssn") })
        }
        router.get("services/insurance/cities/vehicle") { _ -> Reply.ok(Json.obj("cities" to state.obj("insCities").get("vehicle"))) }
        router.get("services/insurance/cities/property") { _ -> Reply.ok(Json.obj("cities" to state.obj("insCities").get("property"))) }
        router.get("services/insurance/property/administrative-zones") { call ->
            val zones = state.obj("insZones").get(call.query("city").orEmpty()) ?: return@get Reply.notFound(call.text("error_not_found"))
            Reply.ok(Json.obj("cityZones" to zones))
        }
        router.get("services/insurance/property/cadastral-zones") { _ -> Reply.ok(Json.obj("cadastralZones" to state.root.get("insCadastralZones"))) }
        router.get("services/insurance/accounts") { call -> PaymentRoutes.accounts(call, state, call.query("currency")) }
        router.get("services/insurance/terms-conditions") { _ ->
            Reply.ok(Json.obj("termsAndConditions" to state.obj("payConfig").str("insuranceTerms")))
        }
        router.post("services/insurance/execute") { call -> execute(call, state) }
        router.get("services/insurance/policies") { call ->
            Reply.ok(Json.obj("insurances" to state.list("insPolicies").filter { it.str("customerNumber") in call.owners }.map { policyJson(state, it) }))
        }
        router.get("services/insurance/policies/{policyId}/document") { call ->
            val p = state.list("insPolicies").firstOrNull { it.str("customerNumber") in call.owners && it.str("id") == call.path("policyId") }
                ?: return@get Reply.notFound(call.text("error_not_found"))
            val text = "Policy ${p.str("serialNumber")}\n${p.str("company")} - ${p.str("name")}\n${p.str("startDate")} - ${p.str("endDate")}\n${p.dbl("amount")} ${p.str("currency")}\n"
            Reply.ok(Json.obj("contentType" to "text/plain", "content" to java.util.Base64.getEncoder().encodeToString(text.toByteArray())))
        }
    }

    private fun categories(state: GatewayState) = Reply.ok(Json.obj("categories" to state.list("insCategories")))

    private fun vehicle(state: GatewayState, plate: String?) = state.list("insVehicles").firstOrNull { it.str("plate").equals(plate, true) }

    private fun person(state: GatewayState, ssn: String?) = state.list("insPeople").firstOrNull { it.str("ssn").equals(ssn, true) }

    private fun subcategory(state: GatewayState, id: String?) = state.list("insSubcategories").firstOrNull { it.str("id") == id }

    /** One quote per company: the subcategory's base premium times the company's factor, in ALL. */
    private fun quotesFor(state: GatewayState, sub: JsonObject): List<JsonObject> = state.list("insCompanies").map { c ->
        val price = state.round2((sub.dbl("premium") ?: 0.0) * (c.dbl("factor") ?: 1.0))
        Json.obj(
            "id" to "${sub.str("id")}-${c.str("companyId")}", "company" to c.str("company"), "companyId" to c.str("companyId"), "productCode" to sub.str("code"),
            "currency" to "ALL", "description" to sub.str("description"), "name" to sub.str("name"), "offerId" to "${sub.str("id")}-${c.str("companyId")}",
            "price" to price, "productDescription" to sub.str("description"), "imagePath" to "", "companyIconPath" to c.str("icon"),
            "smallCompanyIconPath" to c.str("icon"), "mediumCompanyIconPath" to c.str("icon"), "bigCompanyIconPath" to c.str("icon")
        )
    }

    private fun quotes(call: Call, state: GatewayState): Reply {
        val body = call.json()
        val sub = subcategory(state, body.str("subcategoryId")) ?: return Reply.notFound(call.text("error_not_found"))
        val answered = body.objs("parameters").associate { it.str("code") to it.str("value") }
        // A family member's fields (f1FirstName...) come only for a member the user added.
        val missing = state.list("insParameters").filter { it.str("subcategoryId") == sub.str("id") && !it.str("name").orEmpty().matches(Regex("f[1-5][A-Z].*")) }
            .filter { answered[it.str("code")].isNullOrBlank() }
        if (missing.isNotEmpty()) return Reply.badRequest(call.text("error_missing_parameters") + ": " + missing.joinToString { it.str("label").orEmpty() })
        return Reply.ok(Json.obj("quotes" to quotesFor(state, sub)))
    }

    private fun execute(call: Call, state: GatewayState): Reply {
        val body = call.json()
        val sub = subcategory(state, body.str("subcategoryId")) ?: return Reply.notFound(call.text("error_not_found"))
        val quote = quotesFor(state, sub).firstOrNull { it.str("offerId") == body.str("quoteId") } ?: return Reply.notFound(call.text("error_not_found"))
        // Health care and tele-health insure persons (users, the main insured first): each needs an SSN and a name.
        val users = body.objs("users")
        if (body.str("insuranceType") in listOf("HEALTH_CARE", "TELE_HEALTH") &&
            (users.isEmpty() || users.any { it.str("ssn").isNullOrBlank() || it.str("firstName").isNullOrBlank() })) {
            return Reply.badRequest(call.text("error_missing_parameters"))
        }
        // The premium charged is the quote's, whatever amount the request names.
        val (tx, error) = PaymentRoutes.debit(call, state, body.str("accountNumber"), quote.dbl("price"), quote.str("currency"),
            "Insurance ${quote.str("company")} ${sub.str("name")}")
        if (tx == null) return error!!
        val start = state.isoDate(body.str("startingDate")) ?: state.today()
        val serial = state.nextId("POL")
        state.list("insPolicies").add(Json.obj(
            "id" to state.nextId("INS"), "customerNumber" to call.customerNumber, "subcategoryId" to sub.str("id"), "code" to sub.str("code"),
            "name" to sub.str("name"), "company" to quote.str("company"), "companyId" to quote.str("companyId"), "offerId" to quote.str("offerId"),
            "amount" to quote.dbl("price"), "currency" to quote.str("currency"), "startDate" to start, "endDate" to state.plusMonths(start, 12),
            "serialNumber" to serial, "ssn" to (users.firstOrNull()?.str("ssn") ?: call.user?.str("identityNumber") ?: ""),
            "insured" to users.map { "${it.str("firstName")} ${it.str("lastName")}".trim() }, "icon" to quote.str("companyIconPath"),
            "description" to sub.str("description"), "email" to body.str("email")
        ))
        return Reply.ok(Json.obj("referenceNumber" to tx.str("referenceNumber"), "hasSerial" to true, "serialNumber" to serial,
            "serialMessage" to null, "deliveryMessage" to body.str("email")?.let { "The policy is sent to $it" }))
    }

    private fun policyJson(state: GatewayState, p: JsonObject): JsonObject = Json.obj(
        "active" to ((p.str("endDate") ?: "") >= state.today()), "amount" to p.dbl("amount"), "clientIdentifier" to p.str("ssn"), "code" to p.str("code"),
        "company" to p.str("company"), "contentType" to "text/plain", "coverage" to p.str("code"), "currency" to p.str("currency"), "endDate" to p.str("endDate"),
        "hasContent" to true, "id" to p.str("id"), "imagePath" to p.str("icon"), "name" to p.str("name"), "offerName" to p.str("name"),
        "productName" to p.str("name"), "serialNumber" to p.str("serialNumber"), "shortDescription" to p.str("description"), "ssn" to p.str("ssn"),
        "startDate" to p.str("startDate"), "subcategoryCode" to p.str("code"), "offerId" to p.str("offerId"), "companyId" to p.str("companyId"),
        "companyIconPath" to p.str("icon"), "smallCompanyIconPath" to p.str("icon"), "mediumCompanyIconPath" to p.str("icon"), "bigCompanyIconPath" to p.str("icon")
    )
}
