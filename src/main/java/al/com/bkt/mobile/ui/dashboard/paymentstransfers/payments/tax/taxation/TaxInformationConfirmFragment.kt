/*
 * Shows the tax payment review carried in the navigation arguments and submits it as a payment.
 * The next button and the positive confirmation callback both build the request from the same
 * review model through the view model and call payTaxes. Both outcomes, a payment result or an
 * approval, lead to the same success screen, with different description and reference text.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.taxation

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.auth.ui.UserType
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.databinding.FragmentTaxInformationConfirmBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.util.StringProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import al.com.bkt.localization.R as LocalizationR

class TaxInformationConfirmFragment :
    BaseFragment<TaxPaymentsViewModel, FragmentTaxInformationConfirmBinding>() {

    private val navArgs: TaxInformationConfirmFragmentArgs by navArgs()
    private val stringProvider: StringProvider by inject()
    private val customerIdProvider: CustomerIdProvider by inject()

    override fun getLayoutId() = R.layout.fragment_tax_information_confirm

    override fun getViewModel() = viewModel<TaxPaymentsViewModel>()

    /**
     * Runs the base handling first, then repeats the payment with the same review fields as the
     * next button, passing true as the second argument of payTaxes.
     */
    override fun positiveConfirmation() {
        super.positiveConfirmation()
        with(navArgs.taxReviewModel) {
            vModel().payTaxes(
                vModel().getTaxPaymentRequest(
                    serialNumber,
                    accountNumber,
                    accountBranch,
                    accountCurrency,
                    amount,
                    description
                ), true
            )
        }
    }

    override fun bindViewModel(model: TaxPaymentsViewModel, dataBinding: FragmentTaxInformationConfirmBinding) {
        dataBinding.taxReviewModel = navArgs.taxReviewModel
        dataBinding.kvTaxNumber.setKeyText(
            localizedText(LocalizationR.string.tax_serial_number)
        )
        dataBinding.kvTaxNumber.setValueText(
            navArgs.taxReviewModel.serialNumber
        )
        // The label for the same companyId value depends on the signed-in user type: corporate
        // users see the company id label, and all others see the personal id/NIPT label.
        dataBinding.kvCompanyId.setKeyText(if (customerIdProvider.getUserType() == UserType.CORPORATE) {
            localizedText(LocalizationR.string.company_id)
        } else {
            localizedText(LocalizationR.string.personal_id_company_nipt)
        })
        dataBinding.kvCompanyId.setValueText(navArgs.taxReviewModel.companyId)
        // The date shown is the current day from StringProvider, not a value carried in the review
        // model.
        dataBinding.txtDate.text = stringProvider.getTodayWithDate()
        dataBinding.btnNext.click {
            with(navArgs.taxReviewModel) {
                model.payTaxes(
                    model.getTaxPaymentRequest(
                        serialNumber,
                        accountNumber,
                        accountBranch,
                        accountCurrency,
                        amount,
                        description
                    )
                )
            }
        }
        observeResults(model)
    }

    private fun observeResults(model: TaxPaymentsViewModel) {
        // A successful payment passes its reference number twice, as both the info text and the
        // reference number of the success screen.
        observe(model.payTaxLiveData) { response ->
            navigateToSuccess(
                localizedText(LocalizationR.string.tax_payment_success_message),
                response.referenceNumber, response.referenceNumber
            )
        }
        // An approval leads to success with its message as the description and no reference; a
        // null response or message gives an empty description.
        observe(model.approvalLiveData) { baseResponse ->
            navigateToSuccess(baseResponse?.responseMessage ?: "")
        }
    }

    /**
     * infoText and referenceNumber default to null, so callers that omit them show no reference;
     * title, animation and button texts are fixed.
     */
    private fun navigateToSuccess(description: String, infoText: String? = null, referenceNumber: String? = null) {
        findNavController().navigate(
            TaxInformationConfirmFragmentDirections.actionToTaxPaymentsSuccessFragment(
                SuccessArgs(
                    title = localizedText(LocalizationR.string.success),
                    description = description,
                    animationAsset = Animation.SUCCESS_BARCODE_PAYMENTS,
                    txtPrimaryBtn = localizedText(LocalizationR.string.return_to_payments_transfers),
                    txtTertiaryBtn = localizedText(LocalizationR.string.return_my_finance),
                    infoText = infoText,
                    referenceNumber = referenceNumber
                )
            )
        )
    }
}
