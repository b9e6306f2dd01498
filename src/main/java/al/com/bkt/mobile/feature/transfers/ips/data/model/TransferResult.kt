/*
 * Reference number returned for a completed instant-payment transfer.
 */
package al.com.bkt.mobile.feature.transfers.ips.data.model

data class TransferResult(
    val referenceNumber: String
)
