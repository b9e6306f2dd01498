/*
 * Shows progress, then runs CreateAccountSupervisorBlock for the account in viewModelScope and
 * lowers progress when it ends. Any throwable from the run goes to baseModel.handleError instead
 * of a per-field error state.
 */
package al.com.bkt.mobile.ui.account.addaccount

import al.com.bkt.mobile.framework.BaseViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun AddAccountViewModel.getAccountsAndAccountInterestBlock(
    showProgress: Boolean, baseModel: BaseViewModel,
    accountNumber: String
) {

    if (showProgress) baseModel.progressLiveData.value = true
    // progress is cleared and errors are handled once the launched block finishes.
    viewModelScope.launch {
        try {
            CreateAccountSupervisorBlock(this@getAccountsAndAccountInterestBlock, accountNumber).run()
        } catch (e: Throwable) {
            baseModel.handleError(e)
        } finally {
            if (showProgress) baseModel.progressLiveData.value = false
        }
    }
}
