package al.com.bkt.mobile.data.model.pension.newpension.customerinformation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The pension owner's personal data; description is the occupation.
 */
@Parcelize
data class CustomerInformation(
    var name: String,
    var lastName: String,
    var birthDay: String,
    var ssn: String,
    var phoneNumber: String,
    var address: String,
    var description: String,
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
