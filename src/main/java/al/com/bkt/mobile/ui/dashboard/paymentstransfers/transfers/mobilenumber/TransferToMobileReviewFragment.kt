/*
 * Shows the review step of a transfer to a mobile-number contact, or of a money request from one,
 * and starts it when Confirm is tapped. bindViewModel fills the labels, avatar and amount from the
 * navigation args and sets descriptionResId and the view model's requestCurrencyCode, which the
 * observers read later to build the success text. A lookup of the contact's main account, started
 * on bind, supplies the exchange note, the debit and credit rows, and the transfer data kept on
 * the view model. Each result stream (request sent, transfer executed, approval) ends on one
 * shared success screen with its own description and reference details.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.data.model.dashboard.CreateBeneficiaryType
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.databinding.FragmentTransferToMobileReviewBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.setAmount
import al.com.bkt.mobile.extensions.toMoneyFormat
import al.com.bkt.mobile.extensions.toMoneyFormatExponentResize
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow
import al.com.bkt.mobile.util.extensions.setBeneficiaryImagePath
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.Lazy

class TransferToMobileReviewFragment :
    NavigationFragment<TransferToMobileViewModel, FragmentTransferToMobileReviewBinding>() {

    private val args: TransferToMobileReviewFragmentArgs by navArgs()
    private val tokenProvider by inject<TokenProvider>()
    private val beneficiaryIconUtil by inject<BeneficiaryIconUtil>()
    /**
     * Picks the success message for the current flow; it is assigned in bindViewModel before any
     * observer is registered, so success callbacks always read a set value.
     */
    private var descriptionResId: Int = 0

    override fun getLayoutId(): Int {
        return al.com.bkt.mobile.R.layout.fragment_transfer_to_mobile_review
    }

    override fun getViewModel(): Lazy<TransferToMobileViewModel> = viewModel()

    override fun bindViewModel(
        model: TransferToMobileViewModel,
        dataBinding: FragmentTransferToMobileReviewBinding,
    ) {
        dataBinding.vm = model
        dataBinding.reviewItem = args.reviewItem

        // Started before observeViewModel registers its observers at the end of bind;
        // mainAccountInfoLiveData, being LiveData, still hands its latest value to the observer
        // once it is attached.
        model.getMainAccountInfo(args.reviewItem)

        // In a money request the labels swap, so the contact is the one asked for money and the
        // user's account is the destination.
        when (args.transferFlow) {
            TransferFlow.MONEY_REQUEST -> {
                descriptionResId = R.string.money_request_success_description

                dataBinding.tvTo.text =
                    localizedText(R.string.request_money_from)
                dataBinding.tvFrom.text =
                    localizedText(R.string.text_to)

                // A money request is priced in the from-account's currency; if that currency is
                // null, requestCurrencyCode keeps whatever value it already held.
                args.reviewItem.selectedFromAccount.currency?.let {
                    model.requestCurrencyCode = it
                }
            }
            else -> {
                descriptionResId = R.string.transfer_to_bank_account_success_description

                dataBinding.tvTo.text =
                    localizedText(R.string.send_money_to)
                dataBinding.tvFrom.text =
                    localizedText(R.string.text_from)

                // Any other flow uses the currency the user picked on the form.
                model.requestCurrencyCode = args.reviewItem.selectedCurrency
            }
        }

        // Inside this block the bare names user, phoneNumber and imagePath are the beneficiary's
        // own fields.
        with(args.reviewItem.selectedToBeneficiary) {
            model.selectedBeneficiary = this

            dataBinding.tvBeneficiaryName.text = user.name
            dataBinding.tvBeneficiaryMobileNo.text = phoneNumber

            // The new local shadows the beneficiary's imagePath, but Kotlin cannot read a local
            // inside its own initializer, so the right side reads the beneficiary's field.
            val imagePath = beneficiaryIconUtil.toBeneficiaryImagePath(imagePath)

            dataBinding.imgProfile.setBeneficiaryImagePath(
                data = imagePath,
                token = tokenProvider.getAccessToken(),
                user = user
            )
        }

        // This must run after the when above, because the amount is formatted with the
        // requestCurrencyCode chosen there.
        dataBinding.tvAmountValue.text = args.reviewItem.transferAmount.toMoneyFormatExponentResize(
            context = requireContext(),
            currency = model.requestCurrencyCode,
            resizeRatio = 0.5f
        )

        // The branch repeats the flow check from bind: a money request sends the review item as it
        // stands, and every other flow sends the request body the view model builds.
        dataBinding.btnConfirm.click {
            if (args.transferFlow == TransferFlow.MONEY_REQUEST) {
                model.sendMoneyRequest(request = args.reviewItem)
            } else {
                model.executeTransfer(requestBody = model.getExecuteTransferRequest())
            }
        }

        observeViewModel(model, dataBinding)
    }

    private fun observeViewModel(
        vm: TransferToMobileViewModel,
        binding: FragmentTransferToMobileReviewBinding,
    ) {
        // The description is built with descriptionResId and requestCurrencyCode. No info text or
        // reference number is passed, so the success screen receives only the description.
        observe(vm.successEvent) {
            navigateToSuccess(
                description = localizedText(
                    resId = descriptionResId,
                    params = listOf(
                        "amount" to args.reviewItem.transferAmount.toMoneyFormat(
                            requireContext(),
                            vModel().requestCurrencyCode
                        ),
                        "name" to args.reviewItem.selectedToBeneficiary.user.name
                    )
                ),
                null,
                null
            )
        }

        // A missing reference number still yields an info line, with an empty transactionNumber,
        // while referenceNumber itself stays null.
        observe(vm.executeTransferLiveData) { response ->
            navigateToSuccess(
                description = localizedText(
                    resId = descriptionResId,
                    params = listOf(
                        "amount" to args.reviewItem.transferAmount.toMoneyFormat(
                            requireContext(),
                            vModel().requestCurrencyCode
                        ),
                        "name" to args.reviewItem.selectedToBeneficiary.user.name
                    )
                ),
                info = localizedText(
                    resId = R.string.add_deposit_success_desc,
                    params = listOf("transactionNumber" to response.referenceNumber.orEmpty())
                ),
                referenceNumber = response.referenceNumber
            )
        }

        // The server's message becomes the description; a null response or message gives an empty
        // description.
        observe(vm.approvalLiveData) { response ->
            navigateToSuccess(
                description = response?.responseMessage.orEmpty(),
                null,
                null
            )
        }

        // A failed look-up of the contact's main account (e.g. not registered) goes to the screen's
        // errors, shown as its others are, and Confirm stays off, as it has no account to send to.
        observe(vm.errorExecuteTransferLiveData) {
            // Assigned on every emission, so a later result without an error enables Confirm
            // again.
            binding.btnConfirm.isEnabled = !it.isError
            if (it.isError) vm.errorLiveData.value = BaseError(errorMessage = it.getErrorMessage(requireContext()), errorCode = it.errorCode)
        }

        // The exchange note appears only when the contact's account currency differs from the
        // sender's and the flow is not a money request. For example, a rate of 1.2345 shows as
        // "1.23", beside the amount the contact will receive in their own currency.
        observe(vm.mainAccountInfoLiveData) { response ->
            if (response.accountCurrency != args.reviewItem.selectedFromAccount.currency
                && args.transferFlow != TransferFlow.MONEY_REQUEST
            ) {
                binding.tvExchangeInfo.text = localizedText(
                    resId = R.string.mobile_transfer_exchange_info,
                    params = listOf(
                        "rate" to String.format("%.2f", response.exchangeRate),
                        "amount" to response.creditAmount.toMoneyFormat(
                            requireContext(),
                            response.accountCurrency
                        )
                    )
                )
                binding.tvExchangeInfo.visible()
            }

            // Debit and credit rows appear only in the TO_PHONE_NUMBER flow. The debit uses the
            // amount and currency picked on the form; the credited amount appears only when the
            // currencies differ.
            if (args.transferFlow == TransferFlow.TO_PHONE_NUMBER) {
                binding.layoutDebitedCreditedAmount.let { layout ->
                    layout.seperator.visible()
                    layout.tvTotalDebitAmountValue.setAmount(
                        args.reviewItem.transferAmount,
                        args.reviewItem.selectedCurrency
                    )
                    layout.tvTotalDebitAmountValue.visible()
                    layout.tvTotalDebitAmountTitle.visible()
                    if (response.accountCurrency != args.reviewItem.selectedFromAccount.currency) {
                        layout.tvTotalCreditedAmountValue.setAmount(
                            response.creditAmount,
                            response.accountCurrency
                        )
                        layout.tvTotalCreditedAmountValue.visible()
                        layout.tvTotalCreditedAmountTitle.visible()
                    }
                }

            }

            // Rebuilt on every successful lookup, joining the form's account, amount, currency and
            // details with the contact's account data. The beneficiary type is always CONTACT.
            vm.mobileBeneficiaryTransferData =
                MobileBeneficiaryTransferData(
                    fromAccount = args.reviewItem.selectedFromAccount,
                    amount = args.reviewItem.transferAmount,
                    currency = args.reviewItem.selectedCurrency,
                    details = args.reviewItem.details,
                    iban = response.iban,
                    accountBranch = response.accountBranch,
                    nameSurname = response.nameSurname,
                    customerNumber = response.customerNumber,
                    bankCountry = response.bankCountry,
                    bankName = response.bankName,
                    transferSubcategory = response.transferSubcategory,
                    beneficiaryType = CreateBeneficiaryType.CONTACT.name
                )
        }
    }

    /**
     * All three success paths share this title, animation, button text and transactionType, and
     * each passes isTransferMobile as true; only description, info and referenceNumber vary.
     */
    private fun navigateToSuccess(
        description: String,
        info: String?,
        referenceNumber: String?,
    ) {
        findNavController().navigate(
            TransferToMobileReviewFragmentDirections.actionTransferMobileReviewFragmentToTransferSuccessFragment(
                SuccessArgs(
                    title = localizedText(R.string.success),
                    description = description,
                    animationAsset = Animation.SUCCESS,
                    txtPrimaryBtn = localizedText(R.string.go_to_my_finance),
                    infoText = info,
                    referenceNumber = referenceNumber,
                    transactionType = "Transfer"),
                isTransferMobile = true
            )
        )
    }
}
