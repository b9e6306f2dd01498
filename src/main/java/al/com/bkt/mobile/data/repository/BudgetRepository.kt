/*
 * Declares the suspend calls behind the budget feature, each returning a BaseResponse. Settings
 * are read, created, updated or deactivated as a whole, while accounts, categories and months are
 * read without arguments. Per-month data is asked for with a month id: calculated values, planned
 * spendings, spendings by category and by beneficiary category, and uncategorized spending.
 * Spending is reshaped by deleting an expense or by splitting a transaction across categories.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.MessageResponse
import al.com.bkt.mobile.data.model.budget.BudgetCalculatedValuesResponse
import al.com.bkt.mobile.data.model.budget.BudgetDeleteExpenseResponse
import al.com.bkt.mobile.data.model.budget.BudgetMonthsResponse
import al.com.bkt.mobile.data.model.budget.BudgetSpendingsByCategoryResponse
import al.com.bkt.mobile.data.model.budget.BudgetUncategorizedSpendingResponse
import al.com.bkt.mobile.data.model.budget.GetSpendingsByBeneficiaryCategoryResponse
import al.com.bkt.mobile.data.model.budget.accounts.GetBudgetAccountsResponse
import al.com.bkt.mobile.data.model.budget.category.BudgetCategoriesResponse
import al.com.bkt.mobile.data.model.budget.plannedspending.BudgetPlannedSpending
import al.com.bkt.mobile.data.model.budget.plannedspending.BudgetPlannedSpendingsResponse
import al.com.bkt.mobile.data.model.budget.settings.BudgetDeactivateResponse
import al.com.bkt.mobile.data.model.budget.settings.BudgetSettingsRequestAndResponse
import al.com.bkt.mobile.data.model.budget.settings.CreateBudgetSettingsResponse
import al.com.bkt.mobile.data.model.budget.settings.UpdateBudgetSettingsResponse
import al.com.bkt.mobile.data.model.budget.splittransaction.BudgetSplitTransactionRequest
import al.com.bkt.mobile.data.model.budget.splittransaction.BudgetSplitTransactionResponse
import al.com.bkt.mobile.framework.BaseResponse

/**
 * The budget: its settings, months, categories, planned and actual spendings. monthId is a
 * budget month id (yyyy-MM).
 */
interface BudgetRepository {
    /**
     * The same BudgetSettingsRequestAndResponse type comes back here and goes out in
     * createSettings and updateSettings, so settings read from this call can be edited and sent
     * back in the same shape.
     */
    suspend fun getSettings(): BaseResponse<BudgetSettingsRequestAndResponse>

    /**
     * Creation and update take an identical request but return different response types. The
     * caller picks the method, because the request alone does not say which operation is meant.
     */
    suspend fun createSettings(request: BudgetSettingsRequestAndResponse): BaseResponse<CreateBudgetSettingsResponse>

    suspend fun updateSettings(request: BudgetSettingsRequestAndResponse): BaseResponse<UpdateBudgetSettingsResponse>

    /**
     * Deactivation takes no argument, so it acts on the budget as a whole rather than on one month
     * or setting.
     */
    suspend fun deactivate(): BaseResponse<BudgetDeactivateResponse>

    suspend fun getAccounts(): BaseResponse<GetBudgetAccountsResponse>

    suspend fun getCategories(): BaseResponse<BudgetCategoriesResponse>

    /**
     * getMonths is the only month-related read here that takes no monthId itself.
     */
    suspend fun getMonths(): BaseResponse<BudgetMonthsResponse>

    suspend fun getCalculatedValues(monthId: String): BaseResponse<BudgetCalculatedValuesResponse>

    suspend fun getPlannedSpendings(monthId: String): BaseResponse<BudgetPlannedSpendingsResponse>

    /**
     * Creating and updating a planned spending both send a full BudgetPlannedSpending, and both
     * answer with a plain MessageResponse rather than the saved object.
     */
    suspend fun createPlannedSpending(plannedSpending: BudgetPlannedSpending): BaseResponse<MessageResponse>

    suspend fun updatePlannedSpending(plannedSpending: BudgetPlannedSpending): BaseResponse<MessageResponse>

    /**
     * Expenses are removed by expenseId alone, with no month given.
     */
    suspend fun deleteExpense(expenseId: String): BaseResponse<BudgetDeleteExpenseResponse>

    suspend fun getSpendingsByCategory(monthId: String): BaseResponse<BudgetSpendingsByCategoryResponse>

    /**
     * Adds a categoryCode to the monthId, so results are scoped to one category within one month.
     */
    suspend fun getSpendingsByBeneficiaryCategory(
        monthId: String,
        categoryCode: String
    ): BaseResponse<GetSpendingsByBeneficiaryCategoryResponse>

    suspend fun getUncategorizedSpendingList(monthId: String): BaseResponse<BudgetUncategorizedSpendingResponse>

    /**
     * Splitting carries everything in its request object and, unlike the per-month reads, takes no
     * separate monthId.
     */
    suspend fun splitTransactionByCategory(request: BudgetSplitTransactionRequest): BaseResponse<BudgetSplitTransactionResponse>
}
