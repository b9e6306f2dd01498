/*
 * Collects the amount, description and source account for a customs payment, then moves on to the
 * summary screen. bindViewModel passes the custom info from the navigation arguments to the view
 * model and restores any amount and description the view model already holds. It also wires the
 * input listeners, starts loading accounts and then registers the LiveData observers in
 * observeViewModel. Amount edits trigger balance checks, and their results or errors drive the
 * overdraft note and the amount error. Next calls checkConditions, and a later
 * navigateToSummaryEvent builds the summary arguments from view model state.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.customs.amount

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.auth.ui.UserType
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.databinding.FragmentCustomsAmountBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.extension.handleBackPressed
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.uicomponents.AppTextField
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import java.math.BigDecimal
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CustomsAmountFragment :
    BaseFragment<CustomsAmountViewModel, FragmentCustomsAmountBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_customs_amount

    override fun getViewModel(): Lazy<CustomsAmountViewModel> = viewModel()

    private val customerIdProvider by inject<CustomerIdProvider>()

    private val navArgs: CustomsAmountFragmentArgs by navArgs()

    internal val accountMapper by inject<AccountMapper>()

    override fun bindViewModel(
        model: CustomsAmountViewModel,
        dataBinding: FragmentCustomsAmountBinding,
    ) {
        // On back, corporate users return to the payment menu and everyone else returns to the
        // customs information screen. Passing false keeps that destination on the stack and pops
        // only the screens above it.
        handleBackPressed(this) {
            val navId = if (customerIdProvider.getUserType() == UserType.CORPORATE) {
                R.id.paymentMenuFragment
            } else {
                R.id.customsInformationFragment
            }

            findNavController().popBackStack(
                navId,
                false
            )
        }

        dataBinding.infoView.setTitle(
            if (model.isUserBusiness())
                localizedText(LocalizationR.string.company_info)
            else
                localizedText(LocalizationR.string.personal_info)
        )

        // The custom info is handed over before the observers attach, so getCustomInfoLiveData can
        // feed the info view and later the summary navigation.
        navArgs.viewData.let(model::setCustomInfo)

        dataBinding.tvDefaultCurrency.text = model.currency

        // Every edit updates the view model's amount. Only a positive value starts a balance
        // check, which uses empty strings for the number and branch when no account is selected.
        // For zero or less no check runs, so its results are cleared by hand here. For example,
        // changing 50 to 0 hides an earlier insufficient-funds error.
        dataBinding.edtAmount.setAmountChangeListener { double: BigDecimal, _ ->
            model.onInputAmountChanged(double.toDouble())

            if (double.toDouble() > 0) {
                model.checkBalance(
                    amount = double.toDouble(),
                    currency = model.currency,
                    accountNumber = model.selectedAccount?.number ?: "",
                    accountBranch = model.selectedAccount?.branch ?: "",
                )
            } else {
                dataBinding.tvOverdraftInfo.gone()
                dataBinding.edtAmount.clearError()
                dataBinding.tvAmountError.gone()
            }
        }

        dataBinding.etDescription.setAppTextFieldListener(object :
            AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.onDescriptionChanged(input)
            }
        })

        // Restores the amount the view model already holds. Going through toString gives
        // BigDecimal the short decimal form, so 12.5 stays 12.5 instead of its exact binary
        // expansion.
        if (model.inputAmount != 0.0) {
            dataBinding.edtAmount.setAmount(
                BigDecimal(model.inputAmount.toString()),
                false
            )
        }

        if (model.description.isNotEmpty()) {
            dataBinding.etDescription.setInput(model.description)
        }

        dataBinding.btnNext.click {
            model.checkConditions()
        }

        // Retry clears the error view, shows the picker again and reloads the accounts.
        dataBinding.layoutCustomPayments.tvTryAgain.click {
            dataBinding.layoutCustomPayments.setErrorViewState(null)
            dataBinding.accountPicker.visible()
            model.getAccounts()
        }

        // Accounts load on every bind, and the result arrives through accountsLiveData.
        model.getAccounts()

        observeViewModel(
            model = model,
            dataBinding = dataBinding
        )
    }

    private fun observeViewModel(
        model: CustomsAmountViewModel,
        dataBinding: FragmentCustomsAmountBinding,
    ) {
        // An empty list is ignored, so the picker keeps its earlier content. indexOf returns -1
        // when no account is selected or the selected one is not in the list.
        observe(model.accountsLiveData) {
            if (it.isNotEmpty()) {
                dataBinding.accountPicker.setAccounts(
                    accounts = accountMapper.listMap(it),
                    title = localizedText(LocalizationR.string.account_selection),
                    fragmentManager = childFragmentManager,
                    initialIndex = it.indexOf(model.selectedAccount)
                )
            }
        }

        // The picker's choice is written back to the view model, which is where checkBalance and
        // the summary navigation read selectedAccount.
        observe(dataBinding.accountPicker.selectedAccountLiveData) {
            model.selectedAccountChanged(it.account)
        }

        observe(model.getCustomInfoLiveData()) {
            dataBinding.infoView.apply {
                setImageUrlWithDefault(
                    url = it.imageUrl,
                    name = it.name.orEmpty()
                )

                setInfo(items = model.getInformationList(it))

                // The balance is bolded across its whole length and appended to the last info row.
                // The list is rebuilt with the same info, so lastIndex matches the rows just set.
                val balance = SpannableString(it.balance)
                balance.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    balance.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                appendSpannableInfoValue(
                    position = model.getInformationList(it).lastIndex,
                    info = balance
                )
            }
        }

        // The overdraft message appears only when overdraftUsed is true, and a null value counts
        // as false. Any successful check clears the amount error.
        observe(model.checkBalanceLiveData) {
            if (it.overdraftUsed == true) {
                dataBinding.tvOverdraftInfo.text = it.message
                dataBinding.tvOverdraftInfo.visible()
            } else {
                dataBinding.tvOverdraftInfo.gone()
            }
            dataBinding.edtAmount.clearError()
            dataBinding.tvAmountError.gone()
        }

        // Only values with isError change the UI, showing the insufficient-funds text, marking the
        // field and hiding the overdraft note.
        observe(model.errorCheckBalance) {
            if (it.isError) {
                dataBinding.tvAmountError.visible()
                dataBinding.tvAmountError.text =
                    localizedText(LocalizationR.string.add_new_deposit_not_enough_fund)
                dataBinding.edtAmount.setError()
                dataBinding.tvOverdraftInfo.gone()
            }
        }


        // Navigation needs both a selected account and loaded custom info. If either is null, the
        // event does nothing. ovdUsage is read from the overdraftInfoVisibility of vModel().
        observe(model.navigateToSummaryEvent) {
            model.selectedAccount?.let { selectedAccount ->
                model.getCustomInfoLiveData().value?.let { customInfo ->
                    findNavController().navigate(
                        CustomsAmountFragmentDirections.actionCustomsAmountToCustomsSummary(
                            amount = Amount(
                                value = model.inputAmount,
                                currency = model.currency
                            ),
                            customInfo = customInfo,
                            selectedAccount = selectedAccount,
                            description = model.description,
                            ovdUsage = vModel().overdraftInfoVisibility.get()
                        )
                    )
                }
            }
        }

        // The custom payments error state goes to the binding variable, which
        // setErrorViewState(null) resets on retry.
        observe(model.errorCustomAmountsLiveData) {
            binding.customAmountsErrorViewState = it
        }

        // The view model alone decides whether Next is enabled.
        observe(model.isNextButtonActive) {
            dataBinding.btnNext.isEnabled = it
        }
    }
}
