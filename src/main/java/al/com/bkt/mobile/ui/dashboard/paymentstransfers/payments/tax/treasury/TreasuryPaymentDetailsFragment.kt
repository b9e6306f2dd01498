/*
 * Drives the details step of a treasury payment. It takes the payment details from the navigation
 * arguments, lets the user choose an account, enter a description and review the liabilities, then
 * opens the summary screen. bindViewModel stores the arguments in the view model, wires the click
 * and text listeners, fills the expandable liabilities list and registers the observers last.
 * Account and balance-check data flow both ways: view model streams feed the picker and balance
 * component, and their selections flow back into the view model.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentTreasuryPaymentDetailsBinding
import al.com.bkt.mobile.databinding.ItemDropDownKeyValueBinding
import al.com.bkt.mobile.databinding.ItemUnpaidLiabilitiesBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppTextField
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class TreasuryPaymentDetailsFragment :
    BaseFragment<TreasuryPaymentDetailsViewModel, FragmentTreasuryPaymentDetailsBinding>() {

    // Args
    private val navArgs: TreasuryPaymentDetailsFragmentArgs by navArgs()

    private fun observeViewModel(
        viewModel: TreasuryPaymentDetailsViewModel,
        dataBinding: FragmentTreasuryPaymentDetailsBinding
    ) {
        // Accounts observers
        observe(viewModel.accountListForPickerLiveData) {
            // Each new account list is passed with the view model's current selection index, so
            // the picker is rebuilt together with the chosen position.
            dataBinding.accountPicker.setAccounts(
                it,
                localizedText(al.com.bkt.localization.R.string.account_selection),
                childFragmentManager,
                viewModel.getSelectedAccountIndex()
            )
        }

        // The error state is bound to the layout whose retry icon calls getAccounts.
        observe(viewModel.accountListErrorLiveData) {
            dataBinding.accountsErrorViewState = it
        }

        // The picker reports only the position, so the view model resolves the account by index in
        // its own list.
        observe(dataBinding.accountPicker.selectedAccountLiveData) {
            viewModel.onAccountSelected(it.position)
        }

        observe(viewModel.dataForAutoCheckBalance) { checkBalanceData ->
            dataBinding.balanceLabelComponent.setCheckBalanceData(checkBalanceData)
        }

        // Closes the balance-check loop: the data goes into the component above, and its status
        // changes come back here.
        observe(dataBinding.balanceLabelComponent.getCheckBalanceStatusLiveData()) {
            viewModel.onCheckBalanceStatusChanged(it)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_treasury_payment_details

    override fun getViewModel(): Lazy<TreasuryPaymentDetailsViewModel> = viewModel()

    override fun bindViewModel(
        model: TreasuryPaymentDetailsViewModel,
        dataBinding: FragmentTreasuryPaymentDetailsBinding
    ) {
        // Data binding
        dataBinding.vm = model

        // Assign coroutine scope to Check Balance component
        dataBinding.balanceLabelComponent.setCheckBalanceCoroutineScope(model.viewModelScope)

        // This must run before setData below, which reads treasuryPaymentDetails for the
        // liabilities count and the economic accounts.
        model.treasuryPaymentDetails.set(navArgs.paymentDetails)

        // Continue to payment summary
        dataBinding.appBtnNext.click {
            // The description and account come from the view model at click time, not at bind
            // time.
            navigateToPaymentSummary()
        }

        //Refresh accounts
        dataBinding.layoutErrorAccounts.ivTryAgain.click {
            model.getAccounts()
        }

        dataBinding.etDescription.setAppTextFieldListener(object :
            AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                // Every text change is forwarded, so the view model always holds the latest
                // description.
                model.setDescription(input)
            }
        })

        // The group row shows the localized label and the liabilities count as text. Each economic
        // account becomes a child row bound through the item layout's account variable.
        dataBinding.expandableLiabilities.setData(
            Pair(
                localizedText(al.com.bkt.localization.R.string.number_of_liabilities_to_paid),
                model.treasuryPaymentDetails.get()?.liabilitiesNr
            ),
            model.treasuryPaymentDetails.get()?.economicAccounts ?: emptyList(),
            groupViewFactory = { item, parent ->
                val bindingBody = ItemDropDownKeyValueBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                bindingBody.txtKey.text = item.first
                bindingBody.txtValue.text = item.second.toString()
                bindingBody.root
            },
            childViewFactory = { item, group ->
                val bindingBody = ItemUnpaidLiabilitiesBinding.inflate(
                    layoutInflater,
                    group,
                    false
                )
                bindingBody.account = item
                bindingBody.root
            }
        )

        dataBinding.etDescription.requestEditTextFocus()

        // The observers are registered only after the picker, balance component and list have been
        // configured.
        observeViewModel(model, dataBinding)
    }

    private fun navigateToPaymentSummary() {
        // The summary argument is built from the view model's state when the button is pressed.
        val detailsItem = vModel().getDetailsItem()
        findNavController()
            .navigate(
                TreasuryPaymentDetailsFragmentDirections.actionTreasuryPaymentDetailsFragmentToTreasuryPaymentSummaryFragment(
                    detailsItem
                )
            )
    }
}
