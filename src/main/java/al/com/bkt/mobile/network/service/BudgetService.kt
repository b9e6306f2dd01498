/*
 * Declares the budget feature's Retrofit calls under services/budget, each one suspending and
 * wrapping its payload in BaseResponse. Settings are read with GET and written through POST to the
 * base path for creation and to /update and /deactivate sub-paths. Planned spendings follow the
 * same pattern, with create, /update and /delete. The spending reads are scoped to one month
 * through monthId, and one category can be narrowed further by its code. Every change is sent as a
 * POST, never as a PUT or a DELETE.
 */
package al.com.bkt.mobile.network.service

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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * monthId is a budget month in yyyy-MM form.
 */
interface BudgetService {

    /**
     * Returns the same BudgetSettingsRequestAndResponse type that createSettings and
     * updateSettings send, so a loaded value can be edited and posted back.
     */
    @GET("services/budget/settings")
    suspend fun getSettings(): BaseResponse<BudgetSettingsRequestAndResponse>

    /**
     * Uses the same path that getSettings reads from. Only the HTTP method tells the two calls
     * apart.
     */
    @POST("services/budget/settings")
    suspend fun createSettings(
        @Body request: BudgetSettingsRequestAndResponse
    ): BaseResponse<CreateBudgetSettingsResponse>

    /**
     * The update is a POST to an /update sub-path and carries the whole settings object, not only
     * the changed fields.
     */
    @POST("services/budget/settings/update")
    suspend fun updateSettings(
        @Body request: BudgetSettingsRequestAndResponse
    ): BaseResponse<UpdateBudgetSettingsResponse>

    /**
     * Sends an empty POST with no body and no parameters.
     */
    @POST("services/budget/settings/deactivate")
    suspend fun deactivate(): BaseResponse<BudgetDeactivateResponse>

    @GET("services/budget/accounts")
    suspend fun getAccounts(): BaseResponse<GetBudgetAccountsResponse>

    @GET("services/budget/categories")
    suspend fun getCategories(): BaseResponse<BudgetCategoriesResponse>

    @GET("services/budget/months")
    suspend fun getMonths(): BaseResponse<BudgetMonthsResponse>

    /**
     * monthId is sent as a plain query value. A yyyy-MM string holds no characters that Retrofit
     * needs to escape, so it reaches the server unchanged.
     */
    @GET("services/budget/calculated-values")
    suspend fun getCalculatedValues(
        @Query("monthId") monthId: String
    ): BaseResponse<BudgetCalculatedValuesResponse>

    /**
     * The read counterpart of createPlannedSpending, limited to a single month.
     */
    @GET("services/budget/planned-spendings")
    suspend fun getPlannedSpendings(
        @Query("monthId") monthId: String
    ): BaseResponse<BudgetPlannedSpendingsResponse>

    /**
     * createPlannedSpending and updatePlannedSpending send the same BudgetPlannedSpending body and
     * both return a MessageResponse. Only the path separates them.
     */
    @POST("services/budget/planned-spendings")
    suspend fun createPlannedSpending(
        @Body request: BudgetPlannedSpending
    ): BaseResponse<MessageResponse>

    @POST("services/budget/planned-spendings/update")
    suspend fun updatePlannedSpending(
        @Body request: BudgetPlannedSpending
    ): BaseResponse<MessageResponse>

    /**
     * Although this is a POST, the expense is named only by the expenseId query parameter, and no
     * body is sent.
     */
    @POST("services/budget/planned-spendings/delete")
    suspend fun deleteExpense(
        @Query("expenseId") expenseId: String
    ): BaseResponse<BudgetDeleteExpenseResponse>

    @GET("services/budget/spendings/categories")
    suspend fun getSpendingsByCategory(
        @Query("monthId") monthId: String
    ): BaseResponse<BudgetSpendingsByCategoryResponse>

    /**
     * Narrows the month's spendings to a single category, selected by categoryCode. Both query
     * values are required.
     */
    @GET("services/budget/spendings/beneficiaries")
    suspend fun getSpendingsByBeneficiaryCategory(
        @Query("monthId") monthId: String,
        @Query("categoryCode") categoryCode: String
    ): BaseResponse<GetSpendingsByBeneficiaryCategoryResponse>

    /**
     * Lists the month's spendings that have no category.
     */
    @GET("services/budget/spendings/uncategorized")
    suspend fun getUncategorizedSpendingList(
        @Query("monthId") monthId: String
    ): BaseResponse<BudgetUncategorizedSpendingResponse>

    /**
     * Posts the split described in BudgetSplitTransactionRequest and returns its own response type
     * rather than a MessageResponse.
     */
    @POST("services/budget/transactions/split")
    suspend fun splitTransactionByCategory(
        @Body request: BudgetSplitTransactionRequest
    ): BaseResponse<BudgetSplitTransactionResponse>
}
