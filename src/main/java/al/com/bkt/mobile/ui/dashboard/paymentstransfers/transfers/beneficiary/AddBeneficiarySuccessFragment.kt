/*
 * Shows the success screen after a beneficiary is added, using the activity-shared
 * BeneficiaryViewModel and the beneficiary and button texts passed as navigation arguments. On
 * binding it first broadcasts a BeneficiaryListUpdate event, then wires the primary button to open
 * the bank-account transfer for that beneficiary and the tertiary button to return to the
 * dashboard. When the beneficiary's first detail is international and the token reports an expired
 * ID, the primary button is dimmed and its click posts an expired-ID error to the model. Success
 * arguments are applied last.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.auth.util.JWTUtil
import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktutil.model.AppEvent
import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import al.com.bkt.mobile.util.Navigator
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AddBeneficiarySuccessFragment :
    BaseSuccessFragment<BeneficiaryViewModel, LayoutBaseSuccessBinding>() {

    private val navArgs by navArgs<AddBeneficiarySuccessFragmentArgs>()

    private val jwtUtil: JWTUtil by inject()

    private val eventBus: EventBus by inject()

    private val navigator: Navigator by inject()

    /**
     * sharedViewModel scopes the model to the host activity, so errors posted here go to the
     * instance the activity's other fragments share.
     */
    override fun getViewModel(): Lazy<BeneficiaryViewModel> = sharedViewModel()

    override fun bindViewModel(model: BeneficiaryViewModel, dataBinding: LayoutBaseSuccessBinding) {
        // The event is sent from a coroutine in the fragment's lifecycle scope, so it is cancelled
        // if the fragment is destroyed first.
        lifecycleScope.launch {
            eventBus.invokeEvent(AppEvent.BeneficiaryListUpdate)
        }
        setAppButtonPrimary(navArgs.successArgs.txtPrimaryBtn) {
            findNavController().navigate(AddBeneficiarySuccessFragmentDirections.actionAddBeneficiarySuccessToTransferToBankAccount(navArgs.beneficiaryItem))
        }

        // International transfers are blocked while the user's ID document is expired
        if (navArgs.beneficiaryItem.detail.firstOrNull()?.isInternational == true) {
            // A missing token body counts as not expired, because only an explicit true passes
            // this check.
            if (jwtUtil.getTokenBody()?.idExpired == true) {
                binding.appBtnPrimary.apply {
                    // Alpha only dims the button and leaves it enabled, so taps still reach the
                    // click handler set below.
                    alpha = 0.5f
                    val error = BaseError(
                        R.string.expired_id_transfer_message_title,
                        localizedText(R.string.expired_id_transfer_message_description)
                    )
                    click {
                        // Posting to the shared error LiveData lets observers of the model show
                        // the title and localized description.
                        model.errorLiveData.value = error
                    }
                }
            }
        }

        setTertiaryButton(navArgs.successArgs.txtTertiaryBtn) {
            navigator.navigateToDashboard(requireContext(), 1)
        }
        setSuccessArgs(navArgs.successArgs, false)
    }
}
