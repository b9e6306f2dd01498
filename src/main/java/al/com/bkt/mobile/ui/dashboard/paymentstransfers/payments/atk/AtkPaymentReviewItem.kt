package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.dashboard.Account

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * What the ATK summary shows and pays: the tax, the amount, the paying account, date and description.
 */
@Parcelize
data class AtkPaymentReviewItem(
    val taxDetail: AtkPaymentDetail?,
    val amount: Amount,
    val selectedAccount: Account?,
    val paymentDate: String?,
    val description: String?
) : Parcelable
