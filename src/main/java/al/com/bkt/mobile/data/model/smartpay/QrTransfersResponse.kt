/*
 * QR transfers; the list defaults to empty in the Kotlin constructor.
 */
package al.com.bkt.mobile.data.model.smartpay

data class QrTransfersResponse(
    val transfers: List<QrTransfer> = listOf()
)
