/*
 * Shows a traffic fine payment review for confirmation and runs the payment when the user confirms
 * it. The review item arrives as a navigation argument and is handed to the view model before
 * anything is bound to the layout. The confirm button calls executePayment on the model. Both the
 * success event and the approval response lead to the same success screen, and the two paths
 * differ only in the description text and in whether a reference number is passed.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.confirmation

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentTrafficFineConfirmationKosovoBinding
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

class FinePaymentConfirmationFragment : BaseFragment<FinePaymentConfirmationViewModel, FragmentTrafficFineConfirmationKosovoBinding>() {
    private val args: FinePaymentConfirmationFragmentArgs by navArgs()

    override fun getLayoutId(): Int = R.layout.fragment_traffic_fine_confirmation_kosovo

    override fun getViewModel(): Lazy<FinePaymentConfirmationViewModel> = viewModel<FinePaymentConfirmationViewModel>()

    override fun bindViewModel(model: FinePaymentConfirmationViewModel, dataBinding: FragmentTrafficFineConfirmationKosovoBinding) {
        // The review item is stored on the model before the model is bound to the layout or asked
        // for detail values.
        model.setReviewItem(args.reviewItem)
        dataBinding.vm = model
        dataBinding.kvlDetails.setValues(model.getDetailValues())
        // The stored date uses the threshold format and is shown here in the dotted
        // day-month-year format.
        dataBinding.kvPaymentDate.setValueText(
            args.reviewItem.date.formatStringDate(
                inputFormat = DateFormats.THRESHOLD_DATE_FORMAT.format,
                outputFormat = DateFormats.DATE_MONTH_YEAR_WITH_DOTS_FORMAT.format
            )
        )
        dataBinding.btnConfirm.click {
            model.executePayment()
        }
        observeResults(model)
    }

    private fun observeResults(model: FinePaymentConfirmationViewModel) {
        // A completed payment builds a localized message with the reference number put into its
        // referenceNumber placeholder, and it also passes that number on to the success screen.
        observe(model.successEvent) {
            val successMessage = localizedText(
                LocalizationR.string.traffic_fine_kosovo_payment_success_message,
                replacementList = listOf("referenceNumber" to it.referenceNumber)
            )
            navigateToSuccess(
                desc = successMessage,
                referenceNumber = it.referenceNumber
            )
        }

        // The approval path passes no reference number, and a null response gives an empty
        // description.
        observe(model.approvalLiveData) { response ->
            val resMessage = response?.responseMessage.orEmpty()
            navigateToSuccess(desc = resMessage, referenceNumber = null)
        }
    }

    /**
     * Builds the success screen arguments with a fixed localized title, fixed button texts and the
     * success animation; only the description and the reference number change between callers.
     */
    private fun navigateToSuccess(
        desc: String,
        referenceNumber: String?,
    ) {
        val directions = FinePaymentConfirmationFragmentDirections.actionPaymentConfirmationToPaymentSuccess(
            SuccessArgs(
                title = localizedText(LocalizationR.string.success),
                description = desc,
                txtPrimaryBtn = localizedText(LocalizationR.string.go_to_my_finance),
                txtTertiaryBtn = localizedText(LocalizationR.string.return_to_payments_transfers),
                animationAsset = Animation.SUCCESS,
                referenceNumber = referenceNumber,
            )
        )
        findNavController().navigate(directions)
    }
}
