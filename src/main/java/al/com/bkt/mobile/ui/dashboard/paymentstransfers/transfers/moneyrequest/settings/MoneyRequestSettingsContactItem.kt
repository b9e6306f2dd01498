package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.settings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A contact of the money-request settings lists; selected tells whether it is on the list being
 * edited.
 */
@Parcelize
data class MoneyRequestSettingsContactItem(
    val id: String,
    val customerNumber: String,
    val nameSurname: String,
    val nickname: String,
    val phoneNumber: String,
    val statusCode: Int,
    val registered: Boolean,
    val statusDescription: String,
    val userImageUrl: String?,
    val smallImagePath: String?,
    val mediumImagePath: String?,
    val bigImagePath: String?,
    val selected: Boolean
) : Parcelable
