/*
 * Collects an insurance owner's passport number, address, phone, gender and city, then passes the
 * payment domain from the navigation arguments, with that owner information attached, on to the
 * payment screen. The view model holds every entered value and both picker indices, and the Next
 * handler reads them back from it. Input listeners only write into the view model. The Next
 * button's state, the city list and the city-load error all come back from the view model through
 * observed LiveData. The city picker is filled only when the city list emits.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ks.ownerinformation

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentInsuranceOwnerInformationBinding
import al.com.bkt.mobile.data.model.insurance.OwnerInformation
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.Option
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.DropDownPickerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.mobile.uicomponents.R as UiComponentsR

class InsuranceOwnerInformationFragment :
    BaseFragment<InsuranceOwnerInformationViewModel, FragmentInsuranceOwnerInformationBinding>() {

    /**
     * Supplies the payment domain that is shown in the header bindings and later copied with the
     * owner information added.
     */
    private val args: InsuranceOwnerInformationFragmentArgs by navArgs()
    override fun getLayoutId() = R.layout.fragment_insurance_owner_information

    override fun getViewModel() = viewModel<InsuranceOwnerInformationViewModel>()

    override fun bindViewModel(
        model: InsuranceOwnerInformationViewModel,
        dataBinding: FragmentInsuranceOwnerInformationBinding
    ) {
        dataBinding.category = args.paymentDomain.subcategory
        dataBinding.offer = args.paymentDomain.quote
        // Falls back to an empty string when the insurance type or its base category is null, so
        // the view model and binding never receive null.
        model.insuranceTypeBaseCategory = args.paymentDomain.insuranceType?.baseCategory ?: ""
        dataBinding.insuranceType = model.insuranceTypeBaseCategory

        // Starts disabled, so Next is blocked until the isNextButtonEnabled observer sets it to
        // true.
        dataBinding.btnNext.isEnabled = false

        // The picker opens on the view model's stored index, so a selection made earlier is shown
        // again when the view is rebuilt.
        dataBinding.dropDownGender.setupGenderDropDown(model.selectedGenderIndex) { index, item ->
            model.apply {
                // Stores the chosen index before validate runs, so validation sees the new gender.
                selectedGenderIndex = index
                args.paymentDomain.ownerInformation?.copy(gender = item.code)
                validate()
            }
        }

        // These text listeners only copy input into the view model, and the fragment itself calls
        // validate only from the gender picker.
        dataBinding.etPassportNo.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.passportNo = input
            }
        })

        dataBinding.etOwnerAddress.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.ownerAddress = input
            }
        })

        dataBinding.etOwnerPhone.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.ownerPhone = input
            }
        })

        // The retry icon on the city error layout requests the city list again; a successful
        // result reaches the picker through the citiesLiveData observer.
        dataBinding.layoutErrorCity.ivTryAgain.click {
            model.getPropertyInsuranceCities()
        }

        // Builds OwnerInformation from the view model's current values, including ownerPlace,
        // which this fragment never writes directly. The gender code is looked up by
        // selectedGenderIndex, so that index must lie within genderOptions when Next is pressed.
        dataBinding.btnNext.click {
            val ownerInformation = OwnerInformation(
                model.passportNo,
                model.ownerAddress,
                model.ownerPlace,
                model.ownerPhone,
                model.genderOptions[model.selectedGenderIndex].code
            )
            // copy keeps every other field of the incoming payment domain and replaces only
            // ownerInformation.
            val paymentDomain = args.paymentDomain.copy(
                ownerInformation = ownerInformation
            )
            val action =
                InsuranceOwnerInformationFragmentDirections.actionInsuranceOwnerInformationFragmentToPaymentFragment(
                    paymentDomain
                )
            findNavController().navigate(action)
        }

        observeViewModel(model, dataBinding)
    }

    private fun observeViewModel(
        model: InsuranceOwnerInformationViewModel, dataBinding: FragmentInsuranceOwnerInformationBinding
    ) {
        observe(model.isNextButtonEnabled) {
            dataBinding.btnNext.isEnabled = it
        }
        // Each emission resets the city picker's items, opening it on the view model's
        // selectedCityIndex. A pick is forwarded as a position to onCitySelected.
        observe(model.citiesLiveData) {
            dataBinding.dropDownCity.setItems(
                childFragmentManager, it,
                itemInflater = { layoutInflater: LayoutInflater, parent: ViewGroup ->
                    layoutInflater.inflate(UiComponentsR.layout.item_medium_textview, parent, false)
                },
                itemBinder = { item: Option, itemView: View, _: Boolean ->
                    (itemView as TextView).text = item.name
                },
                selectionListener = { position: Int, _: Option ->
                    model.onCitySelected(position)
                },
                initialSelectedIndex = model.selectedCityIndex,
                bottomSheetTitle = localizedText(LocalizationR.string.city),
                hintText = localizedText(LocalizationR.string.selection),
                hintTextInflater = { layoutInflater: LayoutInflater, parent: ViewGroup ->
                    layoutInflater.inflate(UiComponentsR.layout.item_medium_textview, parent, false)
                },
                hintTextBinder = { text: String, itemView: View ->
                    (itemView as TextView).text = text
                }
            )
        }
        // Hands the error state to the binding, which decides how the city error layout with its
        // retry icon is shown.
        observe(model.citiesErrorLiveData) {
            dataBinding.citiesErrorViewState = it
        }
    }

    /**
     * Fills this picker with the view model's gender options, showing names as single text rows
     * with a "selection" hint and a gender bottom-sheet title. The caller's listener receives both
     * the index and the chosen option.
     */
    private fun DropDownPickerView.setupGenderDropDown(
        initialSelection: Int, selectionListener: (Int, Option) -> Unit
    ) {
        setItems(
            childFragmentManager, vModel().genderOptions,
            itemInflater = { layoutInflater: LayoutInflater, parent: ViewGroup ->
                layoutInflater.inflate(UiComponentsR.layout.item_medium_textview, parent, false)
            },
            itemBinder = { item: Option, itemView: View, _: Boolean ->
                (itemView as TextView).text = item.name
            },
            selectionListener = selectionListener,
            initialSelectedIndex = initialSelection,
            bottomSheetTitle = localizedText(LocalizationR.string.gender),
            hintText = localizedText(LocalizationR.string.selection),
            hintTextInflater = { layoutInflater: LayoutInflater, parent: ViewGroup ->
                layoutInflater.inflate(UiComponentsR.layout.item_medium_textview, parent, false)
            },
            hintTextBinder = { text: String, itemView: View ->
                (itemView as TextView).text = text
            }
        )
    }

}
