/*
 * Result of registering the push token; registered may be null.
 */
package al.com.bkt.mobile.data.model.pushnotification

data class RegisterFCMTokenResponse(
    val registered: Boolean?
)
