/*
 * Holds the details of one card transaction and can be placed in an Intent or Bundle as a
 * Parcelable. Only id is required, and every other field may be null.
 */
package al.com.bkt.mobile.ui.card.transaction.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransactionDetail(
    val id: String,
    val amount: Double?,
    val currency: String?,
    val type: String?,
    val merchantName: String?,
    val merchantAddress: String?,
    val merchantIconPath: String?,
    val transactionFromInfo: TransactionFromInfo?,
    val transferDate: String?,
    val referenceNumber: String?,
) : Parcelable
