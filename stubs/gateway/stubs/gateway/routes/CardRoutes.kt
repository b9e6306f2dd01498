// Stand-in for the bank's API gateway (not part of the app): debit and credit cards (DebitCardService,
// CreditCard*Service: list, statements, transactions, limits, payment, cash advance, installments, status checks).
package stubs.gateway.routes

import com.google.gson.JsonObject
import stubs.gateway.Call
import stubs.gateway.GatewayState
import stubs.gateway.Json
import stubs.gateway.Reply
import stubs.gateway.RouteGroup
import stubs.gateway.Router
import stubs.gateway.bool
import stubs.gateway.dbl
import stubs.gateway.int
import stubs.gateway.objs
import stubs.gateway.set
import stubs.gateway.str
import stubs.gateway.without

object CardRoutes : RouteGroup {

    private const val CASH_ADVANCE_FEE_RATE = 0.02
    private const val CASH_WITHDRAWAL_SHARE = 0.5

    override fun register(router: Router, state: GatewayState) {
        registerDebit(router, state)
        registerCredit(router, state)
        registerCreditMoney(router, state)
        registerInstallments(router, state)
    }

    /** Card number as sent (full, or masked with the first and last digits kept) matches this card. */
    fun matches(card: JsonObject, number: String?): Boolean {
        val n = card.str("number") ?: return false
        val q = number?.replace(" ", "") ?: return false
        if (q == n) return true
        if (q.length != n.length || q.length < 8) return false
        return q.indices.all { q[it] == n[it] || !q[it].isDigit() }
    }

    fun mask(number: String?): String? = number?.let { if (it.length < 10) it else it.take(6) + "*".repeat(it.length - 10) + it.takeLast(4) }

    private fun debitCards(call: Call, state: GatewayState) = state.list("debitCards").filter { it.str("customerNumber") in call.owners }

    fun creditCards(call: Call, state: GatewayState) = state.list("creditCards").filter { it.str("customerNumber") in call.owners }

    private fun creditCard(call: Call, state: GatewayState, number: String?) = creditCards(call, state).firstOrNull { matches(it, number) }

    private fun registerDebit(router: Router, state: GatewayState) {
        router.get("services/cards/debit") { call ->
            Reply.ok(Json.obj("debitCards" to debitCards(call, state).map { c ->
                c.without("customerNumber", "status").apply {
                    add("accounts", Json.arr(c.objs("accounts").map { link ->
                        val a = state.account(link.str("number"))
                        Json.obj("number" to link.str("number"), "branch" to link.str("branch"), "name" to a?.str("description"),
                            "customerNumber" to a?.str("customerNumber"), "imagePath" to "images/app/currency/${a?.str("currency")}.png",
                            "primaryAccount" to (link.bool("primaryAccount") == true))
                    }))
                }
            }))
        }
        router.get("services/cards/debit/provisions/pending") { call ->
            val card = debitCards(call, state).firstOrNull { matches(it, call.query("cardNumber")) }
                ?: return@get Reply.notFound(call.text("error_card_not_found"))
            Reply.ok(Json.obj("pendingTransactions" to state.list("debitCardPending").filter { it.str("cardNumber") == card.str("number") }
                .sortedByDescending { it.str("date") }.map {
                    Json.obj("transactionSource" to it.str("referenceNumber"), "transactionDescription" to it.str("description"),
                        "transactionLocalDate" to it.str("date"), "billingAmount" to it.dbl("amount"), "billingCurrencyCode" to it.str("currency"),
                        "issuerLocalAmount" to state.convert(it.dbl("amount") ?: 0.0, it.str("currency") ?: "ALL", "ALL"), "issuerLocalCurrencyCode" to "ALL")
                }))
        }
        router.post("services/cards/debit/link-account") { call ->
            val b = call.json()
            val card = debitCards(call, state).firstOrNull { matches(it, b.str("cardNumber")) }
                ?: return@post Reply.notFound(call.text("error_card_not_found"))
            val account = call.ownAccount(b.str("accountNumber")) ?: return@post Reply.notFound(call.text("error_account_not_found"))
            val links = card.getAsJsonArray("accounts")
            if (links.any { it.asJsonObject.str("number") == account.str("number") }) return@post Reply.badRequest(call.text("error_already_linked"))
            links.add(Json.obj("number" to account.str("number"), "branch" to account.str("branch"), "primaryAccount" to false))
            Reply.ok(Json.obj("linked" to true))
        }
        router.post("services/cards/debit/unlink-account") { call ->
            val b = call.json()
            val card = debitCards(call, state).firstOrNull { matches(it, b.str("cardNumber")) }
                ?: return@post Reply.notFound(call.text("error_card_not_found"))
            val links = card.getAsJsonArray("accounts")
            val link = links.map { it.asJsonObject }.firstOrNull { it.str("number") == b.str("accountNumber") }
                ?: return@post Reply.notFound(call.text("error_account_not_found"))
            // The card's primary account stays linked.
            if (link.bool("primaryAccount") == true) return@post Reply.badRequest(call.text("error_primary_account"))
            links.remove(link)
            Reply.ok(Json.obj("unlinked" to true))
        }
        router.get("services/cards/debit/accounts") { call ->
            val card = debitCards(call, state).firstOrNull { matches(it, call.query("cardNumber")) }
            val linked = card?.objs("accounts")?.map { it.str("number") }.orEmpty()
            val accounts = call.ownAccounts.filter { it.str("type") == "CURRENT" && it.str("number") !in linked }
            Reply.ok(Json.obj("accounts" to accounts.map { PaymentRoutes.accountJson(state, it) }))
        }
        router.get("services/cards/has-credit-card") { call ->
            Reply.ok(Json.obj("hasActiveCreditCard" to creditCards(call, state).any { it.str("status") == "ACTIVE" }))
        }
        router.get("services/cards/credit/application/existing") { call ->
            Reply.ok(Json.obj("hasCreditCardApplication" to state.list("creditCardApplications").any {
                it.str("customerNumber") == call.customerNumber && it.str("caseStatus") in listOf("PENDING", "APPROVED")
            }))
        }
    }

    /** The app's CreditCard. */
    fun creditCardJson(state: GatewayState, c: JsonObject): JsonObject {
        val limit = c.dbl("limit") ?: 0.0
        val used = c.dbl("usedLimit") ?: 0.0
        val cash = state.round2(limit * CASH_WITHDRAWAL_SHARE)
        return Json.obj(
            "number" to c.str("number"), "type" to c.str("type"), "description" to c.str("type")?.replace('_', ' '),
            "cardHolderName" to c.str("cardHolderName"), "cardExpiryDate" to c.str("expiryDate"),
            "statusCode" to if (c.str("status") == "ACTIVE") "A" else c.str("status"), "statusCodeExplanation" to c.str("status"),
            "mainSupplementaryType" to (c.str("mainSupplementaryType") ?: "MAIN"), "limit" to limit, "limitCurrency" to c.str("currency"),
            "availableLimit" to state.round2(limit - used), "cashWithdrawalLimit" to cash,
            "availableCashWithdrawalLimit" to state.round2(Math.max(0.0, Math.min(cash, limit - used))),
            "totalDebtAmount" to used, "remainingDebtAmount" to used, "minimumPaymentAmount" to c.dbl("minimumPayment"),
            "remainingMinimumPaymentAmount" to c.dbl("minimumPayment"), "lastPaymentDate" to c.str("dueDate"), "bonusPoints" to c.dbl("bonusPoints"),
            "creditCardDefaultIconPath" to c.str("defaultIconPath"), "cardSmallImagePath" to c.str("smallIconPath"), "cardBigImagePath" to c.str("bigIconPath")
        )
    }

    /** The app's StatementTransaction. */
    private fun statementTxJson(t: JsonObject): JsonObject = Json.obj(
        "date" to t.str("date"), "description" to t.str("description"), "referenceNumber" to t.str("referenceNumber"), "amount" to t.dbl("amount"),
        "originalAmount" to t.dbl("originalAmount"), "currency" to t.str("currency"), "localCurrency" to "ALL", "debitCreditFlag" to t.str("debitCreditFlag"),
        "bonusPoints" to t.dbl("bonusPoints"), "bonusAmount" to null, "transactionType" to t.str("transactionType"), "transactionCategory" to t.str("category"),
        "transactionTypeIconPath" to null, "transactionCategoryIconPath" to "images/categories/${t.str("category")?.lowercase()}.png"
    )

    /** The app's UnstatedTransaction. */
    private fun unstatedTxJson(t: JsonObject): JsonObject = Json.obj(
        "date" to t.str("date"), "description" to t.str("description"), "referenceNumber" to t.str("referenceNumber"), "amount" to t.dbl("amount"),
        "currency" to t.str("currency"), "bonusPoints" to t.int("bonusPoints"), "status" to t.str("status"), "debitCreditFlag" to t.str("debitCreditFlag")
    )

    private fun cardTx(state: GatewayState, card: JsonObject) =
        state.list("creditCardTransactions").filter { it.str("cardNumber") == card.str("number") }.sortedByDescending { it.str("date") }

    private fun registerCredit(router: Router, state: GatewayState) {
        router.get("services/cards/credit") { call -> Reply.ok(Json.obj("creditCards" to creditCards(call, state).map { creditCardJson(state, it) })) }
        router.get("services/cards/credit/statements") { call ->
            val card = creditCard(call, state, call.query("creditCardNumber")) ?: return@get Reply.notFound(call.text("error_card_not_found"))
            Reply.ok(Json.obj("statements" to statements(state, card).map {
                Json.obj("cutoffDate" to it.str("statementDate"), "lastPaymentDate" to it.str("dueDate"), "amount" to it.dbl("statementBalance"),
                    "minimumPaymentAmount" to it.dbl("minimumPayment"), "currency" to it.str("currency"))
            }))
        }
        router.get("services/cards/credit/statements/last") { call ->
            val card = creditCard(call, state, call.query("creditCardNumber")) ?: return@get Reply.notFound(call.text("error_card_not_found"))
            val s = statements(state, card).firstOrNull { call.query("statementCurrency") == null || it.str("currency") == call.query("statementCurrency") }
                ?: return@get Reply.notFound(call.text("error_not_found"))
            // The unstated part: what happened on the card after the last statement.
            val unstated = cardTx(state, card).filter { it.str("statementDate") == null && it.str("status") == "POSTED" }
            val nextStatement = state.plusMonths(s.str("statementDate")!!, 1)
            Reply.ok(Json.obj("cardNumber" to mask(card.str("number")), "lastDueDate" to s.str("dueDate"), "lastStatementDate" to s.str("statementDate"),
                "minimumAmount" to card.dbl("minimumPayment"), "minimumAmountCurrency" to s.str("currency"),
                "nextDueDate" to state.plusMonths(s.str("dueDate")!!, 1), "nextStatementDate" to nextStatement,
                "totalAmount" to s.dbl("statementBalance"), "totalAmountCurrency" to s.str("currency"),
                "totalUnstatedInstallments" to state.round2(unstated.filter { it.bool("divided") == true }.sumOf { it.dbl("amount") ?: 0.0 }),
                "totalUnstatedPayments" to state.round2(unstated.filter { it.str("debitCreditFlag") == "C" }.sumOf { it.dbl("amount") ?: 0.0 }),
                "unstatedCurrency" to card.str("currency")))
        }
        router.get("services/cards/credit/statements/transactions-summary") { call ->
            val card = creditCard(call, state, call.query("creditCardNumber")) ?: return@get Reply.notFound(call.text("error_card_not_found"))
            val date = state.isoDate(call.query("statementDate"))
            val groups = cardTx(state, card).filter { it.str("statementDate") == date }.groupBy { it.str("category") ?: "OTHER" }
            Reply.ok(Json.obj("statementSummaryTransactions" to groups.map { (category, list) ->
                Json.obj("transactionTypeCategory" to category, "amount" to state.round2(list.sumOf { it.dbl("amount") ?: 0.0 }),
                    "currency" to card.str("currency"), "categoryImagePath" to "images/categories/${category.lowercase()}.png")
            }))
        }
        router.get("services/cards/credit/statements/transactions") { call ->
            val card = creditCard(call, state, call.query("creditCardNumber")) ?: return@get Reply.notFound(call.text("error_card_not_found"))
            val date = state.isoDate(call.query("statementDate"))
            Reply.ok(Json.obj("statementTransactions" to cardTx(state, card).filter { it.str("statementDate") == date }.map { statementTxJson(it) }))
        }
        router.get("services/cards/credit/transactions/unstated") { call ->
            val card = creditCard(call, state, call.query("creditCardNumber")) ?: return@get Reply.notFound(call.text("error_card_not_found"))
            Reply.ok(Json.obj("unstatedTransactions" to cardTx(state, card).filter { it.str("statementDate") == null }.map { unstatedTxJson(it) }))
        }
        router.get("services/cards/credit/transactions/unstated-search") { call ->
            val card = creditCard(call, state, call.query("creditCardNumber")) ?: return@get Reply.notFound(call.text("error_card_not_found"))
            val text = call.query("searchText").orEmpty()
            Reply.ok(Json.obj("unstatedTransactions" to cardTx(state, card)
                .filter { it.str("statementDate") == null && (it.str("description") ?: "").contains(text, true) }.map { unstatedTxJson(it) }))
        }
        router.get("services/cards/credit/transactions") { call ->
            val card = creditCard(call, state, call.query("cardNumber")) ?: return@get Reply.notFound(call.text("error_card_not_found"))
            val from = state.isoDate(call.query("fromDate"))
            val to = state.isoDate(call.query("toDate"))
            var items = cardTx(state, card)
                .filter { from == null || it.str("date")!!.take(10) >= from }
                .filter { to == null || it.str("date")!!.take(10) <= to }
                .filter { t -> call.query("minimumAmount")?.toDoubleOrNull()?.let { (t.dbl("amount") ?: 0.0) >= it } ?: true }
                .filter { t -> call.query("maximumAmount")?.toDoubleOrNull()?.let { (t.dbl("amount") ?: 0.0) <= it } ?: true }
                .filter { t -> call.query("currency")?.takeIf { it.isNotBlank() }?.let { t.str("currency") == it } ?: true }
                .filter { t -> call.query("transactionType")?.takeIf { it.isNotBlank() }?.let { t.str("debitCreditFlag") == it || t.str("transactionType") == it } ?: true }
                .filter { t -> call.query("category")?.takeIf { it.isNotBlank() }?.let { c -> c.split(",").any { it.equals(t.str("category"), true) } } ?: true }
                .filter { t -> call.query("status")?.takeIf { it.isNotBlank() }?.let { t.str("status").equals(it, true) } ?: true }
            items = when (call.query("sortingType")?.uppercase()) {
                "AMOUNT,ASC" -> items.sortedBy { it.dbl("amount") }
                "AMOUNT,DESC" -> items.sortedByDescending { it.dbl("amount") }
                "DATE,ASC" -> items.sortedBy { it.str("date") }
                else -> items
            }
            Reply.ok(Json.obj("transactions" to call.page(items).map { t ->
                Json.obj("transactionReference" to t.str("referenceNumber"), "transactionDate" to t.str("date"), "postingDate" to t.str("date")?.take(10),
                    "merchantCaptation" to t.str("description"), "description" to t.str("description"), "transactionOtherPartyName" to t.str("description"),
                    "transactionAmount" to t.dbl("originalAmount"), "localAmount" to t.dbl("amount"), "localCurrency" to card.str("currency"),
                    "transactionSign" to if (t.str("debitCreditFlag") == "C") "+" else "-", "currencyCode" to t.str("currency"), "dateTime" to t.str("date"),
                    "transactionStatus" to t.str("status"), "bonusPoints" to t.get("bonusPoints"), "categoryId" to t.str("category"))
            }))
        }
        router.post("services/cards/credit/limits/automatic-card-payment") { call ->
            val b = call.json()
            val card = creditCard(call, state, b.str("creditCardNumber")) ?: return@post Reply.notFound(call.text("error_card_not_found"))
            val code = b.str("newAutomaticPaymentLimit")
            if (state.lookup("creditCardPaymentLimits").none { it.str("code") == code }) return@post Reply.badRequest(call.text("error_not_found"))
            card.set("automaticPaymentLimit", code)
            Reply.ok(Json.obj("modified" to true))
        }
        router.get("services/cards/credit/limits/online") { call ->
            val card = creditCard(call, state, call.query("creditCardNumber")) ?: return@get Reply.notFound(call.text("error_card_not_found"))
            Reply.ok(Json.obj("onlineLimitRatio" to card.int("onlineLimitRatio")))
        }
        router.post("services/cards/credit/limits/modify-online-limit") { call ->
            val b = call.json()
            val card = creditCard(call, state, b.str("creditCardNumber")) ?: return@post Reply.notFound(call.text("error_card_not_found"))
            val ratio = b.int("newOnlineLimit") ?: -1
            if (ratio !in 0..100) return@post Reply.badRequest(call.text("error_invalid_amount"))
            val old = card.int("onlineLimitRatio") ?: 0
            card.set("onlineLimitRatio", ratio)
            Reply.ok(Json.obj("newOnlineLimitRatio" to ratio, "oldOnlineLimitRatio" to old))
        }
    }

    private fun statements(state: GatewayState, card: JsonObject) =
        state.list("creditCardStatements").filter { it.str("cardNumber") == card.str("number") }.sortedByDescending { it.str("statementDate") }

    private fun accountsIn(call: Call, currency: String?) =
        call.ownAccounts.filter { it.str("type") == "CURRENT" }
            .filter { currency.isNullOrBlank() || it.str("currency") == currency }

    private fun registerCreditMoney(router: Router, state: GatewayState) {
        router.get("services/cards/credit/payment/accounts") { call ->
            Reply.ok(Json.obj("accounts" to accountsIn(call, null).map { PaymentRoutes.accountJson(state, it, PaymentRoutes.PAYMENT_ACCOUNT) }))
        }
        router.get("services/cards/credit/cash-advance/accounts") { call ->
            Reply.ok(Json.obj("accounts" to accountsIn(call, call.query("currency")).map { PaymentRoutes.accountJson(state, it) }))
        }
        router.post("services/cards/credit/payment/execute") { call -> pay(call, state, own = true) }
        router.post("services/cards/credit/payment/other-card/execute") { call -> pay(call, state, own = false) }
        router.post("services/cards/credit/validate-other") { call ->
            val number = call.json().str("cardNumber")
            val card = state.list("creditCards").firstOrNull { matches(it, number) && it.str("status") == "ACTIVE" }
                ?: return@post Reply.notFound(call.text("error_card_not_found"))
            Reply.ok(Json.obj("cardNumber" to mask(card.str("number")), "cardHolderName" to card.str("cardHolderName"), "cardType" to card.str("type")))
        }
        router.post("services/cards/credit/cash-advance/execute") { call ->
            val b = call.json()
            val card = creditCard(call, state, b.str("creditCardNumber")) ?: return@post Reply.notFound(call.text("error_card_not_found"))
            val account = call.ownAccount(b.str("accountNumber")) ?: return@post Reply.notFound(call.text("error_account_not_found"))
            val amount = b.dbl("amount")?.takeIf { it > 0 } ?: return@post Reply.badRequest(call.text("error_invalid_amount"))
            val inCard = state.convert(amount, b.str("currency") ?: card.str("currency")!!, card.str("currency")!!)
            val fee = state.round2(inCard * CASH_ADVANCE_FEE_RATE)
            val json = creditCardJson(state, card)
            if (inCard + fee > (json.dbl("availableCashWithdrawalLimit") ?: 0.0)) return@post Reply.error(400, 400, call.text("error_insufficient_limit"))
            card.set("usedLimit", state.round2((card.dbl("usedLimit") ?: 0.0) + inCard + fee))
            val credit = state.convert(amount, b.str("currency") ?: card.str("currency")!!, account.str("currency")!!)
            state.addToBalance(account, credit)
            val ref = state.nextId("CA")
            state.list("creditCardTransactions").add(Json.obj("cardNumber" to card.str("number"), "referenceNumber" to ref, "date" to state.now(),
                "description" to "CASH ADVANCE", "amount" to inCard + fee, "originalAmount" to amount, "currency" to card.str("currency"),
                "debitCreditFlag" to "D", "category" to "CASH", "transactionType" to "CASH_ADVANCE", "bonusPoints" to 0, "statementDate" to null, "status" to "POSTED"))
            state.list("transactions").add(Json.obj("referenceNumber" to ref, "accountNumber" to account.str("number"), "customerNumber" to account.str("customerNumber"),
                "amount" to credit, "currency" to account.str("currency"), "description" to "Cash advance", "date" to state.now(), "valueDate" to state.today(), "type" to "CREDIT"))
            Reply.ok(Json.obj("referenceNumber" to ref))
        }
    }

    /** Pays a credit card from one's own account: the account is debited and the card's debt goes down. */
    private fun pay(call: Call, state: GatewayState, own: Boolean): Reply {
        val b = call.json()
        val number = b.str("senderCardNo")
        val card = (if (own) creditCard(call, state, number) else state.list("creditCards").firstOrNull { matches(it, number) })
            ?: return Reply.notFound(call.text("error_card_not_found"))
        val account = call.ownAccount(b.str("receiverAccountNo")) ?: return Reply.notFound(call.text("error_account_not_found"))
        val amount = b.dbl("transactionAmount")?.takeIf { it > 0 } ?: return Reply.badRequest(call.text("error_invalid_amount"))
        val currency = b.str("transactionCurrency")?.takeIf { it.isNotBlank() } ?: card.str("currency")!!
        val tx = state.move(account, null, amount, currency, "Credit card payment ${mask(card.str("number"))}")
            ?: return Reply.error(400, 400, call.text("error_insufficient_balance"))
        val inCard = state.convert(amount, currency, card.str("currency")!!)
        card.set("usedLimit", state.round2(Math.max(0.0, (card.dbl("usedLimit") ?: 0.0) - inCard)))
        card.set("minimumPayment", state.round2(Math.max(0.0, (card.dbl("minimumPayment") ?: 0.0) - inCard)))
        state.list("creditCardTransactions").add(Json.obj("cardNumber" to card.str("number"), "referenceNumber" to tx.str("referenceNumber"), "date" to state.now(),
            "description" to "PAYMENT", "amount" to inCard, "originalAmount" to amount, "currency" to card.str("currency"), "debitCreditFlag" to "C",
            "category" to "PAYMENT", "transactionType" to "PAYMENT", "bonusPoints" to 0, "statementDate" to null, "status" to "POSTED"))
        return Reply.ok(Json.obj("referenceNumber" to tx.str("referenceNumber")))
    }

    private fun eligible(call: Call, state: GatewayState, offer: JsonObject): List<JsonObject> {
        val cards = creditCards(call, state).map { it.str("number") }
        return state.list("creditCardTransactions").filter {
            it.str("cardNumber") in cards && it.str("debitCreditFlag") == "D" && it.str("transactionType") == "PURCHASE" &&
                it.bool("divided") != true && (it.dbl("amount") ?: 0.0) >= (offer.dbl("minimumAmount") ?: 0.0)
        }
    }

    private fun registerInstallments(router: Router, state: GatewayState) {
        router.get("services/cards/credit/installments/offers") { call ->
            val ref = call.query("referenceNumber")
            val offers = state.list("installmentOffers").filter { it.str("endDate")!! >= state.today() }
                .map { it to eligible(call, state, it) }
                .filter { (_, txs) -> ref == null || txs.any { it.str("referenceNumber") == ref } }
            Reply.ok(Json.obj("offers" to offers.map { (o, txs) -> o.without("minimumAmount").set("totalTransactionsNumber", txs.size) }))
        }
        router.get("services/cards/credit/installments/offer-transactions") { call ->
            val offer = state.list("installmentOffers").firstOrNull { it.str("id") == call.query("offerId") }
                ?: return@get Reply.notFound(call.text("error_not_found"))
            Reply.ok(Json.obj("offerTransactions" to eligible(call, state, offer).map { t ->
                val m = monthly(state, t.dbl("amount")!!, offer)
                Json.obj("referenceNumber" to t.str("referenceNumber"), "amount" to t.dbl("amount"), "description" to t.str("description"),
                    "date" to t.str("date"), "installmentsNumber" to offer.int("instalmentsNumber"), "commissionAmount" to m.dbl("commissionAmount"),
                    "commissionFeeRate" to offer.dbl("feeRate"), "creditCardNumber" to mask(t.str("cardNumber")), "unmaskedCreditCardNumber" to t.str("cardNumber"),
                    "offerId" to offer.str("id"), "offerDescription" to offer.str("description"), "offerImagePath" to offer.str("imagePath"))
            }))
        }
        router.get("services/cards/credit/installments/monthly-payment") { call ->
            val offer = state.list("installmentOffers").firstOrNull { it.str("id") == call.query("offerId") }
                ?: return@get Reply.notFound(call.text("error_not_found"))
            val t = eligible(call, state, offer).firstOrNull { it.str("referenceNumber") == call.query("transactionReferenceNumber") }
                ?: return@get Reply.notFound(call.text("error_not_found"))
            Reply.ok(monthly(state, t.dbl("amount")!!, offer))
        }
        router.post("services/cards/credit/installments/divide-purchase") { call ->
            val b = call.json()
            val t = state.list("creditCardTransactions").firstOrNull {
                it.str("referenceNumber") == b.str("transactionReferenceNumber") && matches(creditCard(call, state, it.str("cardNumber")) ?: JsonObject(), b.str("creditCardNumber"))
            } ?: return@post Reply.notFound(call.text("error_not_found"))
            if (t.bool("divided") == true) return@post Reply.badRequest(call.text("error_already_divided"))
            t.set("divided", true).set("installmentsNumber", b.int("installmentsNumber"))
            Reply.ok(Json.obj("divided" to true))
        }
    }

    private fun monthly(state: GatewayState, amount: Double, offer: JsonObject): JsonObject {
        val n = offer.int("instalmentsNumber") ?: 1
        val commission = state.round2((offer.dbl("feeAmount") ?: 0.0) + amount * (offer.dbl("feeRate") ?: 0.0) / 100.0)
        return Json.obj("transactionAmount" to amount, "commissionAmount" to commission, "commissionRate" to offer.dbl("feeRate"),
            "installmentNumber" to n.toDouble(), "installmentAmount" to state.round2((amount + commission) / n),
            "totalCommissionAmount" to commission, "totalAmountToBePaid" to state.round2(amount + commission))
    }
}
