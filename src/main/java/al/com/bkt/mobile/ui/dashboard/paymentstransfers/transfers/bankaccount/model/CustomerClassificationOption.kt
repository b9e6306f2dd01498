/*
 * Wraps one name string as Parcelable so it can travel in Bundles.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomerClassificationOption(val name: String) : Parcelable
