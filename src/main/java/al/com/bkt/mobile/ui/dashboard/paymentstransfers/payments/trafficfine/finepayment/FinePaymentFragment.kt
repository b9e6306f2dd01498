/*
 * Runs the screen that searches for unpaid traffic fines, either by fine number or by plate number
 * plus chassis number. bindViewModel sends each input field to its validator in
 * FinePaymentViewModel, keeps the two selectors in step with the view model's selectedType and
 * selectedVehicleType, and starts the matching search from the next button. observeViewModel then
 * reacts to the view model's results. A fine-number result leads to the discount screen or the
 * details screen, a car-information result leads to the result list, and failures show information
 * messages.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.finepayment

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktmessage.DisplayDuration
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.databinding.FragmentFinePaymentBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.toMoneyFormat
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.fineresult.UnpaidTrafficFines
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.TrafficFineItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.VehicleType
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.R

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher

import androidx.navigation.fragment.findNavController

import org.koin.androidx.viewmodel.ext.android.viewModel

class FinePaymentFragment :
    BaseFragment<FinePaymentViewModel, FragmentFinePaymentBinding>() {

    /**
     * Layout resource from the app module, written fully qualified because the uicomponents R is
     * imported under the short name.
     */
    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_fine_payment

    /**
     * The view model comes from Koin's viewModel() delegate, so it is scoped to this fragment.
     */
    override fun getViewModel(): Lazy<FinePaymentViewModel> = viewModel()

    override fun bindViewModel(model: FinePaymentViewModel, g: FragmentFinePaymentBinding) {
        g.vm = model

        // `+=` adds AllCaps to the filters the field already has instead of replacing them.
        g.etPlateNumber.filters += InputFilter.AllCaps()
        // The number of character boxes follows the vehicle type the model already holds, so a
        // kept selection still gets the right plate length.
        g.etPlateNumber.numberOfChars = model.selectedVehicleType.plateLength

        g.etPlateNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                model.validatePlateNumber(s.toString())

                // The selector background is applied again after every edit. If the drawable can't
                // be resolved, the current background stays.
                requireContext().drawable(R.drawable.bg_boxed_char_edittext_selector)?.let {
                    g.etPlateNumber.characterBackground = it
                }
            }
        })

        // Item order sets the index reported to onInformationTypeSelected: 0 is fine number and 1
        // is car information.
        g.rbFineInfoType.setItems(
            mutableListOf(
                localizedText(LocalizationR.string.fine_number),
                localizedText(LocalizationR.string.car_information),
            )
        )

        // Selects the item matching the model's stored type instead of always starting on the
        // first one.
        g.rbFineInfoType.selectItem(model.selectedType.get())

        g.rbFineInfoType.setOnItemClickListener {
            model.onInformationTypeSelected(it)
        }

        g.rbVehicleType.setItems(
            mutableListOf(
                localizedText(VehicleType.CAR.titleRes),
                localizedText(VehicleType.MOTORCYCLE.titleRes)
            )
        )

        // The item is picked by enum ordinal, so the list order above must follow the declaration
        // order of CAR and MOTORCYCLE in VehicleType.
        g.rbVehicleType.selectItem(model.selectedVehicleType.ordinal)

        g.rbVehicleType.setOnItemClickListener {
            // The model is updated first so that plateLength reads the new type. The current input
            // is then checked again, because its valid length may have changed.
            model.setSelectedVehicleType(it)
            g.etPlateNumber.numberOfChars = model.selectedVehicleType.plateLength
            model.validatePlateNumber(g.etPlateNumber.getCurrentInput())
        }

        g.etChassisNumber.setValidationFunction {
            model.validateChassisNumber(it)
        }

        g.etFineNumber.appTextFieldListener = object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.validateFineNumber(input)
            }
        }

        // 0 = search by fine number, 1 = search by car information
        g.btnNext.click {
            // Any value other than 0 or 1 starts no search.
            when (vModel().selectedType.get()) {
                0 -> vModel().getFineDetailsByNumber(g.etFineNumber.getCurrentInput())
                1 -> vModel().getFineDetailsByCarInfo(
                    g.etPlateNumber.text.toString(),
                    g.etChassisNumber.getCurrentInput()
                )
            }
        }

        observeViewModel(model)
    }

    private fun observeViewModel(model: FinePaymentViewModel) {
        // Only fine-number searches are handled here. Car-information searches report through
        // trafficFinesLiveData.
        observe(model.navigateToNextScreenEvent) {
            if (model.selectedType.get() == 0) {
                (model.singleTrafficFineLiveData.value as TrafficFineItem?)?.also { singleTrafficFineData ->
                    if (singleTrafficFineData.isDiscountAvailable && singleTrafficFineData.savedAmountCalculated.orZero() > 0) {
                        // The discount screen opens only when a discount is available and the
                        // saved amount is above zero. A null saved amount counts as 0 through
                        // orZero and falls through to the details screen. The amount is formatted
                        // with the fine's currency, or with an empty currency string when that is
                        // null.
                        findNavController().navigate(
                            FinePaymentFragmentDirections.actionFinePaymentToDiscount(
                                fine = singleTrafficFineData, successArgs = SuccessArgs(
                                    title = localizedText(LocalizationR.string.great_news),
                                    description = localizedText(
                                        LocalizationR.string.discount_format,
                                        replacementList = listOf(
                                            "amount" to singleTrafficFineData.savedAmountCalculated?.toMoneyFormat(
                                                requireContext(), singleTrafficFineData.currency.orEmpty()
                                            ).toString()
                                        )
                                    ),
                                    animationAsset = Animation.SUCCESS_NEWS,
                                    txtPrimaryBtn = localizedText(LocalizationR.string.continue_payment),
                                    infoText = localizedText(LocalizationR.string.discount_text_format)
                                )
                            )
                        )
                    } else {
                        findNavController().navigate(
                            FinePaymentFragmentDirections.actionFinePaymentToFineDetails(
                                singleTrafficFineData
                            )
                        )
                    }
                }
            }
        }

        // A false value shows a long information message, and true shows nothing.
        observe(model.isCarAndChassisCorrect) { isCorrect ->
            if (!isCorrect) {
                information(
                    LocalizationR.string.please_check_information,
                    duration = DisplayDuration.LONG
                )
            }
        }

        // Only a false value shows the "no fine to pay" message.
        observe(model.hasFineAvailable) { hasFine ->
            if (!hasFine) {
                information(LocalizationR.string.no_fine_to_pay)
            }
        }

        // Every emission opens the result screen with the emitted fines wrapped in
        // UnpaidTrafficFines.
        observe(model.trafficFinesLiveData) { fines ->
            findNavController().navigate(
                FinePaymentFragmentDirections.actionFinePaymentToFineResult(UnpaidTrafficFines(fines))
            )
        }
    }
}
