/*
 * Shows the confirmation screen for creating or modifying a pension payment plan. It fills the
 * layout from the navigation arguments and from a flow mode held in a view model shared with the
 * other screens of the flow. bindViewModel copies the flow mode and payment domain into this
 * screen's view model, shows or hides the optional rows and wires the clicks. observeViewModel
 * then reacts to results. Tapping the contract checkbox requests the contract, which opens a
 * document viewer, and the viewer's approval result enables the confirm button. A create or modify
 * result navigates to the success screen.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.confirmation

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.databinding.FragmentPensionPaymentConfirmationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.toMoneyFormatExponentResize
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.SmartPensionPaymentFlowType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.SmartPensionPaymentViewModel
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.Navigator
import al.com.bkt.mobile.util.logging.FirebaseNonFatalLogging
import al.com.bkt.mobile.util.logging.Logging
import al.com.bkt.mobile.util.logging.SystemPrintLogging
import al.com.bkt.mobile.data.model.profile.termsconditions.TermsConditionsData

import android.content.Intent
import android.net.Uri

import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PensionPaymentConfirmationFragment :
    BaseFragment<PensionPaymentConfirmationViewModel, FragmentPensionPaymentConfirmationBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_pension_payment_confirmation
    internal val navArgs: PensionPaymentConfirmationFragmentArgs by navArgs()
    private val smartPensionPaymentViewModel by sharedViewModel<SmartPensionPaymentViewModel>()
    private val navigator: Navigator by inject()
    private val tokenProvider: TokenProvider by inject()

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED. A null result intent or a missing extra counts as not
     * approved. For example, leaving the viewer without approving gives data == null, so approved
     * is false and both the checkbox and the confirm button are turned off.
     */
    private val contractResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val approved =
                result.data?.getBooleanExtra("KEY_APPROVED", false)
                    ?: false
            binding.cbContract.updateCheck(approved)
            binding.btnConfirm.isEnabled = approved
        }

    override fun getViewModel(): Lazy<PensionPaymentConfirmationViewModel> = viewModel()

    /**
     * A null description falls back to the pension_created_success text with referenceNumber
     * substituted, or an empty string if that is also null. A null contractNumber is passed on as
     * an empty string.
     */
    private fun navigateToSuccess(
        description: String?,
        contractNumber: String?,
        referenceNumber: String?
    ) {
        findNavController().navigate(
            PensionPaymentConfirmationFragmentDirections.actionPensionPaymentConfirmationFragmentToPensionPaymentSuccessFragment(
                successArgs = SuccessArgs(
                    title = localizedText(R.string.success),
                    description = description ?: localizedText(
                        R.string.pension_created_success,
                        replacementList = listOf("referenceNumber" to (referenceNumber ?: ""))
                    ),
                    animationAsset = Animation.SUCCESS,
                    txtPrimaryBtn = localizedText(R.string.go_to_my_products),
                    txtTertiaryBtn = localizedText(R.string.return_to_smart_pension),
                ),
                contractNumber = contractNumber ?: ""
            )
        )
    }

    private fun observeViewModel(
        dataBinding: FragmentPensionPaymentConfirmationBinding,
        model: PensionPaymentConfirmationViewModel
    ) {
        // A create result keeps the default success description and carries the contract and
        // reference numbers. A modify result, observed below, instead supplies its own message and
        // no numbers.
        observe(model.createPensionLiveData) {
            navigateToSuccess(
                description = null,
                contractNumber = it.contractNumber,
                referenceNumber = it.referenceNumber
            )
        }
        observe(model.modifyPensionLiveData) {
            navigateToSuccess(it.message, null, null)
        }
        // The profile image comes from the shared flow view model, not this screen's model, and is
        // loaded with the current access token.
        observe(smartPensionPaymentViewModel.profileImageLiveData) {
            dataBinding.infoView.getProfileIconView().setAccountImage(
                it.url,
                null,
                tokenProvider.getAccessToken(),
                dataBinding.infoView.getProfileIconView().user
            )
        }
        // The contract arrives as base64 HTML content and is opened with contractResultLauncher,
        // so the viewer's approve or decline outcome comes back to that launcher's callback.
        observe(model.contractLiveData) {
            navigator.navigateToDocumentViewer(
                context = requireContext(),
                dataModel = TermsConditionsData(
                    null,
                    null,
                    true,
                    false,
                    "",
                    it.content,
                    "base64",
                    it.name.orEmpty(),
                    false,
                    false,
                    mimeType = "text/html; charset=utf-8"
                ),
                launcher = contractResultLauncher
            )
        }
    }

    override fun bindViewModel(
        model: PensionPaymentConfirmationViewModel,
        dataBinding: FragmentPensionPaymentConfirmationBinding
    ) {
        model.apply {
            // flowMode and paymentDomain are copied onto the model at the start of the block, so
            // the model's later use in this method works on the current flow and payment.
            flowMode = smartPensionPaymentViewModel.flowMode
            paymentDomain = navArgs.paymentDomain
            dataBinding.selectedPlan = paymentDomain.pensionOffer
            // Sigal offers use the Sigal prospect text with the offer name under the key planName.
            // Other offers use the generic text with the company name under companyName.
            val prospectText = if (isSigalOffer)
                R.string.sigal_pension_prospect_text
            else
                R.string.pension_prospect_text

            val prospectTextArgs = if (isSigalOffer)
                listOf("planName" to navArgs.paymentDomain.pensionOffer.offerName)
            else
                listOf("companyName" to navArgs.paymentDomain.pensionOffer.companyName)

            val localizedProspectText = localizedText(prospectText, replacementList = prospectTextArgs)
            // Without auto-deposit information, all five schedule rows are hidden. With it, only
            // the ending-date row can still be hidden, when there is no end date. Dates are
            // reformatted from the default date-only format into the pension details format.
            navArgs.paymentDomain.autoDepositInformation?.let {
                dataBinding.kvlPaymentMode.valueText = it.autoDepositPaymentMode
                dataBinding.kvlPaymentPeriod.valueText = it.autoDepositPaymentPeriod
                dataBinding.kvlPaymentDay.valueText =
                    it.autoDepositPaymentDate.formatStringDate(
                        DateFormats.DEFAULT_FORMAT_WITHOUT_TIME.format,
                        DateFormats.PENSION_DETAILS_OUTPUT_FORMAT.format
                    )
                // The frequency number is put into the months template. For example, a frequency
                // of 3 replaces "months" with "3".
                dataBinding.kvlFrequencyPeriod.valueText =
                    localizedText(
                        R.string.int_with_months,
                        replacementList = listOf("months" to it.autoDepositPaymentFrequency.toString())
                    )
                if (it.autoDepositEndDate != null) {
                    dataBinding.kvlEndingDate.valueText =
                        it.autoDepositEndDate.formatStringDate(
                            DateFormats.DEFAULT_FORMAT_WITHOUT_TIME.format,
                            DateFormats.PENSION_DETAILS_OUTPUT_FORMAT.format
                        )
                } else {
                    dataBinding.kvlEndingDate.gone()
                }
            } ?: run {
                dataBinding.kvlPaymentMode.gone()
                dataBinding.kvlPaymentPeriod.gone()
                dataBinding.kvlPaymentDay.gone()
                dataBinding.kvlFrequencyPeriod.gone()
                dataBinding.kvlEndingDate.gone()
            }

            // In MODIFY mode no contract approval is asked for, so the checkbox is hidden and
            // confirm is enabled at once. In other modes only the contract result launcher changes
            // the button's enabled state.
            if (smartPensionPaymentViewModel.flowMode == SmartPensionPaymentFlowType.MODIFY) {
                dataBinding.btnConfirm.isEnabled = true
                dataBinding.cbContract.gone()
            }
            dataBinding.tvProspectLink.text = localizedProspectText
            // The fund owner section is filled only when customer information is present. A null
            // selected account or amount likewise leaves its view untouched.
            paymentDomain.customerInformation?.let {
                dataBinding.infoView.setTitle(
                    localizedText(R.string.pension_fund_owner))
                dataBinding.infoView.setInfo(model.getCustomerInformationList(it))
            }
            if (paymentDomain.selectedAccount != null) {
                dataBinding.selectedAccountView.setData(
                    model.getSelectedAccountInformation(paymentDomain))
            }
            paymentDomain.amount?.let { amount ->
                dataBinding.kvlAmount.valueText = amount.value.toMoneyFormatExponentResize(
                    context = requireContext(),
                    currency = amount.currency,
                )
            }
            // Tapping the checkbox does not toggle it directly. It requests the contract, and the
            // check state is set later from the viewer's result.
            dataBinding.cbContract.click {
                model.getContract()
            }
            // For example, a company id "abc" gives the key pension_prospect_url_ABC. Any
            // exception while building or opening the link, such as no app being able to handle
            // the intent, is logged to both loggers and shown to the user as an information
            // message instead of crashing.
            dataBinding.tvProspectLink.click {
                val logs = listOf<Logging>(SystemPrintLogging(), FirebaseNonFatalLogging())
                try {
                    val companyName = navArgs.paymentDomain.pensionOffer.companyId.uppercase()
                    // The prospect URL is a localized text looked up by a key built from the company id
                    val url = localizedText(
                        resKey = "pension_prospect_url_\${companyName}".replace(
                            "\${companyName}",
                            companyName,
                            ignoreCase = false
                        )
                    )
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(url),
                    )
                    startActivity(intent)
                } catch (ex: Exception) {
                    logs.forEach { it.log(ex) }
                    information(R.string.pension_prospect_url_error)
                }
            }
            // The create or modify outcome arrives through the LiveData that observeViewModel
            // watches, not as a return value here.
            dataBinding.btnConfirm.click { createOrModifyPension() }
        }
        // Observers are attached only after the model has its flow mode and payment domain and all
        // views are set up.
        observeViewModel(dataBinding, model)
    }
}
