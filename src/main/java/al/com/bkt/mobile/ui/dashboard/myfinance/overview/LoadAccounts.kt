/*
 * Fetches the account list and turns it into account-state updates on the overview view model. A
 * response code from 200 to 399 counts as success: accounts are mapped to display items, and an
 * add-account action is appended when the user holds the open-new-account scope. Other codes and
 * thrown errors become error states. The exceptions are 401 and 412 when handleAuthErrors is set,
 * and responses needing confirmation, which go to their own observable values.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.AccountActionItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.mapToAccountItem
import al.com.bkt.mobile.util.Scope
import retrofit2.HttpException

/**
 * Loads the accounts, adds the "add account" action when the user may open a new account,
 * and publishes the items or the error through the view model state.
 */
internal suspend fun OverviewViewModel.loadAccounts(showProgress: Boolean, handleAuthErrors: Boolean) {
    try {
        if (showProgress) progressLiveData.value = true
        val result = accountRepository.getAccounts()
        // A missing code makes the comparison null rather than true, so it takes the failure
        // branch. For example, 302 succeeds and 400 fails.
        if (result.responseCode?.toInt()?.let { it in 200 until 400 } == true) {
            val accountResponse = result.response as AccountResponse
            val accountItems = mutableListOf<Any>()
            // mapNotNull drops accounts whose mapping yields null, so the item list can be shorter
            // than the response.
            val accounts = accountResponse.accounts.mapNotNull { it.mapToAccountItem(stringProvider) }
            accountItems.addAll(accounts)
            if (scopeManager.hasRight(Scope.OPEN_NEW_ACCOUNT)) {
                // The action goes last, after every account item.
                accountItems.add(AccountActionItem(stringProvider.actionAddAccount))
            }
            updateAccountState(items = accountItems)
            ErrorViewState(null, null).also {
                if (it.isError) {
                    updateAccountState(error = it)
                }
            }
        } else {
            ErrorViewState(result, null).also {
                if (it.isError) {
                    updateAccountState(error = it)
                }
            }
        }
    } catch (t: Throwable) {
        // 401 and 412 are reported through errorLiveData when requested
        if (t is HttpException && (t.code() == 401 || t.code() == 412) && handleAuthErrors) {
            errorLiveData.value = BaseError(null, t.message(), t.code(), true)
            return
        }

        val baseResponse = if (t is HttpException) {
            t.toBaseResponse()
        } else {
            null
        }

        if (baseResponse != null) {
            // A response asking for confirmation is handed to confirmationLiveData instead of
            // being shown as an account error.
            if (checkForConfirmation(baseResponse)) {
                confirmationLiveData.value = baseResponse
                return
            }
        }

        ErrorViewState(baseResponse, t).also {
            if (it.isError) {
                updateAccountState(error = it)
            }
        }
    } finally {
        // Runs on every exit, including the early returns, so progress turned on at the start is
        // turned off again.
        if (showProgress) progressLiveData.value = false
    }
}
