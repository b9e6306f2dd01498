/*
 * Shows a screen for answering a pending money request: the user picks a debit account, enters
 * details and sees a date set to today. The fragment's own view model supplies the accounts, the
 * balance-check data, the local amount and the next-button state. A second view model, shared with
 * the hosting activity, supplies the transaction item being answered. The account picker and the
 * balance label report back through LiveData observers, so changes in the view reach the view
 * model. On Next, the description, date and local amount are copied into the shared view model
 * before navigating to confirmation.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.customerinsightdetail

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.databinding.FragmentMoneyRequestBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.PendingMoneyRequestViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.balanceinputview.BalanceInputViewState
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.Today
import al.com.bkt.mobile.util.extensions.setBeneficiaryImagePath
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CustomerInsightMoneyRequestFragment :
    NavigationFragment<CustomerInsightMoneyRequestViewModel, FragmentMoneyRequestBinding>() {

    private val accountMapper: AccountMapper by inject()
    private val tokenProvider: TokenProvider by inject()
    private val beneficiaryIconUtil: BeneficiaryIconUtil by inject()

    /**
     * Scoped to the hosting activity rather than this fragment, so its transactionItem and the
     * values written on Next outlive this screen.
     */
    private val pendingMoneyRequestViewModel by sharedViewModel<PendingMoneyRequestViewModel>()

    private fun navigateToMoneyRequestConfirmation() {
        // A null selected account skips navigation, but the Next handler still writes the shared
        // values before this check.
        vModel().getSelectedAccount()?.let {
            val action =
                CustomerInsightMoneyRequestFragmentDirections.actionCustomerInsightMoneyRequestFragmentToMoneyRequestConfirmationFragment(
                    it
                )
            findNavController().navigate(action)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_money_request
    override fun getViewModel(): Lazy<CustomerInsightMoneyRequestViewModel> = viewModel()

    override fun bindViewModel(model: CustomerInsightMoneyRequestViewModel, dataBinding: FragmentMoneyRequestBinding) {
        // Balance checks run in the view model's scope, so they are tied to the view model's
        // lifetime rather than the view's.
        dataBinding.balanceLabelComponent.setCheckBalanceCoroutineScope(model.viewModelScope)

        dataBinding.edtDetails.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.onDetailsChanged(input)
            }
        })
        // Restores details kept in the view model when the view is rebuilt; empty text leaves the
        // field as it is.
        if (model.detailsText.isNotEmpty()) {
            dataBinding.edtDetails.setInput(model.detailsText)
        }

        observe(model.accountsLiveData) {
            // An empty account list leaves the picker untouched; indexOf yields -1 when the
            // selected account is not in the list.
            if (it.accounts.isNotEmpty()) {
                dataBinding.accountPicker.setAccounts(
                    accountMapper.listMap(it.accounts),
                    localizedText(LocalizationR.string.account_selection),
                    childFragmentManager,
                    it.accounts.indexOf(model.getSelectedAccount())
                )
            }
        }

        // Picker selections are passed on only while the shared view model holds a transaction
        // item.
        observe(dataBinding.accountPicker.selectedAccountLiveData) {
            (pendingMoneyRequestViewModel.transactionItem)?.let { transactionItem ->
                model.selectedAccountChanged(it.account, transactionItem)
            }
        }

        observe(model.dataForAutoCheckBalance) {
            dataBinding.balanceLabelComponent.setCheckBalanceData(it)
        }

        observe(dataBinding.balanceLabelComponent.getCheckBalanceStatusLiveData()) {
            model.onCheckBalanceStatusChanged(it)
        }

        observe(model.localAmountLiveData) {
            // The debited-amount warning appears only for a non-null amount that the view model
            // reports as invalid.
            if (it != null && !model.isLocalAmountValid()) {
                dataBinding.balanceLabelComponent.setState(
                    BalanceInputViewState.Information(
                        localizedText(LocalizationR.string.money_request_debited_amount_warning_message),
                        null
                    )
                )
            }
        }

        observe(model.errorAccountsLiveData) {
            dataBinding.setAccountsErrorViewState(it)
        }

        observe(model.isNextButtonActive) {
            dataBinding.btnNext.isEnabled = it
        }

        (pendingMoneyRequestViewModel.transactionItem)?.let { transactionItem ->
            dataBinding.imgProfile.setBeneficiaryImagePath(
                beneficiaryIconUtil.toBeneficiaryImagePath(transactionItem.imagePathItem),
                tokenProvider.getAccessToken(),
                transactionItem.user
            )
            dataBinding.tvBeneficiaryName.text = transactionItem.user?.name
            dataBinding.tvCustomerNumber.text = transactionItem.customerNumber

            // The date picker is preset to today's range, and only when a transaction item exists.
            val today = Today(requireContext())

            dataBinding.datepicker.setDateSelection(
                today.getStartDate(),
                today.getEndDate(),
            )
        }

        dataBinding.btnNext.click {
            pendingMoneyRequestViewModel.description = dataBinding.edtDetails.currentInput
            pendingMoneyRequestViewModel.transferDate = dataBinding.datepicker.getDate()
            // Reads the LiveData's current value, so a null amount is copied as null.
            pendingMoneyRequestViewModel.localAmount = model.localAmountLiveData.value
            navigateToMoneyRequestConfirmation()
        }

        // Retry reloads accounts; the result comes back through the accounts and error observers
        // above.
        dataBinding.layoutErrorAccounts.ivTryAgain.click {
            model.getAccounts()
        }
    }
}
