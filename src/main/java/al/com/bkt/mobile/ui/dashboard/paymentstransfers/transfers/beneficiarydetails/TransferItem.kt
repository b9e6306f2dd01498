/*
 * Holds one transfer's parties, accounts, amount, type and date as an immutable value that Android
 * components can pass to each other as a Parcelable.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.transfers.chat.Conversation
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransferItem(
    val name: String,
    val amount: Amount,
    val type: TransferType,
    val idUserReference: String,
    val fromCustomer: String,
    val fromAccountNumber: String,
    val toCustomer: String,
    val toAccountNumber: String,
    val date: String,
    val conversation: Conversation?
) : BeneficiaryTransfer(2), Parcelable
