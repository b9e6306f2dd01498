/*
 * Shows the confirmation screen after an overdraft application, filling the shared success layout
 * from navigation arguments. When the view model is bound, it publishes an application-made event
 * on the event bus. It then wires the primary button to close this activity and open the
 * applications list, and the tertiary button to open the dashboard on its payments-and-transfers
 * tab.
 */
package al.com.bkt.mobile.ui.overdraft.application.success

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktutil.model.AppEvent
import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import al.com.bkt.mobile.util.Navigator
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OverdraftApplicationSuccessFragment: BaseSuccessFragment<OverdraftApplicationSuccessViewModel, LayoutBaseSuccessBinding>() {
    private val navigator by inject<Navigator>()
    private val eventBus by inject<EventBus>()

    private val args by navArgs<OverdraftApplicationSuccessFragmentArgs>()

    override fun getViewModel(): Lazy<OverdraftApplicationSuccessViewModel> = viewModel()

    override fun bindViewModel(
        model: OverdraftApplicationSuccessViewModel,
        dataBinding: LayoutBaseSuccessBinding
    ) {
        // Posted from lifecycleScope, so the event is cancelled if this fragment's lifecycle is
        // destroyed before it is delivered.
        lifecycleScope.launch {
            eventBus.invokeEvent(AppEvent.OverdraftApplicationHasBeenMade)
        }

        setAppButtonPrimary(args.successArgs.txtPrimaryBtn) {
            // Finishing before navigating removes this screen, so pressing back from the
            // applications list does not return here.
            requireActivity().finish()
            navigator.navigateToMyApplications(requireContext())
        }
        setTertiaryButton(args.successArgs.txtTertiaryBtn) {
            navigator.navigateToDashboard(requireContext(), DashboardActivity.TAB_INDEX_PAYMENTS_TRANSFERS)
        }
        setInfoTextAppearance(R.style.BigTextAppearance_Bold)
        setSuccessArgs(args.successArgs, false)
    }
}
