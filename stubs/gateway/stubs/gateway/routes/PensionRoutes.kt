// Stand-in for the bank's API gateway (not part of the app): voluntary pensions (PensionService).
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
import stubs.gateway.without

object PensionRoutes : RouteGroup {

    override fun register(router: Router, state: GatewayState) {
        router.get("services/pensions") { call -> Reply.ok(contractsOf(call, state).map { pensionJson(state, it) }) }
        router.get("services/pensions/offers") { _ -> Reply.ok(state.list("pensionOffers").map { offerJson(it) }) }
        router.get("services/pensions/offers/faqs") { call ->
            Reply.ok(state.list("pensionFaqs").filter { it.str("companyId") == call.query("companyId") && it.str("planId") == call.query("planId") }
                .sortedBy { it.int("order") }.map { Json.obj("question" to it.str("question"), "answer" to it.str("answer"), "order" to it.int("order")) })
        }
        router.get("services/pensions/accounts") { call -> PaymentRoutes.accounts(call, state, "ALL") }
        router.get("services/pensions/send-funds/accounts") { call -> PaymentRoutes.accounts(call, state, "ALL") }
        router.get("services/pensions/minimum-amount") { _ -> Reply.ok(state.obj("payConfig").child("pensionMinimumAmount")) }
        router.post("services/pensions/create") { call -> create(call, state) }
        router.post("services/pensions/modify") { call -> modify(call, state) }
        router.post("services/pensions/contract") { call ->
            val body = call.json()
            val offer = state.list("pensionOffers").firstOrNull { it.str("companyId") == body.str("companyId") } ?: return@post Reply.notFound(call.text("error_not_found"))
            val text = "Pension contract - ${offer.str("companyName")} ${body.str("planId")}\n${body.str("firstName")} ${body.str("lastName")}, ${body.str("ssn")}\n" +
                "Amount: ${body.str("amount")} ALL, payment: ${body.str("paymentType")}\n"
            Reply.ok(Json.obj("url" to null, "content" to java.util.Base64.getEncoder().encodeToString(text.toByteArray())))
        }
        router.post("services/pensions/add-funds") { call ->
            val body = call.json()
            val contract = contractsOf(call, state).firstOrNull { it.str("contractNumber") == body.str("contractNumber") } ?: return@post Reply.notFound(call.text("error_not_found"))
            val (ref, error) = deposit(call, state, contract, body.str("accountNumber"), body.dbl("amount"), body.str("currency"))
            error ?: Reply.ok(Json.obj("referenceNumber" to ref))
        }
        router.get("services/pensions/contributions/pending") { call ->
            Reply.ok(Json.obj("contributions" to contributions(call, state, call.query("contractNumber")).filter { it.bool("pending") == true }.map { contributionJson(it) }))
        }
        router.get("services/pensions/contributions") { call ->
            val paid = contributions(call, state, call.query("contractNumber")).filter { it.bool("pending") != true }.sortedByDescending { it.str("date") }
            val size = 30
            val page = call.queryInt("page", 0)
            Reply.ok(Json.obj("contributions" to paid.drop(page * size).take(size).map { contributionJson(it) }))
        }
        router.get("services/pensions/auto-deposit") { call ->
            val contract = contractsOf(call, state).firstOrNull { it.str("contractNumber") == call.query("contractNumber") } ?: return@get Reply.notFound(call.text("error_not_found"))
            val auto = contract.child("autoDeposit") ?: return@get Reply.notFound(call.text("error_not_found"))
            Reply.ok(Json.obj("amount" to contract.dbl("amount"), "paymentMode" to auto.str("mode"), "paymentDay" to auto.int("day"),
                "paymentPeriod" to auto.str("period"), "paymentFrequency" to auto.int("frequency"), "lastPaymentDate" to auto.str("endDate")))
        }
        router.get("services/pensions/auto-deposit/frequencies") { _ -> Reply.ok(Json.obj("frequencies" to state.lookup("pensionFrequencies"))) }
        router.get("services/pensions/auto-deposit/first-payment-day") { call ->
            // The first payment is on the chosen day of the next month.
            val day = call.queryInt("paymentDay", 1).coerceIn(1, 28)
            val next = java.time.LocalDate.parse(state.today()).plusMonths(1).withDayOfMonth(day)
            Reply.ok(Json.obj("firstPaymentDate" to next.toString()))
        }
        router.get("services/pensions/auto-deposit/payment-types") { _ ->
            Reply.ok(Json.obj("autoDepositPaymentTypes" to state.lookup("pensionPaymentTypes")))
        }
        router.get("services/pensions/send-funds/customer") { call -> sendFundsCustomer(call, state) { it.str("ssn").equals(call.query("ssn"), true) } }
        router.get("services/pensions/send-funds/customer/contract") { call -> sendFundsCustomer(call, state) { it.str("contractNumber") == call.query("contractNumber") } }
        router.post("services/pensions/send-funds") { call ->
            val body = call.json()
            val contract = state.list("pensionContracts").firstOrNull {
                it.str("contractNumber") == body.str("contractNumber") || (body.str("contractNumber") == null && it.str("ssn").equals(body.str("ssn"), true))
            } ?: return@post Reply.notFound(call.text("error_not_found"))
            val (ref, error) = deposit(call, state, contract, body.str("accountNumber"), body.dbl("amount"), body.str("currency"))
            error ?: Reply.ok(Json.obj("referenceNumber" to ref))
        }
    }

    private fun contractsOf(call: Call, state: GatewayState) = state.list("pensionContracts").filter { it.str("customerNumber") in call.owners }

    private fun contributions(call: Call, state: GatewayState, contractNumber: String?): List<JsonObject> {
        if (contractsOf(call, state).none { it.str("contractNumber") == contractNumber }) return emptyList()
        return state.list("pensionContributions").filter { it.str("contractNumber") == contractNumber }
    }

    private fun contributionJson(c: JsonObject) =
        Json.obj("id" to c.str("id"), "type" to c.str("type"), "amount" to c.dbl("amount"), "currency" to c.str("currency"), "date" to c.str("date"))

    private fun offer(state: GatewayState, id: String?) = state.list("pensionOffers").firstOrNull { it.str("offerId") == id }

    private fun offerJson(o: JsonObject) = Json.obj(
        "offerId" to o.str("offerId"), "offerName" to o.str("offerName"), "offerImage" to o.str("offerImage"), "companyId" to o.str("companyId"),
        "companyName" to o.str("companyName"), "companyImage" to o.str("companyImage"), "description" to o.str("description"),
        "minimumAmount" to o.str("minimumAmount"), "currency" to o.str("currency")
    )

    private fun pensionJson(state: GatewayState, c: JsonObject): JsonObject {
        val o = offer(state, c.str("offerId"))
        val quotaPrice = o?.dbl("quotaPrice") ?: 1.0
        return c.without("autoDeposit", "offerId").apply {
            set("companyId", o?.str("companyId")).set("companyName", o?.str("companyName")).set("planId", c.str("offerId")).set("planName", o?.str("offerName"))
            set("quotaPrice", quotaPrice).set("personalQuota", state.round2((c.dbl("moneyIn") ?: 0.0) / quotaPrice))
            set("smallCompanyImage", o?.str("companyImage")).set("mediumCompanyImage", o?.str("companyImage")).set("bigCompanyImage", o?.str("companyImage"))
            set("smallOfferImage", o?.str("offerImage")).set("mediumOfferImage", o?.str("offerImage")).set("bigOfferImage", o?.str("offerImage"))
            set("lastModified", state.now())
            // The app reads the start date with the time (yyyy-MM-ddTHH:mm:ss).
            c.str("startDate")?.takeIf { it.length == 10 }?.let { set("startDate", "${it}T00:00:00") }
        }
    }

    /** Debits the account into the contract and records the contribution: the reference, or the error reply. */
    private fun deposit(call: Call, state: GatewayState, contract: JsonObject, account: String?, amount: Double?, currency: String?): Pair<String?, Reply?> {
        val min = state.obj("payConfig").child("pensionMinimumAmount")
        if (amount != null && amount < (min?.dbl("amount") ?: 0.0)) return null to Reply.badRequest(call.text("error_amount_below_minimum"))
        val (tx, error) = PaymentRoutes.debit(call, state, account, amount, currency, "Pension ${contract.str("contractNumber")}")
        if (tx == null) return null to error
        val inAll = state.convert(amount!!, currency ?: "ALL", "ALL")
        contract.set("moneyIn", state.round2((contract.dbl("moneyIn") ?: 0.0) + inAll))
        state.list("pensionContributions").add(Json.obj("id" to state.nextId("C"), "contractNumber" to contract.str("contractNumber"), "type" to "I",
            "amount" to inAll, "currency" to "ALL", "date" to state.today(), "pending" to true))
        return tx.str("referenceNumber") to null
    }

    private fun create(call: Call, state: GatewayState): Reply {
        val body = call.json()
        val o = offer(state, body.str("offerId")) ?: return Reply.notFound(call.text("error_not_found"))
        val number = state.nextId("PEN-")
        val contract = Json.obj(
            "contractNumber" to number, "customerNumber" to call.customerNumber, "offerId" to o.str("offerId"), "paymentType" to body.str("paymentTypeCode"),
            "paymentTypeName" to typeName(body.str("paymentTypeCode")), "contractType" to "INDIVIDUAL", "contractTypeName" to "Individual", "amount" to body.dbl("amount"),
            "currency" to body.str("debitAmountCurrencyCode"), "accountNumber" to body.str("accountId"), "startDate" to state.today(), "label" to o.str("offerName"),
            "personalQuota" to 0.0, "employerQuota" to 0.0, "moneyIn" to 0.0, "status" to "ACTIVE", "name" to body.str("name"), "lastName" to body.str("lastName"),
            "birthDay" to body.str("birthDay"), "ssn" to body.str("ssn"), "phoneNumber" to body.str("phoneNumber"), "address" to body.str("address"),
            "city" to body.str("city"), "fatherName" to body.str("fatherName"), "description" to body.str("customerOccupationTypeCode"),
            "autoDeposit" to body.str("autoDepositPeriodModeCode")?.let {
                Json.obj("mode" to it, "day" to body.int("autoDepositDay"), "period" to body.str("autoDepositFrequencyPeriodCode"),
                    "frequency" to body.int("autoDepositFrequency"), "endDate" to body.str("autoDepositEndDate"))
            }
        )
        // The first payment is taken when the contract is made.
        val (ref, error) = deposit(call, state, contract, body.str("accountId"), body.dbl("amount"), body.str("debitAmountCurrencyCode"))
        if (error != null) return error
        state.list("pensionContracts").add(contract)
        return Reply.ok(Json.obj("contractNumber" to number, "referenceNumber" to ref))
    }

    private fun modify(call: Call, state: GatewayState): Reply {
        val body = call.json()
        val contract = contractsOf(call, state).firstOrNull { it.str("contractNumber") == body.str("contractNumber") } ?: return Reply.notFound(call.text("error_not_found"))
        if (body.str("operation") == "CLOSE") {
            contract.set("autoDeposit", null).set("paymentType", "ONE_TIME").set("paymentTypeName", typeName("ONE_TIME"))
            return Reply.ok(Json.obj("referenceNumber" to null, "message" to call.text("pension_auto_deposit_closed")))
        }
        contract.set("paymentType", body.str("paymentTypeCode")).set("paymentTypeName", typeName(body.str("paymentTypeCode"))).set("amount", body.dbl("amount"))
            .set("accountNumber", body.str("accountId")).set("currency", body.str("debitAmountCurrencyCode"))
            .set("autoDeposit", body.str("autoDepositPeriodModeCode")?.takeIf { it.isNotBlank() }?.let {
                Json.obj("mode" to it, "day" to body.int("autoDepositDay"), "period" to body.str("autoDepositFrequencyPeriodCode"),
                    "frequency" to body.int("autoDepositFrequency"), "endDate" to body.str("autoDepositEndDate"))
            })
        return Reply.ok(Json.obj("referenceNumber" to state.nextId("MOD"), "message" to call.text("pension_modified")))
    }

    /** The payment type's name, as the seeded contracts carry it ("One time") and the details screen shows it. */
    private fun typeName(code: String?) = mapOf("ONE_TIME" to "One time", "AUTO_DEPOSIT" to "Auto deposit")[code] ?: code

    private fun sendFundsCustomer(call: Call, state: GatewayState, match: (JsonObject) -> Boolean): Reply {
        val c = state.list("pensionContracts").firstOrNull(match) ?: return Reply.notFound(call.text("error_not_found"))
        val o = offer(state, c.str("offerId"))
        return Reply.ok(Json.obj("firstName" to c.str("name"), "lastName" to c.str("lastName"), "paymentType" to c.str("paymentTypeName"),
            "companyName" to o?.str("companyName"), "planName" to o?.str("offerName"),
            "companyImage" to o?.str("companyImage")))
    }
}
