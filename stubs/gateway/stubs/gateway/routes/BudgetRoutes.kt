// Stand-in for the bank's API gateway (not part of the app): BudgetService (budget settings, months, categories,
// planned spendings, spendings by category and beneficiary, splitting a spending into categories).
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
import stubs.gateway.liveArray
import stubs.gateway.objs
import stubs.gateway.set
import stubs.gateway.str

/**
 * A budget is kept per customer in "budgets" (settings, planned spendings, split spendings); its spendings are the
 * outgoing transactions of the accounts it follows, categorised by their "category" unless split.
 */
object BudgetRoutes : RouteGroup {

    override fun register(router: Router, state: GatewayState) {
        router.get("services/budget/settings") { call ->
            val b = budget(call, state) ?: return@get Reply.notFound(call.text("error_not_found"))
            Reply.ok(settingsJson(call, state, b))
        }
        router.post("services/budget/settings") { call ->
            if (budget(call, state)?.bool("active") == true) return@post Reply.badRequest(call.text("error_not_found"))
            val b = budget(call, state) ?: Json.obj("customerNumber" to call.customerNumber, "plannedSpendings" to Json.arr(emptyList()),
                "splits" to Json.arr(emptyList())).also { state.list("budgets").add(it) }
            applySettings(call, state, b) ?: return@post Reply.badRequest(call.text("error_invalid_amount"))
            Reply.ok(Json.obj("message" to call.text("success")))
        }
        router.post("services/budget/settings/update") { call ->
            val b = budget(call, state)?.takeIf { it.bool("active") == true } ?: return@post Reply.notFound(call.text("error_not_found"))
            applySettings(call, state, b) ?: return@post Reply.badRequest(call.text("error_invalid_amount"))
            Reply.ok(Json.obj("modified" to "true"))
        }
        router.post("services/budget/settings/deactivate") { call ->
            val b = budget(call, state)?.takeIf { it.bool("active") == true } ?: return@post Reply.notFound(call.text("error_not_found"))
            b.set("active", false)
            Reply.ok(Json.obj("deactivated" to true))
        }
        router.get("services/budget/accounts") { call ->
            Reply.ok(Json.obj("accounts" to call.ownAccounts.filter { it.str("type") == "CURRENT" }.map {
                Json.obj("customerNumber" to it.str("customerNumber"), "accountNumber" to it.str("number"), "description" to it.str("description"),
                    "branchCode" to it.str("branch"), "currency" to it.str("currency"), "type" to it.str("type"), "balance" to it.dbl("availableBalance"),
                    "smallIconUrl" to it.str("smallIconUrl"), "mediumIconUrl" to it.str("mediumIconUrl"), "bigIconUrl" to it.str("bigIconUrl"))
            }))
        }
        router.get("services/budget/categories") { _ ->
            Reply.ok(Json.obj("categories" to state.list("budgetCategories").map { categoryJson(it) }))
        }
        router.get("services/budget/months") { call ->
            val b = active(call, state) ?: return@get Reply.notFound(call.text("error_not_found"))
            // From the current month back to the month the budget started, the current month first.
            val start = b.str("startMonth") ?: state.today().take(7)
            val months = generateSequence(state.today().take(7)) { m -> state.plusMonths("$m-01", -1).take(7) }.takeWhile { it >= start }.toList()
            Reply.ok(Json.obj("months" to months.map { Json.obj("id" to it, "name" to it) }))
        }
        router.get("services/budget/calculated-values") { call ->
            val b = active(call, state) ?: return@get Reply.notFound(call.text("error_not_found"))
            val month = month(call) ?: return@get Reply.badRequest(call.text("error_invalid_date"))
            val planned = planned(b, month).sumOf { it.dbl("amount") ?: 0.0 }
            val spent = spendings(state, b, month).sumOf { it.second }
            val total = b.dbl("amount") ?: 0.0
            Reply.ok(Json.obj("planned" to state.round2(planned), "spent" to state.round2(spent),
                "available" to state.round2(total - spent - planned), "currency" to b.str("currency")))
        }
        router.get("services/budget/planned-spendings") { call ->
            val b = active(call, state) ?: return@get Reply.notFound(call.text("error_not_found"))
            val month = month(call) ?: return@get Reply.badRequest(call.text("error_invalid_date"))
            Reply.ok(Json.obj("plannedSpendings" to planned(b, month).map { p ->
                p.deepCopy().apply { set("categoryImagePath", category(state, p.str("categoryCode"))?.str("imagePath")) }
            }))
        }
        router.post("services/budget/planned-spendings") { call -> savePlanned(call, state, update = false) }
        router.post("services/budget/planned-spendings/update") { call -> savePlanned(call, state, update = true) }
        router.post("services/budget/planned-spendings/delete") { call ->
            val b = active(call, state) ?: return@post Reply.notFound(call.text("error_not_found"))
            if (!removeWhere(b, "plannedSpendings") { it.str("id") == call.query("expenseId") }) {
                return@post Reply.notFound(call.text("error_not_found"))
            }
            Reply.ok(Json.obj("deleted" to true))
        }
        router.get("services/budget/spendings/categories") { call ->
            val b = active(call, state) ?: return@get Reply.notFound(call.text("error_not_found"))
            val month = month(call) ?: return@get Reply.badRequest(call.text("error_invalid_date"))
            val byCategory = spendings(state, b, month).groupBy({ it.first }, { it.second }).mapValues { it.value.sum() }
            val total = byCategory.values.sum()
            Reply.ok(Json.obj("totalSpentAmount" to state.round2(total), "currency" to b.str("currency"),
                "spentCategories" to byCategory.entries.sortedByDescending { it.value }.map { (code, amount) ->
                    val c = category(state, code)
                    val share = if (total == 0.0) 0.0 else amount * 100.0 / total
                    Json.obj("id" to code, "name" to (c?.str("description") ?: code), "imagePath" to c?.str("imagePath"),
                        "percentage" to share, "percentageToDisplay" to "${Math.round(share)}%",
                        "categoryTotalAmount" to state.round2(amount), "currency" to b.str("currency"))
                }))
        }
        router.get("services/budget/spendings/beneficiaries") { call ->
            val b = active(call, state) ?: return@get Reply.notFound(call.text("error_not_found"))
            val month = month(call) ?: return@get Reply.badRequest(call.text("error_invalid_date"))
            val code = call.query("categoryCode")
            val tx = transactions(state, b, month).filter { categoryOf(b, it) == code }
            Reply.ok(Json.obj("beneficiaries" to tx.groupBy { it.str("description") ?: "" }.map { (name, items) ->
                Json.obj("id" to name, "name" to name, "beneficiaryTotalAmount" to state.round2(items.sumOf { -(it.dbl("amount") ?: 0.0) }),
                    "currency" to b.str("currency"))
            }))
        }
        router.get("services/budget/spendings/uncategorized") { call ->
            val b = active(call, state) ?: return@get Reply.notFound(call.text("error_not_found"))
            val month = month(call) ?: return@get Reply.badRequest(call.text("error_invalid_date"))
            Reply.ok(Json.obj("categories" to transactions(state, b, month).groupBy { categoryOf(b, it) }.map { (code, items) ->
                val c = category(state, code)
                Json.obj("categoryCode" to code, "categoryName" to (c?.str("description") ?: code), "categoryImagePath" to c?.str("imagePath"),
                    "totalAmount" to state.round2(items.sumOf { -(it.dbl("amount") ?: 0.0) }), "currency" to b.str("currency"),
                    "uncategorizedTransactions" to items.map { transactionJson(state, b, it) })
            }))
        }
        router.post("services/budget/transactions/split") { call ->
            val b = active(call, state) ?: return@post Reply.notFound(call.text("error_not_found"))
            val body = call.json()
            val tx = transactions(state, b, null).firstOrNull { it.str("referenceNumber") == body.str("sourceTransactionNumber") }
                ?: return@post Reply.notFound(call.text("error_not_found"))
            val lines = body.objs("categories")
            val total = -(tx.dbl("amount") ?: 0.0)
            // The lines may not add up to more than the spending, and each must name a known category.
            if (lines.any { category(state, it.str("categoryCode")) == null || (it.dbl("amount") ?: 0.0) <= 0 } ||
                lines.sumOf { it.dbl("amount") ?: 0.0 } > total + 0.001) return@post Reply.badRequest(call.text("error_invalid_amount"))
            removeWhere(b, "splits") { it.str("transactionId") == tx.str("referenceNumber") }
            lines.forEach { l ->
                b.liveArray("splits").add(Json.obj("id" to state.nextId("SPL"), "transactionId" to tx.str("referenceNumber"),
                    "categoryCode" to l.str("categoryCode"), "amount" to l.dbl("amount"), "currency" to (l.str("currency") ?: tx.str("currency")),
                    "date" to state.today()))
            }
            Reply.ok(Json.obj("sourceTransactionNumber" to tx.str("referenceNumber")))
        }
    }

    private fun removeWhere(o: JsonObject, key: String, test: (JsonObject) -> Boolean): Boolean {
        val a = o.liveArray(key)
        val hits = (0 until a.size()).filter { a[it].isJsonObject && test(a[it].asJsonObject) }
        hits.reversed().forEach { a.remove(it) }
        return hits.isNotEmpty()
    }

    private fun budget(call: Call, state: GatewayState) = state.list("budgets").firstOrNull { it.str("customerNumber") == call.customerNumber }

    private fun active(call: Call, state: GatewayState) = budget(call, state)?.takeIf { it.bool("active") == true }

    private fun month(call: Call): String? = call.query("monthId")?.takeIf { Regex("\\d{4}-\\d{2}").matches(it) }

    private fun category(state: GatewayState, code: String?) = state.list("budgetCategories").firstOrNull { it.str("code") == code }

    private fun categoryJson(c: JsonObject) = Json.obj("code" to c.str("code"), "description" to c.str("description"), "imagePath" to c.str("imagePath"))

    private fun planned(b: JsonObject, month: String) = b.objs("plannedSpendings").filter { it.str("date")?.take(7) == month }

    private fun settingsJson(call: Call, state: GatewayState, b: JsonObject): JsonObject {
        val followed = b.get("accounts")?.asJsonArray?.map { it.asString } ?: emptyList()
        return Json.obj("amount" to b.dbl("amount"), "currency" to b.str("currency"),
            "cashWithdrawChangeCategory" to (b.bool("cashWithdrawChangeCategory") ?: false),
            "transferChangeCategory" to (b.bool("transferChangeCategory") ?: false),
            "accounts" to call.ownAccounts.filter { it.str("type") == "CURRENT" }.map {
                Json.obj("customerNumber" to it.str("customerNumber"), "accountNumber" to it.str("number"), "description" to it.str("description"),
                    "branchCode" to it.str("branch"), "currency" to it.str("currency"), "budgetUsage" to (b.bool("active") == true && it.str("number") in followed))
            })
    }

    /** Stores amount, currency, flags and the followed accounts of a settings request; null when it is not valid. */
    private fun applySettings(call: Call, state: GatewayState, b: JsonObject): JsonObject? {
        val body = call.json()
        val amount = body.dbl("amount")?.takeIf { it > 0 } ?: return null
        val accounts = body.objs("accounts").mapNotNull { it.str("accountNumber") }.filter { call.ownAccount(it) != null }
        if (accounts.isEmpty()) return null
        b.set("amount", amount)
        b.set("currency", body.str("currency") ?: "ALL")
        b.set("cashWithdrawChangeCategory", body.bool("cashWithdrawChangeCategory") ?: false)
        b.set("transferChangeCategory", body.bool("transferChangeCategory") ?: false)
        b.set("accounts", Json.arr(accounts))
        if (b.bool("active") != true) b.set("startMonth", state.today().take(7))
        b.set("active", true)
        return b
    }

    private fun savePlanned(call: Call, state: GatewayState, update: Boolean): Reply {
        val b = active(call, state) ?: return Reply.notFound(call.text("error_not_found"))
        val body = call.json()
        val amount = body.dbl("amount")?.takeIf { it > 0 } ?: return Reply.badRequest(call.text("error_invalid_amount"))
        val date = state.isoDate(body.str("date")) ?: return Reply.badRequest(call.text("error_invalid_date"))
        val c = category(state, body.str("categoryCode")) ?: return Reply.badRequest(call.text("error_not_found"))
        val item = if (update) b.objs("plannedSpendings").firstOrNull { it.str("id") == body.str("id") } ?: return Reply.notFound(call.text("error_not_found"))
        else Json.obj("id" to state.nextId("PLS")).also { b.liveArray("plannedSpendings").add(it) }
        item.set("description", body.str("description"))
        item.set("category", c.str("description"))
        item.set("categoryCode", c.str("code"))
        item.set("amount", amount)
        item.set("currency", body.str("currency") ?: b.str("currency"))
        item.set("date", date)
        item.set("spendingType", body.str("spendingType"))
        return Reply.ok(Json.obj("message" to call.text("success")))
    }

    /** Outgoing transactions of the followed accounts, of one month (or all when month is null). */
    private fun transactions(state: GatewayState, b: JsonObject, month: String?): List<JsonObject> {
        val followed = b.get("accounts")?.asJsonArray?.map { it.asString } ?: emptyList()
        return state.list("transactions").filter { it.str("accountNumber") in followed && (it.dbl("amount") ?: 0.0) < 0 }
            .filter { month == null || it.str("date")?.take(7) == month }
            .sortedByDescending { it.str("date") }
    }

    private fun categoryOf(b: JsonObject, t: JsonObject): String = t.str("category") ?: "OTHER"

    /** (category, amount) of every spending of the month, split spendings by their lines (the rest stays in its own category). */
    private fun spendings(state: GatewayState, b: JsonObject, month: String): List<Pair<String, Double>> =
        transactions(state, b, month).flatMap { t ->
            val total = -(t.dbl("amount") ?: 0.0)
            val lines = b.objs("splits").filter { it.str("transactionId") == t.str("referenceNumber") }
            val split = lines.sumOf { it.dbl("amount") ?: 0.0 }
            lines.map { (it.str("categoryCode") ?: "OTHER") to (it.dbl("amount") ?: 0.0) } +
                listOfNotNull((categoryOf(b, t) to total - split).takeIf { it.second > 0.001 })
        }

    private fun transactionJson(state: GatewayState, b: JsonObject, t: JsonObject): JsonObject {
        val lines = b.objs("splits").filter { it.str("transactionId") == t.str("referenceNumber") }
        val total = -(t.dbl("amount") ?: 0.0)
        val c = category(state, categoryOf(b, t))
        return Json.obj("id" to t.str("referenceNumber"), "amount" to total, "currency" to t.str("currency"), "date" to t.str("date")?.take(10),
            "account" to t.str("accountNumber"), "description" to t.str("description"), "otherPartyName" to (t.str("description") ?: ""),
            "otherPartyImg" to null, "categoryName" to (c?.str("description") ?: categoryOf(b, t)), "categoryCode" to categoryOf(b, t),
            "fullySpentCategorized" to (lines.sumOf { it.dbl("amount") ?: 0.0 } >= total - 0.001),
            "categorizedSubtransaction" to lines.map { l ->
                val lc = category(state, l.str("categoryCode"))
                Json.obj("id" to l.str("id"), "sourceTransactionId" to t.str("referenceNumber"), "categorizationDate" to l.str("date"),
                    "amount" to l.dbl("amount"), "currency" to l.str("currency"), "categoryName" to lc?.str("description"),
                    "categoryCode" to l.str("categoryCode"), "categoryImagePath" to lc?.str("imagePath"))
            })
    }
}
