/*
 * Shows a confirmation screen for splitting one card transaction into installments, with every
 * value read from the navigation arguments (transaction, card, offer and monthly payment) and
 * bound into the layout. The confirm button builds a DivideInstallmentsRequest and sends it
 * through TransactionDetailViewModel. The observer registered at the end of bindViewModel watches
 * installmentLiveData and opens a success screen once a response reports the split as done. When
 * the transaction has no source description, the layout is rewired at runtime so the masked card
 * number sits beside the card image.
 */
package al.com.bkt.mobile.ui.card.transaction.detail.installments

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.card.DivideInstallmentsRequest
import al.com.bkt.mobile.databinding.FragmentCreditCardInstallmentPaymentSettingsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.loadImage
import al.com.bkt.mobile.extensions.toMoneyFormatExponentResize
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.card.transaction.detail.TransactionDetailViewModel
import al.com.bkt.mobile.uicomponents.HorizontalCollectionView
import al.com.bkt.mobile.uicomponents.maskMiddle
import al.com.bkt.mobile.util.DrawableProvider
import al.com.bkt.mobile.util.StringProvider
import androidx.constraintlayout.widget.ConstraintSet
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class InstallmentPaymentSettingsFragment :
    BaseFragment<TransactionDetailViewModel, FragmentCreditCardInstallmentPaymentSettingsBinding>() {

    private val navArgs: InstallmentPaymentSettingsFragmentArgs by navArgs()

    private val drawableProvider: DrawableProvider by inject()

    private val stringProvider: StringProvider by inject()

    override fun getLayoutId(): Int = R.layout.fragment_credit_card_installment_payment_settings

    override fun getViewModel(): Lazy<TransactionDetailViewModel> = viewModel()

    override fun bindViewModel(
        model: TransactionDetailViewModel,
        dataBinding: FragmentCreditCardInstallmentPaymentSettingsBinding
    ) {
        with(dataBinding) {
            transaction = navArgs.transactionDetails
            cardItem = navArgs.cardItem

            imgCreditCard.loadImage(
                navArgs.cardItem.cardSmallImagePath.orEmpty(),
                context?.drawable(navArgs.cardItem.iconResId)
            )

            hcvInstallmentCounts.apply {
                // The collection gets a single entry, the offer's installment count as text.
                setData(listOf(navArgs.offer.instalmentsNumber.toString()))
                // The selection is posted to the view's queue, so it runs after the data set above
                // has been applied.
                post { selectSecondItem(this) }
            }

            imgMerchant.setAccountImage(
                navArgs.transactionDetails.merchantIconPath,
                drawableProvider.getDefaultAccountProfileIcon(navArgs.transactionDetails.type.orEmpty()),
            )

            // Both amounts use the card's limitCurrency and the same 0.58f ratio, so the monthly
            // and total values render alike.
            txtMonthlyAmountValue.text = navArgs.montlyPayment.installmentAmount.toMoneyFormatExponentResize(
                requireContext(),
                navArgs.cardItem.limitCurrency,
                0.58f,
            )
            tvTotalAmountValue.text = navArgs.montlyPayment.totalAmountToBePaid.toMoneyFormatExponentResize(
                requireContext(),
                navArgs.cardItem.limitCurrency,
                0.58f,
            )

            txtLastPaymentDate.text = stringProvider.getFormattedDate(navArgs.cardItem.lastPaymentDate)

            // The fee rate is inserted as plain text into the localized interest format, so a
            // feeRate of 1.5 fills the placeholder with "1.5".
            txtInterestValue.text = String.format(
                getString(al.com.bkt.localization.R.string.interes_value),
                navArgs.offer.feeRate.toString(),
            )

            // Without a source description, the masked card number is shown next to the card image
            titleCreditCardNo.text = navArgs.transactionDetails.transactionFromInfo?.fromDescription.takeUnless {
                it.isNullOrEmpty()
            } ?: run {
                // The layout change only runs when this fallback is chosen. A non-empty
                // description keeps the card name visible and the default constraints.
                applyCardNumberConstraints()
                navArgs.cardItem.cardNumber.maskMiddle()
            }

            btnConfirm.click {
                // The request is built at click time from the navigation arguments.
                // transactionAmount requires amount to be non-null. Missing reference numbers and
                // dates are sent as empty strings. The commission values and rate are converted to
                // Float.
                model.divideInstallment(
                    DivideInstallmentsRequest(
                        creditCardNumber = navArgs.cardItem.cardNumber,
                        transactionReferenceNumber = navArgs.transactionDetails.referenceNumber.orEmpty(),
                        transactionAmount = navArgs.transactionDetails.amount!!.toFloat(),
                        transactionDate = navArgs.transactionDetails.transferDate.orEmpty(),
                        commissionAmount = navArgs.montlyPayment.commissionAmount.toFloat(),
                        commissionFeeRate = navArgs.montlyPayment.commissionRate.toFloat(),
                        installmentsNumber = navArgs.offer.instalmentsNumber,
                    ),
                )
            }

            // Registered once per binding, so each result emitted by installmentLiveData is
            // handled by the same observer.
            observeInstallmentResult(model)
        }
    }

    private fun selectSecondItem(hcvCollection: HorizontalCollectionView) {
        hcvCollection.select(1)
    }

    /**
     * Hides the card name and moves the card number so its top and bottom are pinned to the card
     * image, which centres it vertically on the image. Its start is tied to the image's end with a
     * space_large margin.
     */
    private fun applyCardNumberConstraints() {
        binding.run {
            titleCreditCardName.gone()

            ConstraintSet().run {
                // Cloning the current constraints first keeps every other view in clRoot where it
                // was; only the three connections below are replaced.
                clone(clRoot)

                connect(
                    R.id.title_credit_card_no,
                    ConstraintSet.TOP,
                    R.id.img_credit_card,
                    ConstraintSet.TOP,
                )

                connect(
                    R.id.title_credit_card_no,
                    ConstraintSet.BOTTOM,
                    R.id.img_credit_card,
                    ConstraintSet.BOTTOM,
                )

                connect(
                    R.id.title_credit_card_no,
                    ConstraintSet.START,
                    R.id.img_credit_card,
                    ConstraintSet.END,
                    resources.getDimensionPixelSize(al.com.bkt.mobile.uicomponents.R.dimen.space_large),
                )

                // None of the connections take effect until they are applied to the root layout.
                applyTo(clRoot)
            }
        }
    }

    /**
     * Navigation happens only when the response has divided set to true; any other response leaves
     * the user on this screen.
     */
    private fun observeInstallmentResult(viewModel: TransactionDetailViewModel) = with(viewModel) {
        observe(installmentLiveData) { response ->
            if (response.divided) {
                findNavController().navigate(
                    InstallmentPaymentSettingsFragmentDirections.actionToDivideInstallmentSuccessFragment(
                        successArgs = SuccessArgs(
                            title = localizedText(al.com.bkt.localization.R.string.success),
                            description = localizedText(
                                al.com.bkt.localization.R.string.monthly_payment_with_amount,
                                params = listOf("amount" to stringProvider.getFormattedMoney(navArgs.montlyPayment.installmentAmount, navArgs.transactionDetails.currency!!)),
                            ),
                            animationAsset = Animation.SUCCESS_BILL,
                            txtPrimaryBtn = localizedText(al.com.bkt.localization.R.string.go_to_credit_card_details),
                            txtTertiaryBtn = localizedText(al.com.bkt.localization.R.string.return_my_finance),
                            infoText = localizedText(
                                al.com.bkt.localization.R.string.installment_with_count,
                                params = listOf("instalmentsNumber" to navArgs.offer.instalmentsNumber.toString()),
                            ),
                        ),
                        cardItem = navArgs.cardItem,
                        cardPosition = navArgs.cardPosition,
                    ),
                )
            }
        }
    }
}
