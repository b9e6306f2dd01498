/*
 * Parcelable holder of a chosen account's display strings (number, branch, name, balance text,
 * icon URL), so it can travel in bundles.
 */
package al.com.bkt.mobile.ui.card.credit.application.settings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectedCardAccount(
    val number: String,
    val branch: String,
    val name: String,
    val availableBalanceWithCurrency: String,
    val iconUrl: String
) : Parcelable
