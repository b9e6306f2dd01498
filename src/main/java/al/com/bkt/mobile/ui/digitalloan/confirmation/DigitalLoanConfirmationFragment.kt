/*
 * Shows the confirmation screen of a digital loan request: it fills the summary from the
 * navigation arguments and the signed-in customer's details, asks the view model for a payment
 * plan, and requires two sets of terms to be accepted before confirming. Ticking a terms box does
 * not tick it directly. The view model loads a document, the fragment opens it in a document
 * viewer through an activity-result launcher, and the viewer's approval goes back to the view
 * model, whose selection LiveData then redraws the box. A successful execution navigates to a
 * success screen that shows the case id.
 */
package al.com.bkt.mobile.ui.digitalloan.confirmation

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.common.documentviewer.ui.NewDocumentViewerActivity
import al.com.bkt.mobile.data.document.model.Document
import al.com.bkt.mobile.data.model.dashboard.DigitalLoanResponse
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.databinding.FragmentDigitalLoanConfirmationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.extensions.getTodayDate
import al.com.bkt.mobile.extensions.setAmount
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.ProfileImageProvider
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.digitalloan.DigitalLoanDomainData
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.extensions.setProfileImage
import al.com.bkt.mobile.util.setValueText

import android.app.Activity
import android.content.Intent

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class DigitalLoanConfirmationFragment :
    NavigationFragment<DigitalLoanConfirmationViewModel, FragmentDigitalLoanConfirmationBinding>() {

    private val navArgs: DigitalLoanConfirmationFragmentArgs by navArgs()

    /**
     * Lazy, so the navigation arguments are read on first use, inside bindViewModel, and the same
     * instance is reused afterwards.
     */
    private val domainData: DigitalLoanDomainData by lazy {
        navArgs.digitalLoanDomainData
    }

    private val profileImageProvider: ProfileImageProvider by inject()
    private val customerIdProvider: CustomerIdProvider by inject()
    private val tokenProvider: TokenProvider by inject()

    /**
     * Launchers are created as field initializers because the Activity Result API only accepts
     * registration before the fragment is created; each launcher routes its result to its own
     * handler.
     */
    private val termsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onTermsResult(result)
        }

    private val crkTermsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onCrkTermsResult(result)
        }

    /**
     * Only a RESULT_OK result changes the selection, so a cancelled viewer keeps the previous
     * state. A missing intent or extra counts as not approved, because the null-safe call compared
     * with true yields false.
     */
    private fun onCrkTermsResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            vModel().updateCrkTerms(
                result.data?.getBooleanExtra("KEY_APPROVED", false) == true
            )
        }
    }

    /**
     * Same rule as the CRK handler, but it updates the general terms selection.
     */
    private fun onTermsResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            vModel().updateTermsAndConditions(
                result.data?.getBooleanExtra("KEY_APPROVED", false) == true
            )
        }
    }

    override fun getLayoutId(): Int {
        return al.com.bkt.mobile.R.layout.fragment_digital_loan_confirmation
    }

    override fun getViewModel(): Lazy<DigitalLoanConfirmationViewModel> =
        viewModel()

    override fun bindViewModel(
        model: DigitalLoanConfirmationViewModel,
        dataBinding: FragmentDigitalLoanConfirmationBinding
    ) {
        dataBinding.vm = model
        // The view model receives the domain data here, before the payment plan is requested
        // below.
        model.setDigitalLoanDomainData(domainData)
        dataBinding.tvLoanTypeDesc.text = domainData.loanType.value
        dataBinding.tvPeriod.text = domainData.tenorInMonths.toString()
        val amount = domainData.amount

        dataBinding.tvValueAmount.setAmount(amount.value, amount.currency)
        // If no customer information is available, name, personal number and telephone keep their
        // layout defaults.
        customerIdProvider.getCustomerInformation()?.let {
            dataBinding.tvName.text = it.personalInformation.fullName
            dataBinding.kvPersonalNumber.setValueText(it.personalInformation.identityNumber)
            dataBinding.kvTelephone.setValueText(it.personalInformation.phoneNumber)
        }

        model.getPaymentPlan()

        dataBinding.btnConfirm.click {
            model.executeDigitalLoan()
        }
        // Without a stored profile image, the view draws a placeholder from the customer's name
        // and gender. Otherwise the stored image is loaded with the current access token.
        if (profileImageProvider.getImage() == null) {
            // Gender code for ProfileImageView: 2 for "F", otherwise 1
            val gender = if (customerIdProvider.getCustomerInformation()
                    ?.personalInformation?.gender == "F"
            ) 2 else 1
            dataBinding.ivUser.user = ProfileImageView.User(
                customerIdProvider.getCustomerInformation()?.personalInformation?.fullName.toString(),
                "", ProfileImageView.Gender.fromInt(gender)
            )
        } else {
            dataBinding.ivUser.setProfileImage(profileImageProvider.getImage(), tokenProvider.getAccessToken())
        }

        dataBinding.tvPaymentPlan.click {
            // If no plan has arrived yet, an empty payment array is passed, so the plan screen
            // opens empty rather than failing.
            findNavController().navigate(
                DigitalLoanConfirmationFragmentDirections.actionDigitalLoanSummaryFragmentToDigitalLoanPaymentPlanFragment(
                    (model.paymentPlanLiveData.value?.payments ?: listOf()).toTypedArray(),
                    domainData.amount.currency
                )
            )
        }
        dataBinding.cbTermsConditions.click {
            // A box that reads as unchecked starts the document flow instead of ticking itself. A
            // checked box is cleared in the view model, and the selection observer redraws it.
            if (!dataBinding.cbTermsConditions.isChecked) {
                model.getTermsAndConditionsWithDomainData()
            } else {
                vModel().updateTermsAndConditions(false)
            }
        }

        dataBinding.cbCrkTerms.click {
            // Same flow as the terms box, except that it calls getTermsAndConditions without
            // domain data and clears the CRK selection.
            if (!dataBinding.cbCrkTerms.isChecked) {
                model.getTermsAndConditions()
            } else {
                vModel().updateCrkTerms(false)
            }
        }

        // Retry from the error layout simply repeats the payment plan request.
        dataBinding.layoutErrorDetails.ivTryAgain.click {
            model.getPaymentPlan()
        }

        observeViewModel(model, dataBinding)
    }

    private fun observeViewModel(
        viewModel: DigitalLoanConfirmationViewModel,
        binding: FragmentDigitalLoanConfirmationBinding
    ) {
        // The details list comes from viewModel.getInformation(), not from the emitted plan. The
        // first installment date is converted from the statement format to the output format, and
        // the start date is today's date at the time the plan arrives.
        observe(viewModel.paymentPlanLiveData) {
            binding.kvlDetails.setValues(viewModel.getInformation())
            binding.tvFirstInstallmentDate.text =
                it.firstInstallmentDate.formatStringDate(
                    DateFormats.STATEMENT_FORMAT.format,
                    DateFormats.LOAN_NEXT_PAYMENT_OUTPUT_FORMAT.format
                )
            binding.tvStartDate.text =
                getTodayDate(DateFormats.LOAN_NEXT_PAYMENT_OUTPUT_FORMAT.format)
        }

        // Errors are handed to the binding's setPaymentPlan, so the layout itself decides how the
        // error state is shown.
        observe(viewModel.paymentPlanErrorLiveData, binding::setPaymentPlan)

        observe(viewModel.termsAndConditionsLiveData) {
            openDocument(it, termsLauncher)
        }

        observe(viewModel.crkTermsLiveData) {
            openDocument(it, crkTermsLauncher)
        }

        observe(viewModel.digitalLoanExecuteLiveData, ::navigateToSuccess)

        // Both checkboxes are driven only by these selection streams, so approvals from the viewer
        // and clearing on click both reach the UI through here.
        observe(viewModel.selectionCrkTermsLiveData) {
            this@DigitalLoanConfirmationFragment.binding.cbCrkTerms.updateCheck(it)
        }

        observe(viewModel.selectionTermsAndConditionsLiveData) {
            this@DigitalLoanConfirmationFragment.binding.cbTermsConditions.updateCheck(it)
        }

    }

    /**
     * The document content is sent as base64 with an HTML MIME type and the document's file name,
     * under the localized terms title. The launcher that is passed in decides which result handler
     * receives the approval.
     */
    private fun openDocument(
        termsAndConditionsResponse: Document,
        launcher: ActivityResultLauncher<Intent>
    ) {
        launcher.launch(
            NewDocumentViewerActivity.callingIntent(
                requireContext(),
                DocumentViewerData(
                    null,
                    null,
                    true,
                    false,
                    "",
                    termsAndConditionsResponse.content,
                    "base64",
                    termsAndConditionsResponse.fileName,
                    true,
                    true,
                    null,
                    "text/html; charset=utf-8",
                    false,
                    localizedText(R.string.terms_conditions),
                    true
                )
            )
        )
    }

    /**
     * The response's caseId replaces the caseId placeholder in the localized success description.
     * For example, a caseId of 123 appears in the message as 123.
     */
    fun navigateToSuccess(response: DigitalLoanResponse) {
        val successData = SuccessArgs(
            title = localizedText(R.string.success),
            description = localizedText(
                R.string.digital_loan_success,
                replacementList = listOf("caseId" to response.caseId)
            ),
            animationAsset = Animation.SUCCESS,
            txtPrimaryBtn = localizedText(R.string.return_to_my_applications),
            txtTertiaryBtn = localizedText(R.string.return_my_finance)
        )

        findNavController().navigate(
            DigitalLoanConfirmationFragmentDirections.actionDigitalLoanConfirmationFragmentToDigitalLoanSuccessFragment(
                successData
            )
        )
    }
}
