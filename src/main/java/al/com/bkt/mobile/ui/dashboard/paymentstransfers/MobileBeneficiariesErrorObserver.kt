/*
 * Assigns each received error view state to the binding's mobile-beneficiaries error variable,
 * keeping that part of the layout current.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers

import al.com.bkt.mobile.databinding.FragmentPaymentsTransfersBinding
import al.com.bkt.mobile.framework.viewstate.ErrorViewState

internal class MobileBeneficiariesErrorObserver(private val binding: FragmentPaymentsTransfersBinding) : (ErrorViewState) -> Unit {

    override fun invoke(errorViewState: ErrorViewState) {
        binding.mobileBeneficiariesErrorViewState = errorViewState
    }
}
