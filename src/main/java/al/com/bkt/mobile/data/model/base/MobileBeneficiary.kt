package al.com.bkt.mobile.data.model.base

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A contact the customer can send money to by phone number. statusCode holds a
 * MobileBeneficiaryStatus code; registered tells whether the contact takes transfers to mobile
 * numbers.
 */
@Parcelize
data class MobileBeneficiary(
    val id: String?,
    val customerNumber: String?,
    val nameSurname: String?,
    val nickname: String?,
    val phoneNumber: String?,
    val statusCode: Int?,
    val status: String?,
    val registered: Boolean?,
    val userImageUrl: String?,
    val smallImagePath: String?,
    val mediumImagePath: String?,
    val bigImagePath: String?
) : Parcelable
