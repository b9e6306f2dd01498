package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.family

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FamilyMember(
    val id: Int,
    val ssn: String,
    val firstName: String,
    val lastName: String,
    var fullName: String = "$firstName $lastName",
    val birthDate: String,
    val fatherName: String
) : Parcelable {

    /**
     * copy() carries over the old fullName, so call this after changing either name field.
     */
    fun setFullName() {
        fullName = "$firstName $lastName"
    }
}
