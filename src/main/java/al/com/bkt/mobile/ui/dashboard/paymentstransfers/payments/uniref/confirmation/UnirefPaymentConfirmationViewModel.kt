/*
 * Sends a Uniref payment built from a reviewed item to the repository and routes the result to one
 * of several observables. executePayment runs in the view model's coroutine scope, shows progress,
 * builds the request and sorts the response into confirmation, approval, success or error. HTTP
 * failures whose body can be read go through the same confirmation and approval checks before
 * falling back to error handling. Screens observe successEvent together with the progress,
 * confirmation and approval live data, which are used here but not declared in this class.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.uniref.confirmation

import al.com.bkt.mobile.data.model.payment.uniref.UnirefExecuteRequest
import al.com.bkt.mobile.data.model.payment.uniref.UnirefExecuteResponse
import al.com.bkt.mobile.data.repository.UnirefRepository
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.uniref.model.UnirefReviewItem
import al.com.bkt.mobile.util.DateFormats
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * The repository performs the network call; the check and error helpers called below are also used
 * here without being declared in this class.
 */
class UnirefPaymentConfirmationViewModel(private val repository: UnirefRepository) : BaseViewModel() {

    /**
     * Receives the parsed response only for a 200–399 code that needed neither confirmation nor
     * approval.
     */
    val successEvent = SingleLiveEvent<UnirefExecuteResponse>()

    /**
     * dateConfirmation is passed unchanged to the repository and is null by default.
     */
    fun executePayment(
        unirefReviewItem: UnirefReviewItem,
        dateConfirmation: Boolean? = null
    ) {
        coroutineScope.launch {
            // Progress indicator stays visible until the request and its handling finish
            try {
                try {
                    progressLiveData.value = true
                    val request =
                        UnirefExecuteRequest(
                            unirefCode = unirefReviewItem.unirefCode,
                            institutionId = unirefReviewItem.institutionId,
                            institutionName = unirefReviewItem.institutionName,
                            accountNumber = unirefReviewItem.selectedAccount.number.orEmpty(),
                            branch = unirefReviewItem.selectedAccount.branch.orEmpty(),
                            currency = unirefReviewItem.amount.currency,
                            amount = unirefReviewItem.amount.value,
                            description = unirefReviewItem.description.orEmpty(),
                            date = formatStringDate(
                                unirefReviewItem.date,
                                DateFormats.THRESHOLD_DATE_FORMAT.format,
                                DateFormats.DEFAULT_FORMAT_WITHOUT_TIME.format
                            )
                        )
                    val baseResponse =
                        repository.executePayment(request, dateConfirmation)
                    // The order matters: the confirmation and approval checks run first, so a
                    // response needing either never reaches successEvent, even with a 2xx code.
                    when {
                        checkForConfirmation(baseResponse) -> {
                            confirmationLiveData.value = baseResponse
                        }
                        checkForApproval(baseResponse) -> {
                            approvalLiveData.value = baseResponse
                        }
                        // A null responseCode yields null, which is not in the range, so it falls
                        // to setErrorLiveData. For example, "204" becomes 204, which lies in
                        // 200..399, so it counts as success. A non-numeric code makes toInt throw,
                        // and the catch below handles it.
                        baseResponse.responseCode?.toInt() in 200 until 400 -> {
                            // A null body throws here and a body of another type fails the cast,
                            // so both reach handleError through the catch.
                            successEvent.value = baseResponse.response!! as UnirefExecuteResponse
                        }
                        else -> {
                            setErrorLiveData(baseResponse)
                        }
                    }
                } catch (throwable: Throwable) {
                    if (throwable is HttpException) {
                        // If the error body cannot be turned into a base response, the raw
                        // exception is handled instead.
                        val baseResponse = throwable.toBaseResponse()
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
                            handleError(throwable)
                        }
                    } else {
                        handleError(throwable)
                    }
                }
            } finally {
                // Runs after success, failure and cancellation alike.
                progressLiveData.value = false
            }
        }
    }
}
