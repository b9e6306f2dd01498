/*
 * Immutable value holding a corporate customer's profile fields, with generated equality and copy.
 */
package al.com.bkt.mobile.data.model.profile

/**
 * Branch, country, customer number and both flags are required; every other field may be null.
 */
data class CorporateCustomerInformation(
    val addressFirst: String?,
    val addressFourth: String?,
    val addressSecond: String?,
    val addressThird: String?,
    val branch: String,
    val businessSupervisor: Boolean,
    val country: String,
    val customerNumber: String,
    val description: String?,
    val email: String?,
    val firstName: String?,
    val fullName: String?,
    val lastName: String?,
    val phoneNumber: String?,
    val profilePhoto: String?,
    val usePhotoInTransactions: Boolean,
)
