/*
 * Reports whether the entered mobile number is valid for a recharge.
 */
package al.com.bkt.mobile.data.model.mobilerecharge

data class VerifyMobileNumberResponse(
    val isValidMobileNumber: Boolean
)
