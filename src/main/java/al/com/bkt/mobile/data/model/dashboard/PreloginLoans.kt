/*
 * Describes a loan offer with code, description, info text and maturity options, plus a mutable
 * selection flag defaulting to false.
 */
package al.com.bkt.mobile.data.model.dashboard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PreloginLoans(
    val loanCode: String?,
    val loanDescription: String?,
    val infoText: String?,
    val loanMaturity: List<String>?,
    var isSelected: Boolean = false
) : Parcelable
