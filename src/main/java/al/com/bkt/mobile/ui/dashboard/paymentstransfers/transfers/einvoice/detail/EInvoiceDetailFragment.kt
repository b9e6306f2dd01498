/*
 * Shows the detail screen for an e-invoice taken from QR data and collects the IBAN, amount,
 * description and source account before moving on to the summary screen. bindViewModel wires the
 * input listeners, click listeners and observers first. Only then does it start QR validation and
 * the account load, and only when the view model holds no data yet. Typed input flows into the
 * view model's on...Entered methods, while its LiveData drives the info card, the Next button
 * state and the balance text. Pressing Next asks for validateAdditionalData, and that response is
 * what triggers navigation.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.einvoice.detail

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentEinvoiceDetailBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppTextField
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class EInvoiceDetailFragment : BaseFragment<EInvoiceDetailViewModel, FragmentEinvoiceDetailBinding>() {

    /**
     * Supplies qrData, which is used both for the first validation and for the retry button.
     */
    private val navArgs: EInvoiceDetailFragmentArgs by navArgs()

    override fun getViewModel(): Lazy<EInvoiceDetailViewModel> = viewModel()

    override fun getLayoutId(): Int = R.layout.fragment_einvoice_detail

    override fun bindViewModel(model: EInvoiceDetailViewModel, dataBinding: FragmentEinvoiceDetailBinding) {
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.vm = model

        setupInputListeners()
        setClickListeners()
        observeViewModel()

        // The null checks let a recreated view reuse data the view model already holds instead of
        // validating the QR or loading accounts again.
        if (model.detailData.value == null) {
            model.validateQrData(navArgs.qrData)
        }

        if (model.accountListForPicker.value == null) {
            model.getAccounts()
        }
    }

    override fun onDestroyView() {
        // Clearing the listeners stops the text fields from keeping references to listener objects
        // that capture the view model after the view is gone.
        binding.etIban.setAppTextFieldListener(null)
        binding.etDescription.setAppTextFieldListener(null)
        super.onDestroyView()
    }

    private fun observeViewModel() = with(vModel()) {
        // Restores the previously selected account's position when the list is rebuilt, falling
        // back to 0 when nothing was selected.
        observe(accountListForPicker) { accounts ->
            binding.accountPicker.setAccounts(
                accounts,
                localizedText(al.com.bkt.localization.R.string.account_selection),
                childFragmentManager,
                selectedAccountForPicker.value?.position ?: 0
            )
        }

        observe(binding.accountPicker.selectedAccountLiveData) { account ->
            onAccountSelected(account)
        }

        observe(detailData) { data ->
            with(binding.infoView) {
                setInfoTitle(data.sellerName)
                setImageUrlWithDefault("", data.sellerName)
                // infoList must not be empty, because last() below throws NoSuchElementException
                // on an empty list.
                setInfo(data.infoList)
                // The last info value is shown in bold
                SpannableString(data.infoList.last().second).apply {
                    setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }.also { appendSpannableInfoValue(data.infoList.lastIndex, it) }
            }

            // The seller IBAN goes to onIbanEntered only while ibanEntered is empty, so an IBAN
            // already entered is not replaced when detailData emits again.
            if (ibanEntered.isEmpty()) {
                onIbanEntered(data.sellerIban)
            }

            binding.etIban.setInput(ibanEntered)
            binding.tvCurrency.text = data.einvoiceCurrency
        }

        // Navigation runs on any emission and ignores the emitted value, since the summary
        // arguments come from getSummaryData.
        observe(validateAdditionalDataResponse) {
            findNavController().navigate(
                EInvoiceDetailFragmentDirections.actionEInvoiceDetailFragmentToEInvoiceSummaryFragment(
                    getSummaryData()
                )
            )
        }

        observe(isNextButtonActive) { active ->
            binding.btnNext.isEnabled = active
        }

        observe(checkBalanceLiveData) { response ->
            binding.tvBalanceInfo.text = response.message.orEmpty()
        }

        observe(errorCheckBalance) { error ->
            binding.tvBalanceInfo.text = error.getErrorMessage(requireContext())
        }
    }

    private fun setClickListeners() {
        val model = vModel()
        with(binding) {
            btnNext.setOnClickListener {
                onNextClicked(model, it)
            }

            // Retry clears the error view and shows the picker again before reloading the
            // accounts.
            errorAccounts.tvTryAgain.click {
                errorAccounts.setErrorViewState(null)
                accountPicker.visible()
                model.getAccounts()
            }

            errorDetailData.tvTryAgain.click {
                model.validateQrData(navArgs.qrData)
            }
        }
    }

    private fun onNextClicked(vm: EInvoiceDetailViewModel, view: View) {
        // This only requests validation; the screen changes later, in the
        // validateAdditionalDataResponse observer.
        vm.validateAdditionalData()
    }

    private fun setupInputListeners() {
        val model = vModel()
        with(binding) {
            etIban.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {
                    model.onIbanEntered(input)
                }
            })

            edtAmount.setAmountChangeListener { amount, _ ->
                model.onAmountEntered(amount.toDouble())
            }

            etDescription.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {
                    model.onDescriptionEntered(input)
                }
            })
        }
    }
}
