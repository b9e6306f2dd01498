/*
 * Shows a confirmation screen for paying a scanned bill. It copies the scan details and the chosen
 * account from the navigation arguments into the view model, then fills the bill info, amount and
 * account views. A confirm tap calls executePayment. When the view model's payment success event
 * fires, the screen navigates to a success screen that carries the returned reference number.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.confirmation

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.databinding.FragmentInvoicePaymentConfirmationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.toMoneyFormatExponentResize
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class InvoicePaymentConfirmationFragment :
    BaseFragment<InvoicePaymentConfirmationViewModel, FragmentInvoicePaymentConfirmationBinding>() {

    private val args: InvoicePaymentConfirmationFragmentArgs by navArgs()

    override fun getLayoutId() = al.com.bkt.mobile.R.layout.fragment_invoice_payment_confirmation

    override fun getViewModel(): Lazy<InvoicePaymentConfirmationViewModel> = viewModel()

    override fun bindViewModel(
        model: InvoicePaymentConfirmationViewModel,
        dataBinding: FragmentInvoicePaymentConfirmationBinding
    ) {
        // These are set on the model before the confirm listener is attached, so the model already
        // holds them by the time a tap can reach executePayment.
        model.scanDetails = args.scanDetails
        model.selectedAccount = args.selectedAccount

        // Each display pair becomes a localized label from the model plus its value. A null value
        // shows as an empty string, and a null displayData gives an empty list; for example ("k",
        // null) becomes (label for "k", "").
        val infoPairs =
            args.scanDetails.displayData?.map {
                model.getLocalizedValueForKey(it.first) to (it.second ?: "")
            } ?: emptyList()

        with(dataBinding.infoView) {
            setTitle(this@InvoicePaymentConfirmationFragment.localizedText(R.string.bill_information))
            setInfoTitle(args.scanDetails.fromName)
            setInfo(infoPairs)
            // An empty path is passed when the merchant image or its medium icon path is null,
            // with fromName given alongside it.
            setImageUrlWithDefault(args.scanDetails.merchantImage?.merchantMediumIconPath.orEmpty(), args.scanDetails.fromName)
        }

        dataBinding.kvlAmount.setValueText(
            args.scanDetails.amount.value.toMoneyFormatExponentResize(
                requireContext(),
                currency = args.scanDetails.amount.currency
            )
        )
        dataBinding.selectedAccountView.apply {
            setAccountName(args.selectedAccount.accountName.orEmpty())
            setAccountBalance(args.selectedAccount.availableBalance.orEmpty())
            setAccountImage(al.com.bkt.mobile.R.drawable.ic_salary_red_32dp)
        }

        dataBinding.btnConfirm.click {
            model.executePayment()
        }
        // Each emitted event triggers one navigation. The unnamed null fills the positional
        // parameter that follows txtPrimaryBtn in SuccessArgs.
        observe(model.paymentSuccessEvent) {
            findNavController().navigate(
                InvoicePaymentConfirmationFragmentDirections.actionAlbaniaQrBillConfirmationFragmentToInvoicePaymentSuccessFragment(
                    SuccessArgs(
                        title = localizedText(R.string.success),
                        description = localizedText(R.string.invoice_payment_success),
                        animationAsset = Animation.SUCCESS_BILL,
                        txtPrimaryBtn = localizedText(R.string.invoice_payment_success_primary_button),
                        null,
                        referenceNumber = it.refNumber
                    )
                )
            )
        }
    }
}
