/*
 * Chooses whether the detail screen shows expenses or incomes; it is Parcelable so it can be
 * passed as a navigation argument.
 */
package al.com.bkt.mobile.ui.account.summary.statistics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class StatisticDetailType : Parcelable {
    EXPENSES,
    INCOMES
}
