/*
 * Shows the review of a bank-account transfer received through navigation arguments, hands it to
 * the view model and sends the transfer when the user confirms. bindViewModel loads the review
 * item into the model, fills the amount, balance and total views, asks for fee types and sets
 * listeners; observeViewModel then reacts to the fee list, to approval responses and to a
 * successful execution by opening the success screen. For an international beneficiary, Confirm
 * first requires an elevated scope, got through a token elevation flow whose result either sends
 * the transfer or shows an error. The view model's needsApproval flag and executeTransferResponse
 * are shared state: they decide whether a BaseFragment confirmation resends the transfer or ends
 * the flow.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.review

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.databinding.FragmentPaymentTransferToBankAccountReviewBinding
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.setAmount
import al.com.bkt.mobile.extensions.toMoneyFormat
import al.com.bkt.mobile.extensions.toMoneyFormatExponentResize
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.model.TransferReviewItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil
import al.com.bkt.mobile.util.Navigator
import al.com.bkt.mobile.util.Scope
import al.com.bkt.mobile.util.ScopeManager
import al.com.bkt.mobile.util.extensions.setBeneficiaryImagePath
import al.com.bkt.mobile.util.setValueText

import android.app.Activity
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import al.com.bkt.localization.R as LocalizationR

class TransferToBankAccountReviewFragment :
    BaseFragment<TransferToBankAccountReviewViewModel, FragmentPaymentTransferToBankAccountReviewBinding>() {
    override fun getViewModel(): Lazy<TransferToBankAccountReviewViewModel> = viewModel<TransferToBankAccountReviewViewModel>()
    private val navigator by inject<Navigator>()
    private val navArgs by navArgs<TransferToBankAccountReviewFragmentArgs>()
    private val scopeManager by inject<ScopeManager>()
    private val tokenProvider by inject<TokenProvider>()
    private val beneficiaryIconUtil by inject<BeneficiaryIconUtil>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_payment_transfer_to_bank_account_review
    }

    private val transferReviewItem: TransferReviewItem
        get() = navArgs.transferItem

    override fun bindViewModel(
        model: TransferToBankAccountReviewViewModel,
        dataBinding: FragmentPaymentTransferToBankAccountReviewBinding
    ) {
        // Runs before any other step because the lines below read model.transferReview, which this
        // call fills from the navigation argument.
        model.setTransferReviewData(transferReviewItem)
        dataBinding.vm = model

        val beneficiary = transferReviewItem.beneficiary

        val imagePath = beneficiaryIconUtil.toBeneficiaryImagePath(beneficiary.imagePath)

        dataBinding.imgProfile.setBeneficiaryImagePath(imagePath, tokenProvider.getAccessToken(), beneficiary.user)

        // The purpose, classification and confirmation rows are filled only in this case;
        // otherwise they keep what the layout gives them. A missing description shows as an empty
        // string.
        if (model.isBeneficiaryInternationalOrForeignBktAlUser()) {
            dataBinding.kvTransferPurpose.setValueText(transferReviewItem.transferPurposeSubCategory?.description.orEmpty())
            dataBinding.kvCustomerClassification.setValueText(transferReviewItem.customerClassification?.description.orEmpty())
            dataBinding.kvConfirmationOfBeneficiaryInformation.setValueText(transferReviewItem.classificationBeneficiaryInformation?.description.orEmpty())
        }
        // debitAccount supplies the balance line; account holds the selected currency, whose code
        // formats the transfer amount and the credited total, or is empty when no currency is set.
        val debitAccount = model.transferReview.selectedAccount
        val account = model.transferReview.selectedCurrency


        val transferSubCategory = transferReviewItem.beneficiary.transferSubCategory.orEmpty()
        val beneficiaryAccountCurrencyCode = transferReviewItem.selectedCurrency?.code.orEmpty()
        // The fee options come back asynchronously through feeLiveData, observed in
        // observeViewModel, keyed by the beneficiary's transfer sub-category and the selected
        // currency code.
        model.getFeePaidTypes(transferSubCategory, currency = beneficiaryAccountCurrencyCode)
        dataBinding.tvAmountValue.text = transferReviewItem.transferAmount.toMoneyFormatExponentResize(
            requireContext(),
            account?.code.orEmpty(),
            .58f
        )
        // When the available balance is null, the "amount" parameter is an empty string rather
        // than a formatted zero.
        dataBinding.tvFromAccountBalance.text =
            localizedText(
                LocalizationR.string.account_available_amount,
                params = listOf(
                    "amount" to (debitAccount.availableBalance?.toMoneyFormat(
                        requireContext(),
                        debitAccount.currency.orEmpty()
                    )
                        ?: "")
                )
            )

        // The credited total is always shown, while the debited rows below appear only when
        // totalDebitAmount is non-null.
        dataBinding.layoutDebitedCreditedAmount.tvTotalCreditedAmountValue.text =
            model.transferReview.totalCreditedAmount.toMoneyFormat(requireContext(), account?.code.orEmpty())
        dataBinding.layoutDebitedCreditedAmount.tvTotalCreditedAmountValue.visible()
        dataBinding.layoutDebitedCreditedAmount.tvTotalCreditedAmountTitle.visible()
        model.transferReview.totalDebitAmount?.also {
            dataBinding.layoutDebitedCreditedAmount.tvTotalDebitAmountValue.setAmount(it.value, it.currency)
            dataBinding.layoutDebitedCreditedAmount.tvTotalDebitAmountValue.visible()
            dataBinding.layoutDebitedCreditedAmount.tvTotalDebitAmountTitle.visible()
        }

        dataBinding.btnConfirm.setOnClickListener {
            onConfirmClick(it)
        }

        // The clicked index is looked up in the current fee list, so the selected fee type stays
        // null if that list has not arrived yet.
        dataBinding.rbgFeePaidTypes.setOnItemClickListener {
            model.selectedFeeType = model.feeLiveData.value?.get(it)
        }

        dataBinding.cbSaveBeneficiary.setCheckedChangeListener { model.onSaveBeneficiaryCheckChanged(it) }

        observeViewModel(dataBinding, model)
    }

    private fun observeViewModel(
        binding: FragmentPaymentTransferToBankAccountReviewBinding,
        viewModel: TransferToBankAccountReviewViewModel
    ) {
        // With needsApproval set, the success screen shows the approval response message with no
        // info text or reference number. Otherwise the description reuses the amount text already
        // formatted into tvAmountValue, and a missing reference number becomes an empty string in
        // the info text.
        observe(viewModel.executeSucceeded) {
            if (viewModel.needsApproval) {
                navigateToSuccess(viewModel.approvalLiveData.value?.responseMessage.orEmpty(), null, null)
            } else {
                val amount = binding.tvAmountValue.text.toString()
                val description = localizedText(
                    LocalizationR.string.transfer_to_bank_account_success_description,
                    params = listOf(
                        "amount" to amount,
                        "name" to viewModel.transferReview.beneficiary.user.name
                    )
                )

                val transactionNumber = localizedText(
                    LocalizationR.string.add_deposit_success_desc,
                    params = listOf("transactionNumber" to (viewModel.executeTransferResponse?.referenceNumber ?: ""))
                )

                navigateToSuccess(description, transactionNumber, viewModel.executeTransferResponse?.referenceNumber)
            }
        }
        // An empty fee list hides the whole charges group, so no fee choice is offered.
        observe(viewModel.feeLiveData) { feeOptions ->
            if (feeOptions.isEmpty()) {
                binding.groupCharges.gone()
            } else {
                binding.rbgFeePaidTypes.setOptionItems(feeOptions)
                binding.groupCharges.visible()
            }
        }
        // Any approval emission sets needsApproval, which sends the next success to the approval
        // branch and makes isTransferSent true.
        observe(viewModel.approvalLiveData) {
            viewModel.needsApproval = true
        }
    }

    /**
     * Title and button labels are localized here. transactionType is always "Transfer", and
     * infoText and referenceNumber may be null.
     */
    fun navigateToSuccess(description: String, infoText: String?, referenceNumber: String?) {
        findNavController().navigate(
            TransferToBankAccountReviewFragmentDirections.actionPaymentTransferToBankAccountReviewFragmentToSuccessFragment(
                SuccessArgs(
                    title = localizedText(LocalizationR.string.success),
                    description = description,
                    animationAsset = Animation.SUCCESS,
                    txtPrimaryBtn = localizedText(LocalizationR.string.go_to_my_finance),
                    txtTertiaryBtn = localizedText(LocalizationR.string.return_to_payments_transfers),
                    infoText = infoText,
                    referenceNumber = referenceNumber,
                    transactionType = "Transfer"
                )
            )
        )
    }

    /**
     * After the positive confirmation handled by BaseFragment, this repeats the transfer with
     * dateConfirmation set to true. The confirm button path passes null. Once the transfer has
     * gone through or waits for approval, the confirmation asked for is the beneficiary save's:
     * the transfer is not sent again and the flow ends on the success screen.
     */
    override fun positiveConfirmation() {
        super.positiveConfirmation()
        if (!isTransferSent) executeTransfer(true)
        else vModel().executeSucceededEvent.value = Unit
    }

    /** A No to the beneficiary save's confirmation also ends the flow, so Confirm can't send the transfer again. */
    override fun negativeConfirmation() {
        super.negativeConfirmation()
        if (isTransferSent) vModel().executeSucceededEvent.value = Unit
    }

    /** The transfer has gone through or waits for approval, so a confirmation asked now is the beneficiary save's. */
    private val isTransferSent get() = vModel().executeTransferResponse != null || vModel().needsApproval

    /**
     * Only the first beneficiary detail is checked; a beneficiary with no details takes the
     * domestic path and executes straight away.
     */
    private fun onConfirmClick(it: View?) {
        if (navArgs.transferItem.beneficiary.detail.firstOrNull()?.isInternational == true) {
            //Start with token elevation confirmation before executing international transaction
            if (!scopeManager.hasRight(Scope.ELEVATED)) navigator.launchTokenElevationFlow(
                requireContext(),
                elevationLauncher
            )
            else executeTransfer()
        } else executeTransfer()

    }

    /**
     * dateConfirmation stays null for the button and elevation paths; only positiveConfirmation
     * passes true.
     */
    private fun executeTransfer(dateConfirmation: Boolean? = null) {
        vModel().executeTransfer(dateConfirmation)
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment is created,
     * as the Activity Result API requires.
     */
    private val elevationLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onElevationResult(it)
    }

    /**
     * Only RESULT_OK sends the transfer; any other result, including the user backing out, shows
     * the validation message and sends nothing.
     */
    private fun onElevationResult(it: ActivityResult) {
        if (it.resultCode == Activity.RESULT_OK) {
            executeTransfer()
        } else {
            information(LocalizationR.string.international_transfer_validation_error)
        }

    }
}
