/*
 * Works out whether the user may start a new credit card application and whether they already hold
 * an active card, and publishes each answer through single-fire LiveData events.
 * checkIfSuitableForNewApplication runs only the active-card check when the apply right is
 * missing. Otherwise it runs both repository lookups in parallel and stores their answers in two
 * nullable flags, which the final verdict reads. An error on either lookup clears its flag, and
 * the verdict then comes out false.
 */
package al.com.bkt.mobile.ui.card.credit

import al.com.bkt.mobile.data.repository.CreditCardStatusCheckRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.util.Scope
import al.com.bkt.mobile.util.ScopeManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import retrofit2.HttpException

class CreditCardStatusCheckerViewModel(private val repository: CreditCardStatusCheckRepository, private val scopeManager: ScopeManager) : BaseViewModel() {
    /**
     * Null means unknown: not yet fetched, absent from the response, or cleared after an error.
     * The verdict treats null like true.
     */
    private var hasCreditCardApplication: Boolean? = null
    private var hasActiveCreditCard: Boolean? = null

    private val suitableForNewApplicationEvent = SingleLiveEvent<Boolean>()
    val isSuitableForNewApplication: LiveData<Boolean>
        get() = suitableForNewApplicationEvent

    private val hasActiveCardEvent = SingleLiveEvent<Boolean>()
    val hasActiveCardLiveData: LiveData<Boolean>
        get() = hasActiveCardEvent

    private suspend fun fetchHasActiveCreditCard() {
        val request = repository.hasActiveCreditCard()

        request.response?.let {
            hasActiveCreditCard = it.hasActiveCreditCard
            // A null flag in the response is published as false, but the cached field keeps null.
            hasActiveCardEvent.postValue(it.hasActiveCreditCard ?: false)
        }
    }

    private suspend fun fetchHasCreditCardApplication() {
        val request = repository.hasCreditCardApplication()

        request.response?.let {
            hasCreditCardApplication = it.hasCreditCardApplication
        }
    }

    /**
     * showProgress only controls the indicator on the parallel path. The no-right path always
     * shows progress.
     */
    fun checkIfSuitableForNewApplication(showProgress: Boolean = false) {
        if(!scopeManager.hasRight(Scope.APPLY_FOR_CREDIT_CARD)) {
            // The value is set directly rather than posted, so this call is expected on the main
            // thread.
            suitableForNewApplicationEvent.value = false
            // Without the right to apply, only check for an active credit card
            hasActiveCreditCardCheck()
            return
        }
        viewModelScope.launch {
            // supervisorScope keeps one failing async from cancelling its sibling, so each
            // deferred can be checked on its own.
            supervisorScope {
                if (showProgress)
                    progressLiveData.value = true

                val applicationDeferred = async { fetchHasCreditCardApplication() }
                val activeDeferred = async { fetchHasActiveCreditCard() }

                // Both requests start before either is handled, so they run at the same time.
                errorHandlingDeferred(applicationDeferred) { response, error: Throwable? ->
                    if (ErrorViewState(response, error).isError()) {
                        hasCreditCardApplication = null
                        suitableForNewApplicationEvent.postValue(false)
                    }
                }

                errorHandlingDeferred(activeDeferred) { response, error: Throwable? ->
                    if (ErrorViewState(response, error).isError()) {
                        hasActiveCreditCard = null
                        suitableForNewApplicationEvent.postValue(false)
                        hasActiveCardEvent.postValue(false)
                    }
                }

                // Example: application false and active false gives true. If either is true or
                // null, even after an error cleared it, the result is false.
                suitableForNewApplicationEvent.value = hasCreditCardApplication == false && hasActiveCreditCard == false

                if (showProgress) progressLiveData.value = false
            }
        }
    }

    private fun hasActiveCreditCardCheck(){
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val result = repository.hasActiveCreditCard()
                val responseCode = result.responseCode

                // Codes 200 to 399 count as success. A null code or 404 takes the else branch and
                // publishes false. If the body is missing, the !! throws, and the generic catch
                // branch publishes false.
                if (responseCode != null && responseCode.toInt() in 200..399) {
                    val response = result.response!!
                    hasActiveCreditCard = response.hasActiveCreditCard
                    hasActiveCardEvent.postValue(response.hasActiveCreditCard ?: false)
                } else {
                    hasActiveCreditCard = null
                    hasActiveCardEvent.postValue(false)
                }
            } catch (t: Throwable) {
                // 401 and 412 are raised as security errors, and no active-card answer is
                // published.
                if (t is HttpException && (t.code() == 401 || t.code() == 412)) {
                    errorLiveData.value = BaseError(errorMessage = t.message(),
                        errorCode = t.code(), securityError = true)
                } else if (t is HttpException) {
                    val response = t.toBaseResponse()
                    // When the error body converts and checkForConfirmation accepts it, the
                    // response goes to confirmation instead of a false answer.
                    if (response != null && checkForConfirmation(response))
                        confirmationLiveData.value = response
                    else {
                        hasActiveCreditCard = null
                        hasActiveCardEvent.postValue(false)
                    }
                }
                else {
                    hasActiveCreditCard = null
                    hasActiveCardEvent.postValue(false)
                }
            } finally {
                // Runs on every path, errors included, so progress is always cleared.
                progressLiveData.value = false
            }
        }
    }
}
