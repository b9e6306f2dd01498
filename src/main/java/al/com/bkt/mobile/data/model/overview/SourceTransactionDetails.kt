package al.com.bkt.mobile.data.model.overview

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The transaction a money request was split from, carried by its TransactionItem. The
 * beneficiary names are spelled as the gateway sends them; the last four values are passed empty
 * by every caller.
 */
@Parcelize
data class SourceTransactionDetails(
    val benefciaryImageUrl: String?,
    val amount: Double?,
    val currency: String?,
    val benefciaryName: String?,
    val date: String?,
    val referenceNumber: String?,
    val description: String?,
    val accountNumber: String?
) : Parcelable
