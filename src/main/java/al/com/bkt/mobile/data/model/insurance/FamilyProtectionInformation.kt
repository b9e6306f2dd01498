/*
 * Holds the owner's address, place, gender and phone for family protection.
 */
package al.com.bkt.mobile.data.model.insurance

data class FamilyProtectionInformation(
    val ownerAddress: String,
    val ownerPlace: String,
    val ownerGender: String,
    val ownerPhone: String
)
