/*
 * Holds the usePhotoTransaction and forCompany flags together as one immutable value.
 */
package al.com.bkt.mobile.data.model.profile

data class ProfileImageUsageRequest(
    val usePhotoTransaction: Boolean,
    val forCompany: Boolean,
)
