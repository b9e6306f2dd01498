/*
 * Fetches the account icons and publishes them as AppMenuButton items on AddAccountViewModel.
 * Unlike the other account actions, it sends most failures to errorAccountIcon rather than to the
 * shared error handling. It applies no confirmation or approval checks to a normal response. A
 * success publishes the icons and then clears errorAccountIcon with an empty ErrorViewState. HTTP
 * 401 or 412 becomes a security BaseError only when handleUnauthorized is set.
 */
package al.com.bkt.mobile.ui.account.addaccount

import al.com.bkt.mobile.data.model.account.AccountIconResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.uicomponents.AppMenuButton
import retrofit2.HttpException

internal class GetAccountIconsAction(
    private val showProgress: Boolean,
    private val viewModel: BaseViewModel,
    private val handleUnauthorized: Boolean,
    private val addAccountViewModel: AddAccountViewModel
) {

    internal suspend operator fun invoke() {
        try {
            if (showProgress) viewModel.progressLiveData.value = true

            val response = addAccountViewModel.accountRepository.getAccountIcons()
            val responseCode = response.responseCode?.toInt()

            if (responseCode != null && responseCode >= 200 && responseCode < 400) {
                val accountIconResponse = response.response as AccountIconResponse
                // Icon order is kept, null names become empty strings, and the third argument is
                // true only for the first icon (index 0).
                val accountIcons = accountIconResponse.mediumIcons.mapIndexed { index, icon ->
                    AppMenuButton(icon.name ?: "", null, index == 0, null, icon.url)
                }
                addAccountViewModel.accountIcons.value = accountIcons
                addAccountViewModel.errorAccountIcon.value = ErrorViewState(null, null)
            } else {
                // A non-success code keeps whatever icons were published before and only sets the
                // error state with the response.
                addAccountViewModel.errorAccountIcon.value = ErrorViewState(response, null)
            }
        } catch (throwable: Throwable) {
            if (throwable is HttpException) {
                // When handleUnauthorized is false, 401 and 412 fall through to the general
                // HttpException path below.
                if ((throwable.code() == 401 || throwable.code() ==  412) && handleUnauthorized) {
                    viewModel.errorLiveData.value = BaseError(errorMessage = throwable.message(), errorCode = throwable.code(), securityError = true)
                } else {
                    val response = throwable.toBaseResponse()
                    if (response != null) {
                        // Only confirmation is checked here; any other converted response goes to
                        // errorAccountIcon together with the exception.
                        if (viewModel.checkForConfirmation(response)) {
                            viewModel.confirmationLiveData.value = response
                        } else {
                            addAccountViewModel.errorAccountIcon.value = ErrorViewState(response, throwable)
                        }
                    } else {
                        addAccountViewModel.errorAccountIcon.value = ErrorViewState(null, throwable)
                    }
                }
            } else {
                addAccountViewModel.errorAccountIcon.value = ErrorViewState(null, throwable)
            }
        } finally {
            // Runs after every path, including the security-error branch.
            if (showProgress) viewModel.progressLiveData.value = false
        }
    }

}
