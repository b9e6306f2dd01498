/*
 * Holds one account's details as a Parcelable value so they can be passed in bundles; the
 * overdraft, blocked-amount and account-type fields may be null, and isIconUrlValid defaults to
 * whether iconUrl is non-empty.
 */
package al.com.bkt.mobile.ui.account.summary.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountDetailDomain(
    val customerNumber: String,
    val customerName: String,
    val number: String,
    val branch: String,
    val description: String,
    val currency: String,
    val openedDate: String,
    val validOverdraftLimit: Double?,
    val blockedAmount: Double?,
    val usedOverDraft: Double?,
    val accountType: String?,
    val iban: String,
    val iconUrl: String,
    val isIconUrlValid: Boolean = iconUrl.isNotEmpty(),
) : Parcelable
