package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

import al.com.bkt.mobile.data.model.base.Amount
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the treasury screen shows of one holding; travels to it as an intent extra.
 */
@Parcelize
data class TreasuryDetail(
    val referenceNumber: String?,
    val type: String?,
    val amount: Amount?,
    val interestRate: Double?,
    val branch: String?,
    val startDate: String?,
    val endDate: String?,
) : Parcelable
