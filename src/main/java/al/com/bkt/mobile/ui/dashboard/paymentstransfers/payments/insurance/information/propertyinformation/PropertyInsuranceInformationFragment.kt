/*
 * Collects the property and owner details for an insurance application and hands them to the
 * hosting activity. The fragment binds its view model to the layout and wires each info icon to a
 * bottom sheet. Every text change goes to a matching view model setter or search call. For the
 * cadastral zone and administrative zone fields, typing detaches any open dropdown, shows a
 * "select from drop down" hint and starts a search. The resulting list arrives through live data
 * and reattaches a fresh dropdown, and picking an entry stores it in the model and clears the
 * hint.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information.propertyinformation

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.databinding.FragmentPropertyInsuranceInformationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information.BottomSheetInfoImageDialog
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information.InsuranceInformationActivity
import al.com.bkt.mobile.uicomponents.AppTextField.AppTextFieldListener
import al.com.bkt.mobile.uicomponents.R as UiComponentsR
import android.widget.TextView
import com.google.android.material.textview.MaterialTextView
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The view model is resolved lazily through Koin, and the generated binding is tied to
 * fragment_property_insurance_information.
 */
class PropertyInsuranceInformationFragment : BaseFragment<PropertyInsuranceInformationViewModel, FragmentPropertyInsuranceInformationBinding>() {

    override fun getLayoutId(): Int {
        return al.com.bkt.mobile.R.layout.fragment_property_insurance_information
    }

    override fun getViewModel(): Lazy<PropertyInsuranceInformationViewModel> {
        return viewModel()
    }

    /**
     * The click handlers and fixed dropdowns are wired first, then the text listeners, then the
     * live data observers, all against the same model and binding.
     */
    override fun bindViewModel(model: PropertyInsuranceInformationViewModel, dataBinding: FragmentPropertyInsuranceInformationBinding) {
        dataBinding.vm = model

        // The retry icon inside the city error layout re-requests the city list, so a failed load
        // can be recovered without leaving the screen.
        dataBinding.layoutErrorCity.ivTryAgain.click {
            model.getPropertyInsuranceCities()
        }

        // Each info icon opens a BottomSheetInfoImageDialog titled with the field label and given
        // a localized link text; it is attached to childFragmentManager with no tag.
        dataBinding.etCadastralZoneNo.setOnInfoIconClickListener {
            BottomSheetInfoImageDialog.newInstance(
                localizedText(R.string.cadastral_zone_no),
                localizedText(R.string.insurance_cadastral_zone_tooltip_link)
            ).show(childFragmentManager, null)
        }

        // The built year field delegates validation to the model and uses whatever the model
        // returns as its verdict.
        dataBinding.etPropertyBuiltYear.setValidationFunction {
            model.validatePropertyBuiltYear(it)
        }

        dataBinding.etPropertyNumber.setOnInfoIconClickListener {
            BottomSheetInfoImageDialog.newInstance(
                localizedText(R.string.property_number),
                localizedText(R.string.insurance_property_number_tooltip_link)
            ).show(childFragmentManager, null)
        }

        dataBinding.etPropertyAddress.setOnInfoIconClickListener {
            BottomSheetInfoImageDialog.newInstance(
                localizedText(R.string.property_address),
                localizedText(R.string.insurance_risk_location_tooltip_link)
            ).show(childFragmentManager, null)
        }

        // The gender options come straight from the view model, so this dropdown is filled once at
        // bind time rather than from live data. Its starting selection is restored from
        // selectedGenderIndex, and picking an item reports only its index back to the model.
        with(dataBinding.dropDownGender) {
            setItems(
                fragmentManager = childFragmentManager,
                items = vModel().genderOptions,
                itemInflater = { inflater, container ->
                    inflater.inflate(UiComponentsR.layout.item_medium_textview, container, false)
                },
                itemBinder = { item, view, _ -> (view as TextView).text = item.name },
                selectionListener = { index, _ ->
                    model.onGenderSelected(index)
                },
                initialSelectedIndex = model.selectedGenderIndex,
                bottomSheetTitle = localizedText(R.string.gender)
            )
        }

        // This requires the host to be InsuranceInformationActivity, since the cast throws
        // otherwise. It passes the home and owner information as the model assembles them at the
        // moment of the click.
        dataBinding.btnNext.click {
            (activity as InsuranceInformationActivity).setHomeInformation(
                model.getHomeInformation(),
                model.getHomeOwnerInformation()
            )
        }

        setTextChangeListeners(model, dataBinding)
        observeLiveData(model, dataBinding)

    }

    private fun setTextChangeListeners(
        model: PropertyInsuranceInformationViewModel,
        dataBinding: FragmentPropertyInsuranceInformationBinding
    ) {
        // Any typing makes an earlier dropdown choice stale, so the hint is shown again and the
        // old dropdown is detached before a new search runs with the current input.
        dataBinding.etAdministrativeZone.setAppTextFieldListener(object : AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                dataBinding.etAdministrativeZone.setBottomInformationText(localizedText(R.string.please_select_from_drop_down))
                dataBinding.etAdministrativeZone.setBottomInformationVisibility(true)
                dataBinding.etAdministrativeZone.unAttachDropDown()
                model.searchAdministrativeZone(input)
            }
        })

        // Losing focus removes the suggestion dropdown, so the list does not stay open while
        // another field is edited.
        dataBinding.etAdministrativeZone.addOnFocusChangeListener { _, focus ->
            if (!focus) {
                dataBinding.etAdministrativeZone.unAttachDropDown()
            }
        }

        dataBinding.etCadastralZoneNo.addOnFocusChangeListener { _, focus ->
            if (!focus) {
                dataBinding.etCadastralZoneNo.unAttachDropDown()
            }
        }

        // The property number, address, built year, owner address and owner place fields have no
        // dropdown, so each keystroke is forwarded unchanged to the model setter.
        dataBinding.etPropertyNumber.setAppTextFieldListener(object : AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.setPropertyNumber(input)
            }
        })

        dataBinding.etCadastralZoneNo.setAppTextFieldListener(object : AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                dataBinding.etCadastralZoneNo.setBottomInformationText(localizedText(R.string.please_select_from_drop_down))
                dataBinding.etCadastralZoneNo.setBottomInformationVisibility(true)
                dataBinding.etCadastralZoneNo.unAttachDropDown()
                model.searchCadastralZone(input)
            }
        })

        dataBinding.etPropertyAddress.setAppTextFieldListener(object : AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.setPropertyAddress(input)
            }
        })

        dataBinding.etPropertyBuiltYear.setAppTextFieldListener(object : AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.setPropertyBuiltYear(input)
            }
        })

        dataBinding.etOwnerAddress.setAppTextFieldListener(object : AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.setOwnerAddress(input)
            }
        })

        dataBinding.etOwnerPlace.setAppTextFieldListener(object : AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.setOwnerPlace(input)
            }
        })

    }

    private fun observeLiveData(
        model: PropertyInsuranceInformationViewModel,
        dataBinding: FragmentPropertyInsuranceInformationBinding
    ) {
        // The city dropdown is rebuilt on every emission, and model.selectedCityIndex keeps the
        // chosen city selected across reloads.
        observe(this, model.citiesLiveData) { items ->
            dataBinding.dropDownCity.setItems(
                fragmentManager = childFragmentManager,
                items = items,
                itemInflater = { inflater, container ->
                    inflater.inflate(UiComponentsR.layout.item_medium_textview, container, false)
                },
                itemBinder = { item, view, _ -> (view as TextView).text = item.name },
                selectionListener = { index, _ ->
                    model.onCitySelected(index)
                },
                initialSelectedIndex = model.selectedCityIndex,
                bottomSheetTitle = localizedText(R.string.city)
            )
        }

        // The old dropdown is detached before a new one is attached, so each result list has
        // exactly one dropdown on the field. Choosing an entry writes its text into the field,
        // hides the hint, saves the value in the model and then closes the dropdown.
        observe(this, model.cadastralZonesLiveData) { items ->
            dataBinding.etCadastralZoneNo.unAttachDropDown()
            dataBinding.etCadastralZoneNo.attachDropDown(
                itemLayout = al.com.bkt.mobile.R.layout.item_auto_complete_text_drop_down,
                bindCallback = { item, view -> view.findViewById<MaterialTextView>(al.com.bkt.mobile.R.id.tv_name).text = item.toString() },
                selectedCallback = { selected, _ ->
                    val item = selected.toString()
                    dataBinding.etCadastralZoneNo.setInput(item)
                    dataBinding.etCadastralZoneNo.setBottomInformationText("")
                    dataBinding.etCadastralZoneNo.setBottomInformationVisibility(false)
                    model.setCadastralZoneNo(item)
                    dataBinding.etCadastralZoneNo.unAttachDropDown()
                })
            // Items are pushed only after the dropdown is attached, so they land in the newly
            // attached adapter.
            dataBinding.etCadastralZoneNo.updateDropDownItems(items)
        }

        // This mirrors the cadastral zone handling, but the chosen value is saved with
        // setAdministrativeZone.
        observe(this, model.administrativeZonesLiveData) { items ->
            dataBinding.etAdministrativeZone.unAttachDropDown()
            dataBinding.etAdministrativeZone.attachDropDown(
                itemLayout = al.com.bkt.mobile.R.layout.item_auto_complete_text_drop_down,
                bindCallback = { item, view -> view.findViewById<MaterialTextView>(al.com.bkt.mobile.R.id.tv_name).text = item.toString() },
                selectedCallback = { selected, _ ->
                    val item = selected.toString()
                    dataBinding.etAdministrativeZone.setInput(item)
                    dataBinding.etAdministrativeZone.setBottomInformationText("")
                    dataBinding.etAdministrativeZone.setBottomInformationVisibility(false)
                    model.setAdministrativeZone(item)
                    dataBinding.etAdministrativeZone.unAttachDropDown()
                })
            dataBinding.etAdministrativeZone.updateDropDownItems(items)
        }

        // The error state is handed to the layout through data binding, and the layout decides
        // when the city error view and its retry icon appear.
        observe(this, model.citiesErrorLiveData) { errorViewState ->
            dataBinding.citiesErrorViewState = errorViewState
        }
    }

}
