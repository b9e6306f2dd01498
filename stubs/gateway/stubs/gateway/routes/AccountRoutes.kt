// Stand-in for the bank's API gateway (not part of the app): AccountService, SavingAccountInterestService,
// DebitCardTransactionService, AccountTransactionService, BalanceService (accounts, their details, settings, statistics,
// reports; savings accounts; account and debit card movements; the total balance).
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
import stubs.gateway.objs
import stubs.gateway.set
import stubs.gateway.str
import java.util.Base64

object AccountRoutes : RouteGroup {

    override fun register(router: Router, state: GatewayState) {
        router.get("services/accounts") { call ->
            // An account that a debit card uses shows that card's image (the app's way to the card).
            Reply.ok(Json.obj("accounts" to call.ownAccounts.map { a -> TransferRoutes.accountJson(state, a).apply {
                state.list("debitCards").firstOrNull { c -> c.objs("accounts").any { it.str("number") == a.str("number") } }?.let { set("cardImageUrl", it.str("smallIconPath")) }
            } }))
        }
        router.get("services/accounts/detail") { call ->
            val a = own(call, state, call.query("accountNumber"), call.query("branch"))
                ?: return@get Reply.notFound(call.text("error_account_not_found"))
            val owner = state.customer(a.str("customerNumber") ?: "")
            val limit = a.dbl("overdraftLimit") ?: 0.0
            Reply.ok(Json.obj(
                "customerNumber" to a.str("customerNumber"), "customerName" to (owner?.str("name") ?: companyName(state, a)),
                "number" to a.str("number"), "branch" to a.str("branch"), "description" to a.str("description"),
                "currency" to a.str("currency"), "openedDate" to a.str("openedDate"),
                "validOverdraftLimit" to state.round2(limit - (a.dbl("overdraftUsedAmount") ?: 0.0)),
                "blockedAmount" to a.dbl("blockedAmount"), "iban" to a.str("iban")
            ))
        }
        router.get("services/accounts/unlinked") { call ->
            // Current accounts of the card owner that the debit card does not use yet.
            val card = state.list("debitCards").firstOrNull { it.str("number") == call.query("cardNumber") && it.str("customerNumber") in call.owners }
                ?: return@get Reply.notFound(call.text("error_card_not_found"))
            val linked = card.objs("accounts").mapNotNull { it.str("number") }
            Reply.ok(Json.obj("accounts" to call.ownAccounts
                .filter { it.str("type") == "CURRENT" && it.str("number") !in linked }
                .map { TransferRoutes.accountJson(state, it) }))
        }
        router.get("services/accounts/icons") { _ ->
            Reply.ok(Json.obj("mediumIcons" to state.list("accountIcons").map { Json.obj("name" to it.str("name"), "url" to it.str("url")) }))
        }
        router.get("services/accounts/classes") { call ->
            val currency = call.query("currency")
            Reply.ok(Json.obj("accountClasses" to state.list("accountClasses").filter { it.str("currency") == currency }
                .map { Json.obj("accountClass" to it.str("accountClass"), "title" to it.str("title")) }))
        }
        router.get("services/accounts/savings/interest") { call ->
            val cls = accountClass(state, call.query("currency"), call.query("accountClass"))
                ?: return@get Reply.notFound(call.text("error_not_found"))
            Reply.ok(Json.obj("interestRate" to cls.dbl("interestRate")?.toString()))
        }
        router.get("services/accounts/savings/minimum-amount") { call ->
            val account = own(call, state, call.query("accountNumber"), call.query("accountBranch"))
                ?: return@get Reply.notFound(call.text("error_account_not_found"))
            val currency = call.query("currency") ?: return@get Reply.badRequest(call.text("error_not_found"))
            val amount = call.queryDouble("amount")?.takeIf { it > 0 } ?: return@get Reply.badRequest(call.text("error_invalid_amount"))
            val minimum = accountClass(state, currency, call.query("accountClass"))?.dbl("minimumAmount") ?: 0.0
            if (amount < minimum) return@get Reply.badRequest(call.text("error_invalid_amount"))
            balanceCheck(call, state, account, amount, currency)
        }
        router.post("services/accounts") { call -> open(call, state, savings = false) }
        router.post("services/accounts/savings") { call -> open(call, state, savings = true) }
        router.post("services/accounts/update") { call ->
            val body = call.json()
            val a = own(call, state, body.str("accountNumber"), body.str("branch"))
                ?: return@post Reply.notFound(call.text("error_account_not_found"))
            val name = body.str("name")?.trim().orEmpty()
            if (name.isEmpty()) return@post Reply.badRequest(call.text("error_not_found"))
            a.set("description", name)
            body.str("pictureId")?.let { id -> state.list("accountIcons").firstOrNull { it.str("name") == id }?.let { icon ->
                a.set("iconName", id)
                a.set("mediumIconUrl", icon.str("url"))
            } }
            Reply.ok(Json.obj("updated" to true))
        }
        router.get("services/accounts/statistics") { call ->
            val a = own(call, state, call.query("accountNumber"), call.query("branch"))
                ?: return@get Reply.notFound(call.text("error_account_not_found"))
            val months = monthlyTotals(state, a)
            // Period 0 is the current month; periods 1, 3, 6 and 12 sum the last months and compare with the months before.
            val periods = listOf(0, 1, 3, 6, 12).map { p -> periodStatistic(months, p) }
            Reply.ok(Json.obj("periodStatistics" to periods))
        }
        router.get("services/accounts/monthly-totals") { call ->
            val a = own(call, state, call.query("accountNumber"), call.query("branch"))
                ?: return@get Reply.notFound(call.text("error_account_not_found"))
            // Oldest month first; the app reverses the list.
            Reply.ok(Json.obj("monthlyTotals" to monthlyTotals(state, a).reversed().map {
                Json.obj("month" to it.first, "incomesTotalAmount" to it.second, "outgoingsTotalAmount" to it.third)
            }))
        }
        router.get("services/accounts/reports/current") { call -> report(call, state, "CURRENT") }
        router.get("services/accounts/reports/savings") { call -> report(call, state, "SAVING") }
        router.get("services/accounts/statement") { call ->
            val a = own(call, state, call.query("accountNumber"), call.query("branch"))
                ?: return@get Reply.notFound(call.text("error_account_not_found"))
            val from = state.isoDate(call.query("startDate")) ?: return@get Reply.badRequest(call.text("error_invalid_date"))
            val to = state.isoDate(call.query("endDate")) ?: return@get Reply.badRequest(call.text("error_invalid_date"))
            if (from > to) return@get Reply.badRequest(call.text("error_invalid_date"))
            Reply.ok(Json.obj("name" to "statement_${a.str("number")}_${from}_$to.pdf", "content" to statement(state, a, from, to)))
        }
        router.post("services/accounts/statement/send") { call ->
            val a = own(call, state, call.query("accountNumber"), call.query("branch"))
                ?: return@post Reply.notFound(call.text("error_account_not_found"))
            val from = state.isoDate(call.query("startDate")) ?: return@post Reply.badRequest(call.text("error_invalid_date"))
            val to = state.isoDate(call.query("endDate")) ?: return@post Reply.badRequest(call.text("error_invalid_date"))
            val email = call.user?.str("email")
            // The statement is sent only to a customer with an e-mail address; the sent ones are kept.
            if (!email.isNullOrBlank()) {
                state.list("sentStatements").add(Json.obj("accountNumber" to a.str("number"), "email" to email, "from" to from, "to" to to, "sentAt" to state.now()))
            }
            Reply.ok(Json.obj("sendToNotify" to !email.isNullOrBlank()))
        }
        router.get("services/accounts/balances") { call ->
            val total = call.ownAccounts.sumOf { state.convert(it.dbl("availableBalance") ?: 0.0, it.str("currency") ?: "ALL", "ALL") }
            Reply.ok(Json.obj("totalAvailableBalance" to total, "currency" to "ALL"))
        }
        // The account's movements, filtered and sorted as the credit card list is; 30 a page.
        router.get("services/accounts/transactions") { call ->
            val a = call.ownAccount(call.query("accountNumber")) ?: return@get Reply.notFound(call.text("error_account_not_found"))
            val from = state.isoDate(call.query("fromDate"))
            val to = state.isoDate(call.query("toDate"))
            val categories = call.query("category")?.takeIf { it.isNotBlank() }?.split(",")?.map { it.trim() }
            var items = state.list("transactions").filter { it.str("accountNumber") == a.str("number") }
                .filter { from == null || it.str("date")!!.take(10) >= from }
                .filter { to == null || it.str("date")!!.take(10) <= to }
                .filter { t -> call.queryDouble("minimumAmount")?.let { Math.abs(t.dbl("amount") ?: 0.0) >= it } ?: true }
                .filter { t -> call.queryDouble("maximumAmount")?.let { Math.abs(t.dbl("amount") ?: 0.0) <= it } ?: true }
                .filter { t -> call.query("transactionType")?.takeIf { it.isNotBlank() }?.let { flag(t) in it.split(",") } ?: true }
                .filter { t -> categories?.let { c -> c.any { it.equals(t.str("category"), true) } } ?: true }
                .sortedByDescending { it.str("date") }
            items = when (call.query("sortingType")?.uppercase()) {
                "AMOUNT,ASC" -> items.sortedBy { Math.abs(it.dbl("amount") ?: 0.0) }
                "AMOUNT,DESC" -> items.sortedByDescending { Math.abs(it.dbl("amount") ?: 0.0) }
                "DATE,ASC" -> items.reversed()
                else -> items
            }
            Reply.ok(Json.obj("transactions" to call.page(items, 30).map { t ->
                val amount = Math.abs(t.dbl("amount") ?: 0.0)
                Json.obj("transactionReference" to t.str("referenceNumber"), "transactionDate" to t.str("date"), "dateTime" to t.str("date"),
                    "description" to t.str("description"), "merchantCaptation" to t.str("description"), "transactionOtherPartyName" to t.str("description"),
                    "transactionAmount" to amount, "currencyCode" to t.str("currency"), "transactionSign" to flag(t), "categoryId" to t.str("category"),
                    "localAmount" to state.convert(amount, t.str("currency") ?: "ALL", "ALL"), "localCurrency" to "ALL")
            }))
        }
        router.get("services/cards/debit/transactions") { call ->
            val card = state.list("debitCards").firstOrNull { it.str("number") == call.query("cardNumber") && it.str("customerNumber") in call.owners }
                ?: return@get Reply.notFound(call.text("error_card_not_found"))
            val accounts = card.objs("accounts").mapNotNull { it.str("number") }
            val from = state.isoDate(call.query("fromDate"))
            val to = state.isoDate(call.query("toDate"))
            val min = call.query("bottomLimit")?.toDoubleOrNull()
            val max = call.query("topLimit")?.toDoubleOrNull()
            val origin = call.query("transactionOrigin")?.takeIf { it.isNotBlank() }?.split(",")?.map { it.trim() }
            val categories = call.query("transactionCategory")?.takeIf { it.isNotBlank() }?.split(",")?.map { it.trim() }
            var items = state.list("transactions").filter { it.str("accountNumber") in accounts }
                .filter { from == null || it.str("date")!!.take(10) >= from }
                .filter { to == null || it.str("date")!!.take(10) <= to }
                .filter { t -> min?.let { Math.abs(t.dbl("amount") ?: 0.0) >= it } ?: true }
                .filter { t -> max?.let { Math.abs(t.dbl("amount") ?: 0.0) <= it } ?: true }
                .filter { t -> call.query("currency")?.takeIf { it.isNotBlank() }?.let { t.str("currency") == it } ?: true }
                .filter { t -> origin?.let { flag(t) in it } ?: true }
                .filter { t -> categories?.let { c -> c.any { it.equals(t.str("category"), true) } } ?: true }
                .sortedByDescending { it.str("date") }
            if (call.query("selectOrderCriteria")?.startsWith("AMOUNT") == true) {
                items = if (call.query("selectOrderCriteria")!!.endsWith("ASC")) items.sortedBy { Math.abs(it.dbl("amount") ?: 0.0) }
                else items.sortedByDescending { Math.abs(it.dbl("amount") ?: 0.0) }
            }
            Reply.ok(Json.obj("transactions" to call.page(items).map { t ->
                t.deepCopy().apply {
                    set("amount", Math.abs(t.dbl("amount") ?: 0.0))
                    set("debitCreditFlag", flag(t))
                    set("type", flag(t))
                    set("transactionCategory", t.str("category"))
                    set("transactionOtherPartyName", t.str("description"))
                    // The app's TransactionResponseItem names.
                    set("transactionReference", t.str("referenceNumber"))
                    set("transactionDate", t.str("date"))
                    set("dateTime", t.str("date"))
                    set("merchantCaptation", t.str("description"))
                    set("transactionAmount", Math.abs(t.dbl("amount") ?: 0.0))
                    set("localAmount", state.convert(Math.abs(t.dbl("amount") ?: 0.0), t.str("currency") ?: "ALL", "ALL"))
                    set("localCurrency", "ALL")
                    set("transactionSign", flag(t))
                    set("currencyCode", t.str("currency"))
                    set("categoryId", t.str("category"))
                }
            }))
        }
    }

    private fun own(call: Call, state: GatewayState, number: String?, branch: String?): JsonObject? =
        call.ownAccount(number)?.takeIf { branch.isNullOrBlank() || it.str("branch") == branch }

    private fun companyName(state: GatewayState, a: JsonObject): String? =
        state.list("companies").firstOrNull { it.str("companyNumber") == a.str("customerNumber") }?.str("name")

    private fun accountClass(state: GatewayState, currency: String?, cls: String?): JsonObject? =
        state.list("accountClasses").firstOrNull { it.str("currency") == currency && (cls.isNullOrBlank() || it.str("accountClass") == cls) }

    private fun flag(t: JsonObject) = if ((t.dbl("amount") ?: 0.0) < 0) "D" else "C"

    /** The balance check of services/accounts/check-balance (TransferRoutes) and of a savings account's funding. */
    fun balanceCheck(call: Call, state: GatewayState, account: JsonObject, amount: Double, currency: String): Reply {
        val accountCurrency = account.str("currency") ?: "ALL"
        val inAccount = state.convert(amount, currency, accountCurrency)
        val balance = account.dbl("balance") ?: 0.0
        val available = account.dbl("availableBalance") ?: balance
        if (inAccount > available) return Reply.error(400, 400, call.text("error_insufficient_balance"))
        val overdraft = (inAccount - balance).coerceAtLeast(0.0)
        return Reply.ok(Json.obj(
            "overdraftUsed" to (overdraft > 0), "message" to if (overdraft > 0) "Overdraft" else null, "accountCurrency" to accountCurrency,
            "transactionAmountInAccountCurrency" to inAccount, "overdraftUsageAmountInAccountCurrency" to state.round2(overdraft)
        ))
    }

    /** Opens a current account, or a savings account funded from one of the customer's accounts. */
    private fun open(call: Call, state: GatewayState, savings: Boolean): Reply {
        val body = call.json()
        val name = body.str("name")?.trim().orEmpty()
        val currency = body.str("currency")?.takeIf { state.currency(it) != null } ?: return Reply.badRequest(call.text("error_not_found"))
        if (name.isEmpty()) return Reply.badRequest(call.text("error_not_found"))
        val owner = call.customerNumber
        val branch = call.user?.str("branchCode") ?: "001"
        val number = state.nextId("11")
        val account = Json.obj(
            "number" to number, "branch" to branch, "customerNumber" to owner, "currency" to currency,
            "type" to if (savings) "SAVING" else "CURRENT", "accountClass" to body.str("accountClass"), "description" to name,
            "iban" to "AL00205${branch}0000000$number", "balance" to 0.0, "availableBalance" to 0.0, "blockedAmount" to 0.0,
            "overdraftLimit" to 0.0, "overdraftUsedAmount" to 0.0, "openedDate" to state.today(), "cardPrimaryAccount" to false,
            "iconName" to body.str("iconName")
        )
        if (savings) {
            val from = call.ownAccount(body.str("fundAccountNumber")) ?: return Reply.notFound(call.text("error_account_not_found"))
            val amount = body.dbl("amount")?.takeIf { it > 0 } ?: return Reply.badRequest(call.text("error_invalid_amount"))
            val minimum = accountClass(state, currency, body.str("accountClass"))?.dbl("minimumAmount") ?: 0.0
            if (amount < minimum) return Reply.badRequest(call.text("error_invalid_amount"))
            state.list("accounts").add(account)
            if (state.move(from, account, amount, currency, "Savings account $name") == null) {
                state.list("accounts").remove(account)
                return Reply.error(400, 400, call.text("error_insufficient_balance"))
            }
        } else {
            state.list("accounts").add(account)
        }
        if (body.bool("statementOption") == true) {
            state.list("statementSubscriptions").add(Json.obj("accountNumber" to number, "frequency" to body.str("statementFrequency"),
                "periodStart" to body.get("statementPeriodStart"), "email" to body.str("statementEmail")))
        }
        return Reply.ok(Json.obj("number" to number, "currency" to currency, "branch" to branch))
    }

    /** (yyyy-MM, incomes, outgoings) of the account for the last 12 months, newest first. */
    private fun monthlyTotals(state: GatewayState, a: JsonObject): List<Triple<String, Double, Double>> {
        val today = state.today()
        return (0 until 12).map { back ->
            val month = state.plusMonths(today, -back).take(7)
            val tx = state.list("transactions").filter { it.str("accountNumber") == a.str("number") && it.str("date")?.take(7) == month }
            Triple(month, state.round2(tx.mapNotNull { it.dbl("amount") }.filter { it > 0 }.sum()),
                state.round2(-tx.mapNotNull { it.dbl("amount") }.filter { it < 0 }.sum()))
        }
    }

    private fun periodStatistic(months: List<Triple<String, Double, Double>>, period: Int): JsonObject {
        val count = period.coerceAtLeast(1)
        val now = months.take(count)
        val before = months.drop(count).take(count)
        val income = now.sumOf { it.second }
        val outgoing = now.sumOf { it.third }
        fun index(current: Double, previous: Double) = if (previous == 0.0) 0.0 else Math.round((current - previous) / previous * 10000.0) / 100.0
        return Json.obj("period" to period, "totalIncomeAmount" to income, "totalOutgoingAmount" to outgoing,
            "incomeIndex" to index(income, before.sumOf { it.second }), "outgoingIndex" to index(outgoing, before.sumOf { it.third }))
    }

    private fun report(call: Call, state: GatewayState, type: String): Reply {
        val a = call.ownAccount(call.query("accountNumber"))?.takeIf { it.str("type") == type }
            ?: return Reply.notFound(call.text("error_account_not_found"))
        val text = "Account ${a.str("number")} (${a.str("iban")})\nCurrency ${a.str("currency")}\nBalance ${a.dbl("balance")}\nDate ${state.today()}\n"
        return Reply.ok(Json.obj("name" to "account_${a.str("number")}.pdf", "content" to Base64.getEncoder().encodeToString(text.toByteArray())))
    }

    private fun statement(state: GatewayState, a: JsonObject, from: String, to: String): String {
        val lines = state.list("transactions").filter { it.str("accountNumber") == a.str("number") && it.str("date")!!.take(10) in from..to }
            .sortedBy { it.str("date") }.joinToString("\n") { "${it.str("date")!!.take(10)} ${it.str("description")} ${it.dbl("amount")} ${it.str("currency")}" }
        return Base64.getEncoder().encodeToString("Statement ${a.str("number")} $from - $to\n$lines\n".toByteArray())
    }
}
