/*
 * Holds a reviewed reference payment as an institution, account, date and amount with an optional
 * description, made Parcelable so it can be passed between screens.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.uniref.model

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.dashboard.Account
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UnirefReviewItem(
    val unirefCode: String,
    val institutionName: String,
    val institutionId: String,
    val institutionDescription: String,
    val description: String?,
    val selectedAccount: Account,
    val date: String,
    val amount: Amount
) : Parcelable
