/*
 * Describes one setting row (its type, chosen flag, selected contacts and text), parcelable so it
 * can travel in Android bundles.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.settings

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MoneyRequestSettingItem(
    val listType: MoneyRequestSettingsType,
    var isSelected: Boolean,
    var moneyRequestSelectedContactList: MutableList<MoneyRequestSettingsContactItem>,
    val title: String,
    val description: String? = null
) : Parcelable
