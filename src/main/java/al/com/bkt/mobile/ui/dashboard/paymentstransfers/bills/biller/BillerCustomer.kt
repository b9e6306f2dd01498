package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.biller

import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView

/**
 * A customer registered under a biller: who, their number at the biller, the paying account, the
 * payment details (label and value) and the next payment date.
 */
data class BillerCustomer(
    val user: ProfileImageView.User,
    val customerNumber: String,
    val account: AccountModel,
    val details: List<Pair<String, String>>,
    val paymentDate: String
)
