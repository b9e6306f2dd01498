package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

import al.com.bkt.mobile.data.model.base.Amount
import android.graphics.drawable.Drawable

/**
 * A treasury row of the overview. Dates are in dd.MM.yyyy; a null or empty endDate means the
 * holding is still in process.
 */
data class TreasuryItem(
    val icon: Drawable?,
    val referenceNumber: String?,
    val type: String?,
    val amount: Amount?,
    val interestRate: Double?,
    val branch: String?,
    val startDate: String?,
    val endDate: String?,
) : OverviewTreasury(9001)
