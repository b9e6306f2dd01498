/*
 * Fetches the bank's branch list from the repository and publishes it, or an error view state, to
 * the receiver view model's LiveData for the branch widget. branchesLoadingState marks the request
 * in flight. When hidePreviousData is true, the shared progress LiveData of baseViewModel is
 * raised first and lowered in the finally block. Failures follow three paths: a response whose
 * code is outside the success range, an HttpException whose body may parse into a response that is
 * then routed either to confirmation or to the widget, and any other throwable.
 */
package al.com.bkt.mobile.ui.card.credit.application.personalinformation

import al.com.bkt.mobile.data.model.card.credit.application.CreditCardBranchesResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException

internal suspend fun CardApplicationPersonalInformationViewModel.loadBranches(
    // Toggles the progress indicator of baseViewModel around the call
    hidePreviousData: Boolean,
    baseViewModel: BaseViewModel,
    /**
     * If true, 401 and 412 errors are reported through the error live data of baseViewModel
     */
    isLoginFlow: Boolean
) {
    try {
        if (hidePreviousData) {
            baseViewModel.progressLiveData.value = true
        }

        //set widget loading state
        branchesLoadingState.set(true)

        // Suspends here. A thrown exception skips straight to the catch block. For example,
        // responseCode "404" gives 404, which is not in 200 until 400, so the else branch runs. A
        // non-numeric code such as "abc" makes toInt throw NumberFormatException, which lands in
        // the generic else branch of the catch.
        val branchesResponse = repository.getBranches()

        // Codes 200..399 count as success
        if (branchesResponse.responseCode?.toInt()?.let { it in 200 until 400 } == true) {
            // The !! and the cast throw if the body is null or has another type, and the catch
            // then reports it as a generic error.
            val responseData = branchesResponse.response!! as CreditCardBranchesResponse

            // A branch the user already picked survives reloads. Only when none is set is the
            // first branch flagged customerBranch preselected, which stays null if no branch has
            // the flag.
            if(selectedBranch == null)
                selectedBranch = responseData.branches.find { it.customerBranch }

            //Set LiveData so they are observed by fragment
            branchesMutableLiveData.value = responseData.branches

            branchesLoadingState.set(false)

            //clear error live data
            branchesErrorMutableLiveData.value = ErrorViewState(
                response = null,
                throwable = null
            )

            //Disable Loading on widget
            branchesLoadingState.set(false)
        } else {
            // Passes the whole unsuccessful response to the widget. branchesMutableLiveData keeps
            // whatever it held before.
            branchesErrorMutableLiveData.value = ErrorViewState(
                response = branchesResponse,
                throwable = null
            )
            //Disable Loading on widget
            branchesLoadingState.set(false)
        }
    } catch (throwable: Throwable) {
        when (throwable) {
            is HttpException -> {
                // Security errors skip the widget state only in the login flow. Otherwise a 401 or
                // 412 falls through to the handling below.
                if ((throwable.code() == 401 || throwable.code() == 412) && isLoginFlow) {
                    baseViewModel.errorLiveData.value = BaseError(
                        errorMessage = throwable.message(),
                        errorCode = throwable.code(),
                        securityError = true
                    )
                    // Returning here leaves branchesLoadingState true, but the finally block still
                    // runs.
                    return
                }
                //backend response can be serialized
                val serializedResponse = throwable.toBaseResponse()
                // toBaseResponse can yield null when the body does not parse, and the ?: run
                // branch below handles that case.
                serializedResponse?.run {
                    // When checkForConfirmation returns true, the response goes to the
                    // confirmation LiveData instead of the widget, and branchesLoadingState is not
                    // cleared on this path.
                    if (baseViewModel.checkForConfirmation(serializedResponse)) {
                        baseViewModel.confirmationLiveData.value = serializedResponse
                    } else {
                        //Trigger error to widgets by LiveData
                        branchesErrorMutableLiveData.value =
                            ErrorViewState(
                                response = serializedResponse,
                                throwable = throwable
                            )
                        branchesLoadingState.set(false)
                    }
                } ?: run {
                    //serialized body is null
                    branchesErrorMutableLiveData.value =
                        ErrorViewState(
                            response = null,
                            throwable = throwable
                        )
                    branchesLoadingState.set(false)
                }
            }
            else -> {
                branchesErrorMutableLiveData.value =
                    ErrorViewState(
                        response = null,
                        throwable = throwable
                    )
                branchesLoadingState.set(false)
            }
        }
    } finally {
        // Runs after success, after every error path and after the early return.
        if (hidePreviousData) {
            baseViewModel.progressLiveData.value = false
        }
    }
}
