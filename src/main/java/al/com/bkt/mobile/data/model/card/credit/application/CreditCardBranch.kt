/*
 * Describes a branch, where only the two address lines and the name may be null; @Parcelize
 * generates the Parcelable code so instances can be put in an Intent or Bundle.
 */
package al.com.bkt.mobile.data.model.card.credit.application

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditCardBranch(
    val address1: String?,
    val address2: String?,
    val code: String,
    val country: String,
    val customerBranch: Boolean,
    val name: String?
) : Parcelable
