/*
 * Lets the user choose an account and enter an amount for a fund investment operation, then opens
 * a summary screen. Binding copies the navigation argument's operation into the view model, starts
 * the account load and registers observers. Accounts and balance-check data flow from the view
 * model into the picker and amount component. Picked accounts, amounts and balance status flow
 * back into the view model. Koin's sharedViewModel scopes the view model to the host activity, so
 * its selection and amount outlive this fragment's view.
 */
package al.com.bkt.mobile.ui.investment.fund

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentInvestmentFundBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.util.StringProvider
import al.com.bkt.mobile.util.extensions.imageViewErrorAction

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class InvestmentFundFragment :
    BaseFragment<InvestmentFundViewModel, FragmentInvestmentFundBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_investment_fund

    override fun getViewModel(): Lazy<InvestmentFundViewModel> = sharedViewModel<InvestmentFundViewModel>()

    private val args: InvestmentFundFragmentArgs by navArgs()
    private val stringProvider: StringProvider by inject()

    override fun bindViewModel(model: InvestmentFundViewModel, dataBinding: FragmentInvestmentFundBinding) {
        dataBinding.vm = model
        dataBinding.balanceInputComponent.setCheckBalanceCoroutineScope(model.viewModelScope)
        // The operation is stored on the view model before accounts are requested below with the
        // same value.
        model.investmentOperation = args.investmentOperation
        dataBinding.tvInvestmentDetailsDescription.text = stringProvider.getInvestmentFundAmountDescription(args.investmentOperation)

        // Navigation happens only when an account is selected; otherwise a localized error is
        // posted to errorLiveData and no summary model is built.
        dataBinding.btnNext.setOnClickListener {
            val selectedAccount = model.selectedAccount
            if (selectedAccount != null) {
                val investmentFundSummaryModel = model.getInvestmentFundSummaryModel(
                        args.investmentOperation,
                        selectedAccount,
                        model.amount
                )
                val directions = InvestmentFundFragmentDirections.actionInvestmentFundFragmentToInvestmentFundSummaryFragment(investmentFundSummaryModel)
                findNavController().navigate(directions)
            } else {
                model.errorLiveData.value = BaseError(
                    errorMessage = localizedText(al.com.bkt.localization.R.string.error_account_required)
                )
            }
        }


        // The retry shows the picker spinner and hides the error view before reloading; a repeated
        // failure shows it again through accountsErrorLiveData.
        dataBinding.errorAccounts.imageViewErrorAction?.click {
            dataBinding.accountPicker.showProgress()
            dataBinding.errorAccounts.root.gone()
            model.getAccounts(args.investmentOperation)
        }

        // The currency is read once at bind time, so later changes to currencyCode do not reach
        // the component.
        dataBinding.balanceInputComponent.setCurrency(model.currencyCode)

        // The result arrives through investmentAccountLiveData or accountsErrorLiveData, both
        // observed in observeViewModel.
        model.getAccounts(args.investmentOperation)
        observeViewModel(model)
    }

    private fun observeViewModel(model: InvestmentFundViewModel) {
        with(binding) {
            observe(model.investmentAccountLiveData) {
                // Passing selectedAccountIndex lets a reloaded list reapply the view model's
                // current selection.
                accountPicker.setAccounts(it, this@InvestmentFundFragment.localizedText(al.com.bkt.localization.R.string.account_selection), childFragmentManager,
                    model.selectedAccountIndex)
            }

            observe(accountPicker.selectedAccountLiveData) {
                model.selectedAccountChanged(it.account)
            }

            observe(model.dataForAutoCheckBalance) {
                this.balanceInputComponent.setCheckBalanceData(it)
            }

            observe(balanceInputComponent.amountLiveData) {
                model.onAmountChanged(it.toDouble())
            }

            observe(balanceInputComponent.checkBalanceStatusLiveData) {
                model.onCheckBalanceStatusChanged(it)
            }

            // On error the picker's progress is hidden here as well, so the spinner does not stay
            // after a failed load.
            observe(model.accountsErrorLiveData) {
                errorAccounts.errorViewState = it
                accountPicker.hideProgress()
            }
        }
    }
}
