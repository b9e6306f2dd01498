/*
 * Shows the confirmation step of a credit card cash advance, building every displayed value from
 * navigation arguments and then sending an execute request through the view model. When the view
 * model's execute event fires, it builds the success screen arguments and navigates to the success
 * destination, carrying along the selected card title and position. The amount text formatted for
 * this screen is read back from the view and reused in the success description, so both screens
 * show the same formatting.
 */
package al.com.bkt.mobile.ui.card.credit.cashadvance

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.card.ExecuteCashAdvanceRequest
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.databinding.FragmentCashAdvanceConfirmationBinding
import al.com.bkt.mobile.extensions.getTodayDate
import al.com.bkt.mobile.extensions.toMoneyFormat
import al.com.bkt.mobile.extensions.toMoneyFormatExponentResize
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.mapper.CreditCardToSelectedCardModelMapper
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountModel
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.DrawableProvider
import al.com.bkt.mobile.util.extensions.IconPath
import al.com.bkt.mobile.util.extensions.toAccountIcon

import android.view.View

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CashAdvanceConfirmationFragment : BaseFragment<CashAdvanceViewModel, FragmentCashAdvanceConfirmationBinding>(){
    private val navArgs: CashAdvanceConfirmationFragmentArgs by navArgs()
    private val drawableProvider: DrawableProvider by inject()
    private val cardModelMapper: CreditCardToSelectedCardModelMapper by inject()
    override fun getLayoutId(): Int = R.layout.fragment_cash_advance_confirmation

    /**
     * Koin's sharedViewModel scopes the view model to the host activity, so this screen gets the
     * same CashAdvanceViewModel instance as other fragments in that activity that request it the
     * same way.
     */
    override fun getViewModel(): Lazy<CashAdvanceViewModel> = sharedViewModel()

    override fun bindViewModel(
        model: CashAdvanceViewModel,
        dataBinding: FragmentCashAdvanceConfirmationBinding
    ) {
        dataBinding.selectedCardView.setCardData(cardModelMapper.map(navArgs.paymentData.card))
        val account = navArgs.paymentData.account
        // Null account fields fall back to empty strings: a missing description shows a blank
        // name, and a missing availableBalance fills the balance placeholder with an empty value
        // instead of a formatted amount.
        dataBinding.selectedAccount.setAccountData(
            SelectedAccountModel(
                accountName = account.description ?: "",
                accountBalance = requireContext().localizedText(
                    al.com.bkt.localization.R.string.available_balance_format,
                    params = listOf("balance" to (account.availableBalance?.toMoneyFormat(requireContext(), account.currency ?: "") ?: ""))
                ),
                accountImageResId = drawableProvider.getTransferAccountIconRes(account.type ?: ""),
                accountImageUrl = IconPath(
                    account.smallIconUrl,
                    account.mediumIconUrl,
                    account.bigIconUrl
                ).toAccountIcon()
            )
        )
        // The date is taken when the view is bound, not when the user confirms, so it reflects the
        // moment the screen was shown.
        dataBinding.tvTransferDateValue.text = getTodayDate(DateFormats.EXECUTE_PAYMENT_FULL_MONTH_FORMAT.format)
        dataBinding.tvAmountValue.text = navArgs.paymentData.amount.value.toMoneyFormatExponentResize(requireContext(), navArgs.paymentData.amount.currency, 0.58F)
        dataBinding.btnConfirm.setOnClickListener {
            submitCashAdvance(it, model)
        }
        // The observer is registered during binding, so any execute result emitted later while
        // this fragment is observing leads to navigation.
        observeExecuteCashAdvance(dataBinding, model)
    }

    /**
     * Null card number, account number and branch become empty strings, while amount and currency
     * pass through unchanged. The request constructor is positional, so the argument order must
     * match its parameters.
     */
    private fun submitCashAdvance(it : View, model : CashAdvanceViewModel){
        val cardNumber = navArgs.paymentData.card.number.orEmpty()
        val accountNumber = navArgs.paymentData.account.number.orEmpty()
        val branch = navArgs.paymentData.account.branch.orEmpty()
        val amount = navArgs.paymentData.amount.value
        val currency = navArgs.paymentData.amount.currency
        model.executeCashAdvance(
            ExecuteCashAdvanceRequest(cardNumber, accountNumber, branch, amount, currency)
        )
    }

    private fun observeExecuteCashAdvance(binding: FragmentCashAdvanceConfirmationBinding, model: CashAdvanceViewModel){
        // The amount comes from the TextView rather than from the raw value, so the success text
        // matches exactly what the user confirmed.
        observe(this, model.executeCashAdvanceEvent) { response ->
            navigateToSuccess(binding.tvAmountValue.text.toString(), navArgs.paymentData.account, response.referenceNumber)
        }
    }

    private fun navigateToSuccess(amount : String, account: Account, referenceNumber : String){
        // The response reference number appears twice: as the transactionNumber placeholder in
        // infoText and as the referenceNumber field. A null account number becomes empty in the
        // description.
        val args = SuccessArgs(
            title = localizedText(al.com.bkt.localization.R.string.success),
            description = localizedText(
                al.com.bkt.localization.R.string.description_cash_advance_payment_success,
                params = listOf(
                    "amount" to amount,
                    "accountNumber" to (account.number ?: "")
                )
            ),
            infoText= localizedText(al.com.bkt.localization.R.string.add_deposit_success_desc,
                params = listOf(
                    "transactionNumber" to (referenceNumber)
                )),
            txtPrimaryBtn = localizedText(al.com.bkt.localization.R.string.return_my_finance),
            txtTertiaryBtn = localizedText(al.com.bkt.localization.R.string.return_card_details),
            animationAsset = Animation.SUCCESS,
            referenceNumber = referenceNumber
        )
        val selectedCardPos = navArgs.selectedCardPos
        // The card title and position are forwarded unchanged from this screen's arguments to the
        // success destination.
        val direction = CashAdvanceConfirmationFragmentDirections.actionCashAdvanceConfirmationToCashAdvanceSuccess(args, navArgs.selectedCardTitle, selectedCardPos)
        findNavController().navigate(direction)
    }
}
