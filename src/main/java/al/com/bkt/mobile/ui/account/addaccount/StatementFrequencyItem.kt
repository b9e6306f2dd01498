/*
 * Parcelable pair of a display label and a code string, so it can travel in a Bundle.
 */
package al.com.bkt.mobile.ui.account.addaccount

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StatementFrequencyItem(val label: String, val code: String) : Parcelable
