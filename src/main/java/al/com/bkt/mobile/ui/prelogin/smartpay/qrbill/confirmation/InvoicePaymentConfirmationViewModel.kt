/*
 * Sends one SmartPay bill payment built from a scanned QR and a chosen source account, then routes
 * the reply to LiveData outputs. The screen sets scanDetails and selectedAccount first, then calls
 * executePayment, which shows progress, sends the request on coroutineScope and picks
 * confirmation, approval, success or error. HTTP failures are parsed the same way before falling
 * back to handleError.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.confirmation

import al.com.bkt.mobile.data.model.smartpay.QrGenerateAccount
import al.com.bkt.mobile.data.model.smartpay.sendmoney.ExecutePaymentRequest
import al.com.bkt.mobile.data.model.smartpay.sendmoney.ExecutePaymentResponse
import al.com.bkt.mobile.data.model.smartpay.sendmoney.SmartPayQrType
import al.com.bkt.mobile.data.repository.SmartPayRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails.QrScanDetails
import al.com.bkt.mobile.util.StringProvider
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class InvoicePaymentConfirmationViewModel(
    private val smartPayRepository: SmartPayRepository,
    private val stringProvider: StringProvider
) : BaseViewModel() {

    /**
     * Both must be set before executePayment; null account fields are sent as empty strings, while
     * a null amount stops the call.
     */
    var scanDetails: QrScanDetails? = null
    var selectedAccount: QrGenerateAccount? = null

    private val paymentSuccessSource = SingleLiveEvent<ExecutePaymentResponse>()
    val paymentSuccessEvent: LiveData<ExecutePaymentResponse> = paymentSuccessSource

    fun executePayment() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // A null scanDetails or amount makes the !! throw before the request is sent, and
                // the catch below passes that to handleError.
                val response = smartPayRepository.makePayment(
                    ExecutePaymentRequest(
                        fromAccountNumber = selectedAccount?.accountNo ?: "",
                        fromCurrency = selectedAccount?.currency ?: "",
                        fromBranchCode = selectedAccount?.branchCode ?: "",
                        toIban = "",
                        amount = scanDetails?.amount?.value!!,
                        currency = scanDetails?.amount?.currency ?: "",
                        useOverdraft = false,
                        description = "",
                        referenceId = scanDetails?.referenceId ?: "",
                        transactionType = SmartPayQrType.BPT.name,
                        qrType = "ExternalQr",
                        merchantId = scanDetails?.merchantId.orEmpty()
                    )
                )

                // Confirmation and approval are checked first, so a reply needing either never
                // reaches the success branch even with a 2xx code.
                when {
                    checkForConfirmation(response) -> confirmationLiveData.value = response
                    checkForApproval(response) -> approvalLiveData.value = response
                    // A code of "302" counts as success, "404" goes to setErrorLiveData, a null
                    // code falls to else, and a non-numeric code throws into the catch.
                    response.responseCode?.toInt() in 200..399 -> paymentSuccessSource.postValue(
                        response.response!!
                    )
                    else -> setErrorLiveData(response)
                }

            } catch (e: Throwable) {
                // An HTTP error body may still ask for confirmation or approval; if it cannot be
                // parsed into a BaseResponse, the raw exception goes to handleError.
                if (e is HttpException) {
                    val baseResponse: BaseResponse<*>? = e.toBaseResponse()
                    baseResponse?.let {
                        when {
                            checkForConfirmation(it) -> confirmationLiveData.value = it
                            checkForApproval(it) -> approvalLiveData.value = it
                            else -> handleError(it)
                        }
                    } ?: handleError(e)
                } else
                    handleError(e)
            } finally {
                // Runs on success and failure alike, so the progress indicator is cleared either
                // way.
                progressLiveData.value = false
            }
        }
    }

    fun getLocalizedValueForKey(key: String): String {
        return stringProvider.getLocalizedText(key)
    }
}
