/*
 * Forwards each received error, null included, into the view model's errorLiveData, replacing its
 * current value.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers

import al.com.bkt.mobile.framework.BaseError

internal class ErrorLiveDataObserver(private val viewModel: PaymentsTransfersViewModel) : (BaseError?) -> Unit {

    override fun invoke(baseError: BaseError?) {
        viewModel.errorLiveData.value = baseError
    }
}
