/*
 * Shows a success screen whose content comes entirely from the navigation arguments. Its primary
 * button, labelled from those same arguments, leaves the screen by popping the back stack.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.success

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.androidx.viewmodel.ext.android.viewModel

class InvoicePaymentSettingsSuccessFragment :
    BaseSuccessFragment<InvoicePaymentSettingsSuccessViewModel, LayoutBaseSuccessBinding>() {

    private val navArgs by navArgs<InvoicePaymentSettingsSuccessFragmentArgs>()

    override fun getViewModel(): Lazy<InvoicePaymentSettingsSuccessViewModel> = viewModel()

    override fun bindViewModel(
        model: InvoicePaymentSettingsSuccessViewModel,
        dataBinding: LayoutBaseSuccessBinding) {

        setSuccessArgs(navArgs.successArgs, false)
        setAppButtonPrimary(navArgs.successArgs.txtPrimaryBtn) {
            // Returns to whatever destination sits beneath this one, rather than navigating to a
            // fixed screen.
            findNavController().popBackStack()
        }
    }
}
