/*
 * Collects the amount and account class for a new savings account, using a view model shared with
 * the host activity. On binding it stores the nav-arg savings account in the view model, loads
 * accounts and interest for its currency, and wires the next and retry buttons. Observers push
 * view-model data into the account picker, interest field and balance input, and send user choices
 * back. A passed minimum-amount validation navigates to the summary screen.
 */
package al.com.bkt.mobile.ui.account.addaccount

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.databinding.FragmentAddAccountSavingsAmountBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.account.addaccount.model.AccountSummary
import al.com.bkt.mobile.ui.account.addaccount.model.AddAccountType

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AddAccountSavingsAmountFragment :
    NavigationFragment<AddAccountViewModel, FragmentAddAccountSavingsAmountBinding>() {

    /**
     * Carries the savings account being built; its selectedCurrency is read with !!, so a missing
     * currency makes binding throw.
     */
    private val navArgs: AddAccountSavingsAmountFragmentArgs by navArgs()

    override fun getLayoutId(): Int = R.layout.fragment_add_account_savings_amount
    /**
     * Activity-scoped, so state entered on earlier add-account steps is still present here.
     */
    override fun getViewModel(): Lazy<AddAccountViewModel> = sharedViewModel()

    override fun bindViewModel(
        model: AddAccountViewModel,
        dataBinding: FragmentAddAccountSavingsAmountBinding
    ) {
        with(dataBinding) {
            vm = model
            // Must run before the currency lookup below, which reads model.savingsAccount.
            model.setSavingAccount(navArgs.savingsAccount)
            // Balance checks run in the view model's scope, so they outlive this fragment's view.
            balanceInputComponent.setCheckBalanceCoroutineScope(model.viewModelScope)
            // The interest field is display-only and stays disabled except while a rate is written
            // into it.
            edtInterest.enable(false)
            model.getAccountsAndAccountInterest(
                model.savingsAccount.selectedCurrency!!.code
            )

            btnNext.click {
                // The outcome comes back through validateMinimumAmountAction, observed below.
                model.setAccountClassAndValidate()
            }
            layoutErrorAccounts.ivTryAgain.click {
                model.getAccounts()
            }
            layoutErrorInterestRate.ivTryAgain.click {
                model.getAccountInterest(
                    model.savingsAccount.selectedCurrency!!.code
                )
            }

            model.observeViewModel(dataBinding)
        }
    }

    private fun AddAccountViewModel.observeViewModel(
        dataBinding: FragmentAddAccountSavingsAmountBinding
    ) = with(dataBinding) {
        observe(accountsLiveData) {
            // Preselects the account chosen earlier; indexOf yields -1 when it is not in the list.
            accountPicker.setAccounts(
                it, localizedText(al.com.bkt.localization.R.string.account_selection),
                childFragmentManager, it.indexOf(savingsAccount.selectedAccount)
            )
        }

        observe(dataBinding.accountPicker.selectedAccountLiveData) {
            onAccountSelected(it.account.accountId)
        }

        observe(interestLiveData) {
            savingsAccount.interestRate = it.interestRate
            // Enabled only long enough to set the text, e.g. a rate of 2.5 shows "2.5%", then
            // disabled again.
            edtInterest.enable(true)
            edtInterest.setInput("${savingsAccount.interestRate}%")
            edtInterest.enable(false)
            edtInterest.visible()
            tvInterestInfo.gone()
        }

        observe(dataForAutoCheckBalance) {
            balanceInputComponent.setCheckBalanceData(it)
        }

        observe(balanceInputComponent.amountLiveData) {
            onAmountChanged(it.toDouble())
        }

        observe(balanceInputComponent.checkBalanceStatusLiveData) {
            onCheckBalanceStatusChanged(it)
        }

        observe(errorAccountsLiveData) {
            setAccountsErrorViewState(it)
        }

        observe(errorInterestRateLiveData) {
            setInterestRateErrorViewState(it)
        }

        observe(validateMinimumAmountAction) {
            navigateToSummary()
        }

        observe(accountClassesNamesLiveData) { accountClasses ->
            rbgAccountClass.setItems(accountClasses)
            // Only a non-empty list selects the default class, stores it and reloads accounts and
            // interest for that class.
            if (accountClasses.isNotEmpty()) {
                dataBinding.rbgAccountClass.setDefaultSelectedItem(selectedAccountClassIndex)
                setAccountClass(selectedAccountClassIndex)
                getAccountsAndAccountInterest(
                    navArgs.savingsAccount.selectedCurrency!!.code
                )
            }
        }
    }

    /**
     * Builds the summary from the shared view model state at the moment validation succeeds.
     */
    private fun navigateToSummary() {
        val action = AddAccountSavingsAmountFragmentDirections.actionAddSavingsAccountSummaryFragment(
            AccountSummary(vModel().accountInformation, vModel().savingsAccount, AddAccountType.SAVINGS)
        )
        findNavController().navigate(action)
    }
}
