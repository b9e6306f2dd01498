/*
 * Drives the amount step of a credit card payment: the card and payment flow come from navigation
 * arguments, the card is handed to the view model, and the screen is set up either for the card's
 * own debt or for a free amount paid to another card. The fragment links view model LiveData with
 * child components in both directions. Amounts, accounts, amount types and balance-check data flow
 * down to the views, while picked accounts, typed amounts and balance-check status flow back up.
 * Next builds a payment summary and passes it, with the flow, to the confirmation screen.
 */
package al.com.bkt.mobile.ui.card.credit.payment.amount

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.databinding.FragmentCardPaymentAmountBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.dimenPixelSize
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.toMoneyFormat
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.ui.card.credit.model.CardPaymentFlow
import al.com.bkt.mobile.ui.card.credit.model.CreditCardPaymentSummaryModel
import al.com.bkt.mobile.uicomponents.selectedcardview.SelectedCardModel

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import java.math.BigDecimal

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Gets the view model and binding through BaseFragment; all wiring happens in bindViewModel, which
 * reads navArgs, so it needs the fragment's arguments to be present.
 */
class CardPaymentAmountFragment : BaseFragment<CardPaymentAmountViewModel, FragmentCardPaymentAmountBinding>() {

    private val navArgs: CardPaymentAmountFragmentArgs by navArgs()
    private val accountMapper: AccountMapper by inject()

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_card_payment_amount

    override fun getViewModel(): Lazy<CardPaymentAmountViewModel> = viewModel()

    override fun bindViewModel(model: CardPaymentAmountViewModel, dataBinding: FragmentCardPaymentAmountBinding) {
        dataBinding.apply {
            vm = model
            // The card goes to the view model first, because later steps in this method read
            // model.selectedCurrency, model.selectedCard and model.amountTypeIndex.
            model.setSelectedCreditCard(navArgs.selectedCreditCard)
            // Coroutines started in viewModelScope are cancelled when the view model is cleared,
            // not when this view is destroyed.
            balanceInputComponent.setCheckBalanceCoroutineScope(model.viewModelScope)

            // The retry icon on the account picker error layout reloads the payment accounts.
            layoutAccountPickerErrors.ivTryAgain.click {
                model.getCreditCardPaymentAccounts()
            }

            // SELECTED_CARD shows the amount type choices and the debt panel. OTHER_CARD has no
            // debt data, so both are hidden and the user types a free amount.
            when (navArgs.cardPaymentFlow) {
                CardPaymentFlow.SELECTED_CARD -> {
                    groupAmountType.visible()
                    clDebtInformation.visible()
                    showDebtInformation(model.selectedCurrency)
                }
                CardPaymentFlow.OTHER_CARD -> {
                    model.setAmountInputEnable(true)
                    // The input starts at BigDecimal "0.0" (scale 1), built from the string form
                    // of 0.0.
                    dataBinding.balanceInputComponent.setAmount(
                        BigDecimal(0.0.toString()),
                        true
                    )
                    groupAmountType.gone()
                    clDebtInformation.gone()
                }
            }

            // The card view is filled only when the view model holds a card; a missing holder name
            // shows as an empty owner row.
            model.selectedCard?.let { card ->
                selectedCard.setCardData(
                    SelectedCardModel(
                        cardName = card.description,
                        cardNumber = card.cardNumber,
                        cardImageUrl = card.cardSmallImagePath,
                        customInfo = listOf(
                            Pair(
                                localizedText(
                                    al.com.bkt.localization.R.string.card_owner
                                ),
                                card.cardHolder.orEmpty()
                            )
                        )
                    )
                )
            }

            // The check keeps the OTHER_CARD flow from changing the input state or the amount
            // type, even though the group is hidden there.
            rbgAmountType.setOnItemClickListener {
                if (navArgs.cardPaymentFlow == CardPaymentFlow.SELECTED_CARD) {
                    // Amount input is editable only for the third amount type
                    model.setAmountInputEnable(it == 2)
                    // For example, tapping index 0 or 1 locks the input, while index 2 unlocks it;
                    // in each case the index is stored.
                    model.setSelectedAmountTypeIndex(it)
                }
            }

            // Selects the index the view model holds, so the radio group matches the model's
            // state.
            rbgAmountType.selectItem(model.amountTypeIndex)

            // The summary is built at click time, so it reflects the latest amount and account.
            btnNext.click {
                navigateToConfirmation(
                    model.getCreditCardPaymentSummaryModel(),
                    navArgs.cardPaymentFlow
                )
            }

            observeViewModel(dataBinding, model)
        }
    }

    private fun observeViewModel(
        dataBinding: FragmentCardPaymentAmountBinding,
        model: CardPaymentAmountViewModel
    ) {
        dataBinding.apply {
            // Going through the string form keeps the printed digits: 12.3 becomes BigDecimal
            // 12.3, not the longer binary expansion that BigDecimal(Double) would give.
            observe(model.amountLiveData) {
                balanceInputComponent.setAmount(BigDecimal(it.value.toString()), true)
            }

            // initialIndex is -1 when selectedAccount is null or not in the new list.
            observe(model.accountsLiveData) { list ->
                accountPicker.setAccounts(
                    accounts = accountMapper.listMap(list),
                    title = localizedText(al.com.bkt.localization.R.string.account_selection),
                    fragmentManager = childFragmentManager,
                    initialIndex = list.indexOf(model.selectedAccount)
                )
            }

            // The picker reports a position, which the view model uses as an index into the list
            // it emitted.
            observe(accountPicker.selectedAccountLiveData) {
                model.setSelectedAccount(it.position)
            }

            observe(model.amountTypeLiveData) {
                rbgAmountType.setItems(it, true)
            }

            observe(model.accountPickerErrorLiveData) {
                binding.accountPickerErrorViewState = it
            }

            observe(model.dataForAutoCheckBalance) {
                balanceInputComponent.setCheckBalanceData(it)
            }

            // Typed amounts return to the view model as Double, so the model sees each edit.
            observe(balanceInputComponent.amountLiveData) { amount ->
                model.onAmountChanged(amount.toDouble())
            }

            // Balance-check results from the input component are passed back to the view model.
            observe(balanceInputComponent.checkBalanceStatusLiveData) { status ->
                model.onCheckBalanceStatusChanged(status)
            }
        }
    }

    private fun navigateToConfirmation(
        paymentSummary: CreditCardPaymentSummaryModel,
        cardPaymentFlow: CardPaymentFlow
    ) {
        // Uses the Safe Args direction, so the summary and flow arrive as typed arguments on the
        // confirmation screen.
        findNavController().navigate(
            CardPaymentAmountFragmentDirections.actionCardPaymentAmountFragmentToCardPaymentConfirmationFragment(
                paymentSummary,
                cardPaymentFlow
            )
        )
    }

    /**
     * Fills the debt panel with five label and value rows: remaining limit, total debt, remaining
     * total, minimum amount and remaining minimum. Values are formatted in the card's limit
     * currency. When remainingLimit is null, the panel shows zero in the passed currency instead;
     * other null values show an empty string.
     */
    private fun showDebtInformation(currency: String) {
        // Falls back to 0 when the fragment has no context.
        val limitSize =
            context?.let { it.dimenPixelSize(al.com.bkt.mobile.uicomponents.R.dimen.text_small_body) }
                ?: 0
        val text = SpannableString(
            navArgs.selectedCreditCard.remainingLimit?.let { remainingLimit ->
                remainingLimit.toMoneyFormat(
                    requireContext(),
                    navArgs
                        .selectedCreditCard.limitCurrency.orEmpty()
                )
            } ?: BigDecimal(0.0).toDouble().toMoneyFormat(requireContext(), currency)
        ).apply {
            // Each span covers the whole value, from 0 to length, so only the remaining limit
            // value is sized, bolded and coloured; EXCLUSIVE_EXCLUSIVE keeps text inserted at
            // either edge unstyled.
            setSpan(AbsoluteSizeSpan(limitSize), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        al.com.bkt.mobile.framework.R.color.dark_indigo
                    )
                ),
                0,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // The panel lists the rows in the order they are built here, and each label is wrapped as
        // a plain SpannableString to match the value type.
        binding.clDebtInformation.setInfo(
            listOf(
                Pair(SpannableString(localizedText(al.com.bkt.localization.R.string.remaining_limit)), text),
                Pair(
                    SpannableString(localizedText(al.com.bkt.localization.R.string.total_debt)),
                    SpannableString(
                        navArgs.selectedCreditCard.totalDebit?.let { totalDebit ->
                            totalDebit.toMoneyFormat(
                                requireContext(),
                                navArgs.selectedCreditCard.limitCurrency.orEmpty()
                            )
                        } ?: ""
                    )
                ),
                Pair(
                    SpannableString(
                        localizedText(
                            al.com.bkt.localization.R.string.remaining_total_amount
                        )
                    ),
                    SpannableString(
                        navArgs.selectedCreditCard.remainingTotalDebit?.let { totalDebit ->
                            totalDebit.toMoneyFormat(
                                requireContext(),
                                navArgs.selectedCreditCard.limitCurrency.orEmpty()
                            )
                        } ?: ""
                    )
                ),
                Pair(
                    SpannableString(localizedText(al.com.bkt.localization.R.string.minimum_amount)),
                    SpannableString(
                        navArgs.selectedCreditCard.minimumAmount?.let { totalDebit ->
                            totalDebit.toMoneyFormat(
                                requireContext(),
                                navArgs.selectedCreditCard.limitCurrency.orEmpty()
                            )
                        }
                            ?: ""
                    )
                ),
                Pair(
                    SpannableString(
                        localizedText(
                            al.com.bkt.localization.R.string.remaining_minimum_amount
                        )
                    ),
                    SpannableString(
                        navArgs.selectedCreditCard.remainingMinimumAmount?.let { totalDebit ->
                            totalDebit.toMoneyFormat(
                                requireContext(),
                                navArgs.selectedCreditCard.limitCurrency.orEmpty()
                            )
                        }
                            ?: ""
                    )
                ),
            )
        )
    }
}
