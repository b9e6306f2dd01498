package al.com.bkt.mobile.ui.dashboard.myfinance

import al.com.bkt.localization.R
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.util.Scope
import al.com.bkt.mobile.util.ScopeManager
import al.com.bkt.mobile.util.StringProvider

/**
 * The tabs of my finance the customer has the right to: the overview, the transactions and the
 * budget, each with its title.
 */
class MyFinanceViewModel(
    private val scopeManager: ScopeManager,
    private val stringProvider: StringProvider
) : BaseViewModel() {

    val tabs: List<Pair<Scope, String>> = listOf(
        Scope.OVERVIEW to R.string.overview,
        Scope.TRANSACTIONS to R.string.transactions,
        Scope.BUDGET to R.string.budget
    ).filter { scopeManager.hasRight(it.first) }
        .map { it.first to stringProvider.getLocalizedTextById(it.second) }
}
