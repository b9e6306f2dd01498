/*
 * Collects the details of a transfer to a mobile number, or of a money request, and passes them on
 * to the review screen. The navigation arguments supply the flow and the beneficiary, and these
 * are stored in the view model before anything reads them. Data then moves both ways through
 * observers. View-model live data fills the account picker and the balance input. The picker's
 * selection, the entered amount and the balance-check status go back into the view model. The Next
 * button builds a TransferToMobileReviewItem from that view-model state and the date picker.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.databinding.FragmentTransferToMobileDetailsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.formatAsMobileNo
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.Today
import al.com.bkt.mobile.util.extensions.setBeneficiaryImagePath
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TransferToMobileInformationFragment :
    NavigationFragment<TransferToMobileViewModel, FragmentTransferToMobileDetailsBinding>() {

    private val args: TransferToMobileInformationFragmentArgs by navArgs()
    private val accountMapper by inject<AccountMapper>()
    private val tokenProvider by inject<TokenProvider>()
    private val beneficiaryIconUtil by inject<BeneficiaryIconUtil>()
    private var successDescription: String? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_transfer_to_mobile_details
    }

    override fun getViewModel(): Lazy<TransferToMobileViewModel> {
        return viewModel()
    }

    override fun bindViewModel(
        model: TransferToMobileViewModel,
        dataBinding: FragmentTransferToMobileDetailsBinding,
    ) {
        dataBinding.vm = model
        // The flow must be set here first, because model.transferFlow is read further down to
        // decide whether the details field shows its secondary title.
        model.initTransferFlow(args.transferFlow)

        // Balance checks run in the view model's coroutine scope, so they are tied to the view
        // model's lifetime rather than to this view's.
        dataBinding.balanceInputComponent.setCheckBalanceCoroutineScope(model.viewModelScope)

        val beneficiary = args.beneficiaryItem
        model.selectedBeneficiary = beneficiary

        dataBinding.tvBeneficiaryName.setText(beneficiary.user.name)
        dataBinding.tvBeneficiaryMobileNo.formatAsMobileNo(beneficiary.phoneNumber.orEmpty())
        dataBinding.imgProfile.setBeneficiaryImagePath(
            data = beneficiaryIconUtil.toBeneficiaryImagePath(beneficiary.imagePath),
            token = tokenProvider.getAccessToken(),
            user = beneficiary.user,
        )

        val today = Today(requireContext())
        // The date picker starts on the start and end dates that the Today quick selection gives.
        dataBinding.datepicker.setDateSelection(today.getStartDate(), today.getEndDate())
        // Details are marked as optional only for money requests. In every other flow the
        // secondary title is hidden.
        if (model.transferFlow == TransferFlow.MONEY_REQUEST) {
            dataBinding.edtDetails.setSecondaryTitleVisibility(true)
            dataBinding.edtDetails.setSecondaryTitleText(
                localizedText(LocalizationR.string.optional)
            )
        } else {
            dataBinding.edtDetails.setSecondaryTitleVisibility(false)
        }

        dataBinding.edtDetails.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.onDetailsChanged(input)
            }
        })

        // The text field starts empty when the view is built, so any details already held in the
        // view model are written back into it.
        if (model.details.isNotEmpty()) {
            dataBinding.edtDetails.setInput(model.details)
        }

        // Navigation needs both an entered amount and a selected account. With no amount, an
        // information message is shown. With an amount but no selected account, the click does
        // nothing.
        dataBinding.btnNext.click {
            if (model.isAmountEntered()) {
                model.selectedAccount?.let { selectedAccount ->
                    findNavController().navigate(
                        TransferToMobileInformationFragmentDirections.actionTransferMobileToTransferMobileReview(
                            transferFlow = args.transferFlow,
                            reviewItem = TransferToMobileReviewItem(
                                selectedFromAccount = selectedAccount,
                                selectedToBeneficiary = args.beneficiaryItem,
                                transferAmount = model.amount,
                                selectedCurrency = model.selectedCurrency!!,
                                date = dataBinding.datepicker.getDate(),
                                details = model.details
                            )
                        )
                    )
                }
            } else {
                information(LocalizationR.string.error_amount_field_is_required)
            }
        }

        // For money requests the labels are swapped: the beneficiary becomes the person money is
        // requested from, and the account becomes the destination. The success description is
        // chosen here as well.
        if (args.transferFlow == TransferFlow.MONEY_REQUEST) {
            successDescription =
                localizedText(LocalizationR.string.money_request_success_description)
            dataBinding.tvTo.setText(localizedText(LocalizationR.string.request_money_from))
            dataBinding.tvFrom.setText(localizedText(LocalizationR.string.text_to))
        } else {
            successDescription = localizedText(LocalizationR.string.transfer_to_bank_account_success_description)
            dataBinding.tvTo.setText(localizedText(LocalizationR.string.send_money_to))
            dataBinding.tvFrom.setText(localizedText(LocalizationR.string.text_from))
        }

        // Try again clears the account error view, shows the picker again and asks the view model
        // to reload the accounts.
        dataBinding.layoutfromAccountError.tvTryAgain.click {
            dataBinding.layoutfromAccountError.setErrorViewState(null)
            dataBinding.accountPicker.visible()
            model.getAccounts()
        }

        observeViewModel(model, dataBinding)
    }

    private fun observeViewModel(
        vm: TransferToMobileViewModel,
        binding: FragmentTransferToMobileDetailsBinding,
    ) {
        observe(vm.accountsLiveData) {
            // An empty account list leaves the picker unchanged. If the view model's selected
            // account is null or not in the list, indexOf gives -1 as the initial index.
            if (it.accounts.isNotEmpty()) {
                binding.accountPicker.setAccounts(
                    accounts = accountMapper.listMap(it.accounts),
                    title = localizedText(LocalizationR.string.account_selection),
                    fragmentManager = childFragmentManager,
                    initialIndex = it.accounts.indexOf(vm.selectedAccount)
                )
            }
        }
        // Each account picked in the picker is passed to the view model, which holds the selected
        // account that Next reads.
        observe(binding.accountPicker.selectedAccountLiveData) {
            vm.selectedAccountChanged(it.account)
        }
        observe(
            vm.fromAccountLiveData,
            binding::setFromAccountErrorViewState
        )
        // Only non-request flows pass the full check-balance data. Money requests only set the
        // currency on the balance input.
        observe(vm.dataForAutoCheckBalance) {
            if (args.transferFlow != TransferFlow.MONEY_REQUEST) {
                binding.balanceInputComponent.setCheckBalanceData(it)
            } else {
                binding.balanceInputComponent.setCurrency(it.currency.orEmpty())
            }
        }

        // The component's amount is converted to a Double before it reaches the view model;
        // isAmountEntered reads this state later.
        observe(binding.balanceInputComponent.amountLiveData) { amount ->
            vm.onAmountChanged(amount.toDouble())
        }

        // The result of each balance check is forwarded to the view model as it changes.
        observe(binding.balanceInputComponent.checkBalanceStatusLiveData) {
            vm.onCheckBalanceStatusChanged(it)
        }
    }
}
