/*
 * Connects BudgetRepository to BudgetService for the budgeting feature, passing every argument
 * through in order. It returns the service's BaseResponse untouched. Several reads are keyed by a
 * monthId string. Settings use one type, BudgetSettingsRequestAndResponse, both as the value read
 * and as the body written. The class keeps no state beyond the service, and errors from the
 * service propagate unchanged.
 */
package al.com.bkt.mobile.network.repository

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
import al.com.bkt.mobile.data.repository.BudgetRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.BudgetService

class BudgetRepositoryImpl(
    private val service: BudgetService
) : BudgetRepository {

    /**
     * Returns the same type that createSettings and updateSettings accept, so fetched settings can
     * be edited and sent back.
     */
    override suspend fun getSettings(): BaseResponse<BudgetSettingsRequestAndResponse> =
        service.getSettings()

    /**
     * Creation and update send the same request type but get different response types back.
     */
    override suspend fun createSettings(
        request: BudgetSettingsRequestAndResponse
    ): BaseResponse<CreateBudgetSettingsResponse> =
        service.createSettings(request)

    override suspend fun updateSettings(
        request: BudgetSettingsRequestAndResponse
    ): BaseResponse<UpdateBudgetSettingsResponse> =
        service.updateSettings(request)

    /**
     * Takes no arguments, so nothing here chooses what is deactivated.
     */
    override suspend fun deactivate(): BaseResponse<BudgetDeactivateResponse> =
        service.deactivate()

    /**
     * Accounts and categories are fetched without any month filter.
     */
    override suspend fun getAccounts(): BaseResponse<GetBudgetAccountsResponse> =
        service.getAccounts()

    override suspend fun getCategories(): BaseResponse<BudgetCategoriesResponse> =
        service.getCategories()

    override suspend fun getMonths(): BaseResponse<BudgetMonthsResponse> =
        service.getMonths()

    /**
     * monthId is passed as a plain string with no format check. The other month-keyed reads below
     * behave the same way.
     */
    override suspend fun getCalculatedValues(
        monthId: String
    ): BaseResponse<BudgetCalculatedValuesResponse> =
        service.getCalculatedValues(monthId)

    override suspend fun getPlannedSpendings(
        monthId: String
    ): BaseResponse<BudgetPlannedSpendingsResponse> =
        service.getPlannedSpendings(monthId)

    /**
     * Create and update both send a BudgetPlannedSpending and receive a MessageResponse. Only the
     * method called tells the service whether the record is new.
     */
    override suspend fun createPlannedSpending(
        plannedSpending: BudgetPlannedSpending
    ): BaseResponse<MessageResponse> =
        service.createPlannedSpending(plannedSpending)

    override suspend fun updatePlannedSpending(
        plannedSpending: BudgetPlannedSpending
    ): BaseResponse<MessageResponse> =
        service.updatePlannedSpending(plannedSpending)

    /**
     * expenseId is forwarded unchanged. Nothing here updates any list the caller may already hold.
     */
    override suspend fun deleteExpense(
        expenseId: String
    ): BaseResponse<BudgetDeleteExpenseResponse> =
        service.deleteExpense(expenseId)

    override suspend fun getSpendingsByCategory(
        monthId: String
    ): BaseResponse<BudgetSpendingsByCategoryResponse> =
        service.getSpendingsByCategory(monthId)

    /**
     * Takes a categoryCode in addition to monthId, and both are forwarded in that order.
     */
    override suspend fun getSpendingsByBeneficiaryCategory(
        monthId: String,
        categoryCode: String
    ): BaseResponse<GetSpendingsByBeneficiaryCategoryResponse> =
        service.getSpendingsByBeneficiaryCategory(monthId, categoryCode)

    /**
     * Keyed by monthId only, like the other month reads above.
     */
    override suspend fun getUncategorizedSpendingList(
        monthId: String
    ): BaseResponse<BudgetUncategorizedSpendingResponse> =
        service.getUncategorizedSpendingList(monthId)

    /**
     * The request carries all of the split's data. Nothing here checks that the parts add up or
     * reads the response.
     */
    override suspend fun splitTransactionByCategory(
        request: BudgetSplitTransactionRequest
    ): BaseResponse<BudgetSplitTransactionResponse> =
        service.splitTransactionByCategory(request)
}
