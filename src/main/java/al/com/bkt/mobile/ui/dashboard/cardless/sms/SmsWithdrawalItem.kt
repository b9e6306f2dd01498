/*
 * Immutable parcelable row model for one SMS withdrawal; id, numeric amount and currency are
 * required, while display text, availability and icon default to null.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.sms

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SmsWithdrawalItem(
    val id: String,
    val amountValue: Double,
    val amountCurrency: String,
    val amount: String? = null,
    val atmName: String? = null,
    val accountNumber: String? = null,
    val transactionDate: String? = null,
    val isAvailable: Boolean? = null,
    val withdrawalIcon: Int? = null,
    val isAvailableTitle: String? = null
) : Parcelable
