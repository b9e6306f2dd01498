/*
 * Runs the amount step of an instant payment: the user picks a source account, enters an amount,
 * optional details and a date, then goes on to confirmation. The fragment forwards each input to
 * the view model and only renders what the model publishes: the account list, the account loading
 * error, the overdraft notice, the insufficient-funds message and form validity. Observers are
 * registered before the model is initialized and before accounts are requested, so the first
 * emissions reach the views.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.payment.amount

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.isVisible
import al.com.bkt.mobile.feature.transfers.R
import al.com.bkt.mobile.feature.transfers.databinding.FragmentInstantPaymentAmountBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppTextField
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class InstantPaymentAmountFragment :
    BaseFragment<InstantPaymentAmountViewModel, FragmentInstantPaymentAmountBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_instant_payment_amount

    override fun getViewModel(): Lazy<InstantPaymentAmountViewModel> = viewModel<InstantPaymentAmountViewModel>()

    private val navArgs by navArgs<InstantPaymentAmountFragmentArgs>()

    override fun bindViewModel(
        model: InstantPaymentAmountViewModel,
        dataBinding: FragmentInstantPaymentAmountBinding
    ) {
        observeViewModel(model, dataBinding)

        // Must run before the bindings below read model.easyAddress and model.searchValue.
        model.initialize(navArgs.easyAddress, navArgs.searchValue, navArgs.searchType)

        dataBinding.easyAddress = model.easyAddress
        dataBinding.searchAddress = model.searchValue.toString()

        dataBinding.datePicker.setDisplayDateSummaryShown(false)
        // The picker starts on today's date with its summary hidden. The picked date reaches the
        // model through dateSelectionLiveData.
        dataBinding.datePicker.selectToday(requireContext())

        model.getAccounts()

        dataBinding.tvCurrencyValue.text = model.currency

        // The second listener argument is ignored. When the model reports no amount, the
        // conversion, overdraft and error texts are cleared and Next is disabled here directly,
        // without waiting for validationEvent.
        dataBinding.edtAmount.setAmountChangeListener { amount, _ ->
            model.onAmountChanged(amount.toDouble())

            if (!model.isAmountEntered()) {
                dataBinding.tvAmountConversionInfo.gone()
                dataBinding.tvOverdraftInfo.gone()
                dataBinding.tvAmountError.gone()
                dataBinding.btnNext.isEnabled = false
            }
        }

        dataBinding.edtDetails.setAppTextFieldListener(object :
            AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.onDetailsEntered(input)
            }
        })

        dataBinding.errorAccounts.ivTryAgain.click {
            // The picker shows its loading state first. The retry result comes back through
            // accountListLiveData or accountListErrorLiveData.
            dataBinding.accountPicker.startLoading()
            model.onAccountRetryClicked()
        }

        // confirmationModel is read at click time, so it reflects the latest inputs the model has
        // received.
        dataBinding.btnNext.click {
            findNavController().navigate(
                InstantPaymentAmountFragmentDirections.actionInstantPaymentAmountFragmentToInstantPaymentTransferConfirmationFragment(
                    model.confirmationModel
                )
            )
        }
    }

    private fun observeViewModel(
        viewModel: InstantPaymentAmountViewModel,
        dataBinding: FragmentInstantPaymentAmountBinding
    ) {
        // selectedAccountIndex is passed so the picker keeps the model's current choice when the
        // list is re-emitted.
        observe(viewModel.accountListLiveData) { accountList ->
            dataBinding.accountPicker.setAccounts(
                accountList,
                localizedText(al.com.bkt.localization.R.string.account_selection),
                childFragmentManager,
                viewModel.selectedAccountIndex
            )
        }

        observe(dataBinding.accountPicker.selectedAccountLiveData) { account ->
            viewModel.onAccountSelected(account.account.accountId)
        }

        observe(viewModel.accountListErrorLiveData) { error ->
            dataBinding.accountErrorViewState = error
        }

        observe(viewModel.overdraftUsageLiveData) { overdraftUsageModel ->
            dataBinding.tvOverdraftInfo.isVisible(overdraftUsageModel?.isUsed == true)
            dataBinding.tvOverdraftInfo.text = overdraftUsageModel?.message
        }

        observe(viewModel.amountNotEnoughLiveData) { errorMessage ->
            dataBinding.tvAmountError.isVisible = errorMessage != null
            dataBinding.tvAmountError.text = errorMessage

            // Only the error stays visible, so conversion and overdraft hints don't contradict it.
            if (errorMessage != null) {
                dataBinding.tvAmountConversionInfo.gone()
                dataBinding.tvOverdraftInfo.gone()
            }
        }

        observe(dataBinding.datePicker.dateSelectionLiveData) { date ->
            viewModel.onDateSelected(date)
        }

        // Apart from the amount listener, this is the only place Next is enabled or disabled.
        observe(viewModel.validationEvent) { isValidForm ->
            dataBinding.btnNext.isEnabled = isValidForm
        }
    }
}
