/*
 * Drives the phone-number step of a mobile recharge: it loads the numbers recharged before with
 * the selected provider, and it checks a typed or chosen number before moving on. Each public
 * method starts a coroutine on coroutineScope and wraps the request between progressLiveData true
 * and false. Results go out through LiveData. Lists and list errors go to their own streams.
 * Confirmation and approval responses go to the base class's streams. A passed check goes to one
 * of two one-shot events. Both requests take their institution id from selectedProvider, so it
 * should be set before either method is called.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.phoneinput

import al.com.bkt.mobile.data.model.mobile.LastRechargedResponse
import al.com.bkt.mobile.data.model.mobile.PreviouslyUsedRecharge
import al.com.bkt.mobile.data.model.mobile.mapIntoPreviouslyUsedRecharge
import al.com.bkt.mobile.data.model.mobilerecharge.VerifyMobileNumberResponse
import al.com.bkt.mobile.data.repository.MobileRechargeRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.MobileRechargeInstitution
import al.com.bkt.mobile.util.StringProvider

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class MobileRechargePhoneNumberViewModel(
    private val repository: MobileRechargeRepository,
    private val stringProvider: StringProvider
) : BaseViewModel() {

    /**
     * Its institutionId is read when each request starts, so changing it later affects only later
     * calls.
     */
    var selectedProvider: MobileRechargeInstitution? = null

    val strProvider: StringProvider = stringProvider

    private val previouslyUsedRecharges = MutableLiveData<List<PreviouslyUsedRecharge>>()
    val previouslyUsedRechargesLiveData: LiveData<List<PreviouslyUsedRecharge>> =
        previouslyUsedRecharges

    /**
     * Starts true. It is lowered when a successful load returns an empty list, or when the error
     * state posted for a load reports isError. Only a later successful load with a non-empty list
     * raises it again.
     */
    val hasPreviouslyUsedNumbers = ObservableBoolean(true)

    private val errorLastRecharges = MutableLiveData<ErrorViewState>()
    val errorLastRechargesLiveData: LiveData<ErrorViewState> = errorLastRecharges

    /**
     * One-shot event carrying the typed number. It fires only when verification passes and no
     * previous recharge was given.
     */
    private val phoneVerified = SingleLiveEvent<String>()
    val phoneVerifiedEvent: LiveData<String>
        get() = phoneVerified

    /**
     * One-shot event carrying the chosen previous recharge. It fires instead of phoneVerified when
     * verifyPhoneNumber was given one.
     */
    private val previouslyRechargeVerified = SingleLiveEvent<PreviouslyUsedRecharge>()
    val previouslyRechargeVerifiedEvent: LiveData<PreviouslyUsedRecharge>
        get() = previouslyRechargeVerified

    /**
     * Fills previouslyUsedRecharges and errorLastRecharges for the selected provider. Each outcome
     * ends in one of these places: a list plus an empty error state, a list error state, a
     * security error, or a confirmation request.
     */
    fun getLastRecharges() {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                val lastRechargesResponse =
                    repository.getMobileLastRecharged(selectedProvider?.institutionId ?: "", "")

                // A null code gives null, which falls outside the range and goes to the else
                // branch. For example, "204" counts as success and "404" does not. A non-numeric
                // code throws NumberFormatException, which the generic branch below handles.
                if (lastRechargesResponse.responseCode?.toInt() in 200..399) {
                    // The cast expects success bodies to be LastRechargedResponse. A mismatch
                    // throws and is reported through the non-HTTP branch.
                    val responseRecharges =
                        lastRechargesResponse.response as LastRechargedResponse

                    hasPreviouslyUsedNumbers.set(responseRecharges.mobileNumberList.isNotEmpty())

                    val recharges =
                        responseRecharges.mobileNumberList.map { it.mapIntoPreviouslyUsedRecharge() }
                    previouslyUsedRecharges.value = recharges

                    if (ErrorViewState(null, null).isError) hasPreviouslyUsedNumbers.set(
                        false
                    )
                    // An ErrorViewState built from no response and no exception is posted after
                    // each success, replacing any earlier list error.
                    errorLastRecharges.value = ErrorViewState(null, null)
                } else {
                    if (ErrorViewState(lastRechargesResponse, null).isError) hasPreviouslyUsedNumbers.set(
                        false
                    )
                    errorLastRecharges.value = ErrorViewState(lastRechargesResponse, null)
                }
            } catch (ex: Throwable) {
                if (ex is HttpException) {
                    // 401 and 412 skip the list error state. They go to errorLiveData flagged as
                    // security errors.
                    if (ex.code() == 401 || ex.code() == 412) {
                        errorLiveData.value = BaseError(
                            errorMessage = ex.message(),
                            errorCode = ex.code(),
                            securityError = true
                        )
                    } else {
                        val baseResponse = ex.toBaseResponse()

                        baseResponse?.let { response ->
                            when {
                                // A confirmation-required error body is sent for confirmation
                                // rather than shown as a list error.
                                checkForConfirmation(response) ->
                                    confirmationLiveData.value = response
                                else -> {
                                    if (ErrorViewState(response, ex).isError) hasPreviouslyUsedNumbers.set(
                                        false
                                    )
                                    errorLastRecharges.value = ErrorViewState(response, ex)
                                }
                            }
                        } ?: run {
                            // No body could be parsed from the HTTP error, so the error state is
                            // built from the exception alone.
                            if (ErrorViewState(
                                    null, ex
                                ).isError
                            ) hasPreviouslyUsedNumbers.set(false)
                            errorLastRecharges.value = ErrorViewState(
                                null, ex
                            )
                        }
                    }
                } else {
                    // Failures that are not HTTP errors, such as network, cast or parse failures,
                    // get the same treatment as an HTTP error without a body.
                    if (ErrorViewState(
                            null, ex
                        ).isError
                    ) hasPreviouslyUsedNumbers.set(false)
                    errorLastRecharges.value = ErrorViewState(
                        null, ex
                    )
                }
            } finally {
                // Runs after every outcome, including caught failures, so the progress indicator
                // never stays on.
                progressLiveData.value = false
            }
        }
    }

    fun verifyPhoneNumber(phoneNumber: String, recharge: PreviouslyUsedRecharge? = null) {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                val response = repository.verifyPhoneNumber(
                    selectedProvider?.institutionId ?: "",
                    phoneNumber
                )

                // Confirmation and approval are checked before the status code, so those responses
                // never reach the validity check.
                when {
                    checkForConfirmation(response) -> confirmationLiveData.value = response
                    checkForApproval(response) -> approvalLiveData.value = response
                    else -> {
                        if (response.responseCode?.toInt() in 200..399) {
                            val verifyPhoneResponse =
                                response.response as VerifyMobileNumberResponse
                            if (verifyPhoneResponse.isValidMobileNumber) {
                                // When recharge is given, only previouslyRechargeVerified fires.
                                // Otherwise phoneVerified fires with the typed number.
                                recharge?.let { previouslyRechargeVerified.value = it }
                                    ?: run { phoneVerified.value = phoneNumber }
                            } else {
                                // A successful status whose body marks the number invalid is shown
                                // as a general error with the numberNotVerified text.
                                errorLiveData.value = BaseError(
                                    errorMessage = stringProvider.numberNotVerified
                                )
                            }
                        } else {
                            setErrorLiveData(response)
                        }
                    }
                }
            } catch (ex: Throwable) {
                // HTTP error bodies go through the same confirmation and approval checks as normal
                // responses. Everything else goes to handleError, which gets the parsed body or,
                // when none parses, the exception itself.
                if (ex is HttpException) {
                    val baseResponse = ex.toBaseResponse()
                    baseResponse?.let {
                        when {
                            checkForConfirmation(baseResponse) ->
                                confirmationLiveData.value = baseResponse
                            checkForApproval(baseResponse) ->
                                approvalLiveData.value = baseResponse
                            else -> handleError(baseResponse)
                        }
                    } ?: run {
                        handleError(ex)
                    }
                } else {
                    handleError(ex)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Returns a fixed 9, whatever selectedProvider is.
     */
    fun getMobileNumberOfChars(): Int = 9
}
