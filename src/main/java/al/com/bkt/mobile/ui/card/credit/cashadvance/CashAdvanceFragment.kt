/*
 * Lets the user take a cash advance from the credit card passed in the navigation arguments. It
 * fills the card view, the limit text and the progress bar from that card, then sends every amount
 * change from the radio group and the amount field into the view model. The view model's account
 * list feeds the account picker, and the picked account is written back to the view model. The
 * Next button combines the card, the chosen account and the amount into a CashAdvancePaymentModel
 * and navigates to the confirmation screen.
 */
package al.com.bkt.mobile.ui.card.credit.cashadvance

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.databinding.FragmentCashAdvanceBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.disable
import al.com.bkt.mobile.extensions.enable
import al.com.bkt.mobile.extensions.toMoneyFormat
import al.com.bkt.mobile.extensions.toMoneyFormatWithoutCurrency
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.mapper.CreditCardToSelectedCardModelMapper
import al.com.bkt.mobile.uicomponents.setAmount
import al.com.bkt.mobile.uicomponents.setLocked
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.math.BigDecimal

class CashAdvanceFragment : BaseFragment<CashAdvanceViewModel, FragmentCashAdvanceBinding>() {

    /**
     * These lazies are resolved on first use through the getters below, so args and the mappers
     * are only read once bindViewModel runs.
     */
    private val navArgsLazy = navArgs<CashAdvanceFragmentArgs>()
    private val accountMapperLazy = inject<AccountMapper>()
    private val cardMapperLazy = inject<CreditCardToSelectedCardModelMapper>()

    val args: CashAdvanceFragmentArgs
        get() = navArgsLazy.value

    val accountMapper: AccountMapper
        get() = accountMapperLazy.value

    private val cardMapper: CreditCardToSelectedCardModelMapper
        get() = cardMapperLazy.value


    override fun getLayoutId(): Int {
        return al.com.bkt.mobile.R.layout.fragment_cash_advance
    }

    override fun getViewModel(): Lazy<CashAdvanceViewModel> {
        return viewModel()
    }

    override fun bindViewModel(model: CashAdvanceViewModel, dataBinding: FragmentCashAdvanceBinding) {
        dataBinding.selectedCardView.setCardData(cardMapper.map(args.cardItem))
        model.selectedCard = args.cardItem
        val selectedCard = args.cardItem

        val rbgAmountType = dataBinding.rbgAmountType
        val edtAmountValue = dataBinding.edtAmountValue
        val btnNext = dataBinding.btnNext

        dataBinding.tvCurrencyValue.text = selectedCard.limitCurrency
        dataBinding.tvCashAdvanceLimit.text = selectedCard.cashWithdrawalLimit?.let {
            it.toMoneyFormat(requireContext(), selectedCard.limitCurrency)
        }

        // The bar shows the available share of the cash limit, truncated to an integer: 250
        // available of 1000 gives 25. With no limit, the progress is left untouched.
        selectedCard.cashWithdrawalLimit?.let {
            dataBinding.prCashAdvanceAvailableBalance.progress =
                (selectedCard.availableCashWithdrawalLimit / it.toDouble() * 100).toInt()
        }
        dataBinding.tvAvailableLimit.text = buildAvailableLimitText(selectedCard.availableCashWithdrawalLimit, selectedCard.limitCurrency)

        // Each edit replaces the view model's amount in the card's limit currency, and Next
        // follows the view model's isValid result.
        edtAmountValue.setAmountChangeListener { amount, _ ->
            model.amount = Amount(amount.toDouble(), selectedCard.limitCurrency)
            btnNext.isEnabled = model.isValid()
        }
        // The field starts at the full available limit, locked, with Next enabled, matching the
        // "use remaining amount" choice at index 0.
        edtAmountValue.setAmount(args.cardItem.availableCashWithdrawalLimit)
        edtAmountValue.setMaxAmount(BigDecimal(args.cardItem.availableCashWithdrawalLimit.toString()))
        edtAmountValue.setLocked(true)
        btnNext.enable()

        dataBinding.btnNext.click {
            // Without a selected account the click does nothing.
            val account = model.selectedAccount ?: return@click
            val item = CashAdvancePaymentModel(account, args.cardItem, model.amount)
            findNavController().navigate(
                CashAdvanceFragmentDirections.actionCashAdvanceToCashAdvanceConfirmation(
                    item,
                    args.cardItem.type,
                    args.selectedCardPos
                )
            )
        }

        // Retry clears the error view, shows the picker again and reloads accounts in the card's
        // limit currency.
        dataBinding.layoutErrorAccounts.ivTryAgain.click {
            dataBinding.layoutErrorAccounts.setErrorViewState(null)
            dataBinding.accountPicker.visible()
            model.getAccounts(args.cardItem.limitCurrency)
        }

        rbgAmountType.setOnItemClickListener {
            // Index 0 means withdraw the whole remaining limit, so the field is locked to it. Any
            // other index unlocks the field at 0, and Next stays disabled until the amount
            // listener finds the amount valid.
            if (it == 0) {
                edtAmountValue.setLocked(true)
                edtAmountValue.setAmount(selectedCard.availableCashWithdrawalLimit)
                model.amount = Amount(selectedCard.availableCashWithdrawalLimit, selectedCard.limitCurrency)
                model.useRemainingAmount = true
                btnNext.enable()
            } else {
                edtAmountValue.setLocked(false)
                edtAmountValue.setAmount(0.0)
                model.useRemainingAmount = false
                btnNext.disable()
            }
        }
        // The default comes from the view model flag, so the earlier choice is kept when the view
        // is recreated, while the amount below is reset to the full limit.
        rbgAmountType.setDefaultSelectedItem(if (vModel().useRemainingAmount) 0 else 1)
        model.amount = Amount(selectedCard.availableCashWithdrawalLimit, selectedCard.limitCurrency)
        rbgAmountType.setItems(vModel().onlineLimitItems)
        observeViewModel(model, dataBinding)
    }


    private fun buildAvailableLimitText(
        availableCashWithdrawalLimit: Double,
        currency: String
    ): Spannable {
        val availableLimitText = localizedText(al.com.bkt.localization.R.string.available_cash_advance_limit)
        val formattedValue = availableCashWithdrawalLimit.toMoneyFormatWithoutCurrency(requireContext())

        val startSpan = availableLimitText.length
        // The span starts at the space after the label and covers that space plus the number. For
        // example, a 20-character label and "1,250.00" give 20 to 29, so only " 1,250.00" turns
        // bold and indigo and the currency keeps its normal style.
        val endSpan = startSpan + formattedValue.length + 1

        val boldStyle = StyleSpan(Typeface.BOLD)
        val color = ForegroundColorSpan(requireContext().color(al.com.bkt.mobile.framework.R.color.dark_indigo))
        val available = SpannableString.valueOf("$availableLimitText $formattedValue $currency")
        available.setSpan(boldStyle, startSpan, endSpan, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        available.setSpan(color, startSpan, endSpan, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        return available
    }


    private fun observeViewModel(vModel: CashAdvanceViewModel, dataBinding: FragmentCashAdvanceBinding) {
        // Any validation emission enables Next, whatever the value is.
        observe(vModel.validationLiveData) { dataBinding.btnNext.enable() }
        observe(vModel.accountsLiveData) {
            dataBinding.accountPicker.setAccounts(
                accountMapper.listMap(it!!),
                localizedText(al.com.bkt.localization.R.string.account_selection),
                childFragmentManager
            )
        }
        observe(dataBinding.accountPicker.selectedAccountLiveData) {
            // The picker's position indexes the current account list. It yields null when no list
            // has loaded.
            vModel.selectedAccount = vModel.accountsLiveData.value?.get(it.position)
        }
        observe(vModel.errorAccountsLiveData) { dataBinding.setErrorViewState(it) }
    }

}
