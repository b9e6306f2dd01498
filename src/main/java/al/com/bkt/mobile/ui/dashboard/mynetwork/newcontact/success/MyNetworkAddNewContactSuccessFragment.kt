/*
 * Shows a result screen and, when the view model is bound, posts a BeneficiaryListUpdate event on
 * the shared EventBus. The primary button opens the mobile-transfer graph, passing beneficiaryItem
 * and transferFlow from this screen's arguments. The tertiary button goes back, and titles and
 * content come from successArgs.
 */
package al.com.bkt.mobile.ui.dashboard.mynetwork.newcontact.success

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktutil.model.AppEvent
import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.framework.extension.goBack
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyNetworkAddNewContactSuccessFragment :
    BaseSuccessFragment<MyNetworkAddNewContactSuccessViewModel, LayoutBaseSuccessBinding>() {

    private val args: MyNetworkAddNewContactSuccessFragmentArgs by navArgs()
    private val eventBus: EventBus by inject()

    override fun getViewModel() = viewModel<MyNetworkAddNewContactSuccessViewModel>()

    override fun bindViewModel(
        model: MyNetworkAddNewContactSuccessViewModel,
        dataBinding: LayoutBaseSuccessBinding
    ) {
        // The event is posted from lifecycleScope, so the coroutine is cancelled if the fragment's
        // lifecycle ends before invokeEvent completes. It is posted again on each call to
        // bindViewModel.
        lifecycleScope.launch {
            eventBus.invokeEvent(AppEvent.BeneficiaryListUpdate)
        }

        setAppButtonPrimary(
            title = args.successArgs.txtPrimaryBtn,
            action = {
                findNavController().navigate(
                    MyNetworkAddNewContactSuccessFragmentDirections.actionToGraphTransferMobile(
                        beneficiaryItem = args.beneficiaryItem,
                        transferFlow = args.transferFlow
                    )
                )
            }
        )

        setTertiaryButton(title = args.successArgs.txtTertiaryBtn, action = { goBack() })

        setSuccessArgs(successArgs = args.successArgs, finishActivity = false)
    }

}
