/*
 * Shows a success screen built from the SuccessArgs passed through navigation, using the base
 * success layout and a view model obtained through Koin. Its primary button closes the hosting
 * activity and then opens the dashboard; its tertiary button returns to the consent list.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.consent.success

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import al.com.bkt.mobile.util.Navigator
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class EventActionSuccessFragment : BaseSuccessFragment<EventActionSuccessViewModel, LayoutBaseSuccessBinding>() {

	private val navArgs: EventActionSuccessFragmentArgs by navArgs()
	private val navigator: Navigator by inject()

	override fun getViewModel(): Lazy<EventActionSuccessViewModel> = viewModel<EventActionSuccessViewModel>()

	override fun bindViewModel(
		model: EventActionSuccessViewModel,
		dataBinding: LayoutBaseSuccessBinding,
	) {
		setSuccessArgs(navArgs.successArgs, false)

		setAppButtonPrimary(navArgs.successArgs.txtPrimaryBtn) {
			requireActivity().finish()
			navigator.navigateToDashboard(requireContext())
		}
		setTertiaryButton(navArgs.successArgs.txtTertiaryBtn) {
			// Passing false keeps consentListFragment on the back stack, so it becomes the visible
			// destination.
			findNavController().popBackStack(R.id.consentListFragment, false)
		}

	}
}
