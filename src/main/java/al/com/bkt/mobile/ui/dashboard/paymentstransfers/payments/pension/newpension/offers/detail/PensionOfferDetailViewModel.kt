/*
 * Fetches FAQ entries for a company and plan through `PensionRepository` in a coroutine. It
 * exposes the list, a FAQ-specific `ErrorViewState` and a data-binding loading flag. Each call
 * first clears the previous error and raises the loading flag. It then publishes either the list
 * or an error state. HTTP 401/412 failures and responses needing confirmation go to the base
 * class's `errorLiveData` or `confirmationLiveData` instead.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.offers.detail

import al.com.bkt.mobile.data.model.FAQ
import al.com.bkt.mobile.data.model.pension.newpension.PensionPaymentDomain
import al.com.bkt.mobile.data.repository.PensionRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class PensionOfferDetailViewModel(private val repository: PensionRepository) : BaseViewModel() {

    /**
     * Must be assigned before it is read, or Kotlin throws `UninitializedPropertyAccessException`;
     * the fragment sets it from its navigation arguments.
     */
    lateinit var paymentDomain: PensionPaymentDomain

    /**
     * Set to true at the start of each request; cleared on success and whenever a posted error
     * state reports `isError`.
     */
    val loadingState = ObservableBoolean()

    private val faqMutableLiveData = MutableLiveData<List<FAQ>>()
    val faqLiveData: LiveData<List<FAQ>> = faqMutableLiveData

    private val faqErrorMutableLiveData = MutableLiveData<ErrorViewState>()
    val faqErrorLiveData: LiveData<ErrorViewState> = faqErrorMutableLiveData

    fun getFaq(companyId: String, planId: String) {
        coroutineScope.launch {
            try {
                loadingState.set(true)
                // Posting an empty error state first clears any error left from an earlier
                // request.
                faqErrorMutableLiveData.postValue(
                    ErrorViewState(
                        response = null,
                        throwable = null
                    )
                )

                var response = repository.getFAQ(
                    companyId = companyId,
                    planId = planId,
                )

                // A null code yields null and falls to the else branch; for example, 302 counts as
                // success here, while 404 reaches the else branch.
                when (response.responseCode?.toInt()) {
                    in 200..399 -> {
                        faqMutableLiveData.postValue(response.response!!)
                        loadingState.set(false)
                        ErrorViewState(
                            response = null,
                            throwable = null
                        ).also {
                            faqErrorMutableLiveData.postValue(it)
                            if (it.isError)
                                loadingState.set(false)
                        }
                    }
                    else -> {
                        // Keeps the failed response so observers can read its details.
                        ErrorViewState(
                            response = response,
                            throwable = null
                        ).also {
                            faqErrorMutableLiveData.postValue(it)
                            if (it.isError)
                                loadingState.set(false)
                        }
                    }
                }
            } catch (e: Throwable) {
                // Retrofit throws `HttpException` for non-2xx HTTP responses.
                if (e is HttpException) {
                    // Unauthorized / precondition failed are reported as session errors
                    if (e.code() == 401 || e.code() == 412) {
                        // Flagged with true and sent to the base class's shared error channel; the
                        // method returns without posting a FAQ error state.
                        errorLiveData.value = BaseError(null, e.message(), e.code(), true)
                        return@launch
                    }
                    // Parses the error body into a base response, giving null when it cannot.
                    val errorResponse = e.toBaseResponse()
                    if (errorResponse != null) {
                        // When the base class's check accepts the response, it goes to
                        // `confirmationLiveData` rather than being shown as an error.
                        if (checkForConfirmation(errorResponse)) {
                            confirmationLiveData.value = errorResponse
                            return@launch
                        }
                        ErrorViewState(
                            response = errorResponse,
                            throwable = e
                        ).also {
                            faqErrorMutableLiveData.postValue(it)
                            if (it.isError)
                                loadingState.set(false)
                        }
                    } else {
                        // With no parsed body, only the exception is available to describe the
                        // failure.
                        ErrorViewState(
                            response = null,
                            throwable = e
                        ).also {
                            faqErrorMutableLiveData.postValue(it)
                            if (it.isError)
                                loadingState.set(false)
                        }
                    }
                } else {
                    // Any non-HTTP `Throwable` is reported with just the exception.
                    ErrorViewState(
                        response = null,
                        throwable = e
                    ).also {
                        faqErrorMutableLiveData.postValue(it)
                        if (it.isError)
                            loadingState.set(false)
                    }
                }
            }
        }
    }
}
