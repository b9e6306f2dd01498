/*
 * Describes a debit card with its icons, expiry, holder name and linked accounts.
 */
package al.com.bkt.mobile.data.model.card

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so a card can travel between Android components.
 */
@Parcelize
data class DebitCard(
    val number         : String?,
    val type           : String?,
    val defaultIconPath: String?,
    val smallIconPath  : String?,
    val bigIconPath    : String?,
    val accounts       : List<CardAccount> = listOf(),
    val expiryDate     : String,
    val cardHolderName : String,
): Parcelable
