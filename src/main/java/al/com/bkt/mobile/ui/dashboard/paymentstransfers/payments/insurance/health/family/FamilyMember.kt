/*
 * Holds one family member's identity data as a Parcelable value and builds masked copies of a
 * member list for display. masked() copies each member with its names, birth date and father name
 * masked, while id and ssn stay unchanged.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.family

import al.com.bkt.mobile.bktutil.extensions.maskRange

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
     * copy() carries the current fullName over unchanged, so this rebuilds it from the present
     * firstName and lastName.
     */
    fun setFullName() {
        fullName = "$firstName $lastName"
    }
}

/**
 * The copies a list shows, with the personal data masked.
 */
fun List<FamilyMember>.masked(): MutableList<FamilyMember> =
    map {
        // Each range runs from index 1 to the last index, e.g. IntRange(1, 2) for a three-letter
        // name, so the first character is left out of the range.
        it.copy(
            firstName = it.firstName.maskRange(IntRange(1, it.firstName.length - 1)),
            lastName = it.lastName.maskRange(IntRange(1, it.lastName.length - 1)),
            birthDate = it.birthDate.maskRange(IntRange(1, it.birthDate.length - 1)),
            fatherName = if (it.fatherName.isNotEmpty()) {
                // Unlike the other fields, this range starts at index 0; an empty father name
                // stays empty.
                it.fatherName.maskRange(IntRange(0, it.fatherName.length))
            } else {
                ""
            }
        )
    }.toMutableList()
