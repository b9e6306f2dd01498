/*
 * Shows the success screen after a pension payment and tells the rest of the app that pensions
 * have changed. Arguments from navigation fill the standard success layout. A tertiary button asks
 * the view model to load pensions, and the result opens the pension details screen.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.success

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktutil.model.AppEvent
import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import al.com.bkt.mobile.util.Navigator
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PensionPaymentSuccessFragment : BaseSuccessFragment<PensionPaymentSuccessViewModel, LayoutBaseSuccessBinding>() {
    private val args: PensionPaymentSuccessFragmentArgs by navArgs()
    private val eventBus: EventBus by inject()
    private val navigator: Navigator by inject()

    override fun bindViewModel(
        model: PensionPaymentSuccessViewModel,
        dataBinding: LayoutBaseSuccessBinding
    ) {
        // The update event is posted in a coroutine tied to this fragment's lifecycle each time
        // the view model is bound.
        lifecycleScope.launch {
            eventBus.invokeEvent(AppEvent.PensionUpdatedEvent)
        }

        // Back finishes the whole activity instead of returning to the payment steps.
        activity?.onBackPressedDispatcher?.addCallback {
            activity?.finish()
        }

        setSuccessArgs(args.successArgs, false)

        setAppButtonPrimary(args.successArgs.txtPrimaryBtn){
            navigator.navigateToDashboard(requireContext(), 2)
        }

        setInfoTextAppearance(R.style.BigTextAppearance_Bold)

        // With an empty contract number no tertiary button is added, so getPensions is never
        // called from here.
        if (args.contractNumber.isNotEmpty()) {
            setTertiaryButton(args.successArgs.txtTertiaryBtn){
                model.getPensions(args.contractNumber)
            }
        }
        // Each emitted response finishes this activity before opening the details screen with that
        // response.
        observe(model.pensionLiveData){ response ->
            requireActivity().finish()
            navigator.navigateToMySmartPensionDetailsActivity(requireContext(),response)
        }
    }
    override fun getViewModel(): Lazy<PensionPaymentSuccessViewModel> = viewModel()
}
