/*
 * Shows step three of four of the Ria transfer success screen and fetches the new order's details,
 * then opens the order detail screen once the status is OK. While the view model allows it, a
 * failed status check retries on its own. After that, or on an error event, the primary button is
 * enabled so the user can retry by hand, and the tertiary button returns to the dashboard.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.success

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.databinding.LayoutSuccessWithStepBinding
import al.com.bkt.mobile.util.Navigator
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class RiaSuccessFragment :
    BaseSuccessFragment<RiaSuccessViewModel, LayoutSuccessWithStepBinding>() {
    private val navigator: Navigator by inject()
    private val args: RiaSuccessFragmentArgs by navArgs()
    private val orderId by lazy { args.orderId }

    override fun getLayoutId() = al.com.bkt.mobile.uicomponents.R.layout.layout_success_with_step

    override fun getViewModel(): Lazy<RiaSuccessViewModel> = viewModel()

    override fun bindViewModel(model: RiaSuccessViewModel, dataBinding: LayoutSuccessWithStepBinding) {
        dataBinding.stateProgressBar.setStepData(
            3, 4,
            localizedText(
                al.com.bkt.localization.R.string.ria_money_steps_title,
                params = listOf("current" to "<b>3</b>", "total" to "<b>4</b>")
            )
        )
        setSuccessArgs(args.successArgs, finishActivity = false)
        // The first fetch starts at once, and the primary button below repeats the same call.
        model.getOrderDetails(orderId)
        setAppButtonPrimary(args.successArgs.txtPrimaryBtn) {
            model.getOrderDetails(orderId)
        }
        setTertiaryButton(args.successArgs.txtTertiaryBtn) {
            navigator.navigateToDashboard(requireContext())
        }
        // The button stays disabled while the automatic fetch runs, and only a failed status or an
        // error event enables it.
        setEnableAppButtonPrimary(false)

        observe(model.statusEvent) {
            if (it.isStatusOk) {
                // Without a mapped domain, an OK status does not navigate, and the button stays
                // disabled.
                model.orderDomain?.let {
                    findNavController().navigate(
                        RiaSuccessFragmentDirections.actionToRiaOrderDetailFragment(it)
                    )
                }
            } else {
                if (model.shouldRetryAgain()) {
                    model.getOrderDetails(orderId)
                } else {
                    setEnableAppButtonPrimary(true)
                }
            }
        }
        observe(model.statusErrorEvent) {
            setEnableAppButtonPrimary(true)
        }
    }

}
