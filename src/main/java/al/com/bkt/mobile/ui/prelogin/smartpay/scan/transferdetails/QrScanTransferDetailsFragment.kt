/*
 * Shows the details step of a transfer started from a scanned QR code. The navigation argument's
 * scan data is pushed into the view model, which then supplies the recipient details, the account
 * list and the balance-check data that the views render. The account picker and the two balance
 * components report selections, amounts and check statuses back through their own LiveData, so
 * state flows both ways. Next reads the view model's current account and description and navigates
 * to the summary screen.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails

import al.com.bkt.mobile.uicomponents.profileimageview.setUser

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentSmartpayQrScanTransferDetailsBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import al.com.bkt.localization.R as LocalizationR

class QrScanTransferDetailsFragment : BaseFragment<QrScanTransferViewModel, FragmentSmartpayQrScanTransferDetailsBinding>() {

    override fun getLayoutId() = R.layout.fragment_smartpay_qr_scan_transfer_details

    /**
     * Koin's sharedViewModel takes the instance from the host activity, so its state outlives this
     * fragment and is visible to other fragments of that activity.
     */
    override fun getViewModel(): Lazy<QrScanTransferViewModel> = sharedViewModel()

    private val args by navArgs<QrScanTransferDetailsFragmentArgs>()

    override fun bindViewModel(model: QrScanTransferViewModel, dataBinding: FragmentSmartpayQrScanTransferDetailsBinding) {
        dataBinding.vm = model
        // Both balance components run their checks in the view model's scope, which ties them to
        // the view model's lifetime rather than to this view's.
        dataBinding.balanceLabelComponent.setCheckBalanceCoroutineScope(model.viewModelScope)
        dataBinding.balanceInputComponent.setCheckBalanceCoroutineScope(model.viewModelScope)

        // Runs on every bind, handing the same navigation-argument scan data to the view model
        // each time.
        model.setInitialData(args.scanData)

        dataBinding.btnNext.setOnClickListener {
            onNextClicked(model, this@QrScanTransferDetailsFragment, it)
        }

        dataBinding.edtDescription.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.setInputDescription(input)
            }
        })

        dataBinding.layoutErrorAccounts.ivTryAgain.setOnClickListener {
            onRetryClicked(model, it)
        }

        observeViewModel(model, dataBinding)
    }

    private fun onNextClicked(viewModel: QrScanTransferViewModel, fragment: QrScanTransferDetailsFragment, view: View) {

        // Next assumes an account has already been chosen; a null selectedAccount throws here.
        val selectedAccount = viewModel.selectedAccount!!
        val description = viewModel.description
        // The button name is passed unchanged from this screen's arguments to the summary screen.
        val successPageButtonName = fragment.args.successPageButtonName

        val action = QrScanTransferSummary(selectedAccount, description, successPageButtonName).let {
            QrScanTransferDetailsFragmentDirections.actionQrScanTransferDetailsFragmentToQrScanTransferSummaryFragment(it)
        }

        fragment.findNavController().navigate(action)
    }

    private fun onRetryClicked(viewModel: QrScanTransferViewModel, view: View) {
        viewModel.loadAccounts()
    }

    private fun observeViewModel(viewModel: QrScanTransferViewModel, dataBinding: FragmentSmartpayQrScanTransferDetailsBinding) {

        observe(viewModel.accountsLiveData) { accounts ->
            val selectedAccountIndex = viewModel.accounts.indexOf(viewModel.selectedAccount)
            dataBinding.accountPicker.setAccounts(
                accounts,
                localizedText(LocalizationR.string.account_selection),
                childFragmentManager,
                selectedAccountIndex
            )
        }

        // Completes the loop with the accounts observer: the chosen id is stored in the view
        // model, and later emissions reselect it through its index.
        observe(dataBinding.accountPicker.selectedAccountLiveData) { selectedAccount ->
            viewModel.setSelectedAccount(selectedAccount.account.accountId)
        }

        observe(viewModel.errorAccountsLiveData) { errorAccounts ->
            dataBinding.errorAccounts = errorAccounts
        }

        // The recipient's avatar, name and key-value rows are all built from the scan result's
        // from-fields, with the gender left undefined.
        observe(viewModel.qrScanLiveData) {
            val gender = ProfileImageView.Gender.UNDEFINED
            val user = ProfileImageView.User(it.fromName, "", gender)
            dataBinding.ivToIcon.setUser(user)
            dataBinding.tvToName.setText(it.fromName)
            dataBinding.kvlToInfo.setValues(listOf(
                localizedText(LocalizationR.string.iban) to it.fromIban,
                localizedText(LocalizationR.string.customer_number) to it.fromCustomerNumber
            ))
        }

        observe(viewModel.labelDataForAutoCheckBalance) {
            dataBinding.balanceLabelComponent.setCheckBalanceData(it)
        }
        // The label component receives its data from the view model and reports each check status
        // back to it.
        observe(dataBinding.balanceLabelComponent.getCheckBalanceStatusLiveData()) {
            viewModel.onLabelCheckBalanceStatusChanged(it)
        }

        observe(viewModel.inputDataForAutoCheckBalance) {
            dataBinding.balanceInputComponent.setCheckBalanceData(it)
        }
        observe(dataBinding.balanceInputComponent.amountLiveData) {
            // The amount is converted to Double before the view model receives it.
            viewModel.onAmountEntered(it.toDouble())
        }
        observe(dataBinding.balanceInputComponent.checkBalanceStatusLiveData) {
            viewModel.onInputCheckBalanceStatusChanged(it)
        }
    }
}
