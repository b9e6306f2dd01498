/*
 * Stores a failed account fetch's response and throwable as an ErrorViewState in the view model's
 * errorAccounts.
 */
package al.com.bkt.mobile.ui.account.addaccount

import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState

class AccountsErrorReporter(private val model: AddAccountViewModel) {

    fun setErrorState(response: BaseResponse<*>?, e: Throwable?) {
        model.errorAccounts.value = ErrorViewState(response, e)
    }

}
