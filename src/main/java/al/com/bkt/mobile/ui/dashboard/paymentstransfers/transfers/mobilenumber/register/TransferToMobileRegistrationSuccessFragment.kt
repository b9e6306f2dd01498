/*
 * Shows the success screen after a mobile-number transfer registration, filling its text and
 * primary button from navigation arguments and reusing the registration view model held by the
 * host activity. Both the back press and the primary button end the host activity with RESULT_OK,
 * so the screen that started it learns that registration succeeded.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.register

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.framework.extension.handleBackPressed
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import android.app.Activity
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TransferToMobileRegistrationSuccessFragment : BaseSuccessFragment<TransferToMobileRegistrationViewModel, LayoutBaseSuccessBinding>() {

	private val args by navArgs<TransferToMobileRegistrationSuccessFragmentArgs>()

	// The view model is shared with the hosting activity
	override fun getViewModel(): Lazy<TransferToMobileRegistrationViewModel> = sharedViewModel()

	override fun bindViewModel(model: TransferToMobileRegistrationViewModel, dataBinding: LayoutBaseSuccessBinding) {
		handleBackPressed(viewLifecycleOwner) {
			finishWithResult()
		}
		setAppButtonPrimary(args.successArgs.txtPrimaryBtn) {
			finishWithResult()
		}
		setSuccessArgs(args.successArgs, true)
	}

	/**
	 * If the fragment is no longer attached, activity is null and neither the result nor the
	 * finish call runs.
	 */
	private fun finishWithResult() {
		activity?.setResult(Activity.RESULT_OK)
		activity?.finish()
	}
}
