/*
 * Executes a treasury payment and reports the result through LiveData. generateExecuteRequest must
 * run before executePayment, which sends the stored request through the repository. The response
 * is routed to confirmation, approval, reference numbers or error handling. HTTP failures are
 * turned into a base response where possible and routed the same way, and the progress flag is set
 * and cleared around the whole call.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury

import al.com.bkt.mobile.data.model.treasury.TreasuryExecuteRequest
import al.com.bkt.mobile.data.model.treasury.TreasuryExecuteResponse
import al.com.bkt.mobile.data.repository.TreasuryPaymentRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.TreasuryPaymentDetailsItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.mapIntoExecuteRequest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class TreasuryPaymentSummaryViewModel(private val repository: TreasuryPaymentRepository) :
    BaseViewModel() {

    /**
     * Set only by generateExecuteRequest; reading it before that call throws
     * UninitializedPropertyAccessException inside the coroutine, which the catch block passes to
     * handleError.
     */
    lateinit var request: TreasuryExecuteRequest

    private val referenceNumbersData = MutableLiveData<String>()

    val referenceNumbers: LiveData<String> = referenceNumbersData

    fun executePayment() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = repository.executeTreasury(request)

                // Branch order matters: a response that passes the confirmation or approval check
                // goes there even if its code is in the success range, so it never publishes
                // reference numbers.
                when {
                    checkForConfirmation(response) -> confirmationLiveData.value = response

                    checkForApproval(response) -> approvalLiveData.value = response
                    // 2xx and 3xx response codes count as success
                    response.responseCode?.toInt() in 200..399 -> {
                        val data = response.response!! as TreasuryExecuteResponse
                        // A null reference string is published as an empty string, so observers
                        // still receive a value on success.
                        referenceNumbersData.value = data.referenceNumbers.orEmpty()
                    }
                    else -> setErrorLiveData(response)
                }
            } catch (throwable: Throwable) {
                when (throwable) {
                    is HttpException -> {
                        // When the error body cannot be turned into a base response, the raw
                        // HttpException is handled instead.
                        when (val baseResponse = throwable.toBaseResponse()) {
                            null -> {
                                handleError(throwable)
                            }

                            else -> when {
                                checkForConfirmation(baseResponse) ->
                                    confirmationLiveData.value = baseResponse

                                checkForApproval(baseResponse) ->
                                    approvalLiveData.value = baseResponse

                                else -> handleError(baseResponse)
                            }
                        }
                    }

                    else -> {
                        handleError(throwable)
                    }
                }
            } finally {
                // Runs on every path, including caught exceptions, so the progress indicator is
                // always cleared.
                progressLiveData.value = false
            }
        }
    }

    fun generateExecuteRequest(detailsItem: TreasuryPaymentDetailsItem) {
        request = detailsItem.mapIntoExecuteRequest()
    }

}
