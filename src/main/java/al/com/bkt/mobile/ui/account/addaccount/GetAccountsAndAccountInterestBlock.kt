package al.com.bkt.mobile.ui.account.addaccount

import al.com.bkt.mobile.framework.BaseViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun AddAccountViewModel.getAccountsAndAccountInterestBlock(
    showProgress: Boolean, baseModel: BaseViewModel,
    accountNumber: String
) {

    try {
        if (showProgress) baseModel.progressLiveData.value = true
        // launch returns at once, so progress is cleared right away and errors inside the block
        // never reach this catch.
        viewModelScope.launch { CreateAccountSupervisorBlock(this@getAccountsAndAccountInterestBlock, accountNumber).run() }
    } catch (e: Throwable) {
        baseModel.handleError(e)
    } finally {
        if (showProgress) baseModel.progressLiveData.value = false
    }
}
