/*
 * Builds an eAlbania payment execute request from the stored summary and SSN, sends it through the
 * repository, and routes the outcome to LiveData streams. setData must run before executePayment,
 * because both lateinit properties are read when the request is built. The result goes to one of
 * four places: the confirmation stream, the approval stream, the single-shot execute response, or
 * the inherited error handling. HTTP error bodies are routed through the same confirmation and
 * approval checks.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.summary

import al.com.bkt.mobile.data.model.payment.ealbania.EAlbaniaPaymentExecuteRequest
import al.com.bkt.mobile.data.model.payment.ealbania.EAlbaniaPaymentExecuteResponse
import al.com.bkt.mobile.data.model.payment.ealbania.Sender
import al.com.bkt.mobile.data.model.payment.ealbania.TransactionData
import al.com.bkt.mobile.data.repository.EAlbaniaPaymentRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.model.SummaryData
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class EAlbaniaPaymentSummaryViewModel(private val repository: EAlbaniaPaymentRepository) :
    BaseViewModel() {

    /**
     * Reading this before setData throws UninitializedPropertyAccessException.
     */
    lateinit var summaryData: SummaryData
        private set

    lateinit var ssn: String
        private set

    /**
     * Held as SingleLiveEvent, so each successful execution is delivered once, and exposed
     * read-only through executeResponse.
     */
    private val executeResponseEvent = SingleLiveEvent<EAlbaniaPaymentExecuteResponse>()
    val executeResponse: LiveData<EAlbaniaPaymentExecuteResponse> = executeResponseEvent

    fun executePayment() {
        coroutineScope.launch {
            try {
                // Reset to false in the finally block, on success and on failure alike.
                progressLiveData.value = true

                val request = EAlbaniaPaymentExecuteRequest(
                    summaryData.order.externalId,
                    ssn,
                    Sender(
                        summaryData.selectedAccount?.accountId ?: "",
                        summaryData.selectedAccount?.branch ?: "",
                        summaryData.currency
                    ),
                    TransactionData(
                        summaryData.useOverdraft,
                        summaryData.description
                    )
                )

                val response = repository.executePayment(request)

                // Confirmation and approval are checked before the status code, so they win even
                // on a 2xx code. For example, "200" with neither flag emits the response body,
                // "404" goes to setErrorLiveData, and a null code fails the range test and also
                // lands in the else branch.
                when {
                    checkForConfirmation(response) -> confirmationLiveData.value = response
                    checkForApproval(response) -> approvalLiveData.value = response
                    response.responseCode?.toInt() in 200..399 -> executeResponseEvent.value =
                        response.response!!

                    else -> setErrorLiveData(response)
                }
            } catch (throwable: Throwable) {
                // Only HttpException carries a body that toBaseResponse can turn into a
                // BaseResponse; other throwables go straight to handleError.
                if (throwable is HttpException) {
                    val response: BaseResponse<*>? = throwable.toBaseResponse()
                    when {
                        response != null -> when {
                            checkForConfirmation(response) -> confirmationLiveData.value = response
                            checkForApproval(response) -> approvalLiveData.value = response
                            else -> handleError(response)
                        }

                        else -> handleError(throwable)
                    }
                } else {
                    handleError(throwable)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Stores the inputs that executePayment reads.
     */
    fun setData(summaryData: SummaryData, ssn: String) {
        this.summaryData = summaryData
        this.ssn = ssn
    }
}
