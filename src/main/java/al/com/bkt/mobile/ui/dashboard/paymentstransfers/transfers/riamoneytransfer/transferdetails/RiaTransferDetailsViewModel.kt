/*
 * Loads the user's accounts for a transfer-details screen and tracks which account will pay for
 * the transfer. getAccounts runs in coroutineScope and shows progress while it waits. It then
 * publishes either the account list or an error state, and on success it preselects an account.
 * setSelectedAccount later maps a picker position back onto that same loaded list.
 * riaTransferDetailDomain must be assigned before getAccounts runs, because the preselection reads
 * its currency.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.transferdetails

import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.repository.AccountRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.RiaTransferDetailDomain
import al.com.bkt.mobile.uicomponents.accountpicker.SelectedAccount
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class RiaTransferDetailsViewModel(private val accountRepository: AccountRepository) : BaseViewModel() {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so callers
     * set it before getAccounts.
     */
    lateinit var riaTransferDetailDomain: RiaTransferDetailDomain

    private val mutableAccounts = MutableLiveData<AccountResponse>()
    val accountsLiveData: LiveData<AccountResponse> = mutableAccounts

    private val mutableErrorAccounts = MutableLiveData<ErrorViewState>()
    val errorAccountsLiveData: LiveData<ErrorViewState> = mutableErrorAccounts

    /**
     * Stays null when no loaded account matches the transfer currency or no list is loaded yet.
     */
    var selectedAccount: Account? = null
        private set


    fun getAccounts() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val result = accountRepository.getAccounts()
                // A null code makes the check false and takes the error branch; "204" passes,
                // while "400" goes to the error branch.
                if (result.responseCode?.toInt() in IntRange(200, 399)) {
                    val responseData = result.response!!
                    // Preselect the first account in the transfer's currency
                    selectedAccount = responseData.accounts.firstOrNull { it.currency == riaTransferDetailDomain.currency }
                    mutableAccounts.value = responseData
                    // An ErrorViewState holding only nulls clears any earlier error after a
                    // successful load.
                    mutableErrorAccounts.value = ErrorViewState(null, null)
                } else {
                    mutableErrorAccounts.value = ErrorViewState(result, null)
                }
            } catch (error: Throwable) {
                if (error is HttpException) {
                    // 401 and 412 go to the shared errorLiveData instead of this screen's error
                    // state.
                    if (error.code() == 401 || error.code() == 412) {
                        errorLiveData.value = BaseError(errorMessage = error.message(), errorCode = error.code())
                    } else {
                        // When the error body can be read, checkForConfirmation decides whether to
                        // ask for confirmation or to show the error.
                        error.toBaseResponse()?.let { baseResponse ->
                            if (checkForConfirmation(baseResponse)) {
                                confirmationLiveData.value = baseResponse
                            } else {
                                mutableErrorAccounts.value = ErrorViewState(baseResponse, error)
                            }
                        } ?: run {
                            mutableErrorAccounts.value = ErrorViewState(null, error)
                        }
                    }

                } else {
                    mutableErrorAccounts.value = ErrorViewState(null, error)
                }
            } finally {
                // This runs on success, failure and exception alike, so the progress indicator is
                // always cleared.
                progressLiveData.value = false
            }
        }
    }

    fun setSelectedAccount(selectedAccount: SelectedAccount) {
        // The position must index into the list published in accountsLiveData; before any load,
        // the selection becomes null.
        this.selectedAccount = accountsLiveData.value?.accounts?.get(selectedAccount.position)
    }
}
