package al.com.bkt.mobile.data.model.card.credit.splitbill

import al.com.bkt.mobile.data.model.base.Amount
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The bill being split: its amount, the other party of the transaction (participant) and its
 * picture.
 */
@Parcelize
data class BillInformation(
    val amount: Amount,
    val additionalAmount: String,
    val participant: String,
    val image: String
) : Parcelable
