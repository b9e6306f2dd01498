package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber

import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.MobileBeneficiaryItem
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A transfer to a phone number (or a money request) as the review screen shows and sends it.
 */
@Parcelize
data class TransferToMobileReviewItem(
    val selectedFromAccount: Account,
    val selectedToBeneficiary: MobileBeneficiaryItem,
    val transferAmount: Double,
    val selectedCurrency: String,
    val date: String,
    val details: String
) : Parcelable
