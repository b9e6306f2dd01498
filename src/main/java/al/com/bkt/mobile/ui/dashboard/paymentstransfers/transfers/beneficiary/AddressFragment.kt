/*
 * Collects the address part of a new transfer beneficiary: street, city, zip code, mobile number
 * and country. The view model comes from Koin's sharedViewModel, so it is shared with the host
 * activity and the next screens. Observing newBeneficiary fills the fields, and the country label
 * is set from the stored country or from the loaded country list. Picking a country from the
 * bottom sheet stores it in selectedBeneficiaryCountry. On Next, international beneficiaries must
 * pass validation, then the input is written back into newBeneficiary before navigating.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.databinding.FragmentBeneficiaryAddressBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Address
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Country
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.BottomSheetPickerDialog
import al.com.bkt.mobile.util.extensions.orText
import androidx.navigation.fragment.findNavController
import com.google.android.material.textview.MaterialTextView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import al.com.bkt.localization.R as LocalizationR

class AddressFragment : BaseFragment<BeneficiaryViewModel, FragmentBeneficiaryAddressBinding>() {

    override fun getViewModel(): Lazy<BeneficiaryViewModel> = sharedViewModel()

    override fun getLayoutId(): Int = R.layout.fragment_beneficiary_address

    private fun BeneficiaryViewModel.observeBeneficiary(binding: FragmentBeneficiaryAddressBinding) {
        // Each emission of newBeneficiary rewrites every field, so text the user typed but has not
        // saved is replaced by the stored values.
        this@AddressFragment.observe(newBeneficiary) { item ->
            val address = item.address
                binding.etStreet.setInput(address?.street.orEmpty())
                binding.etCity.setInput(address?.city.orEmpty())
                binding.etZipCode.setInput(address?.zipCode.orEmpty())
                showCountry(binding, address?.country)
                if (item.address == null) {
                    binding.tvCountry.text = localizedText(LocalizationR.string.select)
                }
                binding.etMobileNo.setInput(item.mobileNumber.orEmpty())
        }

        this@AddressFragment.observe(countryPickerErrorLiveData) {
                // Drives the country-list error view in the layout; the retry icon bound in
                // bindViewModel reloads countries through getCountries(true).
                binding.countryPickerErrorViewState = it
        }
    }

    /**
     * Used only for domestic beneficiaries, whose fields get no validation function.
     */
    private fun AppTextField.markFieldOptional() {
        setSecondaryTitleVisibility(true)
        setSecondaryTitleText(this@AddressFragment.localizedText(LocalizationR.string.optional))
    }

    /**
     * Has three cases: code and name shows the name, code only resolves it from the list, and no
     * code shows the select prompt. The code-only branch is not purely visual, because it also
     * writes selectedBeneficiaryCountry and the address country.
     */
    private fun BeneficiaryViewModel.showCountry(binding: FragmentBeneficiaryAddressBinding, country: Country?) {
        if (country?.code != null) {
            if (country.name != null) {
                binding.tvCountry.text = country.name
            } else {
                // Only the code is known: look the country up in the loaded list
                val c = countriesLiveData.value?.firstOrNull { it.code.equals(country.code, false) }
                binding.tvCountry.text = c?.name.orText(localizedText(LocalizationR.string.select))
                val address = newBeneficiary.value?.address
                // Keeping this in sync lets saveAddress and isAddressValid see the resolved
                // country even if the picker was never opened. With no match, it becomes null and
                // the address country becomes Country(null, null, null).
                selectedBeneficiaryCountry.value = c
                address?.country = Country(c?.name, null, c?.code)
            }
        } else {
            binding.tvCountry.text = localizedText(LocalizationR.string.select)
        }
    }

    private fun BeneficiaryViewModel.showCountryPicker(binding: FragmentBeneficiaryAddressBinding) {
        // Opens only once the country list is loaded; before that, a tap does nothing.
        val countries = countriesLiveData.value ?: return
        val sheet = BottomSheetPickerDialog.newInstance(
            countries,
            { inflater, parent -> inflater.inflate(R.layout.item_bottom_sheet_country, parent, false) },
            { item, view, isSelected ->
                val tv = view.findViewById<MaterialTextView>(R.id.tv_name)
                tv.text = item.name
                // Unselected rows are drawn at half opacity so the current choice stands out.
                tv.alpha = if (isSelected) 1f else 0.5f
            },
            { selectedIndex, selectedItem ->
                showCountry(binding, selectedItem)
                // Both the index and the item are stored, so that
                // getSelectedBeneficiaryCountryDefaultIndex can preselect this row when the sheet
                // is opened again.
                selectedBeneficiaryCountryIndex.value = selectedIndex
                selectedBeneficiaryCountry.value = selectedItem
            },
            getSelectedBeneficiaryCountryDefaultIndex(),
            localizedText(LocalizationR.string.select_country)
        )
        sheet.show(parentFragmentManager, null)
    }

    /**
     * Writes into the existing newBeneficiary object in place; if its value is null, nothing is
     * saved. The country comes from selectedBeneficiaryCountry, not from the label text.
     */
    private fun BeneficiaryViewModel.saveAddress(binding: FragmentBeneficiaryAddressBinding) {
        val street = binding.etStreet.currentInput
        val city = binding.etCity.currentInput
        val zipCode = binding.etZipCode.currentInput
        val beneficiary = newBeneficiary.value
        val country = selectedBeneficiaryCountry.value
        beneficiary?.address = Address(street, city, country, zipCode)
        beneficiary?.mobileNumber = binding.etMobileNo.currentInput
    }

    private fun isAddressValid(): Boolean = with(binding) {
        val validStreet = etStreet.currentStatus == AppTextField.Status.VALID
        val validCity = etCity.currentStatus == AppTextField.Status.VALID
        val validZipCode = etZipCode.currentStatus == AppTextField.Status.VALID
        val validMobileNumber = etMobileNo.currentStatus == AppTextField.Status.VALID
        // A country counts as chosen only when its code is non-null and non-empty; a name alone is
        // not enough.
        val validCountry = vModel().selectedBeneficiaryCountry.value?.code.isNullOrEmpty().not()
        // By De Morgan this is the AND of all five checks, so one invalid field or a missing
        // country code makes it false.
        return !(!validStreet || !validCity || !validZipCode || !validMobileNumber || !validCountry)
    }

    override fun bindViewModel(model: BeneficiaryViewModel, dataBinding: FragmentBeneficiaryAddressBinding) {
        dataBinding.vm = model

        // International beneficiaries get non-blank checks on all four fields. Domestic ones are
        // only labelled optional, so any input, even empty, passes.
        if (model.isInternationalBeneficiary()) {
            dataBinding.apply {
                etStreet.setValidationFunction { !it.isBlank() }
                etCity.setValidationFunction { !it.isBlank() }
                etZipCode.setValidationFunction { !it.isBlank() }
                etMobileNo.setValidationFunction { !it.isBlank() }
            }
        } else {
            dataBinding.apply {
                etStreet.markFieldOptional()
                etCity.markFieldOptional()
                etZipCode.markFieldOptional()
                etMobileNo.markFieldOptional()
            }
        }

        dataBinding.cvCountries.click {
            model.showCountryPicker(dataBinding)
        }

        dataBinding.btnNext.click {
            // Only international beneficiaries are validated. A domestic beneficiary with every
            // field empty is still saved and moves on.
            if (model.isInternationalBeneficiary() && !isAddressValid()) {
                information(LocalizationR.string.fill_required_fields)
                return@click
            }
            model.saveAddress(dataBinding)

            val beneficiaryOption = model.beneficiarySelectionType.get()
            // IBAN_ACCOUNT goes to the IBAN bank-detail screen; any other type, or a null
            // selection, goes to the general bank-detail screen.
            if (beneficiaryOption?.type == AddBeneficiaryType.IBAN_ACCOUNT) {
                findNavController().navigate(R.id.action_address_to_iban_bank_detail)
            } else {
                findNavController().navigate(R.id.action_address_to_bank_detail)
            }
        }

        dataBinding.layoutCountryPickerErrors.ivTryAgain.click {
            model.getCountries(true)
        }

        model.observeBeneficiary(dataBinding)
    }
}
