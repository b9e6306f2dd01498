/*
 * Sends a giro payment built from a review item and routes the result to one of four outcomes for
 * the screen. The caller must set reviewItem first. executePayment builds the request, calls the
 * repository, and posts the answer to confirmationLiveData, approvalLiveData, a one-shot success
 * event or the base error handlers. The progress flag stays on while the request runs.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.giro.confirmation

import al.com.bkt.localization.R
import al.com.bkt.mobile.data.model.payment.giro.GiroPaymentRequest
import al.com.bkt.mobile.data.model.payment.giro.GiroPaymentResponse
import al.com.bkt.mobile.data.repository.GiroPaymentRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.giro.GiroPaymentReviewItem
import al.com.bkt.mobile.util.StringProvider

import androidx.lifecycle.LiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class GiroPaymentConfirmationViewModel(
    private val giroPaymentRepository: GiroPaymentRepository,
    private val stringProvider: StringProvider,
) : BaseViewModel() {

    /**
     * Has no default, so executePayment and detailValues both throw if they read it before it is
     * set.
     */
    lateinit var reviewItem: GiroPaymentReviewItem

    /**
     * Only this class can post to it; observers get the read-only successEvent view.
     */
    private val successLiveEvent = SingleLiveEvent<GiroPaymentResponse>()
    val successEvent: LiveData<GiroPaymentResponse> = successLiveEvent

    /**
     * null on the first attempt and true when the payment is sent again after the user confirms.
     */
    fun executePayment(dateConfirmation: Boolean? = null) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // A missing account number, branch or description becomes an empty string, and a
                // missing amount becomes zero.
                val request = GiroPaymentRequest(
                    accountNumber = reviewItem.selectedAccount.number.orEmpty(),
                    accountBranch = reviewItem.selectedAccount.branch.orEmpty(),
                    amount = reviewItem.amount.value.orZero(),
                    date = reviewItem.date,
                    currency = reviewItem.amount.currency,
                    description = reviewItem.description.orEmpty(),
                    institutionId = reviewItem.details.institutionId,
                    institutionName = reviewItem.details.institutionName,
                    referenceNumber = reviewItem.details.referenceNumber,
                    useOverdraft = reviewItem.useOverdraft
                )
                val response = giroPaymentRepository.executePayment(
                    request,
                    dateConfirmation
                )
                // Order matters: a response that needs confirmation or approval goes there even if
                // its code is in the success range. A null code fails the range check and reaches
                // setErrorLiveData. A code that is not numeric makes toInt throw, and the catch
                // handles that as a plain error.
                when {
                    checkForConfirmation(response) -> confirmationLiveData.value = response
                    checkForApproval(response) -> approvalLiveData.value = response
                    // Any 2xx or 3xx response code counts as success
                    response.responseCode?.toInt() in 200..399 -> successLiveEvent.value = response.response!!
                    else -> setErrorLiveData(response)
                }
            } catch (error: Throwable) {
                (error as? HttpException)?.toBaseResponse()?.let {
                    // Only an HttpException that converts to a base response is checked here. Any
                    // other throwable, or a failed conversion, goes to handleError with the
                    // original error.
                    when {
                        checkForConfirmation(it) -> confirmationLiveData.value = it
                        checkForApproval(it) -> approvalLiveData.value = it
                        else -> handleError(it)
                    }
                } ?: handleError(error)
            } finally {
                // Runs on every path, so the progress flag is cleared after success, an error
                // response or an exception.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Recomputed on each read, it gives three label-value pairs from reviewItem.details in this
     * order: bill number, company id, institution.
     */
    val detailValues: List<Pair<CharSequence, CharSequence>>
        get() = listOf(
            stringProvider.getLocalizedTextById(R.string.bill_number) to reviewItem.details.referenceNumber,
            stringProvider.getLocalizedTextById(R.string.company_id) to reviewItem.details.institutionId,
            stringProvider.getLocalizedTextById(R.string.institution) to reviewItem.details.institutionName
        )
}
