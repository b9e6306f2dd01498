/*
 * Shows the review screen for paying a traffic fine, sends the payment and then opens a success
 * screen. bindViewModel fills the data binding and the view model from the navigation arguments.
 * It wires the confirm button to the view model's payment call and shows the debited amount, the
 * credited amount and the account balance. Two observed streams both end in navigateToSuccess:
 * paymentSuccessEvent carries fine-specific text and a reference number, while approvalLiveData
 * carries only a response message. positiveConfirmation resends the stored request with a true
 * flag after the base confirmation runs.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.review

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktutil.extensions.maskName
import al.com.bkt.mobile.data.model.dashboard.FinePaymentResponse
import al.com.bkt.mobile.databinding.FragmentPaymentReviewBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.setAmount
import al.com.bkt.mobile.extensions.toMoneyFormat
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.util.StringProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentReviewFragment : BaseFragment<PaymentReviewViewModel, FragmentPaymentReviewBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_payment_review
    private val navArgs by navArgs<PaymentReviewFragmentArgs>()
    private val stringProvider by inject<StringProvider>()

    override fun getViewModel(): Lazy<PaymentReviewViewModel> = viewModel()

    /**
     * Builds SuccessArgs with a fixed localized title, fixed button texts and the view model's
     * animation. A null description becomes empty, while infoText and referenceNumber pass through
     * as given, null included.
     */
    private fun navigateToSuccess(
        description: String?,
        infoText: String?,
        referenceNumber: String?
    ) {
        findNavController().navigate(
            PaymentReviewFragmentDirections.actionPaymentReviewToPaymentSuccess(
                successArgs = SuccessArgs(
                    title = localizedText(al.com.bkt.localization.R.string.success),
                    description = description.orEmpty(),
                    animationAsset = vModel().successAnimation,
                    txtPrimaryBtn = localizedText(al.com.bkt.localization.R.string.go_to_my_finance),
                    txtTertiaryBtn = localizedText(al.com.bkt.localization.R.string.return_to_payments_transfers),
                    infoText = infoText,
                    referenceNumber = referenceNumber
                ),
            )
        )
    }

    private fun buildSuccessDescription(response: FinePaymentResponse): String {
        // A discounted fine starts the text with the saved amount, formatted in the fine's
        // currency; a null savedAmountCalculated is formatted as 0.0.
        val discountPart = if (navArgs.fine.isDiscountAvailable) {
            val amount = (navArgs.fine.savedAmountCalculated ?: 0.0)
                .toMoneyFormat(requireContext(), navArgs.fine.currency.orEmpty())
            localizedText(al.com.bkt.localization.R.string.traffic_fine_discount_format, replacementList = listOf("amount" to amount))
        } else {
            ""
        }
        val transactionPart = localizedText(
            al.com.bkt.localization.R.string.add_deposit_success_desc,
            replacementList = listOf("transactionNumber" to (response.referenceNumber ?: ""))
        )
        // The parts are joined with a space even when discountPart is empty, so a fine without a
        // discount yields text that begins with a space.
        return "$discountPart $transactionPart"
    }

    override fun positiveConfirmation() {
        super.positiveConfirmation()
        // Sends the request object already held by the view model, with the second argument set to
        // true, unlike the button path.
        vModel().sendFinePayment(vModel().executeRequest, true)
    }

    override fun bindViewModel(model: PaymentReviewViewModel, dataBinding: FragmentPaymentReviewBinding) {
        with(dataBinding) {
            fine = navArgs.fine
            account = navArgs.account
            details = navArgs.details
        }
        with(model) {
            setTrafficFineItem(navArgs.fine)
            navArgs.account?.also { setAccount(it) }
            // The account is passed only when present, and missing details become an empty list.
            setDetails(navArgs.details.orEmpty())
            // When carOwner is null, ownerName is left unset.
            navArgs.fine.carOwner?.also { dataBinding.ownerName = it.maskName() }
        }



        // Inside this block `this` is the executeRequest object as read at binding time, and that
        // object is what the click handler sends.
        with(model.executeRequest){
            dataBinding.btnConfirm.click {
                model.sendFinePayment(this)
            }

            dataBinding.layoutDebitedCreditedAmount.apply {

                tvTotalDebitAmountValue.visible()
                tvTotalDebitAmountTitle.visible()

                tvTotalDebitAmountValue.setAmount(
                    navArgs.fine.totalAmount.orZero(),
                    navArgs.fine.currency.orEmpty()
                )
                // The credited row is shown only when a creditAmount argument exists; otherwise
                // those views keep their layout visibility.
                navArgs.creditAmount?.let {



                    tvTotalCreditedAmountValue.setAmount(
                        it.value.orZero(),
                        it.currency,
                    )
                    tvTotalCreditedAmountValue.visible()
                    tvTotalCreditedAmountTitle.visible()
                }
            }

        }

        dataBinding.tvPaymentDateTxt.text = stringProvider.getTodayWithDate()
        // Without an account, the balance shows as 0.0 in the local currency.
        dataBinding.tvAccountAmount.text = stringProvider.getAvailableAmount(
            navArgs.account?.availableBalance ?: 0.0,
            navArgs.account?.currency ?: stringProvider.getLocalCurrency(),
        )
        dataBinding.imgAccount.setImageDrawable(model.accountIcon)

        // The response's reference number appears twice: inside infoText and as the separate
        // referenceNumber.
        observe(model.paymentSuccessEvent) { response ->
            navigateToSuccess(
                description = localizedText(
                    al.com.bkt.localization.R.string.traffic_fine_paid_format,
                    replacementList = listOf("plateNumber" to (navArgs.fine.carPlate ?: ""))
                ),
                infoText = buildSuccessDescription(response!!),
                referenceNumber = response.referenceNumber
            )
        }
        // The approval path shows only the response message, with no info text or reference
        // number.
        observe(model.approvalLiveData){

            navigateToSuccess(
                description = it?.responseMessage.orEmpty(),
                referenceNumber = null,
                infoText = null
            )
        }

    }
}
