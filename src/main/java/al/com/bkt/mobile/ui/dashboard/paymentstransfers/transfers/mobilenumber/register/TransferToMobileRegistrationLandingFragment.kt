/*
 * Shows the landing screen for registering for transfers to mobile. Its view model is shared at
 * activity scope, so other screens in the flow see the same state. The register button calls
 * register on the view model. A registered event then opens the success screen, and a
 * contact-registration error shows an information dialog.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.register

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.databinding.FragmentTransferToMobileRegistrationLandingPageBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import al.com.bkt.localization.R as LocalizationR

class TransferToMobileRegistrationLandingFragment :
    NavigationFragment<TransferToMobileRegistrationViewModel, FragmentTransferToMobileRegistrationLandingPageBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_transfer_to_mobile_registration_landing_page
    override fun getViewModel(): Lazy<TransferToMobileRegistrationViewModel> = sharedViewModel()

    override fun bindViewModel(
        model: TransferToMobileRegistrationViewModel,
        dataBinding: FragmentTransferToMobileRegistrationLandingPageBinding
    ) {
        // Progress 0 holds the phone landing animation on its first frame.
        dataBinding.ivSuccess.setAnimationProgress(0f, Animation.PHONE_NUMBER_LANDING.asset)
        dataBinding.appBtnRegister.click {
            model.register()
        }
        observeViewModel(model)
    }

    private fun observeViewModel(model: TransferToMobileRegistrationViewModel) {
        // On each registered event, the success screen gets the localized success title and
        // description, the same animation, and the button text supplied by the view model.
        observe(model.getRegisteredEvent()) {
            findNavController()
                .navigate(
                    TransferToMobileRegistrationLandingFragmentDirections.actionTransferToMobileLandingToTransferSuccess(
                        SuccessArgs(
                            localizedText(LocalizationR.string.success),
                            localizedText(LocalizationR.string.transfer_to_mobile_description_text),
                            Animation.PHONE_NUMBER_LANDING,
                            model.returnButtonText
                        )
                    )
                )
        }

        observe(model.errorRegisterContactLiveData) {
            // Values that are not errors are ignored. The message is resolved with requireContext,
            // which throws if the fragment is no longer attached.
            if (it.isError) {
                information(
                    localizedText(LocalizationR.string.information),
                    it.getErrorMessage(requireContext())
                )
            }
        }
    }
}
