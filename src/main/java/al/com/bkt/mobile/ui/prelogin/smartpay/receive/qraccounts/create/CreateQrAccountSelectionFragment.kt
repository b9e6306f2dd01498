/*
 * Runs the account-picking step of creating a QR account, with a view model shared across the
 * activity's fragments so the chosen account and description carry over to later screens. Linked
 * accounts are loaded when the model has none, picker choices go back to the model, and the picker
 * is refilled whenever the accounts LiveData fires. A load error shows a retry view, an empty
 * result leads to the no-accounts screen, and Next opens the summary.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.create

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentSmartpayCreateAccountSelectionBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CreateQrAccountSelectionFragment :
    BaseFragment<CreateQrAccountViewModel, FragmentSmartpayCreateAccountSelectionBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_smartpay_create_account_selection

    override fun getViewModel(): Lazy<CreateQrAccountViewModel> = sharedViewModel()

    override fun bindViewModel(
        model: CreateQrAccountViewModel,
        dataBinding: FragmentSmartpayCreateAccountSelectionBinding
    ) {
        // The fetch is skipped when the shared model already holds accounts, so coming back to
        // this screen keeps the loaded list.
        if (model.accountModelList.isNullOrEmpty()) {
            model.getLinkedAccounts()
        }

        dataBinding.etAccountDescription.setInput(model.accountDescription)

        dataBinding.btnNext.setOnClickListener {
            if (model.selectedAccount != null) {
                // The typed description is saved only on Next with an account selected; with no
                // selection the click does nothing.
                model.accountDescription = dataBinding.etAccountDescription.getCurrentInput()

                findNavController().navigate(
                    CreateQrAccountSelectionFragmentDirections.actionQrCreateAccountSelectionFragmentToQRCreateAccountSummaryFragment()
                )
            }
        }

        dataBinding.layoutErrorLinkedAccounts.tvTryAgain.click {
            // The error view is cleared and the picker shown again before refetching, so the new
            // result lands in a visible picker.
            dataBinding.layoutErrorLinkedAccounts.setErrorViewState(null)
            dataBinding.accountPicker.visible()
            model.getLinkedAccounts()
        }

        observe(dataBinding.accountPicker.selectedAccountLiveData) { account ->
            model.accountSelected(account)
        }

        observe(model.linkAccountsLiveData) {
            // Passing selectedAccountPosition lets a refill keep the account chosen earlier.
            dataBinding.accountPicker.setAccounts(
                model.accountModelList,
                localizedText(al.com.bkt.localization.R.string.account_selection),
                childFragmentManager,
                model.selectedAccountPosition
            )
        }

        observe(model.errorLinkedAccountsLiveData) { error ->
            dataBinding.setErrorLinkedAccounts(error)
        }

        observe(model.isEmptyLinkedAccounts()) { isEmpty ->
            if (isEmpty) {
                findNavController().navigate(
                    CreateQrAccountSelectionFragmentDirections.actionQrCreateAccountSelectionFragmentToCreateQrAccountNoAccountsFragment()
                )
            }
        }

        observe(model.nextButtonActiveOnAccountSelection) {
            dataBinding.btnNext.isEnabled = it
        }
    }
}
