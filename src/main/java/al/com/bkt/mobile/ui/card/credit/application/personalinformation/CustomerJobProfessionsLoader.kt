/*
 * Loads the job-profession list for the personal-information step of the card application and
 * pushes the outcome into the shared view model. load raises the optional progress flag and the
 * list's loading flag, calls the repository, and sends the reply to handleResponse or any thrown
 * error to handleError. A successful reply fills the list, clears its error and may preselect the
 * profession matching the customer's stored occupation; failures end in the session-error,
 * confirmation or list-error LiveData.
 */
package al.com.bkt.mobile.ui.card.credit.application.personalinformation

import al.com.bkt.mobile.data.model.card.credit.application.CustomerJobProfessionResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException

class CustomerJobProfessionsLoader(
    private val showProgress: Boolean,
    private val baseViewModel: BaseViewModel,
    private val showSessionError: Boolean,
    private val viewModel: CardApplicationPersonalInformationViewModel
) {
    /**
     * Progress is lowered in finally on every outcome; thrown errors are handled inside, not
     * passed on to the caller.
     */
    suspend fun load() {
        try{
            if (showProgress) {
                baseViewModel.progressLiveData.value = true
            }

            // Raised before the request so the list shows as loading until one of the outcome
            // paths lowers it.
            viewModel.jobProfessionsLoadingState.set(true)
            val response = viewModel.repository.getCustomerJobProfessions()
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
        // Any code from 200 to 399 is success, so "302" still fills the list; a null code falls to
        // the else branch.
        if (code != null && code in 200..399) {
            // A payload of another type makes the cast throw, and load then reports it through
            // handleError's non-HTTP branch.
            val jobPositionResponse = response.response as CustomerJobProfessionResponse

            // Only fills an empty selection (-1). A null customerInformation or occupation skips
            // the lookup. With list [X, Y] and occupation "Y" the index becomes 1, and no match
            // keeps -1.
            if (viewModel.selectedJobProfessionIndex == -1) {
                val customerInformation = viewModel.domainData.customerInformation
                customerInformation?.occupation?. let {occupation ->
                    viewModel.selectedJobProfessionIndex = jobPositionResponse.professionList.indexOfFirst { jobProf ->
                        jobProf.name == occupation
                    }
                }
            }

            viewModel.jobProfessionsMutableLiveData.value = jobPositionResponse.professionList
            viewModel.jobProfessionsLoadingState.set(false)
            // Both parts null marks the profession error state as cleared.
            viewModel.jobProfessionsErrorMutableLiveData.value = ErrorViewState(null, null)

            viewModel.jobProfessionsLoadingState.set(false)
        } else {
            viewModel.jobProfessionsErrorMutableLiveData.value = ErrorViewState(response, null)
            viewModel.jobProfessionsLoadingState.set(false)
        }
    }

    private fun handleError(e: Throwable){
        if (e is HttpException) {
            // 401/412: report the session as expired
            if ((e.code() == 401 || e.code() == 412) && showSessionError) {
                baseViewModel.errorLiveData.value = BaseError(errorMessage = e.message(), errorCode = e.code(), securityError = true)
            } else {
                // An error body that converts may be routed to confirmation instead of an inline
                // error; otherwise the exception alone is reported.
                val errorResponse = e.toBaseResponse()
                errorResponse?.let { errorResponse ->
                    if (baseViewModel.checkForConfirmation(errorResponse)) {
                        baseViewModel.confirmationLiveData.value = errorResponse
                    } else {
                        viewModel.jobProfessionsErrorMutableLiveData.value = ErrorViewState(errorResponse, e)
                        viewModel.jobProfessionsLoadingState.set(false)
                    }
                } ?: run {
                    viewModel.jobProfessionsErrorMutableLiveData.value = ErrorViewState(null, e)
                    viewModel.jobProfessionsLoadingState.set(false)
                }
            }

        } else {
            viewModel.jobProfessionsErrorMutableLiveData.value = ErrorViewState(null, e)
            viewModel.jobProfessionsLoadingState.set(false)
        }
    }
}
