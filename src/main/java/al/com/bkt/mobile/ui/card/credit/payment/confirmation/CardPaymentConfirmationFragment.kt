/*
 * Shows a confirmation summary for a credit card payment and submits the payment when the user
 * confirms. All displayed data comes from the payment summary navigation argument: the card, the
 * source account, the amount and the payment date are bound into the layout's views. The confirm
 * button builds a single payment request and sends it to one of two view model calls, chosen by
 * the flow argument. Either of two LiveData results from the view model leads to the same success
 * screen, with different texts.
 */
package al.com.bkt.mobile.ui.card.credit.payment.confirmation

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.dashboard.CreateCardPaymentRequest
import al.com.bkt.mobile.databinding.FragmentCardPaymentConfirmationBinding
import al.com.bkt.mobile.extensions.toMoneyFormat
import al.com.bkt.mobile.extensions.toMoneyFormatExponentResize
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.card.credit.model.CardPaymentFlow
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountModel
import al.com.bkt.mobile.uicomponents.selectedcardview.SelectedCardModel
import al.com.bkt.mobile.util.DrawableProvider
import al.com.bkt.mobile.util.extensions.IconPath
import al.com.bkt.mobile.util.extensions.toAccountIcon

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import al.com.bkt.localization.R as LocalizationR

class CardPaymentConfirmationFragment :
    BaseFragment<CardPaymentConfirmationViewModel, FragmentCardPaymentConfirmationBinding>() {

    override fun getLayoutId() = R.layout.fragment_card_payment_confirmation

    override fun getViewModel() = viewModel<CardPaymentConfirmationViewModel>()

    /**
     * Resolved lazily from the fragment's arguments, so it is only read inside bindViewModel and
     * the callbacks it sets up.
     */
    private val navArgs by navArgs<CardPaymentConfirmationFragmentArgs>()
    private val drawableProvider: DrawableProvider by inject()

    override fun bindViewModel(
        model: CardPaymentConfirmationViewModel,
        dataBinding: FragmentCardPaymentConfirmationBinding,
    ) {
        // Each customInfo key and value is turned into a string with toString; a null customInfo
        // map stays null.
        val creditCard = navArgs.paymentSummary.card
        dataBinding.selectedCard.setCardData(
            SelectedCardModel(
                cardName = creditCard.cardName.orEmpty(),
                cardNumber = creditCard.cardNumber,
                cardImageUrl = creditCard.cardSmallImagePath,
                customInfo = creditCard.customInfo?.map { (key, value) -> key.toString() to value.toString() }
            )
        )
        val account = navArgs.paymentSummary.account
        dataBinding.selectedAccount.setAccountData(
            SelectedAccountModel(
                accountName = account.description.orEmpty(),
                accountBalance = requireContext().localizedText(
                    LocalizationR.string.available_balance_format,
                    params = listOf(
                        "balance" to (account.availableBalance?.toMoneyFormat(
                            requireContext(),
                            account.currency.orEmpty()
                        ).orEmpty())
                    )
                ),
                accountImageUrl = IconPath(
                    account.smallIconUrl,
                    account.mediumIconUrl,
                    account.bigIconUrl
                ).toAccountIcon(),
                accountImageResId = drawableProvider.getTransferAccountIconRes(accountType = account.type.orEmpty())
            )
        )
        // The amount is formatted with the summary's own currency, not the account's currency.
        dataBinding.tvAmountValue.text = navArgs.paymentSummary.amount.value.toMoneyFormatExponentResize(
            requireContext(),
            navArgs.paymentSummary.amount.currency,
            0.58f
        )
        dataBinding.tvPaymentDateValue.text = navArgs.paymentSummary.paymentDate
        // The request is built at click time from the card and account captured above. Null card
        // number, account number or branch values are sent as empty strings.
        dataBinding.btnConfirm.setOnClickListener {
            val request = CreateCardPaymentRequest(
                senderCardNo = creditCard.fullCardNumber.orEmpty(),
                receiverAccountNo = account.number.orEmpty(),
                branchCode = account.branch.orEmpty(),
                transactionAmount = navArgs.paymentSummary.amount.value,
                transactionCurrency = navArgs.paymentSummary.amount.currency
            )
            // Only the SELECTED_CARD flow calls creditCardExecutePayment; every other flow value
            // goes to otherCardPayment with the same request.
            if (navArgs.flow == CardPaymentFlow.SELECTED_CARD) {
                model.creditCardExecutePayment(request)
            } else {
                model.otherCardPayment(request)
            }
        }
        // Observers are attached here, after the click listener, so results from either payment
        // call reach navigateToSuccess.
        observeResults(model)
    }

    private fun observeResults(model: CardPaymentConfirmationViewModel) {
        // The emitted transaction number is used twice: once inside the info text and once as the
        // reference number.
        observe(model.cardPaymentResponseLiveData) { transactionNumber ->
            navigateToSuccess(
                description = localizedText(
                    LocalizationR.string.credit_card_payment_success,
                    params = listOf("cardNumber" to (navArgs.paymentSummary.card.cardNumber.orEmpty()))
                ),
                infoText = localizedText(
                    LocalizationR.string.add_deposit_success_desc,
                    params = listOf("transactionNumber" to transactionNumber)
                ),
                referenceNumber = transactionNumber
            )
        }
        // On this path only the response message is shown. A null response or message gives an
        // empty description, and infoText and referenceNumber keep their null defaults.
        observe(model.approvalLiveData) { baseResponse ->
            navigateToSuccess(description = baseResponse?.responseMessage.orEmpty())
        }
    }

    /**
     * The title, animation and primary button text are the same for both result paths. Only the
     * description, info text and reference number vary. The bare null fills the positional
     * SuccessArgs parameter that follows txtPrimaryBtn.
     */
    private fun navigateToSuccess(
        description: String,
        infoText: String? = null,
        referenceNumber: String? = null,
    ) {
        findNavController().navigate(
            CardPaymentConfirmationFragmentDirections.actionCardPaymentConfirmationFragmentToCardPaymentSuccessFragment(
                succcessArgs = SuccessArgs(
                    title = localizedText(LocalizationR.string.success),
                    description = description,
                    animationAsset = Animation.SUCCESS,
                    txtPrimaryBtn = localizedText(LocalizationR.string.make_another_card_payment),
                    null,
                    infoText = infoText,
                    referenceNumber = referenceNumber,
                )
            )
        )
    }
}
