/*
 * Reply to a QR account deactivation; success tells whether it worked.
 */
package al.com.bkt.mobile.data.model.smartpay.qraccount

data class DeactivateQrAccountResponse(
    val success: Boolean
)
