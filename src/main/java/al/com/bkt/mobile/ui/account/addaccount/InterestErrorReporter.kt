/*
 * Stores a failed interest-rate request's response and throwable as an ErrorViewState in
 * errorInterestRate.
 */
package al.com.bkt.mobile.ui.account.addaccount

import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState

class InterestErrorReporter(private val model: AddAccountViewModel) {

    fun setErrorState(response: BaseResponse<*>?, e: Throwable?) {
        model.errorInterestRate.value = ErrorViewState(response, e)
    }


}
