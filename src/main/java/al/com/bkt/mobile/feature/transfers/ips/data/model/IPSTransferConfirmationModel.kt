/*
 * Parcelable snapshot of a pending transfer, holding the receiver, the source account's display
 * data, the amount, optional details, the search value and the date.
 */
package al.com.bkt.mobile.feature.transfers.ips.data.model

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class IPSTransferConfirmationModel(
    val receiverType: InstantPaymentAccountType,
    val receiverName: String,
    val accountNumber: String,
    val accountDescription: String,
    val accountBalance: String,
    val accountIconUrl: String,
    val amount: Pair<Double, String>,
    val details: String?,
    val registrationValue: IpsSearchValue,
    val transferDate: Date,
    val transferDateString: String
) : Parcelable
