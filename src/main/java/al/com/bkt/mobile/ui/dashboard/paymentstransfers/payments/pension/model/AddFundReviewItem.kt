package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.model

import al.com.bkt.mobile.data.model.dashboard.Account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the add-funds screen hands to its review screen.
 */
@Parcelize
data class AddFundReviewItem(
    val addFundItem: AddFundItem?,
    val selectedAccount: Account?,
    val enteredAmount: Double?,
    val enteredDescription: String?,
    val selectedAccountCurrency: String
) : Parcelable
