package al.com.bkt.mobile.data.receipt

import al.com.bkt.mobile.data.receipt.model.ReceiptReport
import al.com.bkt.mobile.data.repository.ReceiptReportRepository
import kotlinx.coroutines.CancellationException

/**
 * Downloads the receipt of a transaction and hands it to onSuccess, or calls onFailure when the
 * request fails or brings no document. The receipt is the same for either operation; the caller
 * decides what to do with it.
 */
class ReceiptReportDownloader(private val repository: ReceiptReportRepository) {

    suspend fun onReportDownloadStarted(
        referenceNumber: String,
        operationType: OperationType,
        onSuccess: (ReceiptReport) -> Unit,
        onFailure: () -> Unit
    ) {
        val receipt = try {
            val response = repository.getReceiptReport(referenceNumber, null, null, null)
            response.response?.takeIf { response.responseCode in 200..399 }
        } catch (e: CancellationException) {
            // A cancelled download ends here; neither callback runs for a screen that is gone.
            throw e
        } catch (e: Exception) {
            null
        }
        if (receipt != null) onSuccess(ReceiptReport(receipt.name, receipt.content)) else onFailure()
    }
}
