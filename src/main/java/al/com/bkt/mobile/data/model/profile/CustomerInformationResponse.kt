/*
 * Holds a customer's profile as a data transfer object: name parts, contact details, identity
 * documents, four address lines with city, country and zip for the third, and a few flags. It is
 * Parcelable, so a whole instance can be put into a Bundle or Intent.
 */
package al.com.bkt.mobile.data.model.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the primary constructor properties, so adding, removing
 * or reordering a property changes what is written and read.
 */
@Parcelize
@Deprecated(
    message = "Network model used as ui object too thus it is deprecated. This should be used as networking dto." +
            " Use RetailUserInformation to use it on ui",
)
/**
 * Every field except usePhotoInTransactions is nullable, so readers must handle null for each;
 * ipsOnboarded can be true, false or null.
 */
data class CustomerInformationResponse(
    val fullName: String?,
    val firstName: String?,
    val lastName: String?,
    val description: String?,
    val phoneNumber: String?,
    val email: String?,
    val category: String?,
    val dateOfBirth: String?,
    val country: String?,
    val nationality: String?,
    val branchCode: String?,
    val addressFirst: String?,
    val addressSecond: String?,
    val addressThird: String?,
    val addressFourth: String?,
    val kshbiVersion: String?,
    val identityNumber: String?,
    val passportNumber: String?,
    val residentStatus: String?,
    val gender: String?,
    val profilePhoto: String?,
    val usePhotoInTransactions: Boolean,
    val addressThirdCity: String?,
    val addressThirdCountry: String?,
    val addressThirdZipCode: String?,
    val fatherName: String?,
    val birthPlace: String?,
    val ipsOnboarded: Boolean?
) : Parcelable
