/*
 * Home owner identity and contact data; every property is a var with a default, so an instance can
 * be built empty and filled in later.
 */
package al.com.bkt.mobile.data.model.insurance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Empty strings stand for unset text fields, while phoneNumber defaults to null instead.
 */
@Parcelize
data class HomeOwnerInformation(
        var ssn: String = "",
        var firstName: String = "",
        var lastName: String = "",
        var fatherName: String = "",
        var birthDate: String = "",
        var gender: String = "",
        var address: String = "",
        var place: String = "",
        var phoneNumber: String? = null
) : Parcelable
