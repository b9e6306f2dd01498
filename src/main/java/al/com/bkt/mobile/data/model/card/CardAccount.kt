package al.com.bkt.mobile.data.model.card

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Every field may be null; a null primaryAccount is not the same as false.
 */
@Parcelize
data class CardAccount(
    val number: String?, // account number
    val branch: String?, // branch
    val name: String?, // account name
    val customerNumber: String?, // customer number
    val imagePath: String?, // image path
    val primaryAccount: Boolean?, // primary account
) : Parcelable
