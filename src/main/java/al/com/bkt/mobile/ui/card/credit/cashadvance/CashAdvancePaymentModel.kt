/*
 * Holds the account, credit card and amount of a cash advance as one Parcelable value, so it can
 * travel in a navigation Bundle.
 */
package al.com.bkt.mobile.ui.card.credit.cashadvance

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.dashboard.CreditCard
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CashAdvancePaymentModel(
    val account: Account,
    val card: CreditCard,
    val amount: Amount
) : Parcelable
