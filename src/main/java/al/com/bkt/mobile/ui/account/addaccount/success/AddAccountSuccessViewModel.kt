/*
 * Loads data for the screen shown after an account is added, and lets other parts of the app know
 * that accounts changed. getDetails fetches one account's detail and validateIfHasMultipleAccounts
 * fetches the account list through AccountRepository, both on coroutineScope. Each sets
 * progressLiveData to true, then sends the response to one of four places: confirmation, approval,
 * its own success event, or the error path. It then clears the progress flag in a finally block.
 * HTTP failures are turned into a base response and go through the same routing.
 */
package al.com.bkt.mobile.ui.account.addaccount.success

import al.com.bkt.mobile.bktutil.model.AppEvent
import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.dashboard.AccountDetailResponse
import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.repository.AccountRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.mapper.AccountDetailMapper
import al.com.bkt.mobile.ui.account.summary.details.AccountDetailDomain
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * The screen observes accountDetailLiveData and the two account-count events; the base class
 * provides the progress, confirmation and approval streams.
 */
class AddAccountSuccessViewModel(
    private val accountRepository: AccountRepository,
    private val eventBus: EventBus,
    private val accountDetailMapper: AccountDetailMapper
) : BaseViewModel() {

    /**
     * Set only when getDetails gets a success status, holding the response after
     * AccountDetailMapper has mapped it.
     */
    val accountDetailLiveData = SingleLiveEvent<AccountDetailDomain>()

    /**
     * Each successful validateIfHasMultipleAccounts call sets exactly one of these two, never
     * both.
     */
    private val hasNotMultipleAccounts = (SingleLiveEvent<Boolean>())
    private val hasMultipleAccounts = (SingleLiveEvent<List<Account>>())

    val hasMultipleAccountsEvent
        get() = hasMultipleAccounts

    val hasNotMultipleAccountsEvent
        get() = hasNotMultipleAccounts

    fun getDetails(number: String, branch: String) {
        coroutineScope.launch {
            try {
                if (true) progressLiveData.value = true
                accountRepository.getAccountDetail(number, branch).apply {
                    // The order of checks matters: a response that passes both checks goes only to
                    // confirmationLiveData, and the status code is read only after both checks
                    // fail.
                    if (checkForConfirmation(this)) confirmationLiveData.value = this
                    else if (checkForApproval(this)) approvalLiveData.value = this
                    else {
                        // Any code from 200 to 399 counts as success, so 302 is mapped but 404
                        // goes to setErrorLiveData. If the body is not an AccountDetailResponse,
                        // the cast throws and the catch below hands the error to handleError.
                        if (responseCode in 200..399) {
                            accountDetailLiveData.value =
                                accountDetailMapper.map(response as AccountDetailResponse)
                        } else setErrorLiveData(this)
                    }
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // When the error body cannot be turned into a base response, the raw exception
                    // goes to handleError.
                    val response = e.toBaseResponse()
                    if (response != null) {
                        if (checkForConfirmation(response)) confirmationLiveData.value =
                            response
                        else if (checkForApproval(response)) approvalLiveData.value = response
                        else {
                            handleError(response)
                        }
                    } else {
                        handleError(e)
                    }
                } else {
                    handleError(e)
                }
            } finally {
                // Runs on success, error and exception alike, so the progress indicator is always
                // cleared.
                if (true) {
                    progressLiveData.value = false
                }
            }
        }
    }

    /**
     * Uses viewModelScope instead of coroutineScope, which the two loaders use.
     */
    fun invokeAccountsUpdate() {
        viewModelScope.launch {
            eventBus.invokeEvent(AppEvent.SavingsAccountUpdate)
        }
    }

    fun validateIfHasMultipleAccounts() {
        coroutineScope.launch {
            try {
                if (true) progressLiveData.value = true
                accountRepository.getAccounts().apply {
                    if (checkForConfirmation(this)) confirmationLiveData.value = this
                    else if (checkForApproval(this)) approvalLiveData.value = this
                    else {
                        if (responseCode in 200..399) {
                            (response as AccountResponse).apply {
                                // Zero or one account posts true on hasNotMultipleAccounts; two or
                                // more post the whole list, so three accounts send a list of
                                // three.
                                if (accounts.size < 2) {
                                    hasNotMultipleAccounts.value = true
                                } else {
                                    hasMultipleAccounts.value = accounts
                                }
                            }
                        } else setErrorLiveData(this)
                    }
                }
            } catch (e: Throwable) {
                // Same routing for failures as in getDetails.
                if (e is HttpException) {
                    val response = e.toBaseResponse()
                    if (response != null) {
                        if (checkForConfirmation(response)) confirmationLiveData.value =
                            response
                        else if (checkForApproval(response)) approvalLiveData.value = response
                        else {
                            handleError(response)
                        }
                    } else {
                        handleError(e)
                    }
                } else {
                    handleError(e)
                }
            } finally {
                if (true) {
                    progressLiveData.value = false
                }
            }
        }
    }
}
