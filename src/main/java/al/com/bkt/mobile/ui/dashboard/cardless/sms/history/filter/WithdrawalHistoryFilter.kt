/*
 * Parcelable holder of withdrawal history filter values, all nullable and defaulting to null, so
 * it can travel in a Bundle.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.sms.history.filter

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class WithdrawalHistoryFilter(
    var dateSelectionIndex: Int? = null,
    var startDate: Long? = null,
    var endDate: Long? = null,
    var minAmount: Double? = null,
    var maxAmount: Double? = null
) : Parcelable
