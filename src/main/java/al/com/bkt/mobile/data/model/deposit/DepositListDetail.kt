package al.com.bkt.mobile.data.model.deposit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One accounting activity as the transaction screen shows it, with the deposit it belongs to.
 */
@Parcelize
data class DepositListDetail(
    val referenceNumber: String?,
    val depositName: String?,
    val date: String,
    val description: String?,
    val amount: Double,
    val currency: String?,
    val debitCreditFlag: String?,
    val iconPath: String?
) : Parcelable

fun DepositAccountingItem.depositAccountingItemToListDetail(referenceNumber: String?, depositName: String?) =
    DepositListDetail(
        referenceNumber,
        depositName,
        date,
        description,
        amount,
        currency,
        debitCreditFlag,
        iconPath
    )
