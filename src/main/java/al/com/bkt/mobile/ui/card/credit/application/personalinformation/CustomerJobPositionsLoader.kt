/*
 * Fetches the job-position list for the card application's personal-information screen and
 * publishes the result to the shared view model. load wraps the repository call in the optional
 * progress flag and the list's loading flag, then passes the reply to handleResponse or any thrown
 * error to handleError. Success fills the list, clears its error and may preselect the customer's
 * stored job; failures go to the session-error, confirmation or list-error LiveData.
 */
package al.com.bkt.mobile.ui.card.credit.application.personalinformation

import al.com.bkt.mobile.data.model.card.credit.application.CustomerJobPositionResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException

class CustomerJobPositionsLoader(
    private val showProgress: Boolean,
    private val baseViewModel: BaseViewModel,
    private val showSessionError: Boolean,
    private val viewModel: CardApplicationPersonalInformationViewModel
) {
    /**
     * The finally block hides progress on success and failure alike; errors are handled inside
     * rather than rethrown to the caller.
     */
    suspend fun load() {
        try{
            if (showProgress) {
                baseViewModel.progressLiveData.value = true
            }

            // Set before the request so the list shows as loading until an outcome path below
            // clears it.
            viewModel.jobPositionsLoadingState.set(true)
            val response = viewModel.repository.getCustomerJobPositions()
            handleResponse(response)
        } catch (e: Throwable) {
            handleError(e)
        } finally {
            if (showProgress) {
                baseViewModel.progressLiveData.value = false
            }
        }
    }

    private fun handleResponse(response: BaseResponse<*>){
        val code = response.responseCode?.toInt()
        // Codes 200 to 399 count as success and a missing code as failure: "204" passes, while
        // "404" goes to the else branch.
        if (code != null && code in 200..399) {
            // A payload of another type makes this cast throw, which load catches and routes to
            // handleError's non-HTTP branch.
            val jobPositionResponse = response.response as CustomerJobPositionResponse

            // -1 means nothing is chosen yet. Matching is on exact name: list [A, B, C] with job
            // "B" gives 1, and no match leaves -1.
            if (viewModel.selectedJobPositionIndex == -1) {
                val customerInformation = viewModel.domainData.customerInformation
                customerInformation?.let {
                    if (it.job != null) {
                        viewModel.selectedJobPositionIndex = jobPositionResponse.jobPositionList.indexOfFirst { jobPos ->
                            jobPos.name == it.job
                        }
                    }

                }
            }

            viewModel.jobPositionsMutableLiveData.value = jobPositionResponse.jobPositionList
            viewModel.jobPositionsLoadingState.set(false)
            // An ErrorViewState with both parts null marks the list's error state as cleared.
            viewModel.jobPositionsErrorMutableLiveData.value = ErrorViewState(null, null)

            viewModel.jobPositionsLoadingState.set(false)
        } else {
            viewModel.jobPositionsErrorMutableLiveData.value = ErrorViewState(response, null)
            viewModel.jobPositionsLoadingState.set(false)
        }
    }

    private fun handleError(e: Throwable){
        if (e is HttpException) {
            // 401/412: report the session as expired
            if ((e.code() == 401 || e.code() == 412) && showSessionError) {
                baseViewModel.errorLiveData.value = BaseError(errorMessage = e.message(), errorCode = e.code(), securityError = true)
            } else {
                // An error body that converts to a BaseResponse may call for user confirmation
                // instead of an inline error; if it does not convert, only the exception is
                // reported.
                val errorResponse = e.toBaseResponse()
                errorResponse?.let { errorResponse ->
                    if (baseViewModel.checkForConfirmation(errorResponse)) {
                        baseViewModel.confirmationLiveData.value = errorResponse
                    } else {
                        viewModel.jobPositionsErrorMutableLiveData.value = ErrorViewState(errorResponse, e)
                        viewModel.jobPositionsLoadingState.set(false)
                    }
                } ?: run {
                    viewModel.jobPositionsErrorMutableLiveData.value = ErrorViewState(null, e)
                    viewModel.jobPositionsLoadingState.set(false)
                }
            }

        } else {
            viewModel.jobPositionsErrorMutableLiveData.value = ErrorViewState(null, e)
            viewModel.jobPositionsLoadingState.set(false)
        }
    }
}
