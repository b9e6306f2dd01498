/*
 * Shows the cardless menu and routes taps by item id. For SMS withdrawal, the target depends on
 * the activity-shared view model's worksOnMode: IN_APP goes to the cardless withdrawal screen,
 * PRE_LOGIN goes to the new SMS withdrawal screen, and any other mode does nothing. Both QR items
 * open the same QR transactions start screen and differ only in the flowType argument.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.menu

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.menu.MenuFragment
import al.com.bkt.mobile.databinding.FragmentMenuBinding
import al.com.bkt.mobile.ui.dashboard.cardless.CardLessViewModel
import al.com.bkt.mobile.ui.dashboard.cardless.CardlessWorksOnMode
import al.com.bkt.mobile.ui.dashboard.cardless.qr.QRTransactionsFlow
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class CardlessMenuFragment : MenuFragment<CardlessMenuViewModel, FragmentMenuBinding>() {

    /**
     * Scoped to the host activity, so worksOnMode is whatever the activity's shared instance
     * holds, not a fresh per-fragment value.
     */
    private val cardLessViewModel: CardLessViewModel by activityViewModels()

    override fun getViewModel(): Lazy<CardlessMenuViewModel> {
        return viewModel<CardlessMenuViewModel>()
    }

    override fun bindViewModel(model: CardlessMenuViewModel, dataBinding: FragmentMenuBinding) {
        super.bindViewModel(model, dataBinding)
        // The items' ids must match the R.id cases in the listener below; an item with any other
        // id is ignored on tap.
        setItems(model.getMenuItems())
        setListener { item ->
            when (item.id) {
                R.id.btn_sms_withdrawal -> {
                    // Read at tap time, so a mode change on the shared view model after binding
                    // still takes effect.
                    when (cardLessViewModel.worksOnMode) {
                        CardlessWorksOnMode.IN_APP -> {
                            findNavController().navigate(
                                CardlessMenuFragmentDirections.actionCardlessMenuFragmentToCardlessWithdrawalFragment()
                            )
                        }
                        CardlessWorksOnMode.PRE_LOGIN -> {
                            findNavController().navigate(
                                CardlessMenuFragmentDirections.actionCardlessMenuFragmentToNewSmsWithdrawalFragment()
                            )
                        }
                        else -> {
                            // no-op
                        }
                    }
                }
                // Example: tapping QR deposit navigates with flowType = QRTransactionsFlow.DEPOSIT
                // to the same destination used for withdrawal.
                R.id.btn_qr_withdrawal -> findNavController().navigate(
                    CardlessMenuFragmentDirections.actionCardlessMenuFragmentToQrTransactionsStartFragment(flowType = QRTransactionsFlow.WITHDRAWAL)
                )
                R.id.btn_qr_deposit -> findNavController().navigate(
                    CardlessMenuFragmentDirections.actionCardlessMenuFragmentToQrTransactionsStartFragment(flowType = QRTransactionsFlow.DEPOSIT)
                )
            }
        }
    }

}
