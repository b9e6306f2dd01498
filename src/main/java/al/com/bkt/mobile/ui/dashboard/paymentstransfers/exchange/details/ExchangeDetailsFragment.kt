/*
 * Collects a currency exchange between two of the user's accounts and passes a review item to the
 * confirmation screen. bindViewModel first seeds the view model from the navigation arguments,
 * then wires the amount component, description field, retry buttons and next button to it.
 * observeViewModel links both directions: view model LiveData fills the account selectors, error
 * layouts and balance check data, while selector and amount component LiveData push the user's
 * choices back into the view model.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.details

import al.com.bkt.localization.R as Localization
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentCurrencyExchangeDetailsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.extensions.setAmount
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppTextField
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.Lazy

class ExchangeDetailsFragment : BaseFragment<ExchangeDetailsViewModel, FragmentCurrencyExchangeDetailsBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_currency_exchange_details

    override fun getViewModel(): Lazy<ExchangeDetailsViewModel> = viewModel()

    private val navArgs: ExchangeDetailsFragmentArgs by navArgs()

    override fun bindViewModel(model: ExchangeDetailsViewModel, dataBinding: FragmentCurrencyExchangeDetailsBinding) {
        // This runs before the binding or any observer touches the model, so state the model
        // builds from these arguments is already in place.
        model.initArguments(
            navArgs.exchangeType,
            navArgs.buyingCurrency,
            navArgs.sellingCurrency,
        )

        dataBinding.vm = model
        // Balance checks started by the component run in the view model's scope, so they are
        // cancelled when the view model is cleared rather than when the view is destroyed.
        dataBinding.balanceInputComponent.setCheckBalanceCoroutineScope(model.viewModelScope)

        // The 0 sits where setAccounts below takes a selected index, so the first entry of
        // currenciesList starts selected.
        dataBinding.balanceInputComponent.setCurrencies(
            model.currenciesList,
            localizedText(Localization.string.currency),
            childFragmentManager,
            0,
        )

        dataBinding.etDescription.setAppTextFieldListener(
            object : AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {
                    model.setDescription(input)
                }
            },
        )

        // Clearing the error state and showing the selector again restores the normal layout
        // before the refetch; a repeated failure comes back through getErrorFromAccountsLiveData.
        dataBinding.layoutErrorAccountFrom.ivTryAgain.click {
            dataBinding.layoutErrorAccountFrom.setErrorViewState(null)
            dataBinding.accountFrom.visible()
            model.getFromAccounts()
        }

        dataBinding.layoutErrorAccountTo.ivTryAgain.click {
            dataBinding.layoutErrorAccountTo.setErrorViewState(null)
            dataBinding.accountTo.visible()
            model.getToAccounts()
        }

        // The review item is built at tap time, so it reflects whatever the model holds at that
        // moment.
        dataBinding.btnNext.click {
            findNavController().navigate(
                ExchangeDetailsFragmentDirections.actionToExchangeConfirmation(model.getReviewItem()),
            )
        }

        observeViewModel(model)
    }

    private fun observeViewModel(model: ExchangeDetailsViewModel) {
        with(binding) {
            // Each new list re-renders the selector and keeps the model's current from account
            // selected by position; Kotlin's indexOf returns -1 when that account is not in the
            // new list.
            observe(model.getFromAccountsLiveData()) { accounts ->
                accountFrom.setAccounts(
                    accounts,
                    localizedText(Localization.string.text_from),
                    childFragmentManager,
                    accounts.indexOf(model.selectedFromAccount),
                )
            }
            observe(model.getErrorFromAccountsLiveData()) { errorViewState ->
                binding.setFromErrorViewState(errorViewState)
            }
            observe(model.getToAccountsLiveData()) { accounts ->
                accountTo.setAccounts(
                    accounts,
                    localizedText(Localization.string.text_to),
                    childFragmentManager,
                    accounts.indexOf(model.selectedToAccount),
                )
            }
            observe(model.getErrorToAccountsLiveData()) { errorViewState ->
                binding.setToErrorViewState(errorViewState)
            }

            // Only the account id of the picked entry is passed on to the model.
            observe(accountFrom.selectedAccountLiveData) { account ->
                model.setSelectedFromAccount(account.account.accountId)
            }

            observe(accountTo.selectedAccountLiveData) { account ->
                model.setSelectedToAccount(account.account.accountId)
            }

            // Check data flows from the model into the component, while the component's amount,
            // check status and currency flow back, so the model sees every input change.
            observe(model.dataForAutoCheckBalance) {
                balanceInputComponent.setCheckBalanceData(it)
            }
            observe(balanceInputComponent.amountLiveData) {
                model.onAmountEntered(it.toDouble())
            }
            observe(balanceInputComponent.checkBalanceStatusLiveData) {
                model.onCheckBalanceStatusChanged(it)
            }
            observe(balanceInputComponent.selectedCurrencyLiveData) {
                model.setSelectedCurrency(it)
            }
            observe(model.currentConversionAmount) {
                // The converted amount is shown in the currency that was not picked for input
                val amountCurrencyCode = if (model.selectedCurrency.code == model.sellingCurrency.code) {
                    model.buyingCurrency.code
                } else {
                    model.sellingCurrency.code
                }
                txtSellingAmount.setAmount(it.convertedAmount, amountCurrencyCode)
            }
        }
    }
}
