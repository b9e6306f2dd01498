/*
 * Paging load-state listener for the all-beneficiaries list. On a load error it sets an error view
 * state, hides the list, and posts authorization failures to the view model's error live data.
 * Otherwise it clears the error view state and shows the list if it is hidden.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers

import al.com.bkt.mobile.databinding.FragmentPaymentsTransfersBinding
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.extension.isAuthorizationException
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import android.view.View
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

class LoadStateObserver(
    private val binding: FragmentPaymentsTransfersBinding,
    private val model: PaymentsTransfersViewModel,
): Function1<CombinedLoadStates, Unit> {

    override fun invoke(loadState: CombinedLoadStates) {
        // The states are checked in the order prepend, append, refresh. If several fail at once,
        // only the first error found is shown; for example, a failing append wins over a failing
        // refresh.
        val error = when {
            loadState.prepend is LoadState.Error -> loadState.prepend as LoadState.Error
            loadState.append is LoadState.Error -> loadState.append as LoadState.Error
            loadState.refresh is LoadState.Error -> loadState.refresh as LoadState.Error
            else -> null
        }

        if (error != null) {
            binding.allBeneficiariesErrorViewState = ErrorViewState(null, error.error)
            binding.rvAllBeneficiaries.gone()
            val authFailure = error.error.isAuthorizationException()
            // Only a non-null result of isAuthorizationException is posted, so other errors stay
            // local to this list's error view.
            if (authFailure != null) {
                model.errorLiveData.value = authFailure
            }
        } else {
            binding.allBeneficiariesErrorViewState = ErrorViewState(null, null)
            if (
                binding.rvAllBeneficiaries.visibility != View.VISIBLE
            ){

                binding.rvAllBeneficiaries.visible()
            }
        }
    }
}
