/*
 * The user's new address, split across three non-null lines.
 */
package al.com.bkt.mobile.data.model.profile

data class UpdateUserAddressRequest(
    val addressFirst: String,
    val addressSecond: String,
    val addressThird: String
)
