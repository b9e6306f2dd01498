/*
 * Holds a customer's personal details as one Parcelable value, so it can be put into a Bundle or
 * Intent. Every field except usePhotoInTransactions is nullable, so code that reads it must handle
 * missing values.
 */
package al.com.bkt.mobile.auth.util.customeridprovider

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PersonalInformation(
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
    val kshbiVersion: String?,
    val identityNumber: String?,
    val passportNumber: String?,
    val residentStatus: String?,
    val gender: String?,
    val profilePhoto: String?,
    val usePhotoInTransactions: Boolean,
    val fatherName: String?,
    val birthPlace: String?,
) : Parcelable
