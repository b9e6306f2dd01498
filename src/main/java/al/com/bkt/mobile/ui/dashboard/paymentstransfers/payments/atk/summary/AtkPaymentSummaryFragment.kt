/*
 * Drives the tax declaration payment summary. The review item from the navigation arguments goes
 * to the view model; its state is rendered by renderView, and its events and approval result are
 * collected here. The confirm button calls executePayment, and positiveConfirmation calls it again
 * with dateConfirmation = true. Both outcomes end in navigateToSuccess: a PaymentSuccess event
 * brings its reference number, and an approval response brings its message with no reference
 * number.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.summary

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentAtkPaymentSummaryBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.extensions.isVisible
import al.com.bkt.mobile.extensions.toMoneyFormat
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.collectEvent
import al.com.bkt.mobile.util.collectState
import al.com.bkt.mobile.util.setImageUrl
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import al.com.bkt.localization.R as LocalizationR

/**
 * The summary of a tax declaration payment (ATK): the declaration and its details, the paying account, amount,
 * description and date. Confirm executes the payment (again with the date confirmed when the bank asks for
 * it); a success, or a payment left for approval, leads to the success screen.
 */
class AtkPaymentSummaryFragment : BaseFragment<AtkPaymentSummaryViewModel, FragmentAtkPaymentSummaryBinding>() {

    private val args: AtkPaymentSummaryFragmentArgs by navArgs()

    override fun getLayoutId(): Int = R.layout.fragment_atk_payment_summary

    override fun getViewModel(): Lazy<AtkPaymentSummaryViewModel> = viewModel()

    /**
     * Runs on the positive answer of a confirmation; the base handling runs first, then the
     * payment is sent again.
     */
    override fun positiveConfirmation() {
        super.positiveConfirmation()
        vModel().executePayment(dateConfirmation = true)
    }

    override fun bindViewModel(model: AtkPaymentSummaryViewModel, dataBinding: FragmentAtkPaymentSummaryBinding) {
        model.setReviewItem(args.reviewItem)
        dataBinding.btnConfirm.click { model.executePayment() }
        collectState(model.getUiState(), ::renderView)
        collectEvent(model.getUiEvent()) { event ->
            when (event) {
                is AtkPaymentSummaryUiEvent.PaymentSuccess -> navigateToSuccess(
                    localizedText(LocalizationR.string.tax_payment_success_message),
                    event.referenceNumber
                )
            }
        }
        // An approval response, even a null one, also ends on the success screen; a missing
        // message gives an empty description.
        observe(model.approvalLiveData) {
            navigateToSuccess(it?.responseMessage.orEmpty(), null)
        }
    }

    private fun renderView(uiState: AtkPaymentSummaryUiState) {
        // Nothing is drawn until the state carries a review item.
        val item = uiState.item ?: return
        with(binding) {
            setImageUrl(imgAtk, item.taxDetail?.institutionImageSmall)
            tvAtkPaymentDetailsTitle.text = item.taxDetail?.institutionName
            kvlAtkDetails.setValues(item.taxDetail?.details.orEmpty())
            // The account view only changes when the state has a selected account; otherwise it
            // keeps what it showed.
            uiState.selectedAccount?.let { selectedAccountView.setAccountData(it) }
            tvAmount.text = item.amount.value.toMoneyFormat(requireContext(), item.amount.currency)
            // An empty or missing description hides the row; the value is still set, to an empty
            // string for null.
            kvDescription.isVisible(!item.description.isNullOrEmpty())
            kvDescription.setValueText(item.description.orEmpty())
            // The stored date is converted from DATE_PICKER_FORMAT to
            // DATE_MONTH_YEAR_WITH_DOTS_FORMAT for display.
            kvPaymentDate.setValueText(
                item.paymentDate.formatStringDate(
                    DateFormats.DATE_PICKER_FORMAT.format,
                    DateFormats.DATE_MONTH_YEAR_WITH_DOTS_FORMAT.format
                )
            )
        }
    }

    /**
     * Both outcomes share the title and buttons; only the description and the reference number,
     * null for approvals, differ.
     */
    private fun navigateToSuccess(description: String, referenceNumber: String?) {
        findNavController().navigate(
            AtkPaymentSummaryFragmentDirections.actionAtkPaymentSummaryFragmentToAtkPaymentSuccessFragment(
                SuccessArgs(
                    title = localizedText(LocalizationR.string.success),
                    description = description,
                    animationAsset = Animation.SUCCESS,
                    txtPrimaryBtn = localizedText(LocalizationR.string.go_to_my_finance),
                    txtTertiaryBtn = localizedText(LocalizationR.string.return_to_payments_transfers),
                    referenceNumber = referenceNumber
                )
            )
        )
    }
}
