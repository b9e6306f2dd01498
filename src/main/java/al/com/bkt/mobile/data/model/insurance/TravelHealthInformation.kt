/*
 * Holds the passport number and contact data asked for travel health policies.
 */
package al.com.bkt.mobile.data.model.insurance

data class TravelHealthInformation(
    val passportNumber: String,
    val ownerAddress: String,
    val ownerPlace: String,
    val ownerGender: String,
    val ownerPhone: String
)
