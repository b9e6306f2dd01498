/*
 * Collects a vehicle's details for traffic-fine registration and hands them to
 * RegisterVehicleViewModel. Each field's edits are sent to a matching validate method on the
 * model, while the layout's nextEnabled is bound to the model's flag. The register button sends
 * all four inputs to registerNewCar. When carRegisterLiveEvent fires, the fragment navigates to a
 * success screen. Listeners are attached before the form is prefilled from the navigation
 * arguments, so the prefilled plate is validated like typed input.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.registervehicle

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentRegisterVehicleBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.VehicleType
import al.com.bkt.mobile.uicomponents.AppTextField
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterVehicleFragment :
    BaseFragment<RegisterVehicleViewModel, FragmentRegisterVehicleBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_register_vehicle

    private val navArgs: RegisterVehicleFragmentArgs by navArgs()

    override fun getViewModel(): Lazy<RegisterVehicleViewModel> = viewModel()

    override fun bindViewModel(model: RegisterVehicleViewModel, dataBinding: FragmentRegisterVehicleBinding) = with(dataBinding) {
        nextEnabled = model.nextEnabled

        // The plate field's box count comes from the selected vehicle type's plateLength and is
        // set before any listener is attached.
        etPlateNumber.setNumberOfChars(model.selectedVehicleType.plateLength)
        etPlateNumber.apply {
            filters += InputFilter.AllCaps()
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // After every edit the per-character background is replaced with a freshly loaded
                // selector drawable; if drawable returns null, the previous background is kept.
                override fun afterTextChanged(s: Editable?) {
                    requireContext().drawable(
                        al.com.bkt.mobile.uicomponents.R.drawable.bg_boxed_char_edittext_selector
                    )?.let { background ->
                        etPlateNumber.characterBackground = background
                    }
                }
            })
        }

        rbVehicleType.setItems(
            mutableListOf(
                localizedText(VehicleType.CAR.titleRes),
                localizedText(VehicleType.MOTORCYCLE.titleRes)
            )
        )
        // The selection index is the enum ordinal, so it matches the list only while the items
        // above stay in the same order as the VehicleType constants.
        rbVehicleType.selectItem(model.selectedVehicleType.ordinal)
        // Switching type changes the allowed plate length, so the field is resized and whatever
        // was already entered is validated again against the new type.
        rbVehicleType.setOnItemClickListener { position ->
            model.setSelectedVehicleType(position)
            etPlateNumber.setNumberOfChars(model.selectedVehicleType.plateLength)
            model.validatePlateNumber(etPlateNumber.currentInput)
        }

        // Chassis validation runs through the field's own validation hook, while name and mark use
        // text-change listeners.
        etChassisNumber.setValidationFunction {
            model.validateChassisNumber(it)
        }
        etNameSurname.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.validateNameSurname(input)
            }
        })
        etMark.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.validateMark(input)
            }
        })
        // This second watcher is independent of the background one and runs on every plate edit,
        // including the programmatic setText in fillFromVehicleItem.
        etPlateNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                model.validatePlateNumber(s.toString())
            }
        })

        btnRegister.click {
            // The plate is read from the raw text, and the other fields from their currentInput.
            model.registerNewCar(
                etPlateNumber.text.toString(),
                etChassisNumber.currentInput,
                etNameSurname.currentInput,
                etMark.currentInput
            )
        }

        // The plate and chassis values are read again when the event fires, so the success screen
        // gets the form's values as they are at that moment.
        observe(model.carRegisterLiveEvent) {
            findNavController().navigate(
                RegisterVehicleFragmentDirections.actionRegisterVehicleToFineSuccess(
                    SuccessArgs(
                        localizedText(al.com.bkt.localization.R.string.success),
                        model.getSuccessDescription(etPlateNumber.text.toString()),
                        model.successAnimation,
                        localizedText(al.com.bkt.localization.R.string.make_traffic_fine_payment),
                        localizedText(al.com.bkt.localization.R.string.return_to_payments_transfers)
                    ), etPlateNumber.text.toString(),
                    etChassisNumber.currentInput,
                    true
                )
            )
        }


        // Called last so the plate watchers already exist and validate the prefilled plate.
        fillFromVehicleItem()
    }

    // Prefills the form when a vehicle was passed in the navigation arguments.
    private fun fillFromVehicleItem() {
        navArgs.vehicleItem?.let { vehicle ->
            with(binding) {
                // A missing plate number becomes an empty string.
                etPlateNumber.setText(vehicle.number.orEmpty())
                etNameSurname.setInput(vehicle.carOwner)
            }
        }
    }
}
