/*
 * Shows a scanned QR bill and collects the paying account, payment date and description before
 * moving to a confirmation screen. bindViewModel passes the scan data from the navigation
 * arguments to the view model, fills the header and details, and connects the input views to
 * view-model setters. observeViewModel then copies the view model's LiveData back into the views.
 * qrScanDetails is read only after setQrScanDetails has run. The Next button navigates only when
 * getReviewItem returns an item.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.scan.billpayment.detail

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentQrBillDetailBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.isVisible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.mapper.QrGenerateAccountToAccountModelMapper
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.Today
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class QrBillDetailFragment :
    BaseFragment<QrBillDetailViewModel, FragmentQrBillDetailBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_qr_bill_detail

    override fun getViewModel(): Lazy<QrBillDetailViewModel> = viewModel()

    private val args: QrBillDetailFragmentArgs by navArgs()

    private val accountMapper: QrGenerateAccountToAccountModelMapper by inject()

    override fun bindViewModel(
        model: QrBillDetailViewModel,
        dataBinding: FragmentQrBillDetailBinding,
    ) = with(model) {
        dataBinding.vm = model
        getAccounts()
        setQrScanDetails(args.scanData)
        // displayData holds key/value pairs. The "institutionName" value becomes the title and the
        // image fallback, and the "logo" value becomes the image URL. If a key is missing, the
        // title is null and the fallback is an empty string.
        qrScanDetails?.displayData?.let { displayData ->
            dataBinding.infoView.setInfoTitle(
                displayData.firstOrNull {
                    it.first == "institutionName"
                }?.second
            )
            dataBinding.infoView.setImageUrlWithDefault(
                displayData.firstOrNull {
                    it.first == "logo"
                }?.second,
                displayData.firstOrNull {
                    it.first == "institutionName"
                }?.second ?: "",
            )
        }
        // The detail rows come from getDisplayData and are set even when displayData is null.
        dataBinding.infoView.setInfo(getDisplayData())

        // The payment date starts as the start and end of the Today quick selection.
        val duration = Today(requireContext())
        dataBinding.datePayment.setDateSelection(duration.getStartDate(), duration.getEndDate())

        // Retry clears the error view state and puts the picker back into loading before asking
        // for the accounts again.
        dataBinding.layoutErrorAccounts.ivTryAgain.click {
            dataBinding.layoutErrorAccounts.errorViewState = null
            dataBinding.accountPicker.startLoading()
            getAccounts()
        }

        binding.edtDetails.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                setDescription(input)
            }
        })

        // If getReviewItem returns null, the click does nothing. Otherwise fromSmartPayMenu from
        // the arguments is copied into the item, so the confirmation screen receives it.
        dataBinding.btnNext.setOnClickListener { v ->
            getReviewItem()?.let {
                QrBillDetailFragmentDirections.actionQrBillDetailFragmentToQrBillConfirmationFragment(
                    it.copy(
                        fromSmartPayMenu = args.fromSmartPayMenu,
                    )
                )
            }?.let(findNavController()::navigate)
        }
        observeViewModel(model)
    }

    @Suppress("LongMethod")
    private fun observeViewModel(model: QrBillDetailViewModel) = with(model) {
        // An empty list leaves the picker unchanged. selectedAccountIndex chooses the account
        // shown first.
        observe(accountsLiveData) { accounts ->
            if (accounts!!.isNotEmpty()) {
                binding.accountPicker.setAccounts(
                    accounts = accountMapper.listMap(accounts),
                    title = localizedText(al.com.bkt.localization.R.string.account_selection),
                    fragmentManager = childFragmentManager,
                    initialIndex = selectedAccountIndex,
                )
            }
        }

        observe(errorAccountsLiveData) {
            binding.setAccountsErrorViewState(it)
            binding.accountPicker.hideProgress()
        }

        // The first value of the pair says whether the balance is enough. False shows the fund
        // error. True shows the overdraft text, but only when the second value is not empty. The
        // text is always assigned.
        observe(checkBalanceEvent) {
            binding.tvFundError.isVisible(!it.first)
            binding.tvOverdraftInfo.isVisible(it.first && it.second.isNotEmpty())
            binding.tvOverdraftInfo.text = it.second
        }

        observe(validateLiveData) { valid ->
            binding.btnNext.isEnabled = valid
        }

        // Changes in the date and account pickers are passed into the view model.
        observe(binding.datePayment.dateSelectionLiveData) { date ->
            setPaymentDate(date)
        }

        observe(binding.accountPicker.selectedAccountLiveData) { selectedAccount ->
            model.selectedAccountChanged(selectedAccount.account)
        }
    }
}
