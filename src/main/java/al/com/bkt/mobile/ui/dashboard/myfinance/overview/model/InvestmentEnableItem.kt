package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

import androidx.annotation.DrawableRes

/**
 * Offers to enable investments when trading is not enabled for the customer.
 */
data class InvestmentEnableItem(
    @DrawableRes val imageRes: Int,
    val title: CharSequence,
    val description: String,
) : OverviewInvestment(8002)
