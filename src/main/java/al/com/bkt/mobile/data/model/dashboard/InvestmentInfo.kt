/*
 * Parcelable set of investment figures for the dashboard, covering balances, exposure and margin,
 * with every field nullable so missing values stay null.
 */
package al.com.bkt.mobile.data.model.dashboard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InvestmentInfo(
    val baseCurrency: String?,
    val balance: Double?,
    val securities: Double?,
    val totalEquity: Double?,
    val netExposure: Double?,
    val costToClosePositions: Double?,
    val marginReserved: Double?,
    val marginAvailable: Double?,
    val marginUtilisation: Double?,
    val transactionsNotBooked: Double?,
) : Parcelable
