/*
 * Four states a budget overview section can be in; only Success carries data.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.overview

import al.com.bkt.mobile.framework.viewstate.ErrorViewState

/**
 * The state of one section of the budget overview.
 */
sealed class BudgetOverviewViewState<out T> {
    /**
     * Typed Nothing under out T, so the data-less states fit any BudgetOverviewViewState<T>.
     */
    object Loading : BudgetOverviewViewState<Nothing>()
    data class Success<T>(val data: T) : BudgetOverviewViewState<T>()
    data class NoData(val message: String) : BudgetOverviewViewState<Nothing>()
    data class Error(val error: ErrorViewState) : BudgetOverviewViewState<Nothing>()
}
