/*
 * Success screen built on BaseSuccessFragment: its arguments supply localized title, description
 * and button text. The primary button is then replaced with one that finishes the host activity.
 */
package al.com.bkt.mobile.ui.prelogin.newinsurance.success

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import al.com.bkt.mobile.framework.success.SuccessArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The end of the pre-login insurance flow, after the card payment passed 3D Secure. Its only
 * button closes the flow.
 */
class ThreeDSuccessFragment : BaseSuccessFragment<ThreeDSuccessViewModel, LayoutBaseSuccessBinding>() {

    override fun getViewModel(): Lazy<ThreeDSuccessViewModel> = viewModel()

    override fun bindViewModel(model: ThreeDSuccessViewModel, dataBinding: LayoutBaseSuccessBinding) {
        setSuccessArgs(
            SuccessArgs(
                title = localizedText(LocalizationR.string.success),
                description = localizedText(LocalizationR.string.payment_successfully),
                txtPrimaryBtn = localizedText(LocalizationR.string.finish)
            ),
            true
        )
        // Finishes the whole activity rather than popping this fragment, so every screen that
        // activity holds closes with it.
        setAppButtonPrimary(localizedText(LocalizationR.string.finish)) {
            requireActivity().finish()
        }
    }
}
