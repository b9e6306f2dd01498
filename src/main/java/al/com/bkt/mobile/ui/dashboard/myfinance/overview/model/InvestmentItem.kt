/*
 * Carries one investment row's name, icon, amount, state title and percent, and passes a fixed
 * integer to OverviewInvestment.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

import al.com.bkt.mobile.data.model.base.Amount

import android.graphics.drawable.Drawable

data class InvestmentItem(
    val name: String,
    val icon: Drawable,
    val amount: Amount,
    val stateTitle: String,
    val statePercent: Float
) : OverviewInvestment(8001)
