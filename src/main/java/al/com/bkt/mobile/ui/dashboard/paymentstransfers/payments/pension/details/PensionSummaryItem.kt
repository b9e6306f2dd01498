/*
 * Parcelable row model with a title, an amount that is already a formatted string, and a drawable
 * resource id.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.details

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class PensionSummaryItem(
    val title: String,
    val amount: String,
    @DrawableRes val icon: Int
) : Parcelable
