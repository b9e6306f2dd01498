/*
 * Edits the user's postal address with a view model that Koin's sharedViewModel scopes to the host
 * activity. bindViewModel copies the customer information from the navigation arguments into the
 * model, pre-fills the street, zone and zip fields from it, and mirrors later typing back into the
 * model. Observers switch between a city dropdown (country code "AL") and a free-text city field,
 * fill both pickers, enable Next on validation and show a zip warning. The Next button sends an
 * address update, and a true result opens the success screen.
 */
package al.com.bkt.mobile.ui.dashboard.profile.update

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.profile.City
import al.com.bkt.mobile.data.model.profile.UpdateUserAddressRequest
import al.com.bkt.mobile.databinding.FragmentEditProfileInformationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppTextField
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EditProfileInformationFragment :
    BaseFragment<UpdateProfileInformationViewModel, FragmentEditProfileInformationBinding>() {

    /**
     * Holds customerInformation, which bindViewModel reads and then pre-fills from, so it needs
     * the fragment's navigation arguments to be set.
     */
    private val navArgs: EditProfileInformationFragmentArgs by navArgs()

    override fun getLayoutId(): Int {
        return R.layout.fragment_edit_profile_information
    }

    override fun getViewModel(): Lazy<UpdateProfileInformationViewModel> = sharedViewModel()

    override fun bindViewModel(
        model: UpdateProfileInformationViewModel,
        dataBinding: FragmentEditProfileInformationBinding
    ) {
        dataBinding.vm = model
        // This is assigned before the observers are registered because the countryChangeEvent
        // observer later reads addressThirdCity from it.
        model.customerInformation = navArgs.customerInformation

        // A null address part becomes an empty string, so the model and the field start from the
        // same value; for example, a null addressFirst gives "" in both.
        model.streetHouseNumberApartment = model.customerInformation.addressFirst ?: ""
        dataBinding.etUserStreet.setInput(model.streetHouseNumberApartment)

        model.administrativeDivision = model.customerInformation.addressSecond ?: ""
        dataBinding.etUserAdministrativeZone.setInput(model.administrativeDivision)

        model.zipCode = model.customerInformation.addressThirdZipCode ?: ""
        dataBinding.etZipCode.setInput(model.zipCode)

        // Street, zone and zip listeners only store the text, and only the city listener below
        // calls validate, so editing those three fields never emits validationEvent.
        dataBinding.etUserStreet.setAppTextFieldListener(object :
            AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.streetHouseNumberApartment = input
            }
        })

        dataBinding.etUserAdministrativeZone.setAppTextFieldListener(object :
            AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.administrativeDivision = input
            }
        })

        // Typed text serves as both city code and name and is tagged with the current country
        // code, or null if none; typing "Rome" with country "IT" gives City("Rome", "Rome", "IT").
        dataBinding.etCity.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.selectedCity =
                    City(
                        cityCode = input,
                        cityName = input,
                        countryCode = model.selectedCountry?.code
                    )
                model.validate()
            }
        })

        dataBinding.etZipCode.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.zipCode = input
            }
        })

        dataBinding.btnNext.click {
            // With country "AL", city "Tirana" and zip "1001", addressThree is "AL/Tirana/1001"; a
            // missing country or city leaves an empty segment, such as "//1001".
            val countryCode = model.selectedCountry?.code ?: ""
            val cityName = model.selectedCity?.cityName ?: ""
            val zipCode = dataBinding.etZipCode.currentInput
            // Third address line is sent as "country/city/zip"
            val addressThree = "$countryCode/$cityName/$zipCode"
            // Street and zone come from the fields' currentInput, not from the model copies kept
            // by the listeners.
            val request = UpdateUserAddressRequest(
                addressFirst = dataBinding.etUserStreet.currentInput,
                addressSecond = dataBinding.etUserAdministrativeZone.currentInput,
                addressThird = addressThree
            )
            // The city dropdown reads selectedCityIndex as its initial selection whenever
            // citiesLiveData emits again.
            model.selectedCityIndex = 0

            model.updateUserInformation(request)
        }

        observeViewModel(model, dataBinding)
    }

    private fun observeViewModel(
        viewModel: UpdateProfileInformationViewModel,
        binding: FragmentEditProfileInformationBinding
    ) {

        // On error the city dropdown and header are hidden and the country spinner is stopped.
        // Otherwise the dropdown or the free-text city field is shown, depending on whether the
        // country is "AL". The error state is bound to the layout in both cases.
        observe(viewModel.countryPickerErrorLiveData) { errorViewState ->
            if (errorViewState.isError()) {
                binding.dropDownCity.gone()
                binding.tvCityHeader.gone()
                binding.dropDownCountry.hideProgress()
            } else {
                if (viewModel.selectedCountry?.code == "AL") {
                    binding.dropDownCity.visible()
                    binding.tvCityHeader.visible()
                    binding.etCity.gone()

                } else {
                    binding.dropDownCity.gone()
                    binding.tvCityHeader.gone()
                    binding.etCity.visible()
                }
            }
            binding.countryPickerErrorViewState = errorViewState
        }

        // A new list rebuilds the country picker, starting at selectedCountryIndex. Picks go to
        // onCountrySelected, which may emit countryChangeEvent.
        observe(viewModel.countriesLiveData) { countries ->
            binding.dropDownCountry.setItems(
                fragmentManager = childFragmentManager,
                items = countries,
                itemInflater = { layoutInflater, parent ->
                    layoutInflater.inflate(
                        al.com.bkt.mobile.uicomponents.R.layout.item_medium_textview,
                        parent,
                        false
                    )
                },
                itemBinder = { item, view, selected ->
                    (view as TextView).text = item.name
                    view.alpha = if (item.code == "SELECT") {
                        .5f
                    } else {
                        1f
                    }
                },
                selectionListener = { index, item ->
                    viewModel.onCountrySelected(index, item)
                },
                initialSelectedIndex = viewModel.selectedCountryIndex,
                bottomSheetTitle = localizedText(al.com.bkt.localization.R.string.country_selection)
            )
        }

        // Rebuilds the city picker in the same way, dimming the entry whose cityCode is "SELECT"
        // and sending picks to onCitySelected.
        observe(viewModel.citiesLiveData) { cities ->
            binding.dropDownCity.setItems(
                fragmentManager = childFragmentManager,
                items = cities,
                itemInflater = { layoutInflater, parent ->
                    layoutInflater.inflate(
                        al.com.bkt.mobile.uicomponents.R.layout.item_medium_textview,
                        parent,
                        false
                    )
                },
                itemBinder = { item, view, selected ->
                    (view as TextView).text = item.cityName
                    view.alpha = if (item.cityCode == "SELECT") {
                        .5f
                    } else {
                        1f
                    }
                },
                selectionListener = { index, item ->
                    viewModel.onCitySelected(index, item)
                },
                initialSelectedIndex = viewModel.selectedCityIndex,
                bottomSheetTitle = localizedText(al.com.bkt.localization.R.string.select_city)
            )
        }

        // The city error state is bound only for "AL", the one case where the dropdown is shown.
        // The dropdown spinner stops on any error, whatever the country.
        observe(viewModel.citiesPickerErrorLiveData) { errorViewState ->
            if (viewModel.selectedCountry?.code == "AL") {
                binding.citiesPickerErrorViewState = errorViewState
            }

            if (errorViewState.isError()) {
                binding.dropDownCity.hideProgress()
            }
        }

        // For a country other than "AL", the free-text field is shown with the saved
        // addressThirdCity, or "" if there is none. For "AL", the dropdown is shown and getCities
        // is called, and its result arrives through citiesLiveData.
        observe(viewModel.countryChangeEvent) {
            if (viewModel.selectedCountry?.code != "AL") {
                binding.dropDownCity.gone()
                binding.tvCityHeader.gone()
                binding.etCity.visible()
                binding.etCity.setInput(viewModel.customerInformation.addressThirdCity ?: "", true)
            } else {
                binding.dropDownCity.visible()
                binding.tvCityHeader.visible()
                binding.etCity.gone()
                viewModel.getCities()
            }
        }

        // Only a true result navigates, and a false one leaves the user on this form.
        observe(viewModel.profileInformationLiveData) { success ->
            if (success) {
                val successArgs = SuccessArgs(
                    title = localizedText(al.com.bkt.localization.R.string.success),
                    description = localizedText(al.com.bkt.localization.R.string.profile_information_changed_success_message),
                    animationAsset = Animation.SUCCESS,
                    txtPrimaryBtn = localizedText(al.com.bkt.localization.R.string.go_to_my_finance),
                    txtTertiaryBtn = localizedText(al.com.bkt.localization.R.string.return_profile_settings)
                )
                // The success arguments travel through the generated Safe Args action to the
                // success fragment.
                val action =
                    EditProfileInformationFragmentDirections.actionEditProfileInformationFragmentToUpdateProfileInformationSuccessFragment(
                        successArgs
                    )
                findNavController().navigate(action)
            }
        }

        observe(viewModel.validationEvent) {
            // This is the only place that enables or disables Next, so the button follows the last
            // validation result.
            binding.btnNext.isEnabled = it
        }

        observe(viewModel.isoCityZipLengthEvent) {
            // A true value hides the warning and a false value shows it.
            binding.tvWarningDescription.visibility = if (it) View.GONE else View.VISIBLE
        }
    }

}
