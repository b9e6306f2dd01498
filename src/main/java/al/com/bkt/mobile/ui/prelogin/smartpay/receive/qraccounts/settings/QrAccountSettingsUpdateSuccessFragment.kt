/*
 * Shows the update success screen from its navigation argument. Its primary button reports
 * RESULT_OK to the launcher and closes the settings activity.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.settings

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import android.app.Activity
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class QrAccountSettingsUpdateSuccessFragment :
    BaseSuccessFragment<QRAccountSettingsUpdateSuccessViewModel, LayoutBaseSuccessBinding>() {

    /**
     * successArgs supplies both the button label and the rest of the screen's content.
     */
    private val args by navArgs<QrAccountSettingsUpdateSuccessFragmentArgs>()

    override fun getViewModel(): Lazy<QRAccountSettingsUpdateSuccessViewModel> = viewModel()

    override fun bindViewModel(model: QRAccountSettingsUpdateSuccessViewModel, dataBinding: LayoutBaseSuccessBinding) {
        // The account details screen closes itself on RESULT_OK, so it shows the updated account.
        setAppButtonPrimary(args.successArgs.txtPrimaryBtn) {
            // The result must be set before finish, or the launcher never receives it.
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
        setSuccessArgs(args.successArgs, false)
    }
}
