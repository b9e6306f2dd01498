/*
 * Changes the description of the QR account with this id.
 */
package al.com.bkt.mobile.data.model.smartpay

data class QrAccountUpdateRequest(
    val id: String,
    val description: String
)
