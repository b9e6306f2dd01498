/*
 * Runs the add-beneficiary step where the user enters either an IBAN or an account number plus a
 * bank country, or picks a found BKT customer's account. The fragment gets its
 * BeneficiaryViewModel through Koin's sharedViewModel, so other fragments in the flow share the
 * same state. bindViewModel first copies text input into the view model, then restores earlier
 * values, and at its end registers the observers. The observers react to the IBAN check results
 * and send the user to the transfer graph or the address step, or show an error.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.databinding.FragmentAddBeneficiaryIbanBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Country
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.BottomSheetPickerDialog
import al.com.bkt.mobile.uicomponents.IbanListener
import al.com.bkt.mobile.util.extensions.orText
import al.com.bkt.mobile.util.extensions.removeSpaces
import al.com.bkt.mobile.data.model.dashboard.BeneficiaryAccount

import androidx.navigation.fragment.findNavController

import com.google.android.material.textview.MaterialTextView

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import al.com.bkt.localization.R as LocalizationR

class IbanFragment : BaseFragment<BeneficiaryViewModel, FragmentAddBeneficiaryIbanBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_add_beneficiary_iban

    /**
     * sharedViewModel scopes the view model to the host activity, so newBeneficiary and the
     * entered values stay in place when the user moves between the steps of this flow.
     */
    override fun getViewModel(): Lazy<BeneficiaryViewModel> = sharedViewModel()

    override fun onResume() {
        super.onResume()
        // Clears the search progress indicator each time the fragment resumes, for example after
        // coming back from a later step.
        binding.svSearch.showProgress(false)
    }

    override fun bindViewModel(model: BeneficiaryViewModel, dataBinding: FragmentAddBeneficiaryIbanBinding) {
        dataBinding.vm = model

        val beneficiaryTypeRV = dataBinding.rbBeneficiaryType

        // The default option is set before the click listener and the items are attached, so this
        // first selection is set up apart from the listener.
        val defaultSelectedOptionIndex = model.getSelectedOptionIndexOfBeneficiaryType()
        beneficiaryTypeRV.setDefaultSelectedItem(defaultSelectedOptionIndex)

        beneficiaryTypeRV.setOnItemClickListener {
            model.onBeneficiaryTypeSelected(it)
        }

        beneficiaryTypeRV.setItems(items = model.beneficiarySelectionTypeOptions.map { it.name })

        // The name field counts as valid only when it is not blank. See nameValidation.
        dataBinding.etName.setValidationFunction(validationFunction = ::nameValidation)

        // Countries
        dataBinding.tvCountry.setText(model.selectedBankCountry.value?.name.orText(localizedText(LocalizationR.string.select)))
        dataBinding.cvCountries.click {
            showCountryPicker(model, dataBinding)
        }

        dataBinding.btnNext.click {
            // For the IBAN type the text is checked with its spaces removed. Any other type needs
            // a selected bank country. Its code is sent with the account number.
            when (model.beneficiarySelectionType.get()?.type) {
                AddBeneficiaryType.IBAN_ACCOUNT -> model.checkIban(
                    iban = dataBinding.etIban.currentInput.removeSpaces()
                )

                else -> {
                    val selectedCountry = model.selectedBankCountry.value?.code
                    if (selectedCountry != null) {
                        model.checkIban(
                            iban = dataBinding.etAccountNo.currentInput.removeSpaces(),
                            countryCode = selectedCountry
                        )
                    } else {
                        // With no country chosen, no check is started and only an information
                        // message appears.
                        information(LocalizationR.string.please_select_bank_country)
                    }
                }
            }
        }

        dataBinding.svSearch.setSearchListener {
            model.searchBKTCustomer(it)
        }

        dataBinding.layoutCountryPickerErrors.ivTryAgain.click {
            // The flag marks this reload as a retry after the country list failed to load.
            model.getCountries(fromTryAgainAction = true)
        }

        dataBinding.etIban.ibanListener = (object : IbanListener {

            override fun onInvalidIbanInput(invalidIban: String) {
                model.onIbanEntered(invalidIban)
                // Formatting is decided once, when the partial input reaches exactly two
                // characters. The regex only tests the first character. "AL" starts with an
                // uppercase letter, so the input is formatted. "12" or "al" turn formatting off.
                if (invalidIban.length == 2) {
                    if (invalidIban.matches(Regex("^[A-Z].*$"))) {
                        dataBinding.etIban.setTextShouldFormat(format = true)
                    } else {
                        dataBinding.etIban.setTextShouldFormat(format = false)
                    }
                }
            }

            override fun onValidIbanInput(iban: String) {
                model.onIbanEntered(iban)
            }

        })

        dataBinding.etName.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                // This listener and the two below copy each keystroke into the view model, which
                // also works out whether Next is enabled.
                model.onBeneficiaryNameSurnameEntered(beneficiaryNameSurname = input)
            }
        })

        dataBinding.etAccountNo.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.onAccountNumberEntered(accountNumber = input)
            }
        })

        dataBinding.etNickname.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.onNicknameEntered(nickname = input)
            }
        })

        // This reapplies the current type's option index so the model state matches the radio
        // selection. If the type is neither IBAN_ACCOUNT nor BANK_NAME, the method returns here.
        // The restore steps and observeViewModel then do not run.
        when(model.beneficiarySelectionType.get()?.type) {
            AddBeneficiaryType.IBAN_ACCOUNT -> {
                model.onBeneficiaryTypeSelected(model.ibanOptionIndex)
            }

            AddBeneficiaryType.BANK_NAME -> {
                model.onBeneficiaryTypeSelected(model.bankNameOptionIndex)
            }

            else -> return
        }

        model.newBeneficiary.value?.let { nb ->
            dataBinding.etName.setInput(input = nb.nameSurname, true)
            dataBinding.etNickname.setInput(input = nb.nickname, true)

            when(model.beneficiarySelectionType.get()?.type) {
                AddBeneficiaryType.IBAN_ACCOUNT -> {
                    // post puts the call on the view's message queue, so the IBAN is set after
                    // bindViewModel has returned.
                    dataBinding.etIban.post { setIbanInput(dataBinding, model, nb) }
                }

                AddBeneficiaryType.BANK_NAME -> {
                    dataBinding.etAccountNo.post { setAccountNoInput(dataBinding, model, nb) }
                }

                 else -> return
            }
        }
        // These run after the newBeneficiary values above, so the name and nickname typed on this
        // screen replace them.
        dataBinding.etName.setInput(input = model.beneficiaryNameSurnameEntered, true)
        dataBinding.etNickname.setInput(input = model.nicknameEntered, true)

        observeViewModel(model, dataBinding)
    }

    private fun setAccountNoInput(
        binding: FragmentAddBeneficiaryIbanBinding,
        model: BeneficiaryViewModel,
        newBeneficiary: BeneficiaryViewModel.NewBeneficiary
    ) {
        // The last number sent for checking is used first. When it is blank, ifBlank falls back to
        // the beneficiary's accountOrIban, or to an empty string when that is null.
        binding.etAccountNo.setInput(input = model.lastCheckedIbanOrAccountNumber.ifBlank { newBeneficiary.accountOrIban ?: "" }, true)
    }

    private fun setIbanInput(
        binding: FragmentAddBeneficiaryIbanBinding,
        model: BeneficiaryViewModel,
        newBeneficiary: BeneficiaryViewModel.NewBeneficiary
    ) {
        binding.etIban.setInput(input = model.lastCheckedIbanOrAccountNumber.ifBlank { newBeneficiary.accountOrIban ?: "" }, true)
    }

    private fun observeViewModel(model: BeneficiaryViewModel, binding: FragmentAddBeneficiaryIbanBinding) {
        // selectedBeneficiary is read once when a customer is found. Every dropdown row shows that
        // same name next to the IBAN of one of its accounts.
        observe(model.foundBKTCustomer) { foundCustomer ->
            if (foundCustomer) {
                val selectedBeneficiary = model.newBeneficiary.value
                binding.svSearch.attachDropDown(
                    itemLayout = R.layout.item_customer_account_selection,
                    bindCallback = { item, view ->
                        val tvName = view.findViewById<MaterialTextView>(R.id.tv_name)
                        val tvAccountNo = view.findViewById<MaterialTextView>(R.id.tv_account_no)
                        tvName.setText(selectedBeneficiary?.nameSurname)
                        tvAccountNo.setText((item as BeneficiaryAccount).iban)
                    },
                    selectedCallback = { _, selectedItemIndex ->
                        binding.etName.setInput(input = selectedBeneficiary?.nameSurname, true)
                        binding.etNickname.setInput(input = selectedBeneficiary?.nickname, true)
                        val iban = selectedBeneficiary?.accounts!![selectedItemIndex].iban
                        binding.etIban.setInput(input = iban, true)
                        selectedBeneficiary.accountOrIban = iban
                        binding.svSearch.unAttachDropDown()

                        if (model.ibanOptionIndex >= 0) {
                            // The radio button and the model are moved to the IBAN option only
                            // when that option exists, meaning its index is not negative.
                            binding.rbBeneficiaryType.selectItem(index = model.ibanOptionIndex)
                            model.onBeneficiaryTypeSelected(selectedIndex = model.ibanOptionIndex)
                        }
                    }
                )
                // The items are set after the dropdown is attached, so the bind and select
                // callbacks above handle them.
                binding.svSearch.dropDownItems = selectedBeneficiary?.accounts!!
            }
        }

        observe(model.existedBeneficiaryForTransferFlow) { beneficiaryItem ->
            if (model.isExistedBeneficiaryInternationalExpired()) {
                model.showInternationalExpirationError()
            } else {
                navigateToBankAccount(beneficiaryItem = beneficiaryItem)
            }
        }

        observe(model.ibanInfoLiveData) {
            // The branches are tested in order and the first true one wins. A non-international
            // transfer goes straight to the bank account transfer. An international transfer with
            // an expired ID shows an error. An international transfer whose ID has not expired
            // falls through to the three kind checks. These checks refuse to continue when the
            // resolved beneficiary does not match the kind being added.
            when {
                model.isTransferFlow() && !model.isInternationalBeneficiary() -> {
                    navigateToBankAccount(beneficiaryItem = model.beneficiaryItemData)
                }

                model.isTransferFlow() && model.isInternationalBeneficiary() && model.isIdExpired() -> {
                    model.showInternationalExpirationError()
                }

                model.willBeneficiaryToBeAddedForDomestic() && !model.isDomesticOtherThanBKTBeneficiary() -> {
                    model.showErrorCantContinueWithDomestic()
                }

                model.willBeneficiaryToBeAddedForBKTInternal() && !model.isBKTBeneficiary() -> {
                    model.showErrorCantContinueWithBKTInternal()
                }

                model.willBeneficiaryToBeAddedForInternational() && !model.isInternationalBeneficiary() -> {
                    model.showErrorCantContinueWithInternational()
                }

                else -> {
                    // This is reached only when every check passes. proceedToAddress may still
                    // stay on this screen if the name field is not valid.
                    proceedToAddress(binding)
                    model.onBeneficiaryTypeSelected(model.ibanOptionIndex)
                }
            }
        }

        observe(model.noIbanInfoLiveData) { ibanResponse ->
            model.updateNewBeneficiaryWithBankName(ibanResponse = ibanResponse)
            when {
                // Unlike the IBAN path, going straight to the transfer here also needs a non-null
                // response. Otherwise the remaining branches are evaluated.
                ibanResponse != null && model.isTransferFlow() && !model.isInternationalBeneficiary() -> {
                    navigateToBankAccount(beneficiaryItem = model.beneficiaryItemData)
                }

                model.isTransferFlow() && model.isInternationalBeneficiary() && model.isIdExpired() -> {
                    model.showInternationalExpirationError()
                }

                model.willBeneficiaryToBeAddedForDomestic() && !model.isDomesticOtherThanBKTBeneficiary() -> {
                    model.showErrorCantContinueWithDomestic()
                }

                model.willBeneficiaryToBeAddedForBKTInternal() && !model.isBKTBeneficiary() -> {
                    model.showErrorCantContinueWithBKTInternal()
                }

                model.willBeneficiaryToBeAddedForInternational() && !model.isInternationalBeneficiary() -> {
                    model.showErrorCantContinueWithInternational()
                }

                else -> {
                    proceedToAddress(binding)
                    // Reselects the bank-name option, where the IBAN path reselects the IBAN
                    // option.
                    model.onBeneficiaryTypeSelected(model.bankNameOptionIndex)
                }
            }
        }

        observe(model.countryPickerErrorLiveData) {
            binding.setCountryPickerErrorViewState(it)
        }

        observe(model.countriesLiveData) {
            // After the countries load, the saved bankCountry code is applied again so the
            // matching country becomes selected.
            model.newBeneficiary.value?.bankCountry?.let {
                model.updateBankSelectedCountryByCode(countryCode = it)
            }
        }

        observe(model.selectedBankCountry) { country ->
            binding.tvCountry.setText(country.name.orText(localizedText(LocalizationR.string.select)))
        }

        observe(model.nextButtonActiveOnIban) { enabled ->
            binding.btnNext.isEnabled = enabled
        }
    }

    private fun nameValidation(name: String): Boolean {
        // "" and "   " both fail, while "A" passes.
        return name.isNotBlank()
    }

    private fun proceedToAddress(binding: FragmentAddBeneficiaryIbanBinding) {
        // Navigation happens only when the name field is VALID. Otherwise the user stays on this
        // screen and nothing is changed.
        if (binding.etName.currentStatus == AppTextField.Status.VALID) {
            val newBene = vModel().newBeneficiary.value
            // The typed name is copied only when newBeneficiary exists and has no name yet. A name
            // that came from a found customer is kept.
            if (newBene?.nameSurname.isNullOrEmpty() && newBene != null) {
                newBene.nameSurname = binding.etName.currentInput
            }
            findNavController().navigate(R.id.action_iban_to_address)
        }
    }

    private fun navigateToBankAccount(beneficiaryItem: BeneficiaryItem) {
        // The beneficiary item is passed as a Safe Args argument of the generated direction.
        findNavController().navigate(
            IbanFragmentDirections.actionIbanToGraphTransferToBankAccount(beneficiaryItem)
        )
    }

    private fun updateCountryText(
        model: BeneficiaryViewModel,
        binding: FragmentAddBeneficiaryIbanBinding,
        country: Country?
    ) {
        val name = country?.name
        // When the selected country has no name, it is looked up by code in the loaded list. If no
        // match is found, null text is set.
        if (name != null) {
            binding.tvCountry.setText(name)
        } else {
            val countries = model.countriesLiveData.value
            val c = countries?.firstOrNull { it.code.equals(country?.code) }
            binding.tvCountry.setText(c?.name)
        }
    }

    private fun showCountryPicker(
        model: BeneficiaryViewModel,
        binding: FragmentAddBeneficiaryIbanBinding
    ) {
        BottomSheetPickerDialog.newInstance(
            items = model.countriesLiveData.value ?: return,

            itemInflater = { inflater, container ->
                // Overrides the bottom sheet item layout
                inflater.inflate(R.layout.item_bottom_sheet_country, container, false)
            },

            itemBinder = { item, view, enabled ->
                // Binds the item layout for every list item
                view.findViewById<MaterialTextView>(R.id.tv_name).apply {
                    setText(item.name)
                    // Disabled rows are drawn at half opacity.
                    alpha = if (enabled) 1f else 0.5f
                }
            },

            selectionListener = { selectedIndex, country ->
                // Handles the selected item logic
                updateCountryText(model, binding, country)
                model.updateBankSelectedCountryByCode(
                    countryCode = country.code.orEmpty(),
                    selectedCounty = country,
                    selectedIndex = selectedIndex
                )
            },
            selectedIndex = model.selectedBankCountryIndex.value
                ?: 0,
            title = localizedText(LocalizationR.string.select_country)
        ).show(parentFragmentManager, null)
    }
}
