/*
 * Fetches a receipt or account-opening report through ReceiptReportRepository and hands the result
 * to the screen through LiveData. Each request runs in a coroutine on the shared coroutineScope:
 * progressLiveData is set true, the repository call is made, and the response goes to one of the
 * confirmation, approval, save, share or error outputs. Both request methods follow the same
 * routing, and only a save action also posts download-started and download-failed notifications.
 * progressLiveData is reset to false in a finally block, so the loader clears whether the call
 * succeeds, fails or throws.
 */
package al.com.bkt.mobile.base.success

import al.com.bkt.mobile.data.model.base.ReceiptResponse
import al.com.bkt.mobile.data.repository.ReceiptReportRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.util.DownloadNotificationManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class ReceiptReportViewModel(
    private val receiptReportRepository: ReceiptReportRepository,
    private val downloadNotificationManager: DownloadNotificationManager,
) : BaseViewModel() {

    /**
     * Successful save results land here and successful share results in the twin below, so
     * observers can handle the two actions differently from the same response type; both are
     * exposed only as read-only LiveData.
     */
    private val saveReceiptMutableLiveData = MutableLiveData<ReceiptResponse>()
    val saveReceiptLiveData: LiveData<ReceiptResponse>
        get() = saveReceiptMutableLiveData

    private val shareReceiptMutableLiveData = MutableLiveData<ReceiptResponse>()
    val shareReceiptLiveData: LiveData<ReceiptResponse>
        get() = shareReceiptMutableLiveData


    /**
     * These public properties are separate from the parameters of getReceiptReport, whose
     * same-named arguments shadow them inside that method.
     */
    var referenceNumber: String? = null

    var transactionType: String? = null

    var reportType: ReceiptReportType? = ReceiptReportType.Default

    fun getReceiptReport(
        referenceNumber: String,
        actionType: Int,
        module: String? = null,
        codeType: String? = null,
        transactionType: String? = null,
        reportType: ReceiptReportType? = ReceiptReportType.Default,
    ) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // Only ACTION_TYPE_SAVE sends notifications; any other actionType value follows
                // the share path throughout.
                if (actionType == ACTION_TYPE_SAVE)
                    downloadNotificationManager.sendDownloadStartedNotification()
                // The EAlbania report is looked up by reference number alone, so module, codeType
                // and transactionType have no effect on that branch.
                val response = if (reportType == ReceiptReportType.EAlbania) {
                    receiptReportRepository.getReceiptReportEAlbania(referenceNumber)
                } else {
                    receiptReportRepository.getReceiptReport(
                        referenceNumber,
                        module,
                        codeType,
                        transactionType
                    )
                }
                when {
                    // Confirmation is tested first and approval second, ahead of the status range,
                    // so a response matching either check is routed there even if its code is 2xx
                    // or 3xx.
                    checkForConfirmation(response) -> confirmationLiveData.value = response

                    checkForApproval(response) -> approvalLiveData.value = response

                    // The range is inclusive: 204 or 302 counts as success, while 400 or 500 goes
                    // to the else branch.
                    response.responseCode in 200..399 -> {
                        // If a success response has a null body, the !! throws inside the try and
                        // the catch below treats it as a non-HTTP failure, calling handleError
                        // and, for a save, the failed notification.
                        val receiptResponse = response.response!!

                        if (actionType == ACTION_TYPE_SAVE)
                            saveReceiptMutableLiveData.value = receiptResponse
                        else
                            shareReceiptMutableLiveData.value = receiptResponse
                    }

                    else -> {
                        setErrorLiveData(response)
                        if (actionType == ACTION_TYPE_SAVE)
                            downloadNotificationManager.sendDownloadFailedNotification()
                    }
                }

            } catch (throwable: Throwable) {
                // HTTP errors are turned back into a response so that confirmation and approval
                // can still be detected from an error body; if the conversion yields null, the run
                // block handles the raw exception instead.
                if (throwable is HttpException) throwable.toBaseResponse()?.let { response ->
                    when {
                        checkForConfirmation(response) -> confirmationLiveData.value =
                            response

                        checkForApproval(response) -> approvalLiveData.value = response

                        else -> {
                            handleError(response)
                            if (actionType == ACTION_TYPE_SAVE)
                                downloadNotificationManager.sendDownloadFailedNotification()
                        }
                    }

                } ?: run {
                    handleError(throwable)
                    if (actionType == ACTION_TYPE_SAVE)
                        downloadNotificationManager.sendDownloadFailedNotification()
                }
                else {
                    // Any other throwable skips response inspection and is reported through
                    // handleError, with a failed notification for saves.
                    if (actionType == ACTION_TYPE_SAVE)
                        downloadNotificationManager.sendDownloadFailedNotification()
                    handleError(throwable)
                }
            } finally {
                // Runs after every path, including exceptions, so progress is never left showing.
                progressLiveData.value = false
            }
        }
    }


    /**
     * Mirrors getReceiptReport's routing and notification rules but chooses between two account
     * reports by transactionType.
     */
    fun getCreateAccountReport(
        accountNumber: String,
        actionType: Int,
        transactionType: String?
    ) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                if (actionType == ACTION_TYPE_SAVE)
                    downloadNotificationManager.sendDownloadStartedNotification()
                // The match is exact and case-sensitive; null or any other value, for example
                // "Savings", requests the new-account report.
                val response = if (transactionType == "SavingAccount") {
                    receiptReportRepository.getSavingsAccountReport(accountNumber)
                } else {
                    receiptReportRepository.getNewAccountReport(accountNumber)
                }
                when {
                    checkForConfirmation(response) -> confirmationLiveData.value = response

                    checkForApproval(response) -> approvalLiveData.value = response

                    response.responseCode in 200..399 -> {
                        val receiptResponse = response.response!!

                        if (actionType == ACTION_TYPE_SAVE)
                            saveReceiptMutableLiveData.value = receiptResponse
                        else
                            shareReceiptMutableLiveData.value = receiptResponse
                    }

                    else -> {
                        setErrorLiveData(response)
                        if (actionType == ACTION_TYPE_SAVE)
                            downloadNotificationManager.sendDownloadFailedNotification()
                    }
                }

            } catch (throwable: Throwable) {
                if (throwable is HttpException) throwable.toBaseResponse()?.let { response ->
                    when {
                        checkForConfirmation(response) -> confirmationLiveData.value =
                            response

                        checkForApproval(response) -> approvalLiveData.value = response

                        else -> {
                            handleError(response)
                            if (actionType == ACTION_TYPE_SAVE)
                                downloadNotificationManager.sendDownloadFailedNotification()
                        }
                    }

                } ?: run {
                    handleError(throwable)
                    if (actionType == ACTION_TYPE_SAVE)
                        downloadNotificationManager.sendDownloadFailedNotification()
                }
                else {
                    if (actionType == ACTION_TYPE_SAVE)
                        downloadNotificationManager.sendDownloadFailedNotification()
                    handleError(throwable)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }


    companion object {
        const val ACTION_TYPE_SAVE = 1
        /**
         * Neither method compares against this value, since any actionType other than
         * ACTION_TYPE_SAVE is handled as share.
         */
        const val ACTION_TYPE_SHARE = 2
        const val RECEIPT_CONTENT_TYPE = "application/pdf"
        const val TRANSFER_TRANSACTION_TYPE = "Transfer"
    }
}
