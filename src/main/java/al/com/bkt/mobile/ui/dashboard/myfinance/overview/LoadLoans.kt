/*
 * Fetches the user's loans and publishes either a list or an error state through updateLoanState.
 * A successful response becomes loan items, with an add-loan action item appended when canAddLoan
 * allows it. Failures go three ways: auth errors go to errorViewModel's errorLiveData,
 * confirmation responses go to its confirmationLiveData, and anything else becomes a loan
 * ErrorViewState. When isShowLoading is set, errorViewModel's progress flag brackets the whole
 * call.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview

import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.LoanActionItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.OverviewLoan
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.mapToLoanItem
import retrofit2.HttpException

suspend fun OverviewViewModel.loadLoans(isShowLoading: Boolean, errorViewModel: BaseViewModel, isShowAuthError: Boolean) {
    try {
        if (isShowLoading) errorViewModel.progressLiveData.value = true
        // A null result from getLoans throws here and is caught below as a non-HTTP error, like
        // any other exception.
        val response = loanRepository.getLoans()!!
        // Codes from 200 to 399 (for example 302) count as success; a null code gives null,
        // matches no range and takes the else branch.
        when (response.responseCode?.toInt()) {
            in 200..399 -> {
                val data = response.response!!
                ArrayList<OverviewLoan>().apply {
                    addAll(data.loans.map { it.mapToLoanItem(drawableProvider) })
                    // Comparing with true treats a null canAddLoan as false, so the action item is
                    // added only when the flag is explicitly true.
                    if (canAddLoan == true) {
                        val loanActionItem = LoanActionItem(stringProvider.actionAddLoan)
                        add(loanActionItem)
                    }
                }.also { updateLoanState(list = it) }
                ErrorViewState(null, null).also { if (it.isError()) updateLoanState(state = it) }
            }

            else -> ErrorViewState(response, null)
                .also { if (it.isError()) updateLoanState(state = it) }
        }
    } catch (throwable: Throwable) {
        if (throwable is HttpException) {
            // Unauthorized / precondition failures go to the shared error observer when requested
            if ((throwable.code() == 401 || throwable.code() == 412) && isShowAuthError) {
                errorViewModel.errorLiveData.value = BaseError(errorMessage = throwable.message(), errorCode = throwable.code(), securityError = true)
                // Returning skips the loan state update, but the finally block still clears the
                // progress flag.
                return
            }
            val response = throwable.toBaseResponse()
            if (response != null) {
                // A response that checkForConfirmation accepts goes to the confirmation observer
                // instead of becoming a loan error.
                if (errorViewModel.checkForConfirmation(response)) {
                    errorViewModel.confirmationLiveData.value = response
                    return
                }
                ErrorViewState(response, throwable).also { if (it.isError()) updateLoanState(state = it) }
            } else {
                ErrorViewState(null, throwable).also { if (it.isError()) updateLoanState(state = it) }
            }
        } else {
            ErrorViewState(null, throwable).also { if (it.isError()) updateLoanState(state = it) }
        }
    } finally {
        // Runs on every exit, including the early returns and errors, so the progress indicator
        // never stays on.
        if (isShowLoading) errorViewModel.progressLiveData.value = false
    }
}
