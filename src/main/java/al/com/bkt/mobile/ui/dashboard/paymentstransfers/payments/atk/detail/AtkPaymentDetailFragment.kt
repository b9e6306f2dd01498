/*
 * Presents the form for paying an ATK tax detail that arrives through navigation arguments, and
 * hands every user input to AtkPaymentDetailViewModel. The chosen account, date, amount and
 * description each go to a matching view model callback. uiState is collected and drawn by
 * renderView. Accounts are requested once during binding and again from the error retry action.
 * The next button opens the summary screen with the review item held in the current state.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.detail

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktutil.extensions.isFalse
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.isVisible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.databinding.FragmentAtkPaymentDetailBinding
import al.com.bkt.mobile.util.collectState
import al.com.bkt.mobile.util.extensions.imageViewErrorAction
import al.com.bkt.mobile.util.setImageUrl
import al.com.bkt.mobile.uicomponents.AppTextField
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AtkPaymentDetailFragment : BaseFragment<AtkPaymentDetailViewModel, FragmentAtkPaymentDetailBinding>() {
    override fun getLayoutId() = R.layout.fragment_atk_payment_detail

    override fun getViewModel(): Lazy<AtkPaymentDetailViewModel> = viewModel()

    private val accountMapper: AccountMapper by inject()

    private val args: AtkPaymentDetailFragmentArgs by navArgs()

    override fun bindViewModel(model: AtkPaymentDetailViewModel, dataBinding: FragmentAtkPaymentDetailBinding) {
        // Passes the navigation argument's tax detail to the view model before any listener,
        // account request or state collection is set up.
        model.setDetail(args.atkTaxDetail)

        dataBinding.datePicker.selectToday(requireContext())

        // The retry icon on the accounts error layout requests accounts again and puts the
        // selector back into its loading state; if imageViewErrorAction is null, no retry handler
        // is attached.
        dataBinding.layoutErrorAccountFrom.imageViewErrorAction?.click {
            model.getAccounts()
            dataBinding.accountFrom.startLoading()
        }

        observe(
            source = dataBinding.accountFrom.selectedAccountLiveData,
            block = model::onAccountSelected,
        )

        observe(
            source = dataBinding.datePicker.dateSelectionLiveData,
            block = model::onDateSelected,
        )

        dataBinding.edtAmount.setAmountChangeListener { text, _ ->
            model.onAmountEntered(text.toDouble())
        }

        dataBinding.etDescription.setAppTextFieldListener(
            object : AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {
                    model.onDescriptionEntered(input)
                }
            },
        )

        dataBinding.btnNext.click { navigateToSummary() }

        model.getAccounts()

        collectState(model.uiState, ::renderView)
    }

    private fun navigateToSummary() {
        // The review item is read from the state's value at click time, so the summary gets
        // whatever the latest emitted state holds.
        val direction = AtkPaymentDetailFragmentDirections
            .actionAtkPaymentDetailFragmentToAtkPaymentSummaryFragment(vModel().uiState.value.reviewItem)
        findNavController().navigate(direction)
    }

    /**
     * Runs for each collected state and resets the account list, its title and the initial
     * selected index every time.
     */
    fun renderView(uiState: AtkPaymentDetailUiState) {
        binding.kvlAtkDetails.setValues(vModel().details)
        binding.accountFrom.setAccounts(
            accounts = accountMapper.listMap(uiState.accounts),
            title = localizedText(al.com.bkt.localization.R.string.account_selection),
            fragmentManager = childFragmentManager,
            initialIndex = uiState.selectedAccountIndex,
        )
        binding.tvDefaultCurrency.text = uiState.selectedAccount?.currency
        binding.setAccountsErrorViewState(uiState.errorViewState)
        // The first part of checkBalanceData controls the amount error and the second part
        // supplies the overdraft text, but overdraftUsed alone decides whether that text is
        // visible.
        binding.tvAmountError.isVisible(uiState.checkBalanceData.first.isFalse())
        binding.tvOverdraftInfo.isVisible(uiState.overdraftUsed)

        binding.tvOverdraftInfo.text = uiState.checkBalanceData.second

        binding.btnNext.isEnabled = uiState.isNextButtonEnabled()

        setImageUrl(binding.imgAtk, uiState.reviewItem.taxDetail?.institutionImageSmall)
    }
}
