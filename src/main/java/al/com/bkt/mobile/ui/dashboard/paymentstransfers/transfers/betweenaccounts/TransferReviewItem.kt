package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.betweenaccounts

import al.com.bkt.mobile.data.model.base.Currency
import al.com.bkt.mobile.data.model.dashboard.Account
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A transfer between the customer's own accounts as the review screen shows and sends it.
 */
@Parcelize
data class TransferReviewItem(
    val selectedFromAccount: Account,
    val selectedToAccount: Account,
    val transferAmount: Double,
    val selectedCurrency: Currency,
    val transferDetail: String,
    val transferDate: String,
    val fee: Double,
    val totalDebitAmount: Double
) : Parcelable
