/*
 * Success screen that takes all its content from the navigation argument successArgs. The primary
 * button closes the hosting activity and opens the applications list, and the tertiary button
 * opens the dashboard. Both button labels come from the same successArgs value that is finally
 * handed to the base class.
 */
package al.com.bkt.mobile.ui.card.credit.application.success

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import al.com.bkt.mobile.util.Navigator

import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CardApplicationSuccessFragment : BaseSuccessFragment<CardApplicationSuccessViewModel, LayoutBaseSuccessBinding>() {

    private val navigator: Navigator by inject()
    private val args: CardApplicationSuccessFragmentArgs by navArgs()

    override fun getViewModel(): Lazy<CardApplicationSuccessViewModel> = viewModel()

    override fun bindViewModel(
        model: CardApplicationSuccessViewModel,
        dataBinding: LayoutBaseSuccessBinding
    ) {
        setAppButtonPrimary(args.successArgs.txtPrimaryBtn) {
            // finish() only schedules the activity to close, so the fragment is still attached and
            // requireContext() on the next line does not throw.
            requireActivity().finish()
            navigator.navigateToMyApplications(requireContext())
        }

        setTertiaryButton(args.successArgs.txtTertiaryBtn) {
            // Unlike the primary button, this path leaves the current activity open.
            navigator.navigateToDashboard(requireContext())
        }
        setInfoTextAppearance(R.style.BigTextAppearance_Bold)

        setSuccessArgs(args.successArgs, false)
    }
}
