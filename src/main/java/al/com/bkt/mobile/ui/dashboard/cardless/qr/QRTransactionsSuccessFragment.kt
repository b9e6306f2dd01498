/*
 * Shows the shared success layout for a finished QR transaction, built from the success arguments
 * passed through navigation. The primary button returns to the dashboard and the tertiary button
 * pops back to the previous screen.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.qr

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import al.com.bkt.mobile.util.Navigator
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class QRTransactionsSuccessFragment : BaseSuccessFragment<QRTransactionsSuccessViewModel, 
	LayoutBaseSuccessBinding>() {

	/*	EXTRAS	*/
	private val args: QRTransactionsSuccessFragmentArgs by navArgs()
	private val navigator: Navigator by inject()

	/*	METHODS	*/
	override fun getViewModel(): Lazy<QRTransactionsSuccessViewModel> {
		return viewModel<QRTransactionsSuccessViewModel>()
	}

	override fun bindViewModel(model: QRTransactionsSuccessViewModel, dataBinding: LayoutBaseSuccessBinding) {
		setAppButtonPrimary(args.successArgs.txtPrimaryBtn) {
			navigator.navigateToDashboard(requireContext(), 0)
		}
		setTertiaryButton(args.successArgs.txtTertiaryBtn) {
			findNavController().popBackStack()
		}
		// Passing finishActivity as false keeps the hosting activity open, so the button actions
		// above are what move the user off this screen.
		setSuccessArgs(successArgs = args.successArgs, finishActivity = false)
	}

}
