/*
 * Immutable Parcelable record of an order with its optional source account, description, currency
 * and overdraft choice, so it can travel inside a Bundle.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.model

import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SummaryData(
    val order: OrderModel,
    val selectedAccount: AccountModel? = null,
    val description: String,
    val currency: String,
    val useOverdraft: Boolean
): Parcelable
