/*
 * Shows the review of a uniref payment passed in through navigation arguments and lets the user
 * confirm it. bindViewModel fills the key-value details list and the formatted payment date, wires
 * the Confirm button to the view model's executePayment, and subscribes to the view model's two
 * result streams. Either a success event or an approval result leads to the same success screen,
 * with different description and reference values. positiveConfirmation sends the same payment
 * again with the date confirmation flag set.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.uniref.confirmation

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.databinding.FragmentUnirefPaymentConfirmationBinding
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

class UnirefPaymentConfirmationFragment :
    BaseFragment<UnirefPaymentConfirmationViewModel, FragmentUnirefPaymentConfirmationBinding>() {

    val args: UnirefPaymentConfirmationFragmentArgs by navArgs()
    private val stringProvider: StringProvider by inject()

    override fun getViewModel(): Lazy<UnirefPaymentConfirmationViewModel> = viewModel()

    /**
     * Overrides the base class's positive confirmation hook. After the base handling runs, the
     * same review item is paid with dateConfirmation = true, unlike the Confirm button, which
     * calls executePayment without that argument.
     */
    override fun positiveConfirmation() {
        super.positiveConfirmation()
        vModel().executePayment(args.unirefReviewItem, dateConfirmation = true)
    }

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_uniref_payment_confirmation

    override fun bindViewModel(model: UnirefPaymentConfirmationViewModel, dataBinding: FragmentUnirefPaymentConfirmationBinding) {

        dataBinding.unirefReview = args.unirefReviewItem

        // Rows are shown in list order: institution id, description, institution name, then the
        // uniref code, each under its localized label.
        dataBinding.kvlUnirefDetails.setValues(
            listOf(
                stringProvider.getLocalizedTextById(R.string.institution_id) to args.unirefReviewItem.institutionId,
                stringProvider.getLocalizedTextById(R.string.description) to args.unirefReviewItem.institutionDescription,
                stringProvider.getLocalizedTextById(R.string.pending_approval_institutionName) to args.unirefReviewItem.institutionName,
                stringProvider.getLocalizedTextById(R.string.uniref_payment) to args.unirefReviewItem.unirefCode
            )
        )
        // The stored date is parsed with the threshold format the detail screen wrote it in and
        // shown in the dotted day-month-year format.
        dataBinding.tvPaymentDateTxt.text = args
            .unirefReviewItem
            .date
            .formatStringDate(
                inputFormat = DateFormats.THRESHOLD_DATE_FORMAT.format,
                outputFormat = DateFormats.DATE_MONTH_YEAR_WITH_DOTS_FORMAT.format
            )
        dataBinding.btnConfirm.click {
            model.executePayment(args.unirefReviewItem)
        }
        observeResults(model)
    }

    /**
     * Only description and referenceNumber differ between the two result paths. The title, the
     * animation and the button labels are always the same.
     */
    private fun navigateToSuccess(description: String, referenceNumber: String?) {
        findNavController().navigate(
            UnirefPaymentConfirmationFragmentDirections.actionUnirefPaymentConfirmationFragmentToUnirefPaymentSuccessFragment(
                SuccessArgs(
                    title = localizedText(R.string.success),
                    description = description,
                    animationAsset = Animation.SUCCESS,
                    txtPrimaryBtn = localizedText(R.string.go_to_my_finance),
                    txtTertiaryBtn = localizedText(R.string.return_to_payments_transfers),
                    referenceNumber = referenceNumber
                )
            )
        )
    }

    private fun observeResults(model: UnirefPaymentConfirmationViewModel) {

        // On a plain payment success, the reference number goes into the localized message in
        // place of its referenceNumber placeholder, and it is also passed separately to the
        // success screen.
        observe(model.successEvent) {
            navigateToSuccess(
                description = localizedText(
                    R.string.uniref_payment_success,
                    replacementList = listOf("referenceNumber" to it.referenceNumber)
                ),
                referenceNumber = it.referenceNumber
            )
        }

        // An approval result shows the server's response message. The description is empty when
        // the result or its message is null, and no reference number is passed.
        observe(model.approvalLiveData) {
            navigateToSuccess(
                description = it?.responseMessage ?: "",
                referenceNumber = null
            )
        }
    }
}
