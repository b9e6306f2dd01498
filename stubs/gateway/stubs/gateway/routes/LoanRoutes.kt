// Stand-in for the bank's API gateway (not part of the app): LoanService (loans, installments, public calculator,
// digital loan application) and the terms-and-conditions documents.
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
import stubs.gateway.int
import stubs.gateway.objs
import stubs.gateway.set
import stubs.gateway.str
import stubs.gateway.without

object LoanRoutes : RouteGroup {

    override fun register(router: Router, state: GatewayState) {
        router.get("services/loans") { call ->
            Reply.ok(Json.obj("loans" to loans(call, state).map { loanJson(state, it) }))
        }
        router.get("services/loans/installments") { call ->
            val loan = loans(call, state).firstOrNull { it.str("referenceNumber") == call.query("referenceNumber") }
                ?: return@get Reply.notFound(call.text("error_not_found"))
            val today = state.today()
            val from = state.isoDate(call.query("fromDate"))
            val to = state.isoDate(call.query("toDate"))
            val items = schedule(state, loan)
                .filter { call.query("unpaid") != "true" || it.str("paymentDate")!! > today }
                .filter { call.queryDouble("fromAmount")?.let { a -> it.dbl("totalInstallment")!! >= a } ?: true }
                .filter { call.queryDouble("toAmount")?.let { a -> it.dbl("totalInstallment")!! <= a } ?: true }
                .filter { from == null || it.str("paymentDate")!! >= from }
                .filter { to == null || it.str("paymentDate")!! <= to }
            Reply.ok(Json.obj("installments" to call.page(items, 15)))
        }
        router.get("public/services/loans/predefined") { call ->
            Reply.ok(Json.obj("preloginLoans" to state.list("predefinedLoans").map { p ->
                val min = p.int("minimumMaturity") ?: 12
                val max = p.int("maximumMaturity") ?: 60
                Json.obj("loanCode" to p.str("code"), "loanDescription" to p.child("name")?.str(call.language),
                    "loanMaturity" to (min..max step 12).map { "$it ${if (call.language == "en") "months" else "muaj"}" },
                    "infoText" to "${p.dbl("minimumAmount")} - ${p.dbl("maximumAmount")} ${p.str("currency")}", "currency" to p.str("currency"),
                    "interestRate" to p.dbl("interestRate"), "minimumAmount" to p.dbl("minimumAmount"), "maximumAmount" to p.dbl("maximumAmount"))
            }))
        }
        router.get("public/services/loans/predefined/calculate") { call ->
            val p = state.list("predefinedLoans").firstOrNull { it.str("code") == call.query("loanCode") }
                ?: return@get Reply.notFound(call.text("error_not_found"))
            val amount = call.queryDouble("loanAmount") ?: 0.0
            val months = call.queryInt("loanMaturity", 0)
            if (amount < (p.dbl("minimumAmount") ?: 0.0) || amount > (p.dbl("maximumAmount") ?: Double.MAX_VALUE)) {
                return@get Reply.badRequest(call.text("error_invalid_amount"))
            }
            if (months < (p.int("minimumMaturity") ?: 1) || months > (p.int("maximumMaturity") ?: 600)) {
                return@get Reply.badRequest(call.text("error_invalid_period"))
            }
            val installment = annuity(amount, p.dbl("interestRate")!!, months)
            Reply.ok(Json.obj("loanDescription" to p.child("name")?.str(call.language), "loanAmount" to amount, "loanMaturity" to months,
                "interestRate" to p.dbl("interestRate"), "installment" to state.round2(installment),
                "totalAmount" to state.round2(installment * months), "currency" to p.str("currency")))
        }
        // The digital loan shows its terms as HTML sent in base64 (DigitalLoanConfirmationFragment.openDocument).
        router.get("services/terms-and-conditions/digital-loan") { call -> terms(call, state, "digital-loan", html = true) }
        router.get("services/terms-and-conditions/credit-card") { call -> terms(call, state, "credit-card") }

        router.get("services/loans/digital/can-apply") { call -> Reply.ok(Json.obj("canApply" to canApply(call, state))) }
        router.get("services/loans/digital/description") { call ->
            Reply.ok(Json.obj("content" to digital(state).child("description")?.str(call.language)))
        }
        router.get("services/loans/digital/amounts/minimum") { call ->
            Reply.ok(Json.obj("amount" to digital(state).child("minimumAmount")?.dbl(call.query("currency") ?: "ALL")))
        }
        router.get("services/loans/digital/amounts/maximum") { call ->
            Reply.ok(Json.obj("amount" to maxAmount(call, state, call.query("currency") ?: "ALL")))
        }
        router.get("services/loans/digital/days") { _ -> Reply.ok(Json.obj("days" to digital(state).get("days"))) }
        router.get("services/loans/digital/periods") { _ -> Reply.ok(Json.obj("periods" to digital(state).get("periods"))) }
        router.get("services/loans/digital/currencies") { _ ->
            val codes = digital(state).getAsJsonArray("currencies").map { it.asString }
            Reply.ok(Json.obj("currencies" to state.list("currencies").filter { it.str("code") in codes }.map { CurrencyRoutes.currencyJson(it) }))
        }
        router.get("services/loans/digital/job-title") { _ -> Reply.ok(Json.obj("jobTitles" to fields(state, "jobTitles"))) }
        router.get("services/loans/digital/education-level") { _ -> Reply.ok(Json.obj("educationLevels" to fields(state, "educationLevels"))) }
        router.get("services/loans/digital/civil-status") { _ -> Reply.ok(Json.obj("civilStatuses" to fields(state, "civilStatuses"))) }
        router.get("services/loans/digital/residential-status") { _ -> Reply.ok(Json.obj("residentialStatuses" to fields(state, "residentialStatuses"))) }
        router.get("services/loans/digital/working-sector") { _ -> Reply.ok(Json.obj("workingSectors" to fields(state, "workingSectors"))) }
        router.get("services/loans/digital/types") { _ -> Reply.ok(Json.obj("loanTypes" to fields(state, "loanTypes"))) }
        router.post("services/loans/digital") { call -> apply(call, state) }
        router.get("services/loans/digital") { call ->
            val apps = state.list("loanApplications").filter { it.str("customerNumber") == call.customerNumber }.map { it.without("customerNumber") }
            Reply.ok(Json.obj("applications" to apps, "loanApplications" to apps))
        }
        router.get("services/loans/digital/details") { call ->
            val app = state.list("loanApplications").firstOrNull { it.str("customerNumber") == call.customerNumber && it.str("caseId") == call.query("caseId") }
                ?: return@get Reply.notFound(call.text("error_not_found"))
            Reply.ok(Json.obj("application" to app.without("customerNumber")))
        }
        router.get("services/loans/digital/payment/plan") { call ->
            val amount = call.queryDouble("amount")?.takeIf { it > 0 } ?: return@get Reply.badRequest(call.text("error_invalid_amount"))
            val period = call.queryInt("period", 0).takeIf { it > 0 } ?: return@get Reply.badRequest(call.text("error_invalid_period"))
            val day = call.queryInt("firstInstallmentDay", 10)
            val rate = digital(state).dbl("interestRate")!!
            val start = firstInstallmentDate(state, day)
            val rows = annuitySchedule(state, amount, rate, period, start)
            val payment = state.round2(annuity(amount, rate, period))
            val commission = state.round2(amount * (digital(state).dbl("commissionRate") ?: 0.0) / 100.0)
            Reply.ok(Json.obj(
                "scheduledPayment" to payment, "totalPayment" to state.round2(payment * period),
                "totalInterest" to state.round2(payment * period - amount), "actualInterestRate" to rate,
                "effectiveInterestRate" to effectiveRate(amount - commission, payment, period), "firstInstallmentDate" to start,
                "commissionAmount" to commission,
                "payments" to rows.mapIndexed { i, r -> Json.obj("number" to i + 1, "date" to r.str("paymentDate"), "payment" to r.dbl("totalInstallment"),
                    "principal" to r.dbl("principal"), "interest" to r.dbl("interest"), "endingBalance" to r.dbl("endingBalance")) }
            ))
        }
    }

    private fun loans(call: Call, state: GatewayState) = state.list("loans").filter { it.str("customerNumber") in call.owners }

    private fun digital(state: GatewayState): JsonObject = state.obj("digitalLoan")

    private fun fields(state: GatewayState, name: String) = state.lookup(name).map { Json.obj("code" to it.str("code"), "value" to it.str("name")) }

    fun loanJson(state: GatewayState, loan: JsonObject): JsonObject {
        val rows = schedule(state, loan)
        val today = state.today()
        val next = rows.firstOrNull { it.str("paymentDate")!! > today }
        val outstanding = rows.lastOrNull { it.str("paymentDate")!! <= today }?.dbl("endingBalance") ?: loan.dbl("amount")
        return Json.obj("referenceNumber" to loan.str("referenceNumber"), "accountNumber" to loan.str("accountNumber"),
            "description" to loan.str("description"), "product" to loan.str("type"), "currency" to loan.str("currency"),
            "amount" to loan.dbl("amount"), "outstandingAmount" to outstanding, "nextPaymentAmount" to next?.dbl("totalInstallment"),
            "nextPaymentDate" to next?.str("paymentDate")?.let { monthName(it) }, "totalUnpaidSum" to state.round2(rows.filter { it.str("paymentDate")!! > today }.sumOf { it.dbl("totalInstallment")!! }),
            "interestRate" to loan.dbl("interestRate"), "months" to loan.int("months"))
    }

    /** An ISO date in the pattern the overview and loan details parse (DateFormats.DEPOSIT_FORMAT, "dd MMMM yyyy"). */
    private fun monthName(iso: String): String =
        java.time.LocalDate.parse(iso).format(java.time.format.DateTimeFormatter.ofPattern("dd MMMM yyyy", java.util.Locale.getDefault()))

    fun annuity(amount: Double, yearlyRate: Double, months: Int): Double {
        val r = yearlyRate / 12.0 / 100.0
        return if (r == 0.0) amount / months else amount * r / (1 - Math.pow(1 + r, -months.toDouble()))
    }

    fun annuitySchedule(state: GatewayState, amount: Double, yearlyRate: Double, months: Int, firstDate: String): List<JsonObject> {
        val r = yearlyRate / 12.0 / 100.0
        val pay = annuity(amount, yearlyRate, months)
        var balance = amount
        return (0 until months).map { k ->
            val interest = balance * r
            val principal = if (k == months - 1) balance else pay - interest
            balance -= principal
            Json.obj("totalInstallment" to state.round2(principal + interest), "paymentAmount" to state.round2(principal + interest),
                "principal" to state.round2(principal), "interest" to state.round2(interest), "paymentDate" to state.plusMonths(firstDate, k),
                "endingBalance" to state.round2(Math.max(balance, 0.0)))
        }
    }

    private fun schedule(state: GatewayState, loan: JsonObject): List<JsonObject> {
        val first = state.plusMonths(loan.str("startDate")!!, 1).substring(0, 8) + String.format("%02d", loan.int("paymentDay") ?: 10)
        return annuitySchedule(state, loan.dbl("amount")!!, loan.dbl("interestRate")!!, loan.int("months")!!, first)
    }

    private fun firstInstallmentDate(state: GatewayState, day: Int): String =
        state.plusMonths(state.today(), 1).substring(0, 8) + String.format("%02d", day.coerceIn(1, 28))

    /** Yearly rate at which the installments are worth what the customer gets (bisection). */
    private fun effectiveRate(received: Double, payment: Double, months: Int): Double {
        var lo = 0.0
        var hi = 200.0
        repeat(60) {
            val mid = (lo + hi) / 2
            if (annuity(received, mid, months) < payment) lo = mid else hi = mid
        }
        return Math.round(((Math.pow(1 + lo / 1200.0, 12.0) - 1) * 100) * 100.0) / 100.0
    }

    private fun salary(call: Call): Double = call.user?.dbl("salaryAmount") ?: 0.0

    private fun canApply(call: Call, state: GatewayState): Boolean =
        call.user?.str("type") == "RETAIL" && salary(call) > 0 &&
            state.list("loanApplications").none { it.str("customerNumber") == call.customerNumber && it.str("caseStatus") == "PENDING" }

    /** Most the salary allows: installments up to a share of the salary over the longest period. */
    private fun maxAmount(call: Call, state: GatewayState, currency: String): Double? {
        val cap = digital(state).child("maximumAmount")?.dbl(currency) ?: return null
        val longest = digital(state).getAsJsonArray("periods").maxOf { it.asInt }
        val share = digital(state).dbl("maxInstallmentShareOfSalary") ?: 0.4
        val affordable = state.convert(salary(call) * share, "ALL", currency) / annuity(1.0, digital(state).dbl("interestRate")!!, longest)
        return state.round2(Math.min(cap, Math.floor(affordable / 100) * 100))
    }

    private fun apply(call: Call, state: GatewayState): Reply {
        if (!canApply(call, state)) return Reply.error(400, 400, call.text("error_cannot_apply"))
        val b = call.json()
        val currency = b.str("currency") ?: "ALL"
        val amount = b.dbl("amount") ?: 0.0
        val min = digital(state).child("minimumAmount")?.dbl(currency) ?: return Reply.badRequest(call.text("error_not_found"))
        if (amount < min) return Reply.badRequest(call.text("error_invalid_amount"))
        val periods = digital(state).getAsJsonArray("periods").map { it.asInt }
        val tenor = b.int("tenorInMonths") ?: 0
        val approvedTenor = periods.firstOrNull { it >= tenor } ?: periods.max()
        val salary = b.dbl("salary")?.takeIf { it > 0 } ?: salary(call)
        val share = digital(state).dbl("maxInstallmentShareOfSalary") ?: 0.4
        val cap = Math.min(digital(state).child("maximumAmount")?.dbl(currency) ?: amount,
            Math.floor(state.convert(salary * share, "ALL", currency) / annuity(1.0, digital(state).dbl("interestRate")!!, approvedTenor) / 100) * 100)
        val approved = Math.min(amount, cap)
        val caseId = state.nextId("CASE")
        val type = b.str("type") ?: "CONS"
        state.list("loanApplications").add(Json.obj(
            "customerNumber" to call.customerNumber, "caseId" to caseId, "caseStatus" to "PENDING", "statusMessage" to "In review",
            "type" to type, "typeValue" to state.lookup("loanTypes").firstOrNull { it.str("code") == type }?.str("name"),
            "amount" to approved, "currency" to currency, "tenorInMonths" to approvedTenor, "salary" to salary, "startDate" to state.today()
        ))
        return Reply.ok(Json.obj("caseId" to caseId, "approvedAmount" to approved, "approvedTenor" to approvedTenor, "currency" to currency,
            "loanAmountChanged" to (approved != amount), "loanTenorChanged" to (approvedTenor != tenor),
            "note" to if (approved != amount) "The amount was lowered to what the salary allows." else ""))
    }

    /** The contract text filled in with the values the app sends. */
    private fun terms(call: Call, state: GatewayState, kind: String, html: Boolean = false): Reply {
        val user = call.user
        val lines = listOf("Customer: ${user?.str("name")} (${call.customerNumber})", "Date: ${state.today()}") +
            call.rawQuery.orEmpty().split("&").filter { it.isNotBlank() }.map { java.net.URLDecoder.decode(it, "UTF-8").replace("=", ": ") }
        val text = "<h3>Terms and conditions ($kind)</h3><p>" + lines.joinToString("<br/>") + "</p>"
        val name = "terms-$kind." + if (html) "html" else "pdf"
        return Reply.ok(Json.obj("name" to name, "fileName" to name,
            "content" to if (html) java.util.Base64.getEncoder().encodeToString(text.toByteArray()) else text))
    }
}
