/*
 * An account as the dashboard lists it, parcelable so it can be put in a Bundle. Every field is
 * nullable with a null default, so an Account built by mapToAccount leaves the local-currency,
 * overdraft-used, icon and image fields null.
 */
package al.com.bkt.mobile.data.model.dashboard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor, so any property added here must
 * also be of a parcelable type.
 */
@Parcelize
data class Account(
    val number: String? = null,
    val branch: String? = null,
    val currency: String? = null,
    val type: String? = null,
    val accountClass: String? = null,
    val description: String? = null,
    val iban: String? = null,
    val customerNumber: String? = null,
    val availableBalance: Double? = null,
    val balance: Double? = null,
    val blockedAmount: Double? = null,
    val balanceLocalCurrency: Double? = null,
    val overdraftLimit: Double? = null,
    val overdraftLimitLocalCurrency: Double? = null,
    val availableOverdraftLimitLocalCurrency: Double? = null,
    val overdraftUsedAmount: Double? = null,
    val openedDate: String? = null,
    val cardPrimaryAccount: Boolean? = null,
    val iconName: String? = null,
    val cardImageUrl: String? = null,
    val smallIconUrl: String? = null,
    val mediumIconUrl: String? = null,
    val bigIconUrl: String? = null
) : Parcelable
