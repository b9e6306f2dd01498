package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An economic account as listed, and once an amount is entered a liability to pay: amountString
 * is its label/value row, details its other rows, previousId the code it had before an edit.
 */
@Parcelize
data class EconomicAccountItem(
    val id: String,
    val description: String,
    val currency: String = "",
    val amountValue: Double = 0.0,
    val amountString: Pair<String, String>? = null,
    val details: List<Pair<String, String>>? = null,
    val previousId: String? = null
) : Parcelable
