/*
 * Shows a traffic fine's details and lets the user choose a paying account before going on to the
 * payment review screen. bindViewModel passes the fine from the navigation arguments to the view
 * model. It then fills the owner, date and amount labels, wires the two buttons and subscribes to
 * the view-model and picker LiveData. The chosen account is held in the view model's
 * selectedAccount: the account picker reports each choice back to it, and the Next button reads it
 * along with the entered details and creditAmount.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.finedetails

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.maskName
import al.com.bkt.mobile.databinding.FragmentFineDetailsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.toMoneyFormat
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.mapper.TaxAccountMapper
import al.com.bkt.mobile.util.StringProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class FineDetailsFragment :
    BaseFragment<FineDetailsViewModel, FragmentFineDetailsBinding>() {

    private val args by navArgs<FineDetailsFragmentArgs>()

    private val taxAccountMapper by inject<TaxAccountMapper>()

    private val stringProvider by inject<StringProvider>()

    override fun getLayoutId(): Int = R.layout.fragment_fine_details

    override fun getViewModel(): Lazy<FineDetailsViewModel> = viewModel()

    private fun observeViewModel(model: FineDetailsViewModel, dataBinding: FragmentFineDetailsBinding) {
        observe(model.getAccountsLiveData()) { accounts ->
            if (accounts.isNotEmpty()) {
                // An existing selection is kept across list refreshes, and the first account
                // becomes the default only when nothing is selected yet.
                if (model.selectedAccount == null) {
                    model.selectedAccount = model.getAccounts()[0]
                }
                // The last argument is the selected account's position in the emitted list, and
                // indexOf gives -1 when that account is not in it.
                dataBinding.accountPicker.setAccounts(
                    taxAccountMapper.listMap(accounts),
                    localizedText(LocalizationR.string.account_selection),
                    childFragmentManager,
                    accounts.indexOf(model.selectedAccount)
                )
            }
        }

        observe(model.getErrorAccountsLiveData()) { errorState ->
            dataBinding.layoutErrorAccount.errorViewState = errorState
            // Stops the picker's loading indicator once an error state arrives.
            dataBinding.accountPicker.hideProgress()
        }

        observe(dataBinding.accountPicker.selectedAccountLiveData) {
            model.selectedAccountChanged(it.account)
        }

        observe(model.dataForAutoCheckBalance) {
            dataBinding.balanceLabelComponent.setCheckBalanceData(it)
        }

        // The balance component and the view model feed each other: the model supplies the balance
        // data, and the component reports its check status back.
        observe(dataBinding.balanceLabelComponent.getCheckBalanceStatusLiveData()) {
            model.onCheckBalanceStatusChanged(it)
        }
    }

    override fun bindViewModel(model: FineDetailsViewModel, dataBinding: FragmentFineDetailsBinding) {
        dataBinding.vm = model
        // This must run before the fine reads below, because they go through model.fine.
        model.setTrafficFine(args.fine)
        // The balance check runs in the view model's scope, so it is cancelled together with the
        // view model rather than with the fragment's view.
        dataBinding.balanceLabelComponent.setCheckBalanceCoroutineScope(model.viewModelScope)

        model.fine?.carOwner?.let {
            dataBinding.ownerName = it.maskName()
        }

        dataBinding.tvPaymentDateTxt.text = stringProvider.getTodayWithDate()
        dataBinding.tvPenaltyAmount.text = model.fine?.penaltyAmount?.toMoneyFormat(requireContext(),
            model.fine?.currency ?: "")
        dataBinding.btnNext.click {
            // Without a selected account, navigation is blocked and an information message is
            // shown instead.
            if (model.selectedAccount == null) {
                information(LocalizationR.string.choose_account_for_payment)
            } else {
                findNavController().navigate(
                    FineDetailsFragmentDirections.actionFineDetailsToPaymentReview(
                        args.fine,
                        model.selectedAccount,
                        dataBinding.edtDetails.currentInput,
                        model.creditAmount
                    )
                )
            }
        }
        dataBinding.layoutErrorAccount.ivTryAgain.click {
            // Clears the error view and restarts the picker's loading before the model is asked to
            // fetch the accounts again.
            dataBinding.layoutErrorAccount.errorViewState = null
            dataBinding.accountPicker.startLoading()
            model.getAccounts()
        }
        observeViewModel(model, dataBinding)
    }
}
