/*
 * Shows an information screen in the QR bill flow whose title, description and button text depend
 * on the informationType navigation argument. bindViewModel maps that argument to localization
 * string resources and hides the action button unless the user is not a BKT customer. The button
 * sends the user back.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.information

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentInvoicePaymentInformationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.extension.goBack
import al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.QrInformationStatus
import android.view.View
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import al.com.bkt.localization.R as LocalizationR

class InvoicePaymentInformationFragment :
    BaseFragment<InvoicePaymentInformationViewModel, FragmentInvoicePaymentInformationBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_invoice_payment_information
    }

    override fun getViewModel(): Lazy<InvoicePaymentInformationViewModel> {
        return viewModel()
    }

    override fun bindViewModel(
        model: InvoicePaymentInformationViewModel,
        dataBinding: FragmentInvoicePaymentInformationBinding
    ) {
        // Types other than NOT_ALLOW_CUSTOMERS and NOT_BKT_CUSTOMER map to null here and in the
        // two lookups below, so the matching view text is left as the layout sets it.
        val titleRes = when (args.informationType) {
            QrInformationStatus.NOT_ALLOW_CUSTOMERS -> LocalizationR.string.not_allowed_user_title
            QrInformationStatus.NOT_BKT_CUSTOMER -> LocalizationR.string.not_bkt_user_title
            else -> null
        }

        val descriptionRes = when (args.informationType) {
            QrInformationStatus.NOT_ALLOW_CUSTOMERS -> LocalizationR.string.not_allowed_user_description
            QrInformationStatus.NOT_BKT_CUSTOMER -> LocalizationR.string.not_bkt_user_description
            else -> null
        }

        val actionTextRes = when (args.informationType) {
            QrInformationStatus.NOT_ALLOW_CUSTOMERS -> LocalizationR.string.not_allowed_user_action_text
            QrInformationStatus.NOT_BKT_CUSTOMER -> LocalizationR.string.not_bkt_user_action_text
            else -> null
        }

        // For NOT_ALLOW_CUSTOMERS the action text is still set, but the button stays GONE, so that
        // screen offers no action.
        dataBinding.btnAction.visibility =
            if (args.informationType == QrInformationStatus.NOT_BKT_CUSTOMER) View.VISIBLE else View.GONE

        titleRes?.let {
            dataBinding.illustrationView.setTitle(localizedText(it))
        }

        descriptionRes?.let {
            dataBinding.illustrationView.setDescription(localizedText(it))
        }

        actionTextRes?.let {
            dataBinding.btnAction.text = localizedText(it)
        }

        dataBinding.btnAction.click {
            goBack()
        }

    }

    /**
     * navArgs reads this lazily from the fragment's arguments on first access inside
     * bindViewModel, so the fragment must be opened with the arguments bundle.
     */
    private val args: InvoicePaymentInformationFragmentArgs by navArgs()
}
