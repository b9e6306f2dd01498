/*
 * Drives the details step of a transfer to a bank account: it fills the form from the beneficiary
 * in the navigation arguments, passes each edit and picker choice to the view model, and renders
 * the view model's live data back into the form. bindViewModel sets up in a fixed order:
 * beneficiary first, then group visibility by transfer type, text listeners, prefilled values,
 * placeholder labels and click handlers, and it registers the observers last. Account, currency
 * and amount input flow into the model, while the model publishes accounts, currencies, limits,
 * chosen options and the terms document. The terms document opens in a viewer activity whose
 * result sets the model's agreement flag and the checkbox, and onResume re-applies that flag. The
 * Next button navigates to review only when the model builds a review item.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.details

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.common.documentviewer.ui.NewDocumentViewerActivity
import al.com.bkt.mobile.data.model.KeyValue
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.databinding.FragmentPaymentTransferToBankAccountDetailsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.mapper.CurrencyMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil
import al.com.bkt.mobile.uicomponents.currencypicker.CurrencyModel
import al.com.bkt.mobile.uicomponents.AppCheckbox
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.BottomSheetPickerDialog
import al.com.bkt.mobile.util.StringProvider
import al.com.bkt.mobile.util.extensions.setBeneficiaryImagePath

import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.textview.MaterialTextView

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import al.com.bkt.localization.R as LocalizationR

class TransferToBankAccountDetailsFragment :
    NavigationFragment<TransferToBankAccountDetailsViewModel, FragmentPaymentTransferToBankAccountDetailsBinding>() {

    /**
     * Destination arguments; beneficiaryItem supplies the beneficiary handed to the model plus the
     * image path and user used for the profile picture.
     */
    private val navArgs by navArgs<TransferToBankAccountDetailsFragmentArgs>()

    private val stringProvider: StringProvider by inject()
    private val accountMapper: AccountMapper by inject()
    private val currencyMapper: CurrencyMapper by inject()
    private val tokenProvider: TokenProvider by inject()
    private val beneficiaryIconUtil: BeneficiaryIconUtil by inject()
    /**
     * Registered as a field initializer so registration happens before the fragment is started, as
     * the Activity Result API requires; each result from the document viewer is handed to
     * onAgreementResult.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.onAgreementResult(this)
        }

    override fun getLayoutId(): Int {
        return R.layout.fragment_payment_transfer_to_bank_account_details
    }

    override fun getViewModel(): Lazy<TransferToBankAccountDetailsViewModel> {
        return viewModel()
    }

    override fun onResume() {
        super.onResume()
        // Re-applies the model's stored agreement flag to the checkbox every time the screen
        // resumes, so the checkbox matches the model after returning from the document viewer or
        // another screen.
        binding.cbInternationalTransferTermsConditions.updateCheck(vModel().isAgreementApproved.get(), true)
    }

    override fun bindViewModel(model: TransferToBankAccountDetailsViewModel, dataBinding: FragmentPaymentTransferToBankAccountDetailsBinding) {
        // Runs first because the later steps read the model's transferType, selectedBeneficiary
        // and its phone number.
        model.setBeneficiary(navArgs.beneficiaryItem)

        dataBinding.vm = model
        // Balance checks run in the view model's scope, so they are cancelled when the view model
        // is cleared, not when the view is destroyed.
        dataBinding.balanceInputComponent.setCheckBalanceCoroutineScope(model.viewModelScope)

        // Turns the stored image path into image data and loads it with the current access token
        // on behalf of the beneficiary's user.
        beneficiaryIconUtil.toBeneficiaryImagePath(navArgs.beneficiaryItem.imagePath).let {
            dataBinding.imgProfile.setBeneficiaryImagePath(
                data = it,
                token = tokenProvider.getAccessToken(),
                user = navArgs.beneficiaryItem.user
            )
        }

        // Only three transfer types change visibility: INTERNATIONAL and FROM_KS_TO_BKT_AL each
        // show their own group, DOMESTIC hides the foreign group, and any other type keeps the
        // layout's defaults.
        when (model.transferType) {
            BankAccountTransferType.INTERNATIONAL -> dataBinding.groupInternationalTransferAl.visible()
            BankAccountTransferType.FROM_KS_TO_BKT_AL -> dataBinding.groupTransferForeignBktAl.visible()
            BankAccountTransferType.DOMESTIC -> dataBinding.groupTransferForeignBktAl.gone()
            else -> Unit
        }

        // Each text change is forwarded, so the model's detailsText stays current for the Next
        // handler; the phone field is forwarded the same way.
        dataBinding.edtDetails.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.onDetailsTextChanged(input)
            }
        })
        dataBinding.etBeneficiaryPhone.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.onPhoneNumberChanged(input)
            }
        })

        // Refills the field from the model only when it holds non-empty text, so a recreated view
        // keeps what was typed; an empty value leaves the field as it is.
        if (model.detailsText.isNotEmpty())
            dataBinding.edtDetails.setInput(model.detailsText)

        // A null beneficiary, a null phone number or an empty one all skip the prefill.
        model.selectedBeneficiary?.phoneNumber?.let {
            if (it.isNotEmpty())
                dataBinding.etBeneficiaryPhone.setInput(it)
        }

        // Shows today's date; the Next handler asks for it again, so the review item carries the
        // date at the moment of submission.
        dataBinding.txtDateValue.text = stringProvider.getTodayWithDate()

        // Pickers with no selection show the localized select label; selected values are written
        // by the observers registered in observeViewModel.
        if (!model.isTransferProposeSelected())
            dataBinding.tvTransferPurposeValue.text = localizedText(LocalizationR.string.select)
        if (!model.isTransferProposeSubCategorySelected())
            dataBinding.tvTransferPurposeSubcategoryValue.text = localizedText(LocalizationR.string.select)
        if (!model.isCustomerClassificationSelected())
            dataBinding.tvCustomerClassificationValue.text = localizedText(LocalizationR.string.select)
        if (!model.isBeneficiaryClassificationSelected())
            dataBinding.tvConfirmationOfBeneficiaryValue.text = localizedText(LocalizationR.string.select)

        // Does nothing when no beneficiary is set or when getTransferReviewItem returns null;
        // otherwise the review item becomes the navigation argument of the review screen.
        dataBinding.btnNext.setOnClickListener { view ->
            model.selectedBeneficiary?.let { beneficiary ->
                model.getTransferReviewItem(
                    beneficiary,
                    stringProvider.getTodayWithDate(),
                    model.detailsText
                )?.let {
                    val action = TransferToBankAccountDetailsFragmentDirections.actionPaymentTransferToBankAccountDetailsFragmentToPaymentTransferToBankAccountReviewFragment(it)
                    findNavController().navigate(action)
                }
            }
        }

        dataBinding.cvTransferPurpose.click {
            // Any negative stored position collapses to -1, so -5 becomes -1 and 3 stays 3; the
            // picker gets -1 when no purpose has been chosen yet.
            val selectedPosition = if (model.selectedTransferProposePosition >= 0) {
                model.selectedTransferProposePosition
            } else {
                -1
            }
            // The selected row is drawn fully opaque and every other row at half alpha; the picked
            // item goes to model.selectTransferPropose, and the sheet is shown in the parent
            // fragment manager without a tag.
            BottomSheetPickerDialog.newInstance(
                items = model.transferPurposes,
                itemInflater = { inflater, parent ->
                    inflater.inflate(R.layout.item_bottom_sheet_country, parent, false)
                },
                itemBinder = { textValue: KeyValue, view: View, isSelected: Boolean ->
                    (view.findViewById<MaterialTextView>(R.id.tv_name)).run {
                        text = textValue.description
                        alpha = if (isSelected) 1.0f else 0.5f
                    }

                },
                selectionListener = model::selectTransferPropose,
                selectedIndex = selectedPosition,
                title = localizedText(LocalizationR.string.transfer_purpose)
            ).show(parentFragmentManager, null)
        }

        // Same picker pattern; its list is model.transferPurposeSubCategories, which
        // bindTransferPurpose asks the model to load once a purpose is chosen.
        dataBinding.cvTransferPurposeSubcategory.click {
            val selectedPosition = if (model.selectedTransferPurposeSubCategoryPosition >= 0) {
                model.selectedTransferPurposeSubCategoryPosition
            } else {
                -1
            }
            BottomSheetPickerDialog.newInstance(
                items = model.transferPurposeSubCategories,
                itemInflater = { inflater, parent ->
                    inflater.inflate(R.layout.item_bottom_sheet_country, parent, false)
                },
                itemBinder = { textValue: KeyValue, view: View, isSelected: Boolean ->
                    (view.findViewById<MaterialTextView>(R.id.tv_name)).run {
                        text = textValue.description
                        alpha = if (isSelected) 1.0f else 0.5f
                    }
                },
                selectionListener = model::selectTransferPurposeSubCategory,
                selectedIndex = selectedPosition,
                title = localizedText(LocalizationR.string.transfer_subpurpose)
            ).show(parentFragmentManager, null)
        }

        // Same picker pattern for the customer classification list, with choices passed to
        // model.selectCustomerClassification.
        dataBinding.cvCustomerClassification.click {
            val selectedPosition =
                if (model.selectedCustomerClassificationPosition >= 0) {
                    model.selectedCustomerClassificationPosition
                } else {
                    -1
                }
            BottomSheetPickerDialog.newInstance(
                items = model.customerClassifications,
                itemInflater = { inflater, parent ->
                    inflater.inflate(R.layout.item_bottom_sheet_country, parent, false)
                },
                itemBinder = { textValue: KeyValue, view: View, isSelected: Boolean ->
                    (view.findViewById<MaterialTextView>(R.id.tv_name)).run {
                        text = textValue.description
                        alpha = if (isSelected) 1.0f else 0.5f
                    }
                },
                selectionListener = model::selectCustomerClassification,
                selectedIndex = selectedPosition,
                title = localizedText(LocalizationR.string.customer_classification)
            ).show(parentFragmentManager, null)
        }

        // Same picker pattern for the beneficiary confirmation list, with choices passed to
        // model.selectBeneficiaryClassification.
        dataBinding.cvConfirmationOfBeneficiary.click {
            val selectedPosition =
                if (model.selectedBeneficiaryClassificationPosition >= 0) {
                    model.selectedBeneficiaryClassificationPosition
                } else {
                    -1
                }
            BottomSheetPickerDialog.newInstance(
                items = model.beneficiaryClassifications,
                itemInflater = { inflater, parent ->
                    inflater.inflate(R.layout.item_bottom_sheet_country, parent, false)
                },
                itemBinder = { textValue: KeyValue, view: View, isSelected: Boolean ->
                    (view.findViewById<MaterialTextView>(R.id.tv_name)).run {
                        text = textValue.description
                        alpha = if (isSelected) 1.0f else 0.5f
                    }

                },
                selectionListener = model::selectBeneficiaryClassification,
                selectedIndex = selectedPosition,
                title = localizedText(LocalizationR.string.confirmation_beneficiary_information)
            ).show(parentFragmentManager, null)
        }

        // Tapping the checkbox requests the terms document; it arrives through
        // termsAndConditionsLiveData, whose observer opens the viewer.
        dataBinding.cbInternationalTransferTermsConditions.click {
            model.getTermsAndConditions()
        }

        // Any change of the checked state makes the model re-run validation.
        dataBinding.cbInternationalTransferTermsConditions.setCheckedChangeListener {
            model.validate()
        }

        // Retry clears the error view, shows the account picker again and reloads accounts for the
        // beneficiary's transfer subcategory, or for an empty string when no beneficiary is set.
        dataBinding.layoutErrorTransferToBank.tvTryAgain.click {
            dataBinding.layoutErrorTransferToBank.setErrorViewState(null)
            dataBinding.accountPicker.visible()
            model.getAccounts(model.selectedBeneficiary?.transferSubCategory ?: "")
        }
        observeViewModel(model, dataBinding)
    }

    private fun observeViewModel(
        model: TransferToBankAccountDetailsViewModel,
        binding: FragmentPaymentTransferToBankAccountDetailsBinding
    ) {
        // initialIndex is the selected account's position in the raw response: null when nothing
        // is selected, and -1 from indexOf when the selected account is not in the list.
        observe(viewLifecycleOwner, model.accountsLiveData) { response ->
            binding.accountPicker.setAccounts(
                accounts = accountMapper.listMap(response),
                title = localizedText(LocalizationR.string.account_selection),
                fragmentManager = childFragmentManager,
                initialIndex = model.selectedAccount?.let { response.indexOf(it) }
            )
        }

        // Unlike the account picker, a missing selection falls back to -1 here, and the select
        // label is used as the hint.
        observe(viewLifecycleOwner, model.currencyLiveData) { response ->
            binding.balanceInputComponent.setCurrencies(
                currencies = currencyMapper.listMap(response) as List<CurrencyModel>,
                title = localizedText(LocalizationR.string.currency_selection),
                fragmentManager = childFragmentManager,
                initialIndex = model.selectedCurrency?.let { response.indexOf(it) } ?: -1,
                hintText = localizedText(LocalizationR.string.select)
            )
        }

        // The limit message shows only when hasAmountLimit is exactly true, so null counts as
        // false, and a currency is already chosen; in every other case the view is hidden.
        observe(viewLifecycleOwner, model.checkLimitLiveData) { response ->
            if (response.hasAmountLimit == true && binding.balanceInputComponent.selectedCurrencyLiveData.value != null) {
                binding.tvLimitInformation.setText(response.message)
                binding.tvLimitInformation.visibility = View.VISIBLE
            } else {
                binding.tvLimitInformation.visibility = View.GONE
            }
        }

        // The document is passed as base64 content with the ISO-8859-1 charset name and
        // agreementNeeded set to true; the viewer's result comes back through
        // activityResultLauncher.
        observe(viewLifecycleOwner, model.termsAndConditionsLiveData) { document ->
            val intent = NewDocumentViewerActivity.callingIntent(
                requireContext(), DocumentViewerData(
                    url = null,
                    data = null,
                    agreementNeeded = true,
                    lastRevisitDateVisible = false,
                    lastRevisitDateText = "",
                    base64data = document.content,
                    charset = Charsets.ISO_8859_1.name(),
                    fileName = document.fileName,
                    title = localizedText(LocalizationR.string.terms_conditions)
                )
            )
            activityResultLauncher.launch(intent)
        }

        // Account and currency choices flow from the UI components back into the model.
        observe(viewLifecycleOwner, binding.accountPicker.selectedAccountLiveData) { it ->
            model.selectedAccountChanged(it.account)
        }

        observe(viewLifecycleOwner, binding.balanceInputComponent.selectedCurrencyLiveData) {
            model.selectedCurrencyChanged(it.currency)
        }

        // A chosen purpose updates its label and also triggers loading of that purpose's
        // subcategories.
        observe(viewLifecycleOwner, model.selectedTransferProposeLiveData) {
            binding.bindTransferPurpose(it)
        }

        observe(viewLifecycleOwner, model.selectedTransferPurposeSubCategoryLiveData) {
            binding.bindTransferPurposeSubcategory(it!!)
        }

        observe(viewLifecycleOwner, model.selectedCustomerClassificationLiveData) {
            binding.bindCustomerClassification(it)
        }

        observe(viewLifecycleOwner, model.selectedBeneficiaryClassificationLiveData) {
            binding.bindBeneficiaryClassification(it)
        }

        // Passes the accounts error state into the binding variable, which the layout consumes.
        observe(viewLifecycleOwner, model.errorAccountsLiveData) {
            binding.accountsErrorViewState = it
        }

        // The model supplies the data the balance component needs for its automatic balance check.
        observe(viewLifecycleOwner, model.dataForAutoCheckBalance){
            binding.balanceInputComponent.setCheckBalanceData(it)
        }

        // Amount updates reach the model as Double values; check-balance status changes are
        // forwarded in the same way below.
        observe(viewLifecycleOwner, binding.balanceInputComponent.amountLiveData){
            model.onAmountChanged(it.toDouble())
        }

        observe(viewLifecycleOwner, binding.balanceInputComponent.checkBalanceStatusLiveData){
            model.onCheckBalanceStatusChanged(it)
        }
    }

    /**
     * Writes the purpose at full opacity, replacing the half-visible select label, and asks the
     * model for the subcategories of this purpose's code, so the subcategory list always follows
     * the current purpose.
     */
    private fun FragmentPaymentTransferToBankAccountDetailsBinding.bindTransferPurpose(it: KeyValue) {
        tvTransferPurposeValue.text = it.description
        tvTransferPurposeValue.alpha = 1.0f
        vModel().getTransferPurposeSubCategories(it.code)
    }

    /**
     * This and the two helpers below show the chosen option's description at full opacity and
     * change nothing in the model.
     */
    private fun FragmentPaymentTransferToBankAccountDetailsBinding.bindTransferPurposeSubcategory(it: KeyValue) {
        tvTransferPurposeSubcategoryValue.text = it.description
        tvTransferPurposeSubcategoryValue.alpha = 1.0f
    }

    private fun FragmentPaymentTransferToBankAccountDetailsBinding.bindBeneficiaryClassification(beneficiaryClassificationOption: KeyValue) {
        tvConfirmationOfBeneficiaryValue.text = beneficiaryClassificationOption.description
        tvConfirmationOfBeneficiaryValue.alpha = 1.0f
    }

    private fun FragmentPaymentTransferToBankAccountDetailsBinding.bindCustomerClassification(customerClassificationOption: KeyValue) {
        tvCustomerClassificationValue.text = customerClassificationOption.description
        tvCustomerClassificationValue.alpha = 1.0f
    }

    /**
     * Reads the boolean extra KEY_APPROVED, and a missing intent or missing extra counts as false,
     * so closing the viewer without a result clears the approval. The value goes to the model's
     * agreement flag and to the checkbox, and onResume applies the flag again later.
     */
    private fun ActivityResult.onAgreementResult(fragment: TransferToBankAccountDetailsFragment) {
        val isApproved = data?.getBooleanExtra("KEY_APPROVED", false) ?: false
        fragment.vModel().isAgreementApproved.set(isApproved)
        fragment.binding.cbInternationalTransferTermsConditions.updateCheck(
            isApproved,
            true
        )
    }
}
