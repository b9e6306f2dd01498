/*
 * Shows a review screen for a vehicle insurance payment and submits the payment when the user
 * confirms it. The review item arrives through navigation arguments. It is bound to the layout,
 * several of its fields are laid out as label and value rows, and its bill date is reformatted for
 * display. Tapping confirm turns the same item into an execute request for the view model. An
 * observer on the view model's success event, registered during binding, then moves to the success
 * screen with the returned reference number.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ks.vehicle

import al.com.bkt.localization.R as commonR
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.insurance.ks.TplKosovoExecuteRequest
import al.com.bkt.mobile.databinding.FragmentPolicePaymentConfirmationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.StringProvider

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PolicePaymentConfirmationFragment :
    BaseFragment<PolicePaymentConfirmationViewModel, FragmentPolicePaymentConfirmationBinding>() {

    private val args: PolicePaymentConfirmationFragmentArgs by navArgs()
    private val stringProvider: StringProvider by inject()

    override fun getLayoutId(): Int = R.layout.fragment_police_payment_confirmation

    override fun getViewModel(): Lazy<PolicePaymentConfirmationViewModel> = viewModel()

    override fun bindViewModel(
        model: PolicePaymentConfirmationViewModel,
        dataBinding: FragmentPolicePaymentConfirmationBinding
    ) {
        dataBinding.policePaymentReview = args.paymentReviewItem

        // Each pair holds a localized label and its value. Only the issue date is transformed: it
        // is parsed with the queue-ticket input format and rendered in the dotted day-month-year
        // format.
        dataBinding.kvlUnirefDetails.setValues(
            listOf(
                stringProvider.getLocalizedTextById(commonR.string.insurance_company) to args.paymentReviewItem.insuranceCompanyName,
                stringProvider.getLocalizedTextById(commonR.string.insured_name) to args.paymentReviewItem.insuredName,
                stringProvider.getLocalizedTextById(commonR.string.uniref_payment) to args.paymentReviewItem.unirefCode,
                stringProvider.getLocalizedTextById(commonR.string.issue_date) to formatStringDate(
                    args.paymentReviewItem.issueDate,
                    DateFormats.QUEUE_TICKET_INPUT_FORMAT.format,
                    DateFormats.DATE_MONTH_YEAR_WITH_DOTS_FORMAT.format
                )
            )
        )

        // The displayed bill date is parsed with the default format and shown in the bill output
        // format.
        dataBinding.tvPaymentDateTxt.text = formatStringDate(
            args.paymentReviewItem.billDate,
            DateFormats.DEFAULT_FORMAT.format,
            DateFormats.BILL_OUTPUT_FORMAT.format
        )

        dataBinding.btnConfirm.click {
            model.executePayment(
                with(args.paymentReviewItem) {
                    // A missing account number, branch or description is sent as an empty string
                    // instead of null. The bill date goes out unformatted, and both confirmed and
                    // unirefPaymentApproved are fixed to true for every request built here.
                    TplKosovoExecuteRequest(
                        unirefPayment = unirefCode,
                        accountNumber = selectedAccount.number ?: "",
                        debitBranch = selectedAccount.branch ?: "",
                        description = description ?: "",
                        currency = amount.currency,
                        billDate = billDate,
                        companyUtilityCode = companyUtilityCode,
                        totalAmount = amount.value,
                        companyName = insuranceCompanyName,
                        confirmed = true,
                        unirefPaymentApproved = true,
                        policyUser = insuredName
                    )
                }
            )
        }

        // The success observer is registered during binding, before any tap on confirm can start
        // executePayment.
        executeTplAfterConfirmation(model)
    }

    private fun executeTplAfterConfirmation(viewModel: PolicePaymentConfirmationViewModel) {
        observe(viewModel.successEvent) {
            // The response's reference number fills the referenceNumber placeholder in the success
            // description. It is also passed on its own as a field of SuccessArgs.
            findNavController().navigate(
                PolicePaymentConfirmationFragmentDirections.actionToPolicePaymentSuccessFragment(
                    SuccessArgs(
                        title = localizedText(commonR.string.success),
                        description = localizedText(
                            commonR.string.police_payment_success,
                            replacementList = listOf("referenceNumber" to it.referenceNumber)
                        ),
                        animationAsset = Animation.SUCCESS,
                        txtPrimaryBtn = localizedText(commonR.string.go_to_my_finance),
                        txtTertiaryBtn = localizedText(commonR.string.return_to_payments_transfers),
                        referenceNumber = it.referenceNumber
                    )
                )
            )
        }
    }
}
