package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

import android.graphics.drawable.Drawable

/**
 * A deposit row of the overview; interestTitle labels interestAmount.
 */
data class DepositItem(
    val name: String?,
    val icon: Drawable?,
    val amount: Double?,
    val currency: String?,
    val interestTitle: String,
    val interestAmount: Double?,
    val referenceNumber: String,
) : OverviewDeposit(6001)
