/*
 * Shows a giro payment review, passed in through navigation arguments, and lets the user confirm
 * it. The review item goes to the view model, which builds the detail list and sends the payment
 * when the user confirms. The fragment then watches two view model outputs, a success event and an
 * approval response, and each one opens the same success screen with different text.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.giro.confirmation

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentGiroPaymentConfirmationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.util.DateFormats

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.androidx.viewmodel.ext.android.viewModel

class GiroPaymentConfirmationFragment : BaseFragment<GiroPaymentConfirmationViewModel, FragmentGiroPaymentConfirmationBinding>() {

    private val args by navArgs<GiroPaymentConfirmationFragmentArgs>()

    override fun getLayoutId(): Int =
        R.layout.fragment_giro_payment_confirmation

    override fun getViewModel(): Lazy<GiroPaymentConfirmationViewModel> =
        viewModel()

    /**
     * Calls the base behaviour first, then sends the same payment again with dateConfirmation set
     * to true, whereas the confirm button sends null.
     */
    override fun positiveConfirmation() {
        super.positiveConfirmation()
        vModel().executePayment(true)
    }

    override fun bindViewModel(model: GiroPaymentConfirmationViewModel, dataBinding: FragmentGiroPaymentConfirmationBinding) {
        // Must run before detailValues is read two lines below, since reviewItem is lateinit and
        // reading it unset throws.
        model.reviewItem = args.reviewItem
        dataBinding.vm = model
        dataBinding.kvlDetails.setValues(model.detailValues)
        // Only the displayed date is reformatted from the threshold format to the dotted
        // day-month-year form. The request still sends reviewItem.date unchanged.
        dataBinding.kvPaymentDate.setValueText(args.reviewItem.date.formatStringDate(DateFormats.THRESHOLD_DATE_FORMAT.format, DateFormats.DATE_MONTH_YEAR_WITH_DOTS_FORMAT.format))
        dataBinding.btnConfirm.click { model.executePayment() }
        observeResults(model)
    }

    private fun observeResults(model: GiroPaymentConfirmationViewModel) {
        observe(model.successEvent) {
            // The referenceNumber placeholder in the success text is filled from the response, and
            // the same number is passed on to the success screen.
            val description = localizedText(LocalizationR.string.giro_payment_success_message, replacementList = listOf("referenceNumber" to it.referenceNumber))
            navigateToSuccess(description, it.referenceNumber)
        }
        observe(model.approvalLiveData) {
            // No reference number is passed on this path, and a missing response or message
            // becomes an empty description.
            navigateToSuccess(it?.responseMessage.orEmpty(), null)
        }
    }

    /**
     * Both outcomes share the title, animation and both button labels; only the description and
     * the optional reference number differ.
     */
    private fun navigateToSuccess(description: String, referenceNumber: String?) {
        val directions = GiroPaymentConfirmationFragmentDirections.actionGiroPaymentConfirmationFragmentToGiroPaymentSuccessFragment(
            SuccessArgs(
                localizedText(LocalizationR.string.success),
                description,
                Animation.SUCCESS,
                localizedText(LocalizationR.string.go_to_my_finance),
                localizedText(LocalizationR.string.return_to_payments_transfers),
                referenceNumber = referenceNumber
            )
        )
        findNavController().navigate(directions)
    }
}
