// Stand-in for the bank's API gateway (not part of the app): the payments area (exchange, bills, top-ups and pay-TV,
// ATK, customs, e-Albania, education, giro, uniref and Kosovo TPL, social-security tax, treasury, traffic fines).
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
import stubs.gateway.objs
import stubs.gateway.set
import stubs.gateway.str
import stubs.gateway.without

object PaymentRoutes : RouteGroup {

    override fun register(router: Router, state: GatewayState) {
        exchange(router, state)
        bills(router, state)
        topUps(router, state)
        atk(router, state)
        customs(router, state)
        eAlbania(router, state)
        education(router, state)
        giro(router, state)
        uniref(router, state)
        tax(router, state)
        treasury(router, state)
        trafficFines(router, state)
    }

    // ---------------------------------------------------------------- shared

    /** The names of the app's TaxAccount and PaymentAccounts, for the services that answer with those. */
    private val TAX_ACCOUNT = listOf("number", "branch", "currency", "type", "description", "availableBalance")
    val PAYMENT_ACCOUNT = listOf(
        "accountClass", "availableBalance", "balance", "blockedAmount", "branch", "cardPrimaryAccount", "currency", "customerNumber",
        "description", "iban", "number", "openedDate", "overdraftLimit", "type"
    )

    /** The caller's accounts as {accounts: [...]}, optionally only those in one currency. */
    fun accounts(call: Call, state: GatewayState, currency: String? = null, names: List<String>? = null): Reply =
        Reply.ok(Json.obj("accounts" to call.ownAccounts
            .filter { currency.isNullOrBlank() || it.str("currency").equals(currency, true) }
            .map { accountJson(state, it, names) }))

    /** The app's Account (data.json keeps accounts under its names) with the balance in ALL, or only the given names. */
    fun accountJson(state: GatewayState, a: JsonObject, names: List<String>? = null): JsonObject {
        val json = a.deepCopy().set("balanceLocalCurrency", state.convert(a.dbl("balance") ?: 0.0, a.str("currency") ?: "ALL", "ALL"))
        return if (names == null) json else Json.obj(*names.map { it to json.get(it) }.toTypedArray())
    }

    /**
     * Debits the caller's account for a payment. A date after today needs the Future-Date-Execution-Confirmation header
     * (else 1517 asks for it). Returns the debit transaction, or the error reply.
     */
    fun debit(call: Call, state: GatewayState, accountNumber: String?, amount: Double?, currency: String?, description: String,
              date: String? = null): Pair<JsonObject?, Reply?> {
        val account = call.ownAccount(accountNumber) ?: return null to Reply.notFound(call.text("error_account_not_found"))
        if (amount == null || amount <= 0) return null to Reply.badRequest(call.text("error_invalid_amount"))
        val iso = state.isoDate(date)
        if (iso != null && iso > state.today() && call.header("Future-Date-Execution-Confirmation") == null) {
            return null to Reply.confirmation(call.text("confirm_future_date"))
        }
        val tx = state.move(account, null, amount, currency?.takeIf { it.isNotBlank() } ?: account.str("currency") ?: "ALL", description)
            ?: return null to Reply.error(400, 400, call.text("error_insufficient_balance"))
        return tx to null
    }

    private fun ref(tx: JsonObject): String = tx.str("referenceNumber") ?: ""

    // ---------------------------------------------------------------- exchange (ExchangeService)

    private fun exchange(router: Router, state: GatewayState) {
        router.get("services/exchange/accounts") { call ->
            // FROM lists the accounts to sell from, TO those to buy into; both in the currency asked for.
            accounts(call, state, call.query("currency"))
        }
        router.get("services/exchange/limit") { call ->
            val limit = state.obj("payConfig").child("exchangeDailyLimit")
            val currency = call.query("currency") ?: "ALL"
            val limited = !currency.equals("ALL", true) && limit != null
            Reply.ok(Json.obj("hasAmountLimit" to limited,
                "message" to if (limited) "Daily limit ${limit!!.dbl("amount")} ${limit.str("currency")}" else ""))
        }
        router.post("services/exchange/execute") { call ->
            val body = call.json()
            val from = call.ownAccount(body.str("fromAccount")) ?: return@post Reply.notFound(call.text("error_account_not_found"))
            val to = call.ownAccount(body.str("toAccount")) ?: return@post Reply.notFound(call.text("error_account_not_found"))
            if (from.str("number") == to.str("number")) return@post Reply.badRequest(call.text("error_same_account"))
            val amount = body.dbl("transactionAmount")?.takeIf { it > 0 } ?: return@post Reply.badRequest(call.text("error_invalid_amount"))
            val currency = body.str("transactionCurrency") ?: from.str("currency") ?: "ALL"
            val limit = state.obj("payConfig").child("exchangeDailyLimit")
            if (limit != null && state.convert(amount, currency, limit.str("currency") ?: "EUR") > (limit.dbl("amount") ?: Double.MAX_VALUE)) {
                return@post Reply.badRequest(call.text("error_limit_exceeded"))
            }
            val tx = state.move(from, to, amount, currency, body.str("paymentDetails") ?: "Currency exchange")
                ?: return@post Reply.error(400, 400, call.text("error_insufficient_balance"))
            Reply.ok(Json.obj("referenceNumber" to ref(tx)))
        }
    }

    // ---------------------------------------------------------------- bills (BillService)

    private fun institution(state: GatewayState, id: String?) = state.list("payBillInstitutions").firstOrNull { it.str("id") == id }

    private fun authorizationJson(state: GatewayState, a: JsonObject): JsonObject {
        val inst = institution(state, a.str("institutionId"))
        val customer = state.list("payBillCustomers").firstOrNull { it.str("institutionId") == a.str("institutionId") && it.str("customerId") == a.str("customerId") }
        return Json.obj(
            "customerNumber" to a.str("customerNumber"), "id" to a.str("id"), "institutionName" to inst?.str("name"), "institutionId" to a.str("institutionId"),
            "institutionImagePath" to inst?.str("imagePath"), "customerId" to a.str("customerId"), "customerName" to (customer?.str("customerName") ?: ""),
            "serviceId" to a.str("serviceId"), "startDate" to a.str("startDate"), "endDate" to a.str("endDate"), "paymentDay" to (a.int("paymentDay") ?: 0),
            "accountNumber" to a.str("accountNumber"), "accountBranch" to a.str("accountBranch"), "accountCurrency" to a.str("accountCurrency"),
            "typeCode" to a.str("typeCode"), "typeDescription" to a.str("typeCode"), "statusCode" to a.str("statusCode"), "statusDescription" to a.str("statusCode"),
            "amountLimit" to (a.dbl("amountLimit") ?: 0.0), "notificationType" to (a.str("notificationType") ?: ""),
            "notificationBillPaymentEmail" to (a.bool("notificationBillPaymentEmail") ?: false), "notificationBillReceiveEmail" to (a.bool("notificationBillReceiveEmail") ?: false),
            "notificationBillPaymentSms" to (a.bool("notificationBillPaymentSms") ?: false),
            "instMinPaymentDay" to (inst?.str("paymentStartDay")?.toIntOrNull() ?: 1), "instMaxPaymentDay" to (inst?.str("paymentEndDay")?.toIntOrNull() ?: 28)
        )
    }

    private fun unpaid(state: GatewayState, institutionId: String?, customerId: String?) =
        state.list("payBillInvoices").filter { it.bool("paid") != true && it.str("institutionId") == institutionId && it.str("customerId") == customerId }

    private fun invoiceJson(state: GatewayState, i: JsonObject, auth: JsonObject?): JsonObject {
        val inst = institution(state, i.str("institutionId"))
        val customer = state.list("payBillCustomers").firstOrNull { it.str("institutionId") == i.str("institutionId") && it.str("customerId") == i.str("customerId") }
        val automatic = auth?.str("typeCode")?.startsWith("AUTOMATIC") == true
        return Json.obj(
            "invoiceNumber" to i.str("invoiceNumber"), "invoiceDate" to i.str("invoiceDate")?.let { if (it.length == 10) "${it}T00:00:00" else it }, "invoiceAmount" to i.dbl("invoiceAmount"), "currency" to i.str("currency"),
            "institutionId" to i.str("institutionId"), "institutionName" to inst?.str("name"), "imagePath" to inst?.str("imagePath"),
            "customerId" to i.str("customerId"), "customerName" to (customer?.str("customerName") ?: ""), "serviceId" to (customer?.str("serviceId") ?: ""),
            "paymentDay" to if (automatic) auth?.int("paymentDay") else null, "info" to null,
            "unpaidReasonCode" to when {
                !automatic -> "MANUAL"
                (auth?.dbl("amountLimit") ?: 0.0) > 0.0 && (i.dbl("invoiceAmount") ?: 0.0) > (auth?.dbl("amountLimit") ?: 0.0) -> "AUTOMATIC_BLOCKED"
                else -> "AUTOMATIC"
            },
            "isEditable" to if (automatic) "N" else "Y"
        )
    }

    private fun authorizationsOf(call: Call, state: GatewayState) =
        state.list("payBillAuthorizations").filter { it.str("customerNumber") in call.owners }

    private fun bills(router: Router, state: GatewayState) {
        router.get("services/bills/authorizations") { call ->
            Reply.ok(Json.obj("authorizations" to authorizationsOf(call, state).map { authorizationJson(state, it) }))
        }
        router.get("services/bills/authorizations/{authorizationId}") { call ->
            val a = authorizationsOf(call, state).firstOrNull { it.str("id") == call.path("authorizationId") }
                ?: return@get Reply.notFound(call.text("error_not_found"))
            Reply.ok(authorizationJson(state, a))
        }
        router.post("services/bills/authorizations/validate") { call ->
            val body = call.json()
            val inst = institution(state, body.str("institutionId")) ?: return@post Reply.notFound(call.text("error_not_found"))
            val customerId = body.str("identifyTypeValue")
            state.list("payBillCustomers").firstOrNull { it.str("institutionId") == inst.str("id") && it.str("customerId") == customerId }
                ?: return@post Reply.badRequest(call.text("error_customer_not_found"))
            val existing = authorizationsOf(call, state).firstOrNull {
                it.str("institutionId") == inst.str("id") && it.str("customerId") == customerId && it.str("statusCode") == "OPEN"
            }
            Reply.ok(Json.obj("newAuthorizationAllowed" to (existing == null), "allowAuthorizationModification" to (existing != null),
                "authorization" to existing?.let { authorizationJson(state, it) }))
        }
        router.post("services/bills/authorizations/register") { call ->
            val body = call.json()
            val inst = institution(state, body.str("institutionId")) ?: return@post Reply.notFound(call.text("error_not_found"))
            call.ownAccount(body.str("accountNumber")) ?: return@post Reply.notFound(call.text("error_account_not_found"))
            val list = state.list("payBillAuthorizations")
            // Registering again for the same institution and customer edits the open authorization.
            val current = list.firstOrNull {
                it.str("customerNumber") in call.owners && it.str("institutionId") == inst.str("id") &&
                    it.str("customerId") == body.str("customerId") && it.str("statusCode") == "OPEN"
            }
            val a = current ?: JsonObject().set("id", state.nextId("AUT")).set("customerNumber", call.customerNumber)
                .set("institutionId", inst.str("id")).set("customerId", body.str("customerId")).set("statusCode", "OPEN").also { list.add(it) }
            a.set("serviceId", body.str("serviceId")).set("startDate", state.isoDate(body.str("startDate")) ?: state.today())
                .set("endDate", state.isoDate(body.str("endDate"))).set("paymentDay", body.str("paymentDay")?.toIntOrNull())
                .set("accountNumber", body.str("accountNumber")).set("accountBranch", body.str("accountBranch")).set("accountCurrency", body.str("accountCurrency"))
                .set("typeCode", body.str("typeCode")).set("amountLimit", body.str("amountLimit")?.toDoubleOrNull() ?: 0.0)
                .set("notificationBillPaymentEmail", body.bool("notificationBillPaymentEmail")).set("notificationBillReceiveEmail", body.bool("notificationBillReceiveEmail"))
                .set("notificationBillPaymentSms", body.bool("notificationBillPaymentSms"))
            Reply.ok(Json.obj("authorizationNumber" to a.str("id")))
        }
        router.post("services/bills/authorizations/close") { call ->
            val body = call.json()
            val a = authorizationsOf(call, state).firstOrNull { it.str("id") == body.str("authorizationId") && it.str("customerId") == body.str("customerId") }
                ?: return@post Reply.notFound(call.text("error_not_found"))
            a.set("statusCode", "CLOSED").set("endDate", state.today())
            Reply.ok(Json.obj("status" to true))
        }
        router.get("services/bills/unpaid") { call ->
            val open = authorizationsOf(call, state).filter { it.str("statusCode") == "OPEN" }
            val bills = open.flatMap { a -> unpaid(state, a.str("institutionId"), a.str("customerId")).map { invoiceJson(state, it, a) } }
            Reply.ok(Json.obj("unpaidBills" to bills, "totalNumberOfBills" to bills.size,
                "totalAmountOfBills" to state.round2(bills.sumOf { state.convert(it.dbl("invoiceAmount") ?: 0.0, it.str("currency") ?: "ALL", "ALL") })))
        }
        router.get("services/bills/unpaid/institution") { call ->
            val customerId = call.query("identifyTypeValue")
            // A scanned bill names no institution ("000000000"): the one whose customer has the scanned code.
            val institutionId = call.query("institutionId").takeUnless { it == "000000000" }
                ?: state.list("payBillCustomers").firstOrNull { it.str("customerId") == customerId }?.str("institutionId")
            institution(state, institutionId) ?: return@get Reply.notFound(call.text("error_not_found"))
            state.list("payBillCustomers").firstOrNull { it.str("institutionId") == institutionId && it.str("customerId") == customerId }
                ?: return@get Reply.badRequest(call.text("error_customer_not_found"))
            val auth = authorizationsOf(call, state).firstOrNull { it.str("institutionId") == institutionId && it.str("customerId") == customerId && it.str("statusCode") == "OPEN" }
            val bills = unpaid(state, institutionId, customerId).map { invoiceJson(state, it, auth) }
            Reply.ok(Json.obj("authorization" to (auth != null), "bills" to bills, "totalDebt" to state.round2(bills.sumOf { it.dbl("invoiceAmount") ?: 0.0 })))
        }
        router.get("services/bills/service-categories") { _ -> Reply.ok(Json.obj("serviceCategories" to state.list("payBillCategories"))) }
        router.get("services/bills/institutions") { call ->
            val category = call.query("serviceCategory")
            Reply.ok(Json.obj("billInstitutions" to state.list("payBillInstitutions")
                .filter { it.str("institutionType").equals(call.query("institutionType") ?: "BILL", true) }
                .filter { category == null || it.str("serviceCategory") == category }
                .map { it.without("institutionType") }))
        }
        router.get("services/bills/accounts") { call -> accounts(call, state, call.query("currency")) }
        router.post("services/bills/execute-payment") { call ->
            val body = call.json()
            val invoice = state.list("payBillInvoices").firstOrNull {
                it.str("invoiceNumber") == body.str("invoiceId") && it.str("institutionId") == body.str("billerId")
            } ?: return@post Reply.notFound(call.text("error_not_found"))
            if (invoice.bool("paid") == true) return@post Reply.badRequest(call.text("error_already_paid"))
            val (tx, error) = debit(call, state, body.str("fromAccount"), body.dbl("amount"), body.str("currency"),
                "Bill ${body.str("billerName")} ${invoice.str("invoiceNumber")}", body.str("paymentDate"))
            if (tx == null) return@post error!!
            invoice.set("paid", true).set("paidReference", ref(tx))
            val auth = authorizationsOf(call, state).any { it.str("institutionId") == invoice.str("institutionId") && it.str("customerId") == invoice.str("customerId") && it.str("statusCode") == "OPEN" }
            Reply.ok(Json.obj("referenceNumber" to ref(tx), "institutionId" to invoice.str("institutionId"), "identityValue" to invoice.str("customerId"),
                "identityType" to "CONTRACT_NUMBER", "authorization" to auth))
        }
    }

    // ---------------------------------------------------------------- top-ups and pay-TV (MobileRechargeService, TvRechargeService)

    private fun topUpInstitutionJson(i: JsonObject) = Json.obj(
        "institutionId" to i.str("institutionId"), "institutionName" to i.str("institutionName"), "institutionImagePath" to i.str("institutionImagePath"),
        "prefix" to i.str("prefix"), "country" to i.str("country"), "response" to "", "responseData" to "", "extraField" to i.str("extraField")
    )

    private fun rechargeJson(state: GatewayState, r: JsonObject): JsonObject {
        val type = state.list("payTopUpInstitutions").firstOrNull { it.str("institutionId") == r.str("institutionId") }?.str("type")
        return Json.obj(
            "institutionId" to r.str("institutionId"), "institutionType" to type, "subscriptionNumber" to r.str("subscriptionNumber"),
            "mobileNumber" to r.str("mobileNumber"), "fullName" to r.str("fullName"), "userProfileUrl" to null, "mobileOperatorLogo" to null,
            "rechargeAmount" to r.dbl("rechargeAmount"), "rechargeCurrency" to r.str("rechargeCurrency"), "rechargeDate" to r.str("rechargeDate"),
            "rechargeOfferFlag" to r.bool("rechargeOfferFlag"), "offerAmount" to r.dbl("offerAmount")
        )
    }

    private fun rechargesOf(call: Call, state: GatewayState, type: String) = state.list("payTopUpRecharges")
        .filter { it.str("customerNumber") in call.owners }
        .filter { r -> state.list("payTopUpInstitutions").any { it.str("institutionId") == r.str("institutionId") && it.str("type") == type } }

    private fun lastPerSubscription(list: List<JsonObject>) =
        list.sortedByDescending { it.str("rechargeDate") }.distinctBy { it.str("institutionId") + "/" + it.str("subscriptionNumber") }

    private fun topUp(call: Call, state: GatewayState, body: JsonObject, subscription: String, contract: String?): Reply {
        val inst = state.list("payTopUpInstitutions").firstOrNull { it.str("institutionId") == body.str("institutionId") }
            ?: return Reply.notFound(call.text("error_not_found"))
        val number = subscription.removePrefix("+")
        val known = state.list("payTopUpSubscribers").firstOrNull { it.str("institutionId") == inst.str("institutionId") && it.str("subscriptionNumber") == (contract ?: number) }
        if (inst.str("type") == "PAYTV" && known == null) return Reply.badRequest(call.text("error_contract_not_found"))
        val (tx, error) = debit(call, state, body.str("srcNumber"), body.dbl("amount"), body.str("currency"),
            "Top-up ${inst.str("institutionName")} ${contract ?: number}")
        if (tx == null) return error!!
        val offer = body.bool("offer") == true || inst.str("type") == "PAYTV"
        state.list("payTopUpRecharges").add(Json.obj(
            "referenceNumber" to ref(tx), "customerNumber" to call.customerNumber, "institutionId" to inst.str("institutionId"),
            "subscriptionNumber" to (contract ?: number), "mobileNumber" to number, "contractNumber" to contract, "fullName" to known?.str("fullName"),
            "rechargeAmount" to body.dbl("amount"), "rechargeCurrency" to body.str("currency"), "rechargeDate" to state.today(),
            "rechargeOfferFlag" to offer, "offerAmount" to if (offer) body.dbl("amount") else null
        ))
        return Reply.ok(Json.obj("transactionId" to ref(tx)))
    }

    private fun topUps(router: Router, state: GatewayState) {
        router.get("services/top-up/institutions") { call ->
            Reply.ok(Json.obj(
                "institutions" to state.list("payTopUpInstitutions").filter { it.str("type") == "MOBILE" && it.str("country") == (call.query("country") ?: "AL") }.map { topUpInstitutionJson(it) },
                "lastSubscriptionsRecharges" to lastPerSubscription(rechargesOf(call, state, "MOBILE")).map { rechargeJson(state, it) }
            ))
        }
        router.get("services/top-up/tv/institutions") { call ->
            Reply.ok(Json.obj(
                "institutions" to state.list("payTopUpInstitutions").filter { it.str("type") == (call.query("type") ?: "PAYTV") }.map { topUpInstitutionJson(it) },
                "lastSubscriptionsRecharges" to lastPerSubscription(rechargesOf(call, state, "PAYTV")).map { rechargeJson(state, it) }
            ))
        }
        router.get("services/top-up/offers") { call ->
            Reply.ok(Json.obj("offers" to state.list("payTopUpOffers").filter { it.str("institutionId") == call.query("institutionId") }.map {
                Json.obj("packageCode" to it.str("packageCode"), "packageName" to it.str("packageName"), "packageDescription" to it.str("packageDescription"),
                    "packagePrice" to it.dbl("packagePrice"), "packageCurrency" to it.str("packageCurrency"),
                    "packagePriceWithDiscount" to (it.dbl("discountPrice") ?: it.dbl("packagePrice")), "hasDiscount" to (it.dbl("discountPrice") != null))
            }))
        }
        router.get("services/top-up/offers/discount") { call ->
            val offer = state.list("payTopUpOffers").firstOrNull { it.str("institutionId") == call.query("institutionId") && it.str("packageCode") == call.query("packageCode") }
                ?: return@get Reply.notFound(call.text("error_not_found"))
            val discount = offer.dbl("discountPrice")
            Reply.ok(Json.obj("status" to "200", "hasDiscount" to (discount != null), "amount" to (discount ?: offer.dbl("packagePrice"))))
        }
        router.get("services/top-up/products") { call ->
            Reply.ok(Json.obj("products" to state.list("payTopUpProducts").filter { it.str("institutionId") == call.query("institutionId") }.map {
                Json.obj("productCode" to it.str("productCode"), "productPrice" to it.dbl("productPrice"), "productCurrency" to it.str("productCurrency"))
            }))
        }
        router.get("services/top-up/accounts") { call -> accounts(call, state, "ALL") }
        router.get("services/top-up/last-recharged") { call ->
            val type = if (call.query("type") == "PAYTV") "PAYTV" else "MOBILE"
            val list = lastPerSubscription(rechargesOf(call, state, type)).filter { call.query("institutionId").isNullOrBlank() || it.str("institutionId") == call.query("institutionId") }
            Reply.ok(Json.obj("mobileNumberList" to list.map {
                Json.obj("fullName" to it.str("fullName"), "imageUrl" to null, "mobileNumber" to "+" + it.str("mobileNumber"), "contractNumber" to it.str("contractNumber"))
            }))
        }
        router.get("services/top-up/verify-number") { call ->
            val inst = state.list("payTopUpInstitutions").firstOrNull { it.str("institutionId") == call.query("institutionId") }
                ?: return@get Reply.notFound(call.text("error_not_found"))
            val number = (call.query("subscriptionNumber") ?: "").replace("+", "").replace(" ", "")
            val prefix = inst.str("prefix").orEmpty().removePrefix("+")
            Reply.ok(Json.obj("isValidMobileNumber" to (number.startsWith(prefix) && number.length == prefix.length + 7)))
        }
        router.post("services/top-up/recharges/search") { call ->
            val body = call.json()
            val subscription = body.child("searchOptions")?.str("subscriptionNumber")
            val type = if (body.str("type") == "PAYTV") "PAYTV" else "MOBILE"
            Reply.ok(Json.obj("rechargePayments" to rechargesOf(call, state, type).filter { it.str("subscriptionNumber") == subscription }
                .sortedByDescending { it.str("rechargeDate") }.map { rechargeJson(state, it) }))
        }
        router.post("services/top-up/execute") { call ->
            val body = call.json()
            topUp(call, state, body, body.str("mobileNumber") ?: "", null)
        }
        router.post("services/top-up/tv/execute") { call ->
            val body = call.json()
            topUp(call, state, body, body.str("mobileNumber") ?: "", body.str("contractNumber"))
        }
    }

    // ---------------------------------------------------------------- ATK (AtkPaymentService)

    /** The app's AtkTaxDetailResponse: the tax without what is left to pay (kept for part payments). */
    private fun atkJson(t: JsonObject): JsonObject = t.without("amount", "currency")

    private fun atk(router: Router, state: GatewayState) {
        router.get("services/payments/atk/accounts") { call -> accounts(call, state, "ALL") }
        router.get("services/payments/atk/tax-details/fiscal-no") { call ->
            val list = state.list("payAtkTaxes").filter { it.str("fiscalNo") == call.query("fiscalNo") && it.str("paymentStatus") == "UNPAID" }
            if (list.isEmpty()) return@get Reply.notFound(call.text("error_not_found"))
            Reply.ok(Json.obj("atkTaxesDetail" to list.map { atkJson(it) }))
        }
        router.get("services/payments/atk/tax-details/uniref") { call ->
            val t = state.list("payAtkTaxes").firstOrNull { it.str("uniref") == call.query("uniref") } ?: return@get Reply.notFound(call.text("error_not_found"))
            Reply.ok(atkJson(t))
        }
        router.post("services/payments/atk/execute") { call ->
            val body = call.json()
            val t = state.list("payAtkTaxes").firstOrNull { it.str("uniref") == body.str("uniref") } ?: return@post Reply.notFound(call.text("error_not_found"))
            if (t.str("paymentStatus") != "UNPAID") return@post Reply.badRequest(call.text("error_already_paid"))
            val (tx, error) = debit(call, state, body.str("accountNumber"), body.dbl("amount"), body.str("currency"), "ATK ${t.str("uniref")}", body.str("paymentDate"))
            if (tx == null) return@post error!!
            // A part payment leaves the rest due.
            val rest = state.round2((t.dbl("amount") ?: 0.0) - state.convert(body.dbl("amount")!!, body.str("currency") ?: "ALL", t.str("currency") ?: "ALL"))
            t.set("amount", rest.coerceAtLeast(0.0)).set("paymentStatus", if (rest <= 0) "PAID" else "UNPAID")
            Reply.ok(Json.obj("referenceNumber" to ref(tx)))
        }
    }

    // ---------------------------------------------------------------- customs (CustomsService)

    private fun customs(router: Router, state: GatewayState) {
        router.get("services/payments/customs/accounts") { call -> accounts(call, state, call.query("currency")) }
        router.get("services/payments/customs/customer-ssn") { call ->
            val user = call.user ?: return@get Reply.unauthorized()
            Reply.ok(Json.obj("ssn" to (user.str("identityNumber") ?: "")))
        }
        router.get("services/payments/customs/validate") { call ->
            val debt = state.list("payCustomsDebts").firstOrNull { it.str("ssn").equals(call.query("ssn"), true) }
                ?: return@get Reply.notFound(call.text("error_not_found"))
            Reply.ok(Json.obj("ownerName" to debt.str("ownerName"), "ownerAddress" to debt.str("ownerAddress"), "balance" to (debt.dbl("balance") ?: 0.0)))
        }
        router.post("services/payments/customs/execute") { call ->
            val body = call.json()
            val debt = state.list("payCustomsDebts").firstOrNull { it.str("ssn").equals(body.str("ssn"), true) } ?: return@post Reply.notFound(call.text("error_not_found"))
            val amount = body.dbl("amount") ?: 0.0
            if (amount > (debt.dbl("balance") ?: 0.0)) return@post Reply.badRequest(call.text("error_amount_over_debt"))
            val (tx, error) = debit(call, state, body.str("accountNumber"), amount, body.str("currency"), body.str("description") ?: "Customs ${debt.str("ssn")}")
            if (tx == null) return@post error!!
            debt.set("balance", state.round2((debt.dbl("balance") ?: 0.0) - amount))
            Reply.ok(Json.obj("referenceNumber" to ref(tx)))
        }
    }

    // ---------------------------------------------------------------- e-Albania (EAlbaniaPaymentService)

    private fun orderJson(o: JsonObject) = Json.obj(
        "id" to o.str("id"), "externalID" to o.str("externalID"), "orderDate" to o.str("orderDate"), "orderExpirationDate" to o.str("orderExpirationDate"),
        "orderStatus" to Json.obj("code" to o.str("status"), "description" to when (o.str("status")) { "0" -> "New"; "1" -> "Paid"; "2" -> "Delivered"; else -> "Expired" }),
        "amount" to Json.obj("amount" to o.dbl("amount"), "currency" to o.str("currency")),
        "serviceCode" to o.str("serviceCode"), "serviceName" to o.str("serviceName"), "description" to o.str("description"),
        "institutionCode" to o.str("institutionCode"), "tdoCode" to o.str("tdoCode"),
        "customerData" to Json.obj("ssn" to o.str("ssn"), "name" to null), "organizationData" to Json.obj("code" to o.str("institutionCode"), "name" to o.str("organizationName")),
        "paymentDetails" to o.objs("paymentDetails"),
        "confirmationResult" to o.str("transactionId")?.let {
            Json.obj("transaction" to Json.obj("id" to it, "accountNumberOfPayer" to o.str("payerAccount"), "date" to o.str("paidDate")))
        }
    )

    private fun eAlbania(router: Router, state: GatewayState) {
        router.get("services/payments/e-albania/accounts") { call -> accounts(call, state, "ALL") }
        router.get("services/payments/e-albania/orders") { call ->
            val status = when ((call.query("status") ?: "").lowercase()) { "new" -> "0"; "paid" -> "1"; "delivered" -> "2"; "expired" -> "3"; else -> call.query("status") }
            val from = state.isoDate(call.query("fromDate")) ?: "0000-00-00"
            Reply.ok(Json.obj("paymentOrders" to state.list("payEAlbaniaOrders")
                .filter { it.str("ssn").equals(call.query("ssn"), true) && it.str("status") == status && (it.str("orderDate") ?: "").take(10) >= from }
                .map { orderJson(it) }))
        }
        router.get("services/payments/e-albania/order") { call ->
            val o = state.list("payEAlbaniaOrders").firstOrNull { it.str("externalID") == call.query("orderId") && it.str("ssn").equals(call.query("customerId"), true) }
                ?: return@get Reply.notFound(call.text("error_not_found"))
            Reply.ok(orderJson(o))
        }
        router.post("services/payments/e-albania/execute") { call ->
            val body = call.json()
            val o = state.list("payEAlbaniaOrders").firstOrNull { it.str("externalID") == body.str("orderId") } ?: return@post Reply.notFound(call.text("error_not_found"))
            if (o.str("status") != "0") return@post Reply.badRequest(call.text("error_already_paid"))
            val sender = body.child("sender") ?: JsonObject()
            val (tx, error) = debit(call, state, sender.str("accountNumber"), o.dbl("amount"), o.str("currency"),
                body.child("transactionData")?.str("description")?.takeIf { it.isNotBlank() } ?: "e-Albania ${o.str("externalID")}")
            if (tx == null) return@post error!!
            o.set("status", "1").set("transactionId", ref(tx)).set("payerAccount", sender.str("accountNumber")).set("paidDate", state.now())
            Reply.ok(Json.obj("transactionNumber" to ref(tx)))
        }
    }

    // ---------------------------------------------------------------- education (EducationService)

    private fun education(router: Router, state: GatewayState) {
        val universities = { state.list("payUniversities") }
        router.get("services/payments/education/universities") { _ ->
            Reply.ok(Json.obj("universities" to universities().map { Json.obj("institutionId" to it.str("institutionId"), "universityName" to it.str("universityName"), "image" to it.str("image")) }))
        }
        router.get("services/payments/education/faculties") { call ->
            val u = universities().firstOrNull { it.str("universityName") == call.query("university") } ?: return@get Reply.notFound(call.text("error_not_found"))
            Reply.ok(Json.obj("faculties" to u.objs("faculties").map { Json.obj("institutionCode" to it.str("institutionCode"), "facultyName" to it.str("facultyName"), "image" to it.str("image")) }))
        }
        router.get("services/payments/education/services") { call ->
            val f = universities().flatMap { it.objs("faculties") }.firstOrNull { it.str("institutionCode") == call.query("institutionCode") }
                ?: return@get Reply.notFound(call.text("error_not_found"))
            Reply.ok(Json.obj("services" to f.objs("services")))
        }
        router.get("services/payments/education/accounts") { call -> accounts(call, state) }
        router.post("services/payments/education/execute") { call ->
            val body = call.json()
            val f = universities().firstOrNull { it.str("institutionId") == body.str("universityId") }?.objs("faculties")
                ?.firstOrNull { it.str("institutionCode") == body.str("institutionCode") } ?: return@post Reply.notFound(call.text("error_not_found"))
            f.objs("services").firstOrNull { it.str("serviceId") == body.str("serviceId") } ?: return@post Reply.notFound(call.text("error_not_found"))
            val (tx, error) = debit(call, state, body.str("accountNumber"), body.dbl("amount"), body.str("currency"),
                "${f.str("facultyName")} ${body.str("serviceId")} ${body.str("studentId")}", body.str("paymentDate"))
            if (tx == null) return@post error!!
            Reply.ok(Json.obj("referenceNumber" to ref(tx)))
        }
    }

    // ---------------------------------------------------------------- giro (GiroPaymentService)

    private fun giro(router: Router, state: GatewayState) {
        router.get("services/payments/giro/details") { call ->
            val g = state.list("payGiroSlips").firstOrNull { it.str("referenceNumber") == call.query("referenceNumber") && it.bool("paid") != true }
                ?: return@get Reply.notFound(call.text("error_not_found"))
            Reply.ok(Json.obj("referenceNumber" to g.str("referenceNumber"), "institutionId" to g.str("institutionId"), "institutionName" to g.str("institutionName")))
        }
        router.get("services/payments/giro/accounts") { call -> accounts(call, state) }
        router.post("services/payments/giro/execute") { call ->
            val body = call.json()
            val g = state.list("payGiroSlips").firstOrNull { it.str("referenceNumber") == body.str("referenceNumber") } ?: return@post Reply.notFound(call.text("error_not_found"))
            if (g.bool("paid") == true) return@post Reply.badRequest(call.text("error_already_paid"))
            val (tx, error) = debit(call, state, body.str("accountNumber"), body.dbl("amount"), body.str("currency"),
                body.str("description")?.takeIf { it.isNotBlank() } ?: "Giro ${g.str("referenceNumber")}", body.str("date"))
            if (tx == null) return@post error!!
            g.set("paid", true)
            Reply.ok(Json.obj("referenceNumber" to ref(tx)))
        }
    }

    // ---------------------------------------------------------------- uniref and Kosovo TPL (UnirefService)

    private fun uniref(router: Router, state: GatewayState) {
        router.get("services/payments/uniref/details") { call ->
            val u = state.list("payUnirefs").firstOrNull { it.str("unirefCode") == call.query("unirefCode") } ?: return@get Reply.notFound(call.text("error_not_found"))
            Reply.ok(u.without("unirefCode"))
        }
        router.get("services/payments/uniref/accounts") { call -> accounts(call, state, "EUR") }
        router.post("services/payments/uniref/execute") { call ->
            val body = call.json()
            state.list("payUnirefs").firstOrNull { it.str("unirefCode") == body.str("unirefCode") } ?: return@post Reply.notFound(call.text("error_not_found"))
            if (state.isoDate(body.str("date")) == null) return@post Reply.badRequest(call.text("error_invalid_date"))
            val (tx, error) = debit(call, state, body.str("accountNumber"), body.dbl("amount"), body.str("currency"),
                body.str("description")?.takeIf { it.isNotBlank() } ?: "Uniref ${body.str("unirefCode")}", body.str("date"))
            if (tx == null) return@post error!!
            Reply.ok(Json.obj("referenceNumber" to ref(tx)))
        }
        router.get("services/payments/uniref/tpl/validate") { call ->
            val p = state.list("payTplPolicies").firstOrNull { it.str("policeCode") == call.query("policeCode") && it.bool("paid") != true }
                ?: return@get Reply.notFound(call.text("error_not_found"))
            Reply.ok(Json.obj("uniref" to p.str("policeCode"), "insuranceCompany" to p.str("insuranceCompany"), "insuranceCompanyUtilityCode" to p.str("insuranceCompanyUtilityCode"),
                "insured" to p.str("insured"), "issueDate" to p.str("issueDate"), "amount" to p.dbl("amount")))
        }
        router.post("services/payments/uniref/tpl/execute") { call ->
            val body = call.json()
            val p = state.list("payTplPolicies").firstOrNull { it.str("policeCode") == body.str("unirefPayment") } ?: return@post Reply.notFound(call.text("error_not_found"))
            if (p.bool("paid") == true) return@post Reply.badRequest(call.text("error_already_paid"))
            val (tx, error) = debit(call, state, body.str("accountNumber"), body.dbl("totalAmount"), body.str("currency"), "TPL ${p.str("policeCode")} ${p.str("insuranceCompany")}")
            if (tx == null) return@post error!!
            p.set("paid", true)
            Reply.ok(Json.obj("referenceNumber" to ref(tx)))
        }
    }

    // ---------------------------------------------------------------- social-security tax (TaxService)

    private fun tax(router: Router, state: GatewayState) {
        router.get("services/payments/tax/validate") { call ->
            val f = state.list("payTaxForms").firstOrNull { it.str("serialNumber") == call.query("serialNumber") }
            Reply.ok(Json.obj("valid" to (f != null && f.bool("paid") != true), "companySocialSecurityNumber" to f?.str("companySocialSecurityNumber")))
        }
        router.get("services/payments/tax/accounts") { call -> accounts(call, state, "ALL", TAX_ACCOUNT) }
        router.post("services/payments/tax/execute") { call ->
            val body = call.json()
            val f = state.list("payTaxForms").firstOrNull { it.str("serialNumber") == body.str("serialNumber") } ?: return@post Reply.notFound(call.text("error_not_found"))
            if (f.bool("paid") == true) return@post Reply.badRequest(call.text("error_already_paid"))
            val (tx, error) = debit(call, state, body.str("accountNumber"), body.dbl("amount"), body.str("currency"), body.str("description") ?: "Tax ${f.str("serialNumber")}")
            if (tx == null) return@post error!!
            f.set("paid", true)
            Reply.ok(Json.obj("referenceNumber" to ref(tx)))
        }
    }

    // ---------------------------------------------------------------- treasury (TreasuryPaymentService)

    private fun treasuryJson(i: JsonObject) = Json.obj(
        "institutionId" to i.str("institutionId"), "institutionCode" to i.str("institutionCode"), "institutionName" to i.str("institutionName"),
        "treasuryCode" to i.str("treasuryCode"), "treasuryBranch" to i.str("treasuryBranch"), "treasuryBranchDescription" to i.str("treasuryBranchDescription")
    )

    private fun treasury(router: Router, state: GatewayState) {
        router.get("services/payments/treasury/institutions") { call ->
            val key = call.query("searchKey").orEmpty()
            val all = state.list("payTreasuryInstitutions").filter { it.str("institutionName")!!.contains(key, true) || it.str("institutionCode")!!.contains(key) }
            Reply.ok(Json.obj("institutions" to call.page(all, 30).map { treasuryJson(it) }))
        }
        router.get("services/payments/treasury/institutions/most-frequent") { _ ->
            Reply.ok(Json.obj("institutions" to state.list("payTreasuryInstitutions").filter { it.bool("frequent") == true }.map { treasuryJson(it) }))
        }
        router.get("services/payments/treasury/accounts") { call -> accounts(call, state, "ALL", PAYMENT_ACCOUNT) }
        router.get("services/payments/treasury/economic-accounts") { _ ->
            Reply.ok(Json.obj("economicAccounts" to state.list("payEconomicAccounts").map {
                Json.obj("code" to it.str("code"), "description" to it.str("description"), "currency" to it.str("currency"))
            }))
        }
        router.post("services/payments/treasury/economic-accounts/verify") { call ->
            val body = call.json()
            val known = state.list("payEconomicAccounts").any { it.str("code") == body.str("accountCode") }
            Reply.ok(Json.obj("verified" to (known && (body.dbl("amount") ?: 0.0) > 0)))
        }
        router.post("services/payments/treasury/execute") { call ->
            val body = call.json()
            state.list("payTreasuryInstitutions").firstOrNull { it.str("institutionId") == body.str("institutionId") } ?: return@post Reply.notFound(call.text("error_not_found"))
            val liabilities = body.objs("economicAccounts")
            if (liabilities.isEmpty()) return@post Reply.badRequest(call.text("error_invalid_amount"))
            val total = state.round2(liabilities.sumOf { it.dbl("amount") ?: 0.0 })
            val account = call.ownAccount(body.str("accountNumber")) ?: return@post Reply.notFound(call.text("error_account_not_found"))
            val available = account.dbl("availableBalance") ?: account.dbl("balance") ?: 0.0
            if (state.convert(total, "ALL", account.str("currency") ?: "ALL") > available) return@post Reply.error(400, 400, call.text("error_insufficient_balance"))
            // One debit (and reference) per liability.
            val refs = liabilities.map { l ->
                val (tx, error) = debit(call, state, body.str("accountNumber"), l.dbl("amount"), "ALL", "Treasury ${body.str("institutionCode")} ${l.str("code")}")
                if (tx == null) return@post error!!
                ref(tx)
            }
            Reply.ok(Json.obj("referenceNumbers" to refs.joinToString(",")))
        }
    }

    // ---------------------------------------------------------------- traffic fines (TrafficFineService)

    /** The app's TrafficFine, or with detail its TrafficFineDetails (number and date, no law). */
    private fun fineJson(state: GatewayState, f: JsonObject, detail: Boolean): JsonObject {
        val json = f.without("chassis", "discountDays", "discountPercent", "paidReference", "paidDate", "paidAmount")
        // Paying within the discount days of the fine date takes the discount off.
        val days = state.isoDate(f.str("fineDate")?.take(10))?.let { state.daysBetween(it, state.today()) } ?: Long.MAX_VALUE
        val discounted = if (days <= (f.int("discountDays") ?: 0)) state.round2((f.dbl("totalAmount") ?: 0.0) * (1 - (f.dbl("discountPercent") ?: 0.0) / 100)) else null
        json.set("savedAmountCalculated", discounted)
        if (!detail) return json
        return json.without("fineNumber", "fineDate", "law").set("number", f.str("fineNumber")).set("date", f.str("fineDate"))
    }

    private fun vehiclesOf(call: Call, state: GatewayState) = state.list("payVehicles").filter { it.str("customerNumber") in call.owners }

    private fun unpaidFines(state: GatewayState, plates: List<String?>) =
        state.list("payTrafficFines").filter { it.str("status") == "UNPAID" && it.str("carPlate") in plates }

    private fun finesResponse(state: GatewayState, fines: List<JsonObject>) = Json.obj(
        "fines" to fines.map { fineJson(state, it, false) }, "totalNumberOfUnpaidFines" to fines.size,
        "totalAmountOfUnpaidFines" to state.round2(fines.sumOf { it.dbl("totalAmount") ?: 0.0 }), "unpaidFinesCurrency" to "ALL"
    )

    private fun trafficFines(router: Router, state: GatewayState) {
        router.get("services/payments/traffic-fines/details") { call ->
            val f = state.list("payTrafficFines").firstOrNull { it.str("fineNumber") == call.query("fineNumber") } ?: return@get Reply.notFound(call.text("error_not_found"))
            Reply.ok(fineJson(state, f, true))
        }
        router.get("services/payments/traffic-fines/accounts") { call -> accounts(call, state, "ALL", TAX_ACCOUNT) }
        router.get("services/payments/traffic-fines/plate") { call -> Reply.ok(finesResponse(state, unpaidFines(state, listOf(call.query("carPlate"))))) }
        router.get("services/payments/traffic-fines/unpaid") { call -> Reply.ok(finesResponse(state, unpaidFines(state, vehiclesOf(call, state).map { it.str("number") }))) }
        router.get("services/payments/traffic-fines/unpaid/vehicle") { call ->
            val ofCar = state.list("payTrafficFines").filter { it.str("carPlate") == call.query("plateNumber") && it.str("chassis") == call.query("chassisNumber") }
            val fines = ofCar.filter { it.str("status") == "UNPAID" }
            Reply.ok(Json.obj("fines" to fines.map { fineJson(state, it, false) }, "carAndChassisCorrectnessFlag" to ofCar.isNotEmpty()))
        }
        router.post("services/payments/traffic-fines/execute") { call ->
            val body = call.json()
            val f = state.list("payTrafficFines").firstOrNull { it.str("fineNumber") == body.str("fineNumber") } ?: return@post Reply.notFound(call.text("error_not_found"))
            if (f.str("status") != "UNPAID") return@post Reply.badRequest(call.text("error_already_paid"))
            val due = fineJson(state, f, false).dbl("savedAmountCalculated") ?: f.dbl("totalAmount")
            val (tx, error) = debit(call, state, body.str("accountNumber"), due, f.str("currency"), "Traffic fine ${f.str("fineNumber")} ${f.str("carPlate")}")
            if (tx == null) return@post error!!
            f.set("status", "PAID").set("paidReference", ref(tx)).set("paidDate", state.now()).set("paidAmount", due)
            Reply.ok(Json.obj("referenceNumber" to ref(tx)))
        }
        router.get("services/payments/traffic-fines/vehicles") { call ->
            Reply.ok(Json.obj("vehicles" to vehiclesOf(call, state).map { v ->
                v.without("customerNumber").set("paidFines", state.list("payTrafficFines").filter { it.str("carPlate") == v.str("number") && it.str("status") == "PAID" }.map {
                    Json.obj("date" to it.str("paidDate"), "details" to it.str("law"), "amount" to it.dbl("paidAmount"), "currency" to it.str("currency"),
                        "fineNumber" to it.str("fineNumber"), "plateNumber" to it.str("carPlate"), "referenceNumber" to it.str("paidReference"))
                })
            }))
        }
        router.post("services/payments/traffic-fines/vehicles") { call ->
            val body = call.json()
            val plate = body.str("plateNumber")?.uppercase() ?: return@post Reply.badRequest(call.text("error_invalid_plate"))
            if (vehiclesOf(call, state).any { it.str("number") == plate }) return@post registration(false)
            state.list("payVehicles").add(Json.obj("customerNumber" to call.customerNumber, "number" to plate, "carOwner" to body.str("ownerName"),
                "carType" to body.str("mark"), "chassis" to body.str("chassisNumber"), "notifStartDate" to state.today(), "notifEndDate" to null,
                "notifStatus" to "ACTIVE", "notifType" to "SMS", "registered" to true))
            registration(true)
        }
        router.post("services/payments/traffic-fines/vehicles/delete") { call ->
            val list = state.list("payVehicles")
            val v = list.firstOrNull { it.str("customerNumber") in call.owners && it.str("number") == call.query("carPlate") } ?: return@post Reply.notFound(call.text("error_not_found"))
            list.remove(v)
            Reply.ok(Json.obj("deleted" to true))
        }
        router.post("services/payments/traffic-fines/vehicles/notifications/disable") { call ->
            val v = vehiclesOf(call, state).firstOrNull { it.str("number") == call.json().str("carPlate") } ?: return@post Reply.notFound(call.text("error_not_found"))
            v.set("notifStatus", "INACTIVE")
            Reply.ok(Json.obj("disabled" to true))
        }
        router.post("services/payments/traffic-fines/vehicles/configurations") { call ->
            val body = call.json()
            val v = vehiclesOf(call, state).firstOrNull { it.str("number") == body.str("carPlate") } ?: return@post Reply.notFound(call.text("error_not_found"))
            v.set("notifStartDate", state.isoDate(body.str("startDate")) ?: state.today()).set("notifEndDate", state.isoDate(body.str("endDate")))
                .set("notifType", body.str("notificationType")).set("notifStatus", "ACTIVE")
            Reply.ok(Json.obj("edited" to true))
        }
        router.get("services/payments/traffic-fines/kosovo/accounts") { call -> accounts(call, state, "EUR", TAX_ACCOUNT) }
        router.get("services/payments/traffic-fines/kosovo/details") { call ->
            val f = state.list("payKosovoFines").firstOrNull { it.str("fineNumber") == call.query("fineNumber") && it.bool("paid") != true }
                ?: return@get Reply.notFound(call.text("error_not_found"))
            Reply.ok(f.deepCopy().apply { remove("paid") })
        }
        router.post("services/payments/traffic-fines/kosovo/execute") { call ->
            val body = call.json()
            val f = state.list("payKosovoFines").firstOrNull { it.str("fineNumber") == body.str("fineNumber") } ?: return@post Reply.notFound(call.text("error_not_found"))
            if (f.bool("paid") == true) return@post Reply.badRequest(call.text("error_already_paid"))
            val (tx, error) = debit(call, state, body.str("accountNumber"), body.dbl("totalAmount"), f.str("currency"), body.str("description")?.takeIf { it.isNotBlank() } ?: "Kosovo fine ${f.str("fineNumber")}")
            if (tx == null) return@post error!!
            f.set("paid", true)
            state.list("payKosovoFinePayments").add(Json.obj("customerNumber" to call.customerNumber, "referenceNumber" to ref(tx), "fineNumber" to f.str("fineNumber"),
                "amount" to body.dbl("totalAmount"), "currency" to f.str("currency"), "date" to state.today()))
            Reply.ok(Json.obj("referenceNumber" to ref(tx)))
        }
        router.get("services/payments/traffic-fines/kosovo/transactions") { call ->
            Reply.ok(Json.obj("transactions" to state.list("payKosovoFinePayments").filter { it.str("customerNumber") in call.owners }
                .sortedByDescending { it.str("date") }.map { it.deepCopy().apply { remove("customerNumber") } }))
        }
    }

    private fun registration(registered: Boolean) = Reply.ok(Json.obj("registered" to registered))
}
