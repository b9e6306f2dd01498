package al.com.bkt.mobile.ui.account.addaccount.model

import al.com.bkt.mobile.data.model.base.Currency
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

/**
 * The savings steps fill this in place: the funding account, the currency, the amount, the rate
 * (text, in percent) and the account class.
 */
@Parcelize
data class SavingsAccount(
    var accountName: String?,
    var email: String?,
    var selectedAccount: AccountModel?,
    var selectedCurrency: Currency?,
    var amount: Double,
    var interestRate: String?,
    var accountClass: String?,
    @DrawableRes var accountIcon: Int?
) : Parcelable
