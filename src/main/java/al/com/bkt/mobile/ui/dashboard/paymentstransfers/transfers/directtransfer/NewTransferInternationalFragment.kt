/*
 * Collects the details for a new transfer beneficiary: the beneficiary type, either an IBAN or an
 * account number with a bank country, plus name, nickname and bank country. It uses a view model
 * shared with the other screens of the flow, so values entered here are still there after
 * navigating on. Text listeners push each input to the view model as it changes. The Next button
 * starts an account check, and the observers react to its result by showing an ID-expiration error
 * or navigating to the address screen or the bank account graph.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.directtransfer

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.databinding.FragmentNewTransferInternationalBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.AddBeneficiaryType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryFlow
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Country
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.AppTextField.AppTextFieldListener
import al.com.bkt.mobile.uicomponents.BottomSheetPickerDialog
import al.com.bkt.mobile.uicomponents.IbanListener
import al.com.bkt.mobile.util.extensions.orText
import al.com.bkt.mobile.util.extensions.removeSpaces
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.google.android.material.textview.MaterialTextView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Fragment bound to FragmentNewTransferInternationalBinding; setup happens in bindViewModel and
 * bindObservers, and the navigation helpers below are called from those observers.
 */
class NewTransferInternationalFragment :
    BaseFragment<BeneficiaryViewModel, FragmentNewTransferInternationalBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_new_transfer_international

    /**
     * Koin's sharedViewModel scopes the instance to the host activity, so sibling fragments in the
     * beneficiary flow read and write the same state.
     */
    override fun getViewModel(): Lazy<BeneficiaryViewModel> = sharedViewModel<BeneficiaryViewModel>()

    override fun bindViewModel(
        model: BeneficiaryViewModel,
        dataBinding: FragmentNewTransferInternationalBinding
    ) {

        with(model) {

            // Marks the shared view model as being in the transfer flow each time this screen
            // binds.
            beneficiaryFlow = BeneficiaryFlow.TRANSFER

            dataBinding.vm = this

            with(dataBinding.rbBeneficiaryType) {

                // The preselected option comes from the view model's stored type, so returning to
                // this screen restores the earlier choice.
                setDefaultSelectedItem(model.getSelectedOptionIndexOfBeneficiaryType())
                setOnItemClickListener {
                    model.onBeneficiaryTypeSelected(it)
                }

                setItems(model.beneficiarySelectionTypeOptions.map { it.name })
            }

            // nameValidation accepts any non-blank text; the field's VALID status later gates
            // navigation to the address screen.
            dataBinding.etName.setValidationFunction(::nameValidation)

            // Shows the chosen country name, passed through orText with the localized select label
            // as the alternative when nothing is chosen yet.
            dataBinding.tvCountry.text = model.selectedBankCountry.value?.name.orText(
                localizedText(
                    this@NewTransferInternationalFragment,
                    al.com.bkt.localization.R.string.select
                )
            )

            dataBinding.cvCountries.click {
                showCountryPicker(model, dataBinding)
            }

            dataBinding.btnNext.click {
                // In IBAN mode the IBAN, with spaces removed, is checked with an empty country
                // code. In account-number mode a bank country is required: without one only an
                // information message appears and no check starts.
                val selectedType = beneficiarySelectionType.get()?.type
                if (selectedType == AddBeneficiaryType.IBAN_ACCOUNT) {
                    checkIbanMainAccount(
                        dataBinding.etIban.currentInput.removeSpaces(),
                        ""
                    )
                } else {
                    model.selectedBankCountry.value?.code?.let {
                        checkIbanMainAccount(
                            dataBinding.etAccountNo.currentInput.removeSpaces(),
                            it
                        )
                    } ?: information(al.com.bkt.localization.R.string.please_select_bank_country)
                }
            }

            dataBinding.layoutCountryPickerErrors.ivTryAgain.click {
                // Retries loading the country list after a failure, with the retry flag set.
                model.getCountries(fromTryAgainAction = true)
            }

            dataBinding.etIban.ibanListener = (
                object : IbanListener {
                    // Valid and invalid input are both forwarded, so the view model always holds
                    // the latest text.
                    override fun onValidIbanInput(iban: String) {
                        model.onIbanEntered(iban)
                    }

                    override fun onInvalidIbanInput(invalidIban: String) {
                        model.onIbanEntered(invalidIban)
                        // Formatting is decided once, when exactly two characters are typed. Only
                        // the first character is tested: "AL" and "A1" switch formatting on, while
                        // "12" or "al" switch it off.
                        if (invalidIban.length == 2) {
                            val containsCC = Regex("^[A-Z].*$").matches(invalidIban)
                            if (containsCC) {
                                dataBinding.etIban.setTextShouldFormat(true)
                            } else {
                                dataBinding.etIban.setTextShouldFormat(false)
                            }
                        }
                    }
                })

            dataBinding.etName.setAppTextFieldListener(object : AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {
                    model.onBeneficiaryNameSurnameEntered(input)
                }
            })

            dataBinding.etAccountNo.setAppTextFieldListener(object : AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {
                    model.onAccountNumberEntered(input)
                }
            })

            dataBinding.etNickname.setAppTextFieldListener(object : AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {
                    model.onNicknameEntered(input)
                }
            })

            // Re-selects the stored type so the view model refreshes the state that depends on it.
            // For a null or other type, bindViewModel returns here and bindObservers is never
            // called.
            when (model.beneficiarySelectionType.get()?.type) {
                AddBeneficiaryType.IBAN_ACCOUNT -> model.onBeneficiaryTypeSelected(model.ibanOptionIndex)
                AddBeneficiaryType.BANK_NAME -> model.onBeneficiaryTypeSelected(model.bankNameOptionIndex)
                else -> return
            }
            bindObservers(model, dataBinding)
        }
    }

    private fun bindObservers(
        model: BeneficiaryViewModel,
        binding: FragmentNewTransferInternationalBinding
    ) {
        with(model) {
            // After an IBAN check, an international transfer with an expired ID shows the error.
            // Any other international transfer goes to the address screen and re-selects the IBAN
            // option. Otherwise the checked item goes to the bank account graph.
            observe(ibanInfoLiveData) {
                if (isInternationalTransfer() && isIdExpired()) {
                    showInternationalExpirationError()
                } else if (isInternationalTransfer()) {
                    navigateToBeneficiaryAddress(binding)
                    onBeneficiaryTypeSelected(ibanOptionIndex)
                } else {
                    navigateToBankAccount(beneficiaryItemData)
                }
            }
            observe(noIbanInfoLiveData) { response ->
                updateNewBeneficiaryWithBankName(response)
                if (response != null && !isInternationalTransfer()) {
                    navigateToBankAccount(beneficiaryItemData)
                } else if (isInternationalBeneficiary() && isIdExpired()) {
                    showInternationalExpirationError()
                } else {
                    navigateToBeneficiaryAddress(binding)
                    onBeneficiaryTypeSelected(bankNameOptionIndex)
                }
            }

            observe(countryPickerErrorLiveData) { errorViewState ->
                binding.countryPickerErrorViewState = errorViewState
            }

            // When countries arrive, any country code already stored on the new beneficiary is
            // resolved again, restoring the selection.
            observe(countriesLiveData) {
                model.newBeneficiary.value?.bankCountry?.let {
                    model.updateBankSelectedCountryByCode(it)
                }
            }

            // Keeps the label in step with any later change of the selected country.
            observe(selectedBankCountry) { country ->
                binding.tvCountry.text =
                    country.name.orText(
                        localizedText(
                            this@NewTransferInternationalFragment,
                            al.com.bkt.localization.R.string.select
                        )
                    )
            }

            // The view model alone decides whether Next can be pressed.
            observe(nextButtonActiveOnIban) {
                binding.btnNext.isEnabled = it
            }
        }
    }

    private fun nameValidation(name: String): Boolean {
        return name.isNotBlank()
    }

    private fun navigateToBeneficiaryAddress(binding: FragmentNewTransferInternationalBinding) {
        // Does nothing unless the name field is VALID. The typed name is copied only when the
        // beneficiary has no name yet, so an earlier name is never overwritten here.
        if (binding.etName.currentStatus == AppTextField.Status.VALID) {
            with(vModel() as BeneficiaryViewModel) {
                if (newBeneficiary.value?.nameSurname.isNullOrEmpty()) {
                    newBeneficiary.value?.nameSurname = binding.etName.currentInput
                }
            }
            findNavController().navigate(
                R.id.action_to_beneficiaryAddressFragment
            )
        }
    }

    private fun navigateToBankAccount(beneficiaryItem: BeneficiaryItem) {
        findNavController().navigate(
            NewTransferInternationalFragmentDirections.actionToGraphTransferToBankAccount(
                beneficiaryItem
            )
        )
    }

    private fun updateCountryText(
        model: BeneficiaryViewModel,
        binding: FragmentNewTransferInternationalBinding,
        country: Country?
    ) {
        with(binding) {
            // A country without a name is looked up by code in the loaded list. If the list isn't
            // loaded or has no match, the label is set to null.
            country?.name?.let {
                tvCountry.text = it
            } ?: run {
                val countryItem = model.countriesLiveData.value?.firstOrNull { curr ->
                    curr.code == country?.code
                }
                tvCountry.text = countryItem?.name
            }
        }
    }

    private fun showCountryPicker(
        model: BeneficiaryViewModel,
        binding: FragmentNewTransferInternationalBinding
    ) {
        // If the country list isn't loaded, the `?: return` exits before any dialog is built, so
        // tapping does nothing.
        BottomSheetPickerDialog.newInstance(
            items = model.countriesLiveData.value ?: return,
            itemInflater = {
                    layoutInflater: LayoutInflater,
                    parent: ViewGroup ->
                layoutInflater.inflate(
                    R.layout.item_bottom_sheet_country,
                    parent,
                    false
                )
            },
            itemBinder = { item: Country, view: View, selected: Boolean ->
                val tvName = view.findViewById<MaterialTextView>(R.id.tv_name)
                tvName.text = item.name
                tvName.alpha = if (selected) 1f else 0.5f
            },
            selectionListener = { index, country ->
                updateCountryText(model, binding, country)
                model.updateBankSelectedCountryByCode(country.code.orEmpty(), country, index)
            },
            selectedIndex = model.selectedBankCountryIndex.value ?: 0,
            title = localizedText(
                this@NewTransferInternationalFragment,
                al.com.bkt.localization.R.string.select_country
            )
        ).show(parentFragmentManager, null)
    }
}
