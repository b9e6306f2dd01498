/*
 * A view model that builds a traffic-fine payment request from a stored review item, sends it
 * through the repository and routes the outcome to one of several observable channels.
 * setReviewItem must run before executePayment, getDetailValues or getReviewItem, because reading
 * the lateinit field earlier throws. executePayment runs in the base class coroutine scope and
 * sets the progress flag on before the call and off afterwards. It sends the response to
 * confirmation, approval, a success event or error handling. getDetailValues turns the same review
 * item into localized label and value pairs for display.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.confirmation

import al.com.bkt.localization.R
import al.com.bkt.mobile.data.model.payment.trafficfinekosovo.FinePaymentExecuteRequest
import al.com.bkt.mobile.data.model.payment.trafficfinekosovo.FinePaymentExecuteResponse
import al.com.bkt.mobile.data.repository.TrafficFinesRepository
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.FinePaymentReviewItem
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.StringProvider

import androidx.lifecycle.LiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class FinePaymentConfirmationViewModel(
        internal val repository: TrafficFinesRepository,
        private val stringProvider: StringProvider
) : BaseViewModel() {

    /**
     * Set only by setReviewItem, and reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var reviewItem: FinePaymentReviewItem

    /**
     * Written only by executePayment with the inner response on success, and exposed read-only
     * through successEvent.
     */
    internal val successLiveEvent = SingleLiveEvent<FinePaymentExecuteResponse>()

    val successEvent: LiveData<FinePaymentExecuteResponse> = successLiveEvent

    fun executePayment() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true

                // The amount fills both the third and fifth constructor arguments, and orEmpty
                // replaces each null text field with an empty string.
                val request = FinePaymentExecuteRequest(
                        reviewItem.details.fineNumber.orEmpty(),
                        reviewItem.details.incidentDate.orEmpty(),
                        reviewItem.details.amount.orZero(),
                        reviewItem.details.currency.orEmpty(),
                        reviewItem.details.amount.orZero(),
                        reviewItem.description.orEmpty(),
                        reviewItem.selectedAccount.number,
                        reviewItem.selectedAccount.branch
                )

                val response = repository.executeFinePayment(request)

                // Order matters here: the confirmation and approval checks run before the
                // status-range check, so a response matching either is routed there even when its
                // code is in the success range.
                when {
                    checkForConfirmation(response) -> {
                        confirmationLiveData.value = response
                    }
                    checkForApproval(response) -> {
                        approvalLiveData.value = response
                    }
                    // A code of 201 falls in 200..399 and counts as success. A null code makes the
                    // left side null, which is outside the range, so the response goes to
                    // setErrorLiveData.
                    response.responseCode?.toInt() in 200..399 -> {
                        successLiveEvent.value = response.response!!
                    }
                    else -> {
                        setErrorLiveData(response)
                    }
                }

            } catch (e: Throwable) {
                // An HTTP failure may carry a body. When it converts to a base response, that body
                // goes through the same confirmation and approval checks before handleError.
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
                        // The body could not be converted, so the raw exception is handled
                        // instead.
                        handleError(e)
                    }
                } else {
                    handleError(e)
                }

            } finally {
                // Runs after success, error and thrown exceptions alike, so the progress flag is
                // cleared on every path.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Returns seven pairs in fixed display order, each with its label localized through
     * stringProvider. Null text fields show as empty strings, the incident date is converted from
     * the traffic-fine response format to the date-picker format, and the amount is shown through
     * moneyFormat with its currency.
     */
    fun getDetailValues(): List<Pair<CharSequence, CharSequence>> {
        return listOf(
                Pair(
                        stringProvider.getLocalizedTextById(R.string.institution),
                        reviewItem.details.institution.orEmpty()
                ),
                Pair(
                        stringProvider.getLocalizedTextById(R.string.fine_number),
                        reviewItem.details.fineNumber.orEmpty()
                ),
                Pair(
                        stringProvider.getLocalizedTextById(R.string.name),
                        reviewItem.details.name.orEmpty()
                ),
                Pair(
                        stringProvider.getLocalizedTextById(R.string.surname),
                        reviewItem.details.surname.orEmpty()
                ),
                Pair(
                        stringProvider.getLocalizedTextById(R.string.municipality),
                        reviewItem.details.municipality.orEmpty()
                ),
                Pair(
                        stringProvider.getLocalizedTextById(R.string.incident_date),
                        reviewItem.details.incidentDate.formatStringDate(
                                DateFormats.TRAFFIC_FINE_RESPONSE_FORMAT.format,
                                DateFormats.DATE_PICKER_FORMAT.format
                        )
                ),
                Pair(
                        stringProvider.getLocalizedTextById(R.string.fine_amount),
                        stringProvider.moneyFormat(
                                reviewItem.details.amount.orZero(),
                                reviewItem.details.currency.orEmpty()
                        )
                )
        )
    }

    fun getReviewItem(): FinePaymentReviewItem {
        return reviewItem
    }

    /**
     * Must be called before executePayment, getDetailValues or getReviewItem, since all of them
     * read this field.
     */
    fun setReviewItem(reviewItem: FinePaymentReviewItem) {
        this.reviewItem = reviewItem
    }
}
