/*
 * Collects the value used to look up a payee, in a form whose meaning is set by a radio option
 * group, and navigates to the amount screen once the lookup succeeds. Text edits and option clicks
 * go to the view model. Three observers react to its results: validation enables Next, an option
 * change reshapes the input fields, and a search result triggers navigation.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.payment.information

import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.isVisible
import al.com.bkt.mobile.feature.transfers.R
import al.com.bkt.mobile.feature.transfers.databinding.FragmentInstantPaymentInformationBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.setUppercase
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class InstantPaymentInfoFragment : BaseFragment<InstantPaymentInfoViewModel, FragmentInstantPaymentInformationBinding>() {

    override fun getLayoutId() = R.layout.fragment_instant_payment_information

    override fun getViewModel() = viewModel<InstantPaymentInfoViewModel>()

    override fun bindViewModel(model: InstantPaymentInfoViewModel, dataBinding: FragmentInstantPaymentInformationBinding) {
        observeEvents(model, dataBinding)

        dataBinding.edtCountryCode.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.onCountryPhoneCodeChanged(input)
            }
        })

        dataBinding.rbgInfoType.setOptionItems(model.options)
        // The starting selection comes from the model's current option code, so the group matches
        // model state whenever the view is rebuilt.
        dataBinding.rbgInfoType.setDefaultSelectedItem(model.getSelectedOptionIndex(model.selectedOption.code))
        dataBinding.rbgInfoType.setOnItemClickListener {
            // Only the model is updated here; the fields are reconfigured by the
            // selectedOptionChangeEvent observer.
            model.selectedOption = model.options[it]
        }

        // Sets the title for the starting option; later titles come from the change observer.
        dataBinding.edtInfo.setTitleText(model.selectedOption.value)
        dataBinding.edtInfo.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.onSearchValueChanged(input)
            }
        })
        dataBinding.btnNext.click {
            // The search gets the raw input, while navigation builds its argument again through
            // getSearchValue with the phone country code.
            model.searchAddress(dataBinding.edtInfo.getCurrentInput()) }
    }

    private fun observeEvents(model: InstantPaymentInfoViewModel, binding: FragmentInstantPaymentInformationBinding) {
        observe(model.validationEvent) {
            binding.btnNext.isEnabled = it
        }

        observe(model.selectedOptionChangeEvent) {
            with(binding) {
                edtInfo.setTitleText(it.value)
                // The old text and filters are cleared before the input type changes, so a value
                // typed for one option does not carry over to the next.
                edtInfo.clear()
                edtInfo.clearFilters()
                edtCountryCode.isVisible(model.isSelectedOptionPhoneNumber)
                edtInfo.setInputType(
                    if (model.isSelectedOptionPhoneNumber) AppTextField.InputTypes.PHONE_NUMBER
                    else AppTextField.InputTypes.PLAIN_TEXT
                )
                edtInfo.setAllowSpecialCharacters(model.isSelectedOptionPhoneNumber)
                // The country code field is filled from the model only when the phone option makes
                // it visible.
                if (model.isSelectedOptionPhoneNumber) edtCountryCode.setInput(model.phoneCode)
                edtInfo.setUppercase(model.isSelectedOptionSSN)
            }
        }

        observe(model.searchAddressEvent) {
            findNavController().navigate(
                InstantPaymentInfoFragmentDirections.actionInstantPaymentInfoFragmentToInstantPaymentAmountFragment(
                    it, model.selectedOption,
                    model.getSearchValue(binding.edtInfo.getCurrentInput(), model.phoneCountryCode)
                )
            )
        }
    }
}
