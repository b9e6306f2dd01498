/*
 * Shows the confirmation screen for a currency exchange and then runs it. It reads one exchange
 * item from the navigation arguments and gives it to both the layout binding and the view model.
 * It then asks the model to calculate the rate and fills the screen with balances, amounts, the
 * transaction type and the amount to sell. The Next button sends the exchange request. Three
 * observers react to the model's results: one shows the rate, and two navigate to the shared
 * success screen, one after a completed exchange and one after an approval response.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.confirmation

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentCurrencyExchangeConfirmationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.setAmountExponentResize
import al.com.bkt.mobile.extensions.toMoneyFormat
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment showing the currency exchange confirmation screen
 */
class ExchangeConfirmationFragment :
    BaseFragment<ExchangeConfirmationViewModel, FragmentCurrencyExchangeConfirmationBinding>() {

    /**
     * Read lazily from the fragment's arguments bundle; the first access is inside bindViewModel.
     */
    private val navArgs: ExchangeConfirmationFragmentArgs by navArgs()


    override fun getLayoutId(): Int = R.layout.fragment_currency_exchange_confirmation

    override fun getViewModel(): Lazy<ExchangeConfirmationViewModel> = viewModel()

    override fun bindViewModel(
        model: ExchangeConfirmationViewModel,
        dataBinding: FragmentCurrencyExchangeConfirmationBinding
    ) {
        dataBinding.exchangeReviewItem = navArgs.currencyExchangeItem
        model.exchangeReviewItem = navArgs.currencyExchangeItem
        // The exchange item is assigned to the model before this call, and the rate is shown later
        // by the exchangeRateLiveData observer rather than returned here.
        model.calculateRate()
        with(navArgs.currencyExchangeItem) {
            with(dataBinding) {
                txtAccountAmount.text = fromAccount.availableBalance
                txtAccountToAmount.text = toAccount.availableBalance
                txtAmountToBuy.setAmountExponentResize(
                    resizeRatio = 0.58f,
                    amount = amountToBuy.value,
                    currency = amountToBuy.currency
                )
                kvTransactionType.setKeyText(localizedText(al.com.bkt.localization.R.string.transaction_type))
                // The model maps the exchange type to a localization key, which is then resolved
                // to text.
                kvTransactionType.setValueText(localizedText(model.getLocalizationKeyAccordingToType(exchangeType)))

                kvExchangeRate.setKeyText(localizedText(al.com.bkt.localization.R.string.exchange_rate))

                kvAmountToSell.setKeyText(localizedText(al.com.bkt.localization.R.string.amount_to_sell))
                kvAmountToSell.setValueText(amountToSell.value.toMoneyFormat(requireContext(), amountToSell.currency))

                // Only the bought side's value and currency become the transaction amount;
                // amountToSell is shown on screen but not sent.
                btnNext.click {
                    model.executeExchange(
                        fromAccount = fromAccount.accountId,
                        fromAccountBranch = fromAccount.branch,
                        toAccount = toAccount.accountId,
                        transactionAmount = amountToBuy.value,
                        toAccountBranch = toAccount.branch,
                        transactionCurrency = amountToBuy.currency,
                        paymentDetails = description
                    )
                }
            }
        }


        // Registered after calculateRate and before any click, so these observers handle every
        // result the model produces from here on.
        observeViewModel(model)
    }

    private fun observeViewModel(viewModel: ExchangeConfirmationViewModel) {
        // The event value is the transaction number; it fills the "transactionNumber" placeholder
        // in the message and is also passed as the reference number.
        observe(viewModel.executeSuccessEvent) {
            navigateToSuccess(
                localizedText(
                    al.com.bkt.localization.R.string.add_deposit_success_desc,
                    replacementList = listOf("transactionNumber" to it)
                ), it
            )
        }

        observe(viewModel.approvalLiveData) {
            // A null approval or message gives an empty description, and no reference number is
            // passed on this path.
            navigateToSuccess(it?.responseMessage.orEmpty(), null)
        }

        // The emitted value is ignored; firstCurrency, rate and secondCurrency are read from the
        // model when an emission arrives, and the rate is formatted in secondCurrency with 4
        // digits.
        observe(viewModel.exchangeRateLiveData) {
            with(viewModel) {
                with(binding) {
                    kvExchangeRate.setValueText(
                        String.format(
                            getString(al.com.bkt.localization.R.string.exchange_rate_format),
                            firstCurrency,
                            rate.toMoneyFormat(
                                requireContext(),
                                secondCurrency,
                                digits = 4
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Both success paths share this screen: a fixed title, "make another exchange" and "return to
     * payments" buttons, the success animation, and only the message and reference number differ.
     */
    private fun navigateToSuccess(message: String, transactionNumber: String?) {
        findNavController().navigate(
            ExchangeConfirmationFragmentDirections.actionToCurrencyExchangeSuccessFragment(
                SuccessArgs(
                    title = localizedText(al.com.bkt.localization.R.string.success),
                    description = message,
                    txtPrimaryBtn = localizedText(al.com.bkt.localization.R.string.make_another_exchange),
                    txtTertiaryBtn = localizedText(al.com.bkt.localization.R.string.return_to_payments_transfers),
                    animationAsset = Animation.SUCCESS,
                    referenceNumber = transactionNumber
                )
            )
        )
    }
}
