/*
 * Drives the insurance payment step, where the user picks a paying account and email for the
 * chosen quote before moving to confirmation. bindViewModel fills the layout from the navigation
 * argument, gives the quote amount and email to PaymentViewModel, and asks it for accounts in the
 * quote's currency. observeViewModel connects the two directions: loaded accounts go into the
 * picker, and the picker's selection goes back to the model. The model's balance and validation
 * results turn the Next button on or off. Next leads to navigateToConfirmation, either directly or
 * through a confirmation sheet when the currencies differ.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.payment

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.auth.util.JWTUtil
import al.com.bkt.mobile.databinding.FragmentInsurancePaymentBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.toMoneyFormat
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.BottomSheetConfirmDialog
import al.com.bkt.mobile.util.extensions.getTextViewErrorAction
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentFragment : BaseFragment<PaymentViewModel, FragmentInsurancePaymentBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_insurance_payment

    private val jwtUtil: JWTUtil by inject()
    private val navArgs by navArgs<PaymentFragmentArgs>()

    override fun getViewModel(): Lazy<PaymentViewModel> = viewModel()

    override fun bindViewModel(model: PaymentViewModel, dataBinding: FragmentInsurancePaymentBinding) {
        dataBinding.category = navArgs.paymentDomain.subcategory
        dataBinding.offer = navArgs.paymentDomain.quote
        // The button starts disabled and is only enabled by the balance or validation observers.
        dataBinding.btnNext.isEnabled = false

        dataBinding.etMail.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) { model.setMail(input) }
        })
        // Pre-fill the mail from the logged-in user's token.
        dataBinding.etMail.setInput(jwtUtil.getTokenBody()?.email ?: "", true)

        // If there is no quote, the model gets an amount of 0.0 and an empty currency instead of
        // null.
        model.setAmount(
            navArgs.paymentDomain.quote?.price ?: 0.0,
            navArgs.paymentDomain.quote?.currency ?: ""
        )
        model.getAccounts(navArgs.paymentDomain.quote?.currency)

        // The retry action reloads accounts with the same quote currency. If
        // getTextViewErrorAction returns null, no retry handler is attached.
        dataBinding.errorAccounts.getTextViewErrorAction()?.click {
            model.getAccounts(navArgs.paymentDomain.quote?.currency)
        }

        dataBinding.btnNext.click {
            // Ask for confirmation before paying from an account in another currency than the offer.
            if (model.isOfferCurrencyDifferentThanAccount(navArgs.paymentDomain.quote?.currency ?: "")) {
                // The message fills its placeholders with the offer currency, the selected
                // account's currency, the model's formatted local amount and its conversion rate.
                // Only the confirm button moves on, and closing the sheet does nothing else here.
                BottomSheetConfirmDialog.newInstance(
                    title = localizedText(al.com.bkt.localization.R.string.insurance_payment_different_currency_title),
                    message = localizedText(
                        al.com.bkt.localization.R.string.insurance_payment_different_currency_description,
                        replacementList = listOf(
                            Pair("offerCurrency", navArgs.paymentDomain.quote?.currency ?: ""),
                            Pair("accountCurrency", model.selectedAccount?.currency ?: ""),
                            Pair(
                                "localAmount",
                                model.localAmount?.value?.toMoneyFormat(requireContext(), "").toString()
                            ),
                            Pair("conversionRate", model.getConversionRate())
                        )
                    ),
                    buttonText = localizedText(al.com.bkt.localization.R.string.confirm),
                    buttonClickListener = { navigateToConfirmation() },
                    closeClickListener = {},
                    animationAsset = Animation.CONFIRMATION_FUTURE_DATE.asset
                ).show(childFragmentManager, null)
            } else {
                // When the currencies match, the flow skips the sheet and goes straight to
                // confirmation.
                navigateToConfirmation()
            }
        }

        observeViewModel(model, dataBinding)
    }

    private fun navigateToConfirmation() {
        // copy keeps every other field of the incoming payment domain and replaces only the
        // account and email. Both are read from the view model when the button is clicked.
        val directions = PaymentFragmentDirections.actionPaymentFragmentToInsuranceConfirmationFragment(
            navArgs.paymentDomain.copy(
                account = vModel().selectedAccount,
                email = vModel().mail
            )
        )
        findNavController().navigate(directions)
    }

    private fun observeViewModel(model: PaymentViewModel, dataBinding: FragmentInsurancePaymentBinding) {
        // Each new account list goes to the picker with the model's current selectedAccountIndex,
        // so the picker can be given the model's selection whenever the list reloads.
        observe(model.accountsLiveData) {
            dataBinding.accountPicker.setAccounts(
                it,
                localizedText(al.com.bkt.localization.R.string.account_selection),
                childFragmentManager,
                model.selectedAccountIndex
            )
        }
        // Each account chosen in the picker is passed back to the model.
        observe(dataBinding.accountPicker.selectedAccountLiveData) { model.selectAccount(it.account) }
        observe(model.errorAccountsLiveData) { dataBinding.accountsErrorViewState = it }
        // first: whether the balance is sufficient, second: overdraft info text (empty when none).
        observe(model.checkBalanceLiveData) {
            dataBinding.btnNext.isEnabled = it.first
            if (it.first) {
                dataBinding.tvAmountError.gone()
            } else if (model.selectedAccount != null) {
                dataBinding.tvAmountError.visible()
            }
            if (it.second.isNotEmpty()) {
                dataBinding.tvOverdraftInfo.visible()
                dataBinding.tvOverdraftInfo.text = it.second
            } else {
                dataBinding.tvOverdraftInfo.gone()
            }
        }
        // This observer writes the same enabled flag as the balance observer, so the result
        // emitted last decides the button's state.
        observe(model.validationLiveData) { isValid -> dataBinding.btnNext.isEnabled = isValid }
    }
}
