/*
 * Copies each loading flag, null included, into the view model's progressLiveData.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers

internal class ProgressLiveDataObserver(private val viewModel: PaymentsTransfersViewModel) : (Boolean?) -> Unit {

    override fun invoke(loading: Boolean?) {
        viewModel.progressLiveData.value = loading
    }
}
