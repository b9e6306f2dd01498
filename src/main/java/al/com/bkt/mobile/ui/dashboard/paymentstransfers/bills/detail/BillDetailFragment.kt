/*
 * Shows the detail screen for one unpaid bill, where the user picks a paying account, a payment
 * date, an amount and free-text details before going on to confirmation. bindViewModel first loads
 * the navigation argument into the view model and requests accounts in the bill's currency.
 * observeViewModel then links the two sides: view model LiveData feeds the info view, the account
 * picker and both balance components, while picker, date, amount and status changes flow back into
 * the view model.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentBillDetailBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.Today
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import android.view.View
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class BillDetailFragment :
    BaseFragment<BillDetailViewModel, FragmentBillDetailBinding>() {

    private val args: BillDetailFragmentArgs by navArgs()

    override fun getLayoutId() = R.layout.fragment_bill_detail

    override fun getViewModel(): Lazy<BillDetailViewModel> = viewModel()
    private val accountMapper: AccountMapper by inject()

    override fun bindViewModel(model: BillDetailViewModel, dataBinding: FragmentBillDetailBinding) {
        // Runs first so the bill is in the view model before accounts are requested and
        // billDetail.otherInfo is read below.
        model.setData(args.unpaidBill)
        dataBinding.vm = model

        // Both balance components run their checks in the view model's scope, so that work is
        // cancelled when the view model is cleared.
        dataBinding.balanceLabelComponent.setCheckBalanceCoroutineScope(model.viewModelScope)
        dataBinding.balanceInputComponent.setCheckBalanceCoroutineScope(model.viewModelScope)

        model.getAccounts(args.unpaidBill.currency)
        // Shows the bill's initial extra info; later values from extraInfoLiveData replace it.
        dataBinding.infoView.setInfo(model.billDetail.otherInfo)


        val today = Today(requireContext())
        // Limits the payment date picker to the range given by Today's start and end dates.
        dataBinding.datePayment.setDateSelection(today.getStartDate(), today.getEndDate())
        dataBinding.edtDetails.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            // Each text change is passed on, so the details text stays in step with the field.
            override fun onAppTextFieldTextChanged(input: String) {
                model.setBillDetail(input)
            }
        })

        dataBinding.btnNext.setOnClickListener { navigateToConfirmation(model, it) }

        observeViewModel(model, dataBinding)
    }

    private fun observeViewModel(model: BillDetailViewModel, binding: FragmentBillDetailBinding) {
        observe(model.extraInfoLiveData) { billOtherInfoViews ->
            binding.infoView.setInfo(billOtherInfoViews)
        }

        // A null or empty list leaves the picker as it is; otherwise the accounts are mapped and
        // selectedAccountIndex is preselected.
        observe(model.accountsLiveData) { accounts ->
            if (accounts.isNullOrEmpty().not()) {
                binding.accountPicker.setAccounts(
                    accountMapper.listMap(accounts!!),
                    localizedText(al.com.bkt.localization.R.string.account_selection),
                    childFragmentManager,
                    model.selectedAccountIndex
                )
            }
        }

        observe(binding.datePayment.dateSelectionLiveData) { date ->
            model.setBillTransferDateText(date)
        }

        observe(binding.accountPicker.selectedAccountLiveData) {
            model.selectedAccountChanged(it.account)
        }

        observe(model.labelDataForAutoCheckBalance){
            binding.balanceLabelComponent.setCheckBalanceData(it)
        }

        observe(binding.balanceLabelComponent.getCheckBalanceStatusLiveData()) {
            model.onLabelCheckBalanceStatusChanged(it)
        }

        observe(model.inputDataForAutoCheckBalance) {
            binding.balanceInputComponent.setCheckBalanceData(it)
        }

        observe(binding.balanceInputComponent.amountLiveData) {
            // The entered amount reaches the view model as a Double.
            model.onAmountEntered(it.toDouble())
        }

        observe(binding.balanceInputComponent.checkBalanceStatusLiveData) {
            model.onInputCheckBalanceStatusChanged(it)
        }
    }

    private fun navigateToConfirmation(viewModel: BillDetailViewModel, it: View) {
        // Passes billDetail as it stands at the moment Next is tapped.
        findNavController().navigate(BillDetailFragmentDirections.actionBillDetailToConfirmation(viewModel.billDetail))
    }
}
