/*
 * Turns a stored QR bill review item into a payment request, submits it through the repository,
 * and sends the outcome to the confirmation, approval, success or error stream. It also builds
 * localized label and value rows for the confirmation screen. Both paths read the same reviewItem,
 * so setReviewItem must run first. Otherwise every looked-up field becomes an empty string and the
 * amount becomes zero. HTTP error bodies go through the same confirmation and approval checks as
 * normal responses before falling back to generic error handling.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.scan.billpayment.confirmation

import al.com.bkt.localization.R
import al.com.bkt.mobile.data.model.smartpay.billpayment.QrBillPaymentExecuteRequest
import al.com.bkt.mobile.data.model.smartpay.billpayment.QrBillPaymentExecuteResponse
import al.com.bkt.mobile.data.repository.SmartPayRepository
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.ui.prelogin.smartpay.scan.billpayment.QrBillPaymentReviewItem
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.StringProvider
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class QrBillConfirmationViewModel(
    private val smartPayRepository: SmartPayRepository,
    private val stringProvider: StringProvider
) : BaseViewModel() {

    /**
     * State shared by executePayment and getDisplayData. While it is null, every safe-call chain
     * below ends in orEmpty or orZero instead of failing.
     */
    internal var reviewItem: QrBillPaymentReviewItem? = null

    /**
     * Only executePayment posts to this event, and only when the response code parses into the
     * range 200 to 399. Observers get the read-only successEvent view.
     */
    private val successEventSource = SingleLiveEvent<QrBillPaymentExecuteResponse>()
    val successEvent: LiveData<QrBillPaymentExecuteResponse> = successEventSource

    fun getReviewItem(): QrBillPaymentReviewItem? = reviewItem

    fun setReviewItem(item: QrBillPaymentReviewItem) {
        reviewItem = item
    }

    fun executePayment() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val item = getReviewItem()
                // Fields come from key lookups in the details' additionalData and displayData pair
                // lists. find returns the first pair whose key matches, so a duplicate key uses
                // its first value and a missing key gives an empty string. dueDate reformats
                // invoiceDate from the budget input format into DEFAULT_FORMAT. transactionDate is
                // the device's current time in that same format and default locale.
                val requestBody = QrBillPaymentExecuteRequest(
                    branchCode = item?.selectedAccount?.branchCode.orEmpty(),
                    accountCurrency = item?.selectedAccount?.currency.orEmpty(),
                    accountNo = item?.selectedAccount?.accountNo.orEmpty(),
                    paymentCurrency = item?.details?.amount?.currency.orEmpty(),
                    customerId = item?.details?.additionalData?.find { it.first == "customerId" }?.second.orEmpty(),
                    customerName = item?.details?.additionalData?.find { it.first == "customerName" }?.second.orEmpty(),
                    description = item?.description,
                    institutionId = item?.details?.additionalData?.find { it.first == "institutionId" }?.second.orEmpty(),
                    institutionName = item?.details?.displayData?.find { it.first == "institutionName" }?.second.orEmpty(),
                    amount = item?.details?.amount?.value.orZero(),
                    dueDate = formatStringDate(
                        date = item?.details?.displayData?.find { it.first == "invoiceDate" }?.second.orEmpty(),
                        inputDateFormat = DateFormats.BUDGET_TRANSACTION_INPUT_FORMAT.format,
                        outputDateFormat = DateFormats.DEFAULT_FORMAT.format
                    ),
                    transactionNumber = item?.details?.displayData?.find { it.first == "invoiceNumber" }?.second.orEmpty(),
                    transactionDate = SimpleDateFormat(DateFormats.DEFAULT_FORMAT.format, Locale.getDefault()).format(Date()),
                    null,
                    qrCodeId = item?.details?.referenceId.orEmpty(),
                    null,
                    null
                )

                // The checks run in order, so a response that matches both the confirmation and
                // approval checks is routed to confirmation only.
                val response = smartPayRepository.executeQrBillPayment(requestBody)
                when {
                    checkForConfirmation(response) -> {
                        confirmationLiveData.value = response
                    }
                    checkForApproval(response) -> {
                        approvalLiveData.value = response
                    }
                    else -> {
                        // A missing response code is handled as an error even if a payload is
                        // present.
                        val responseCode = response.responseCode
                        if (responseCode != null) {
                            // 2xx and 3xx codes count as success
                            if (responseCode.toInt() in 200 until 400) {
                                successEventSource.value = response.response!!
                            } else {
                                setErrorLiveData(response)
                            }
                        } else {
                            setErrorLiveData(response)
                        }
                    }
                }
            } catch (e: Throwable) {
                // An HTTP failure may still carry a body that needs confirmation or approval. The
                // body is converted and checked in the same order as a normal response. If
                // conversion gives null, the raw exception goes to handleError, as do all other
                // throwables.
                if (e is HttpException) {
                    val baseResponse = e.toBaseResponse()
                    if (baseResponse != null) {
                        when {
                            checkForConfirmation(baseResponse) -> {
                                confirmationLiveData.value = baseResponse
                            }
                            checkForApproval(baseResponse) -> {
                                approvalLiveData.value = baseResponse
                            }
                            else -> {
                                handleError(baseResponse)
                            }
                        }
                    } else {
                        handleError(e)
                    }
                } else {
                    handleError(e)
                }
            } finally {
                // Runs on every path, including errors thrown while building the request, so the
                // progress indicator is always cleared.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Returns exactly five label and value rows in a fixed display order. Missing keys show as
     * empty values. The bill date uses BILL_OUTPUT_FORMAT, unlike the request's DEFAULT_FORMAT.
     * totalDebt is shown as the raw stored string without reformatting.
     */
    fun getDisplayData(): List<Pair<String, String>> {
        return listOf(
            Pair(
                stringProvider.getLocalizedTextById(R.string.customer_id),
                reviewItem?.details?.additionalData?.find { it.first == "customerId" }?.second.orEmpty()
            ),

            Pair(
                stringProvider.getLocalizedTextById(R.string.customer_name),
                reviewItem?.details?.additionalData?.find { it.first == "customerName" }?.second.orEmpty()
            ),

            Pair(
                stringProvider.getLocalizedTextById(R.string.reference_number),
                reviewItem?.details?.displayData?.find { it.first == "invoiceNumber" }?.second.orEmpty()
            ),

            Pair(
                stringProvider.getLocalizedTextById(R.string.bill_date),
                formatStringDate(
                    date = reviewItem?.details?.displayData?.find { it.first == "invoiceDate" }?.second.orEmpty(),
                    inputDateFormat = DateFormats.BUDGET_TRANSACTION_INPUT_FORMAT.format,
                    outputDateFormat = DateFormats.BILL_OUTPUT_FORMAT.format
                )
            ),

            Pair(
                stringProvider.getLocalizedTextById(R.string.total_debt),
                reviewItem?.details?.displayData?.find { it.first == "totalDebt" }?.second.orEmpty()
            )
        )
    }
}
