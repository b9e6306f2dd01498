package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

import al.com.bkt.mobile.data.model.base.Amount

/**
 * showBold highlights the amount. isAnimationActive is cleared after the first bind, so the
 * count-up runs once.
 */
data class BalanceItem(
    val text: String,
    val amount: Amount,
    val showBold: Boolean = false,
    var isAnimationActive: Boolean = true,
) : OverviewBalance(3001) {
    val isHighlighted: Boolean
        get() = showBold
}
