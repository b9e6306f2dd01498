/*
 * Loads the public insurance categories when the view model is created and on each later call, and
 * exposes them and any failure through one state flow. getInsuranceCategories fetches them with
 * public headers and shows progress while the request runs. Successful codes copy the categories
 * into the state, while other codes and most exceptions go to showErrorState. HTTP 401/412 errors
 * and responses needing confirmation go to the inherited LiveData channels instead.
 */
package al.com.bkt.mobile.ui.prelogin.newinsurance.categories

import al.com.bkt.mobile.auth.util.HeaderProvider
import al.com.bkt.mobile.data.model.insurance.InsuranceCategoriesResponse
import al.com.bkt.mobile.data.repository.InsuranceRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import retrofit2.HttpException

class PublicInsuranceCategoriesViewModel(
    private val headerProvider: HeaderProvider,
    private val insuranceRepository: InsuranceRepository
    ) : BaseViewModel() {

    /**
     * Only this class writes the state; uiState gives observers a read-only view of it.
     */
    private val mutableUiState = MutableStateFlow(PublicInsuranceCategoriesUiState())
    val uiState: StateFlow<PublicInsuranceCategoriesUiState> = mutableUiState.asStateFlow()

    /**
     * Loading starts as soon as the view model is built, so observers get categories without
     * calling anything.
     */
    init {
        getInsuranceCategories()
    }

    fun getInsuranceCategories() {
        coroutineScope.launch {
            try {
                // The finally block sets this back to false, so the indicator stops after success,
                // an error code or a thrown exception.
                progressLiveData.value = true
                val response = insuranceRepository.getPublicInsuranceCategories(headerProvider.publicHeaders())
                val responseCode = response.responseCode
                if (responseCode != null) {
                    // A code string that is not a number throws here and reaches the catch, which
                    // shows a plain error state.
                    val code = responseCode.toInt()
                    // Any 2xx or 3xx code counts as success
                    if (code in 200 until 400) {
                        // A 2xx or 3xx reply without a body throws here and is also handled by the
                        // catch below.
                        val responseBody: InsuranceCategoriesResponse = response.response!!
                        mutableUiState.update { state ->
                            state.copy(
                                categories = responseBody.categories
                            )
                        }
                        // Replaces any earlier error with one that holds neither a response nor a
                        // throwable.
                        showErrorState(null, null)
                    } else {
                        showErrorState(response, null)
                    }
                } else {
                    // A reply with no code counts as a failure, and its response is kept in the
                    // error state.
                    showErrorState(response, null)
                }
            } catch (error: Throwable) {
                if (error is HttpException) {
                    // Authorization failures are reported through the shared error channel
                    if (error.code() == 401 || error.code() == 412) {
                        // The ui state is left unchanged for these codes.
                        errorLiveData.value = BaseError(
                            errorMessage = error.message(),
                            errorCode = error.code(),
                            securityError = true
                        )
                    } else {
                        // For other HTTP errors such as a 500, a body that converts is shown with
                        // both the response and the exception, and a missing body leaves only the
                        // exception.
                        val baseResponse = error.toBaseResponse()
                        if (baseResponse != null) {
                            // Responses that need confirmation go to confirmationLiveData instead
                            // of the error state.
                            if (checkForConfirmation(baseResponse)) {
                                confirmationLiveData.value = baseResponse
                            } else {
                                showErrorState(baseResponse, error)
                            }
                        } else {
                            showErrorState(null, error)
                        }
                    }
                } else {
                    showErrorState(null, error)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    private fun showErrorState(baseResponse: BaseResponse<*>?, error: Throwable?) {
        // The update runs in a new coroutine, so the state changes after the caller's current step
        // rather than inline.
        viewModelScope.launch {
            mutableUiState.update { state ->
                state.copy(
                    errorState = ErrorViewState(baseResponse, error)
                )
            }
        }
    }
}
