/*
 * Holds one transaction category's amount, currency and icon path as a mutable Parcelable; every
 * field may be null.
 */
package al.com.bkt.mobile.ui.card.credit.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Summary(var amount: Double?,
                   var categoryImagePath: String?,
                   var currency: String?,
                   var transactionTypeCategory: String?): Parcelable
