/*
 * Drives the screen for moving money between the user's own accounts. It binds the layout to the
 * view model, feeds account lists into the source and destination pickers, and sends picker
 * choices, the entered amount and the balance-check status back to the view model. The view model
 * is attached to the binding before its observers are registered. The next button asks the view
 * model for a review item and navigates to the review screen only when one comes back.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.betweenaccounts

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.databinding.FragmentTransferBetweenMyAccountsBinding
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.Today
import al.com.bkt.localization.localizedText
import al.com.bkt.localization.R as localizationR
import androidx.annotation.LayoutRes
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TransferBetweenMyAccountsFragment :
    BaseFragment<TransferBetweenMyAccountsViewModel, FragmentTransferBetweenMyAccountsBinding>() {

    /**
     * Lazy property injected by koin
     */
    private val accountMapper by inject<AccountMapper>()

    @LayoutRes
    override fun getLayoutId() = R.layout.fragment_transfer_between_my_accounts

    override fun getViewModel(): Lazy<TransferBetweenMyAccountsViewModel> = viewModel()

    override fun bindViewModel(
        model: TransferBetweenMyAccountsViewModel,
        dataBinding: FragmentTransferBetweenMyAccountsBinding
    ) {
        dataBinding.vm = model
        // Balance checks launched by the input component run in the view model's scope, so they
        // are cancelled when the view model is cleared.
        dataBinding.balanceInputComponent.setCheckBalanceCoroutineScope(model.viewModelScope)

        dataBinding.selectedCurrency = model.selectedCurrencyOfFromAccount
        dataBinding.toAccountEmptyState = model.toAccountEmptyState

        val today = Today(requireContext())
        // The date picker starts on today's range, taking both start and end from the Today quick
        // selection.
        dataBinding.datePicker.setDateSelection(today.getStartDate(), today.getEndDate())

        dataBinding.btnNext.setOnClickListener {
            // Combines the picked date and the details text with the view model's state; a null
            // result leaves the user on this screen.
            val transferReviewItem = model.getTransferReviewItem(
                dataBinding.datePicker.getDate(), dataBinding.edtDetails.currentInput
            )
            transferReviewItem?.let {
                findNavController().navigate(
                    TransferBetweenMyAccountsFragmentDirections.actionBetweenMyAccountsToBetweenMyAccountsReview(
                        it
                    )
                )
            }

        }

        dataBinding.layoutErrorFromAccount.tvTryAgain.setOnClickListener {
            // Clearing the error state and showing the picker again lets the reload's outcome
            // replace the error view.
            dataBinding.layoutErrorFromAccount.errorViewState = null
            dataBinding.accountPickerFrom.visible()
            model.getAccounts()
        }
        dataBinding.layoutErrorToAccount.tvTryAgain.setOnClickListener {
            dataBinding.layoutErrorToAccount.errorViewState = null
            dataBinding.accountPickerTo.visible()
            // The destination list depends on the source account, so its number, branch and
            // currency are sent along; with no source selected all three are null.
            model.getAccounts(
                indicatorFromTo = "TO",
                fromAccount = model.selectedFromAccount?.number,
                fromAccountBranch = model.selectedFromAccount?.branch,
                currency = model.selectedFromAccount?.currency
            )
        }
        model.observeViewModel()
    }

    private fun TransferBetweenMyAccountsViewModel.observeViewModel() {
        // Qualified because the extension receiver here is the view model, so this reads the
        // fragment's own binding.
        val binding = this@TransferBetweenMyAccountsFragment.binding

        observe(fromAccountLiveData) { accountList: List<Account> ->
            binding.accountPickerFrom.setAccounts(
                accounts = accountMapper.listMap(accountList),
                title = localizedText(localizationR.string.account_selection),
                fragmentManager = childFragmentManager,
                initialIndex = selectedFromAccount?.let {
                    // Null when nothing is selected yet; indexOf returns -1 when the selected
                    // account is not in the new list.
                    accountList.indexOf(it)
                }
            )
        }

        observe(toAccountLiveData) { accountList: List<Account> ->
            binding.accountPickerTo.setAccounts(
                accounts = accountMapper.listMap(accountList),
                title = localizedText(localizationR.string.account_selection),
                fragmentManager = childFragmentManager,
                initialIndex = selectedToAccount?.let {
                    accountList.indexOf(it)
                }
            )
        }

        observe(
            binding.accountPickerFrom.selectedAccountLiveData
        ) {
            // Picker choices flow back into the view model, which keeps the selected accounts used
            // for reloads and the review item.
            selectedFromAccountChanged(it.account)
        }

        observe(binding.accountPickerTo.selectedAccountLiveData) {
            selectedToAccountChanged(it.account)
        }

        observe(errorFromAccountLiveData) {
            binding.fromAccountErrorViewState = it
        }

        observe(errorToAccountLiveData) {
            binding.toAccountErrorViewState = it
        }

        observe(dataForAutoCheckBalance){
            binding.balanceInputComponent.setCheckBalanceData(it)
        }

        observe(binding.balanceInputComponent.amountLiveData){
            // The entered amount reaches the view model as a Double.
            onAmountChanged(it.toDouble())
        }

        observe(binding.balanceInputComponent.checkBalanceStatusLiveData){
            onCheckBalanceStatusChanged(it)
        }
    }
}
