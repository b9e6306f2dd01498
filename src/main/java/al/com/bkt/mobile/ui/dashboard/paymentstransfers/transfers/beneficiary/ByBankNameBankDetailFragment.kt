/*
 * Collects a beneficiary's bank city, name, address, code and country on a screen whose
 * BeneficiaryViewModel is shared with the other fragments of the same activity. On Next, the field
 * inputs are copied into newBeneficiary. A transfer flow then navigates on with
 * beneficiaryItemData. Any other flow saves the beneficiary and opens the success screen only once
 * createdOrUpdatedBeneficiaryLiveAction emits. The chosen country is kept in selectedBankCountry
 * and selectedBankCountryIndex, so the label and the picker can be restored from them.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.databinding.FragmentBeneficiaryToBankDetailsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Country
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.mapToBeneficiaryItem
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.BottomSheetPickerDialog
import al.com.bkt.mobile.util.extensions.orText
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import al.com.bkt.localization.R as LocalizationR

class ByBankNameBankDetailFragment :
    BaseFragment<BeneficiaryViewModel, FragmentBeneficiaryToBankDetailsBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_beneficiary_to_bank_details

    override fun getViewModel(): Lazy<BeneficiaryViewModel> = sharedViewModel<BeneficiaryViewModel>()

    override fun bindViewModel(
        model: BeneficiaryViewModel,
        dataBinding: FragmentBeneficiaryToBankDetailsBinding
    ) {
        // Restores the country label from the shared view model, with the localized select text
        // given as the alternative when no name is set.
        dataBinding.tvCountry.text =
            model.selectedBankCountry.value?.name.orText(localizedText(LocalizationR.string.select))

        // Each validator rejects empty or whitespace-only input, and the Next button reads the
        // resulting field statuses.
        dataBinding.etBankCity.setValidationFunction(BankCityValidator)

        dataBinding.etBankName.setValidationFunction(BankNameValidator)

        dataBinding.etBankAddress.setValidationFunction(BankAddressValidator)

        dataBinding.etBankCode.setValidationFunction(BankCodeValidator)

        dataBinding.cvCountries.click {
            showCountryPicker(model, dataBinding)
        }

        dataBinding.btnNext.click {
            // All four fields must report VALID. A single blank field shows the
            // fill-required-fields message, and nothing is saved or navigated.
            if (dataBinding.etBankCity.currentStatus == AppTextField.Status.VALID
                && dataBinding.etBankName.currentStatus == AppTextField.Status.VALID
                && dataBinding.etBankAddress.currentStatus == AppTextField.Status.VALID
                && dataBinding.etBankCode.currentStatus == AppTextField.Status.VALID
            ) {
                // Runs first, so both the navigation and the save below see the current inputs.
                updateNewBeneficiary(dataBinding, model)

                // A transfer flow passes beneficiaryItemData to the bank-account transfer graph
                // without saving here. Other flows save, and the observer in observeBeneficiary
                // handles navigation.
                if (model.beneficiaryFlow == BeneficiaryFlow.TRANSFER) {
                    findNavController().navigate(
                        ByBankNameBankDetailFragmentDirections
                            .actionBeneficiaryBankDetailFragmentToGraphTransferToBankAccount(
                                model.beneficiaryItemData
                            )
                    )
                } else {
                    model.createOrUpdateBeneficiary()
                }
            } else {
                information(LocalizationR.string.fill_required_fields)
            }
        }

        observeBeneficiary(model)
    }

    /**
     * Writes into the existing newBeneficiary object, and writes nothing when its value is null.
     * The single bank code field fills both bankSwiftCode and bankCode.
     */
    private fun updateNewBeneficiary(
        binding: FragmentBeneficiaryToBankDetailsBinding,
        viewModel: BeneficiaryViewModel
    ) {
        binding.apply {
            viewModel.newBeneficiary.value?.let {
                it.bankCity = etBankCity.currentInput
                it.bankName = etBankName.currentInput
                it.bankAddress = etBankAddress.currentInput
                it.bankSwiftCode = etBankCode.currentInput
                it.bankCode = etBankCode.currentInput
                it.bankCountry = viewModel.selectedBankCountry.value?.code
                it.bankCountryName = viewModel.selectedBankCountry.value?.name
            }
        }
    }

    private fun observeBeneficiary(viewModel: BeneficiaryViewModel) {

        // Turns the saved beneficiary into the item that the success screen shows and passes on.
        observe(viewModel.createdOrUpdatedBeneficiaryLiveAction) {
            val beneficiaryItem = it.beneficiary.mapToBeneficiaryItem()
            navigateToSuccess(beneficiaryItem)

        }

        with(binding) {
            // Refills the fields from each emitted newBeneficiary, with null values becoming empty
            // input. The code field shows bankCode.
            observe(viewModel.newBeneficiary) { beneficiary ->
                etBankCity.setInput(beneficiary.bankCity.orEmpty())
                etBankName.setInput(beneficiary.bankName.orEmpty())
                etBankAddress.setInput(beneficiary.bankAddress.orEmpty())
                etBankCode.setInput(beneficiary.bankCode.orEmpty())
            }
        }

    }

    /**
     * The description uses the beneficiary's name, or an empty string when the name is null.
     */
    private fun navigateToSuccess(beneficiaryItem: BeneficiaryItem) {
        findNavController().navigate(
            ByBankNameBankDetailFragmentDirections.actionBankDetailToSuccess(
                SuccessArgs(
                    title = localizedText(LocalizationR.string.success),
                    description = localizedText(
                        LocalizationR.string.beneficiary_saved_format,
                        params = listOf("beneficiaryName" to beneficiaryItem.nameSurname.orEmpty())
                    ),
                    animationAsset = Animation.SUCCESS_BENEFICIARY,
                    infoText = localizedText(LocalizationR.string.transfer_to_this_beneficiary)),
                beneficiaryItem
            )
        )
    }

    /**
     * Uses the picked country's name when present. Otherwise it looks up the country by code in
     * the loaded list: an item with a code but a null name gets the name of the listed country
     * whose code matches.
     */
    private fun showSelectedCountry(
        viewModel: BeneficiaryViewModel,
        binding: FragmentBeneficiaryToBankDetailsBinding,
        country: Country?
    ) {
        if (country?.name != null) {
            binding.tvCountry.text = country.name
        } else {
            val selectedCountry = viewModel.countriesLiveData.value?.find {
                it.code == country?.code
            }
            binding.tvCountry.text = selectedCountry?.name

        }
    }

    private fun showCountryPicker(
        viewModel: BeneficiaryViewModel,
        binding: FragmentBeneficiaryToBankDetailsBinding
    ) {
        // If the country list has not loaded, the return ends the click and no picker opens. With
        // no stored index, the first country is marked as selected.
        BottomSheetPickerDialog.newInstance(
            items = viewModel.countriesLiveData.value ?: return,
            itemInflater = CountryItemInflater,
            itemBinder = CountryItemBinder,
            title = localizedText(LocalizationR.string.select_country),
            selectedIndex = viewModel.selectedBankCountryIndex.value ?: 0,
            selectionListener = { itemPosition, selectedItem ->
                showSelectedCountry(viewModel, binding, selectedItem)
                viewModel.selectedBankCountryIndex.value = itemPosition
                viewModel.selectedBankCountry.value = selectedItem
            }
        ).apply {
            show(parentFragmentManager, null)
        }
    }

}
