package al.com.bkt.mobile.data.model.pension.newpension.customerinformation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The pension owner's personal data; description is the occupation.
 */
@Parcelize
data class CustomerInformation(
    val name: String,
    val lastName: String,
    val birthDay: String,
    val ssn: String,
    val phoneNumber: String,
    val address: String,
    val description: String,
    val ownerType: OwnerSelectionType,
    val city: String,
    val country: String,
    val nationality: String,
    val birthPlace: String,
    val email: String = "",
    val fatherName: String = ""
) : Parcelable {

    /**
     * The fields a new contract cannot go without.
     */
    fun isFilled(): Boolean = listOf(name, lastName, birthDay, ssn, phoneNumber, address).all { it.isNotBlank() }
}
