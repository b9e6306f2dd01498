/*
 * Screen for entering a send-funds transfer. It binds the view model to the layout and passes
 * field edits, fund-type choices, account picks and amounts to it. It also renders the view
 * model's LiveData. Views are wired before observers are registered. After that, the minimum
 * amount and account list are requested only when the view model does not already hold them.
 * Navigation to the summary screen happens only when the view model emits summary data.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.sendfunds.detail

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentSmartPensionSendFundsDetailBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.toMoneyFormat
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppTextField
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class SendFundsDetailFragment :
    BaseFragment<SendFundsDetailViewModel, FragmentSmartPensionSendFundsDetailBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_smart_pension_send_funds_detail
    override fun getViewModel(): Lazy<SendFundsDetailViewModel> = viewModel()

    override fun bindViewModel(
        model: SendFundsDetailViewModel,
        dataBinding: FragmentSmartPensionSendFundsDetailBinding
    ) {
        // Binding expressions on vm then follow the view's lifecycle and stop updating once the
        // view is destroyed, not the fragment.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.vm = model
        setupViews()
        observeLiveData()

        // A null value means no minimum amount has been loaded yet, so a recreated view reuses an
        // amount that is already present.
        if (model.minAmountLiveData.value == null) {
            model.getMinimumAmount()
        }

        // Both null and an empty list trigger a fetch, so an empty list loaded earlier is
        // requested again.
        if (model.accountListForPickerLiveData.value.isNullOrEmpty()) {
            model.getAccounts()
        }
    }

    private fun observeLiveData() {
        val model = vModel()
        val binding = binding

        // Each emission rebuilds the picker, preselecting the view model's stored index so the
        // current choice is kept.
        observe(model.accountListForPickerLiveData) { accountList ->
            binding.accountPicker.setAccounts(
                accountList,
                localizedText(al.com.bkt.localization.R.string.account_selection),
                childFragmentManager,
                model.getSelectedAccountIndex()
            )
        }

        // The picker reports only a position, and the view model resolves which account it refers
        // to.
        observe(binding.accountPicker.selectedAccountLiveData) { event ->
            model.onAccountSelected(event.position)
        }

        observe(model.nextButtonEnable) {
            binding.btnNext.isEnabled = it
        }

        // The emitted data is passed as the navigation argument, so the summary screen receives
        // exactly what the view model prepared.
        observe(model.summaryDomainDataReady) {
            val action = SendFundsDetailFragmentDirections
                .actionSendFundsDetailFragmentToSendFundsSummaryFragment(it)
            findNavController().navigate(action)
        }

        // The same minimum amount drives both the label text and the input component's minimum.
        observe(model.minAmountLiveData) {
            binding.tvMinAmountDesc.text =
                localizedText(al.com.bkt.localization.R.string.send_fund_minimum_amount, params = listOf(
                    "amount" to it.amount.toMoneyFormat(requireContext(), it.currency)
                ))

            binding.balanceInputComponent.setMinimumAmount(it.amount)
        }

        observe(model.dataForAutoCheckBalance) {
            binding.balanceInputComponent.setCheckBalanceData(it)
        }

        observe(binding.balanceInputComponent.amountLiveData) { amount ->
            model.onAmountEntered(amount.toDouble())
        }

        observe(binding.balanceInputComponent.checkBalanceStatusLiveData) { value ->
            model.onCheckBalanceStatusChanged(value)
        }
    }

    private fun setupViews() {
        val model = vModel()
        val binding = binding

        // Balance checks run in the view model's scope, so they are tied to the view model's
        // lifetime rather than the view's.
        binding.balanceInputComponent.setCheckBalanceCoroutineScope(model.viewModelScope)

        binding.rbgFundType.setOptionItems(model.inputOptions)
        // The default comes from the view model so a previously chosen option shows again after
        // recreation.
        binding.rbgFundType.setDefaultSelectedItem(model.getSelectedInputOptionIndex())
        binding.rbgFundType.setOnItemClickListener { index ->
            model.onInputOptionSelected(index)
        }

        binding.edtReferenceNumber.setAppTextFieldListener(object :
            AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.onContractNumberChanged(input)
            }
        })

        binding.edtSsn.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.onSsnChanged(input)
            }
        })

        binding.edtDescription.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.onDescriptionChanged(input)
            }
        })

        // The retry buttons re-run the same loads that bindViewModel starts.
        binding.layoutErrorAccounts.ivTryAgain.click {
            model.getAccounts()
        }

        binding.layoutErrorMinAmount.ivTryAgain.click {
            model.getMinimumAmount()
        }

        // Next does not navigate itself. Navigation happens later, through the
        // summaryDomainDataReady observer.
        binding.btnNext.click {
            model.getCustomerInformationAndProceed()
        }
    }
}
