/*
 * Shows the detail step of a vehicle insurance policy payment. The read-only details and the fixed
 * amount come from the validation response passed in navigation arguments, while the user picks a
 * debit account, a date and a description. Clicking Next sends a review item to the confirmation
 * screen. bindViewModel sets up the views and the Next click, then calls observeViewModel, which
 * links the view model's LiveData to the account picker, the error view, the Next button and the
 * balance messages. The picker's selection is passed back into the view model, and the Next
 * handler later reads it as selectedAccount.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ks.vehicle

import al.com.bkt.localization.localizedText
import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.databinding.FragmentPolicePaymentDetailBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.extensions.isVisible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ks.vehicle.model.PolicePaymentReviewItem
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.Today
import al.com.bkt.mobile.uicomponents.setAmount
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.StringProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PolicePaymentDetailFragment : BaseFragment<PolicePaymentDetailViewModel, FragmentPolicePaymentDetailBinding>() {
    private val stringProvider : StringProvider by inject()
    override fun getLayoutId(): Int {
        return R.layout.fragment_police_payment_detail
    }
    private val args: PolicePaymentDetailFragmentArgs by navArgs()
    override fun getViewModel(): Lazy<PolicePaymentDetailViewModel> = viewModel()
    private val accountMapper: AccountMapper by inject()
    var description: String? = null

    override fun bindViewModel(model: PolicePaymentDetailViewModel, dataBinding: FragmentPolicePaymentDetailBinding){
        dataBinding.accountCurrency = model.accountCurrency
        // The issue date is shown after conversion from QUEUE_TICKET_INPUT_FORMAT to the dotted
        // day-month-year format, while the review item built on Next carries the unconverted
        // issueDate string.
        dataBinding.kvlUnirefDetails.setValues(listOf(
            stringProvider.getLocalizedTextById(LocalizationR.string.insurance_company) to args.policeValidationResponse.insuranceCompany,
            stringProvider.getLocalizedTextById(LocalizationR.string.insured_name) to args.policeValidationResponse.insured,
            stringProvider.getLocalizedTextById(LocalizationR.string.uniref_payment) to args.policeValidationResponse.uniref,
            stringProvider.getLocalizedTextById(LocalizationR.string.issue_date) to args.policeValidationResponse.issueDate.formatStringDate(
                DateFormats.QUEUE_TICKET_INPUT_FORMAT.format,
                DateFormats.DATE_MONTH_YEAR_WITH_DOTS_FORMAT.format
            )))
        // The Today quick selection supplies both ends of the range, so the picker opens preset to
        // its start and end dates.
        val datePOSTClosure = Today(requireContext())
        dataBinding.datePicker.setDateSelection(datePOSTClosure.getStartDate(), datePOSTClosure.getEndDate())
        // The amount is stored in the view model before it is shown, and the field is then
        // disabled, so the amount sent on Next is the one returned by validation.
        model.amount = args.policeValidationResponse.amount
        dataBinding.edtAmount.setAmount(model.amount)
        dataBinding.edtAmount.setInputEnable(false)
        dataBinding.edtDescription.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                description = input
            }
        })
        // Retry only asks the view model to reload accounts; the result comes back through
        // accountsLiveData or errorAccountsLiveData, observed below.
        dataBinding.layoutErrorAccounts.ivTryAgain.click { model.getAccounts() }
        // The review item combines the navigation arguments with the current UI state.
        // selectedAccount is force-unwrapped, so this handler depends on an account having been
        // chosen before the click. The bill date is the picker's current value converted from
        // BILL_OUTPUT_FORMAT to DEFAULT_FORMAT.
        dataBinding.btnNext.click {
            findNavController().navigate(
                PolicePaymentDetailFragmentDirections.actionPolicePaymentDetailFragmentToPolicePaymentConfirmationFragment(
                    PolicePaymentReviewItem(
                        unirefCode = args.policeValidationResponse.uniref,
                        insuranceCompanyName = args.policeValidationResponse.insuranceCompany,
                        insuredName = args.policeValidationResponse.insured,
                        companyUtilityCode = args.policeValidationResponse.insuranceCompanyUtilityCode,
                        selectedAccount = model.selectedAccount!!,
                        description = dataBinding.edtDescription.getCurrentInput(),
                        issueDate = args.policeValidationResponse.issueDate,
                        billDate = dataBinding.datePicker.dateSelectionLiveData.value.formatStringDate(
                            DateFormats.BILL_OUTPUT_FORMAT.format,
                            DateFormats.DEFAULT_FORMAT.format
                        ),
                        amount = Amount(model.amount, model.accountCurrency.get() ?: "")
                    )
                )
            )
        }

        observeViewModel(model, dataBinding)
    }
    private fun observeViewModel(model: PolicePaymentDetailViewModel, dataBinding: FragmentPolicePaymentDetailBinding) {
        observe(this,model.accountsLiveData) { response ->
            if(!response.isNullOrEmpty()) {
                // Null or empty lists are ignored. The preselected position is the index of the
                // view model's current account, and indexOf gives -1 when that account is not in
                // the new list.
                dataBinding.accountPicker.setAccounts(accountMapper.listMap(response),
                                                      localizedText(LocalizationR.string.account_selection),
                                                      childFragmentManager,
                                                      response.indexOf(model.selectedAccount))

            }
        }
        // Each picker selection is passed into the view model, which is where the Next handler
        // reads selectedAccount.
        observe(this, dataBinding.accountPicker.selectedAccountLiveData) { response ->
            model.selectedAccountChanged(response.account)
        }
        observe(this, model.errorAccountsLiveData) { response ->
            dataBinding.setAccountsErrorViewState(response)
            // The progress indicator is hidden on an accounts error, since no list will arrive to
            // replace it.
            dataBinding.accountPicker.hideProgress()
        }
        // The view model alone decides whether Next is enabled, by emitting on validationEvent.
        observe(this,model.validationEvent){ value ->
            dataBinding.btnNext.setEnabled(value)
        }
        // The pair's first value controls the fund error and its second holds the overdraft text.
        // For example, (false, any) shows tvFundError and hides the overdraft info, (true, "")
        // hides both, and (true, non-empty text) shows only the overdraft info.
        observe(this,model.checkBalanceLiveData) { checkbalance ->
            dataBinding.tvFundError.isVisible(!checkbalance.first)
            dataBinding.tvOverdraftInfo.isVisible(checkbalance.first && checkbalance.second.isNotEmpty())
            dataBinding.tvOverdraftInfo.text = checkbalance.second
        }

    }
}
