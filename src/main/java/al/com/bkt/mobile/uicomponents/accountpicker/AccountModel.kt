package al.com.bkt.mobile.uicomponents.accountpicker

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An account as AccountPicker lists it: [iconUrl] when the bank sends one, else the [icon] drawable.
 */
@Parcelize
data class AccountModel(
    val number: String,
    val icon: Int,
    val description: String,
    val availableBalance: String,
    val iconUrl: String? = null,
    val branch: String? = null
) : Parcelable {

    /** The account number, under the name the payment screens read it by. */
    val accountId: String
        get() = number
}
