/*
 * Collects the address, phone, city and personal details of a vehicle owner and up to two insured
 * users for an insurance payment, then hands an updated payment object to the hosting activity.
 * bindViewModel is the entry point: it stores the navigation argument in the view model, sets up
 * the three birthday pickers, the gender drop-downs, the switches and the buttons, and then wires
 * the text listeners and LiveData observers. Each edit is written straight into view model fields
 * such as owner, firstUser, secondUser, address and phone, so the view model holds all form state,
 * and most edits call validate() afterwards. A matching SSN typed for either user can start a
 * lookup whose result is observed and copied back into that user.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information.vehicleinformation

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentVehicleInsuranceInformationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.extension.takeZeroIfMinus
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceKeys
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.Option
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information.InsuranceInformationActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.phoneinput.ChooseContactContract
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.DropDownPickerView
import al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.Today
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.StringProvider
import android.net.Uri
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class VehicleInsuranceInformationFragment :
    BaseFragment<VehicleInsuranceInformationViewModel, FragmentVehicleInsuranceInformationBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_vehicle_insurance_information
    override fun getViewModel(): Lazy<VehicleInsuranceInformationViewModel> = viewModel()

    private val stringProvider: StringProvider by inject()
    /**
     * Supplies paymentDomain, which is read both when binding and inside the SSN listeners to
     * check identityServerUp.
     */
    private val args: VehicleInsuranceInformationFragmentArgs by navArgs()

    /**
     * Registered in a field initializer because the Activity Result API requires launchers to be
     * registered before the fragment is created; it is launched with null from
     * ivSelectFromContact.
     */
    private val chooseContactLauncher =
        registerForActivityResult(ChooseContactContract()) { phoneNumberUri -> handleContactPicked(phoneNumberUri) }

    /**
     * A null URI, as when the pick is cancelled, leaves the phone field untouched. Otherwise the
     * number is reduced to national digits: for a country code of "123", "+123 (0)45 678" becomes
     * "123045678", then "045678", then "45678".
     */
    private fun handleContactPicked(phoneNumberUri: Uri?) {
        phoneNumberUri?.let { uri ->
            val projection = arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
            // With no context, or when the query returns no cursor, nothing is read and the field
            // is unchanged.
            context?.contentResolver?.query(uri, projection, null, null, null)?.apply {
                var number = ""
                // Each row overwrites the previous one, so the last row wins. With no rows the
                // number stays empty and an empty input is written.
                while (this.moveToNext()) {
                    // getColumnIndex returns -1 for an absent column, and that index passes
                    // through takeZeroIfMinus before getString uses it.
                    number =
                        getString(getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER).takeZeroIfMinus())
                }

                // Strips every non-digit, including "+", spaces, dashes and parentheses, so the
                // prefix checks below see plain digits.
                number = number.replace("\\D+".toRegex(), "")

                // Only the first occurrence of the code is removed, then at most one leading zero,
                // so the code and a trunk zero may both be present.
                if (number.startsWith(stringProvider.countryPhoneCodeWithoutPlus)) {
                    number = number.replaceFirst(stringProvider.countryPhoneCodeWithoutPlus, "")
                    if (number.startsWith("0")) number = number.replaceFirst("0", "")
                } else if (number.startsWith("0")) {
                    number = number.replaceFirst("0", "")
                }

                // Sets the field text directly; whether this also reaches the phone listener in
                // setTextChangeListeners depends on AppTextField.
                binding.etPhone.setInput(number, true)
                close() // close cursor
            }
        }
    }

    /**
     * Stateless and shared by every gender drop-down. The row is inflated without attaching to
     * parent, leaving that to the list.
     */
    private object GenderItemInflater : (LayoutInflater, ViewGroup) -> View {
        override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): View =
            layoutInflater.inflate(al.com.bkt.mobile.uicomponents.R.layout.item_medium_textview, parent, false)
    }

    /**
     * Casts the row to TextView, so item_medium_textview must have a TextView root; the selected
     * flag is ignored.
     */
    private object GenderItemTextBinder : (Option, View, Boolean) -> Unit {
        override fun invoke(item: Option, itemView: View, selected: Boolean) {
            (itemView as TextView).text = item.name
        }
    }

    /**
     * Same layout as the gender rows, kept as a separate object for the city drop-down.
     */
    private object CityItemInflater : (LayoutInflater, ViewGroup) -> View {
        override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): View =
            layoutInflater.inflate(al.com.bkt.mobile.uicomponents.R.layout.item_medium_textview, parent, false)
    }

    /**
     * Shows the option name only; the city selection itself is stored as an index by the selection
     * listener.
     */
    private object CityItemTextBinder : (Option, View, Boolean) -> Unit {
        override fun invoke(item: Option, itemView: View, selected: Boolean) {
            (itemView as TextView).text = item.name
        }
    }

    /**
     * Applied to all three birthday pickers. The default selection runs from the view model's
     * default birthday to the end of today. Dates outside the range from the minimum birthday to
     * the start of today are rejected with the localized wrong-date message.
     */
    private fun initBirthdayPicker(view: AppDatePicker) {
        val quickSelection = Today(requireContext())

        view.setDateSelection(
            vModel().getDefaultBirthday(),
            quickSelection.getEndDate(),
        )

        view.setRangeOfSelectableDate(
            startRange = vModel().getMinimumBirthday(),
            endRange = quickSelection.getStartDate(),
            outOfRangeMessage = localizedText(al.com.bkt.localization.R.string.insurance_wrong_date_selection)
        )

        view.setDisplayDateSummaryShown(false)

        view.setManager(childFragmentManager)
    }

    /**
     * Passed to the first user's SSN field through setValidationFunction; the owner's SSN field
     * gets no validator here.
     */
    private object FirstUserSsnValidator : (String) -> Boolean {
        override fun invoke(currentSsn: String): Boolean {
            return currentSsn.matches(InsuranceKeys.SSN_VALIDATION_REGEX.toRegex())
        }
    }

    /**
     * Same regex as the first user's validator, attached to the second user's SSN field.
     */
    private object SecondUserSsnValidator : (String) -> Boolean {
        override fun invoke(currentSsn: String): Boolean {
            return currentSsn.matches(InsuranceKeys.SSN_VALIDATION_REGEX.toRegex())
        }
    }

    /**
     * All three drop-downs share the view model's genderOptions. initialIndex comes from the view
     * model, which outlives the view, so a recreated view restores the previous choice.
     */
    private fun setupGenderDropDown(view: DropDownPickerView, initialIndex: Int, selectionListener: (Int, Option) -> Unit) {
        view.setItems(
            fragmentManager = childFragmentManager,
            items = vModel().genderOptions,
            itemInflater = GenderItemInflater,
            itemBinder = GenderItemTextBinder,
            selectionListener = selectionListener,
            initialSelectedIndex = initialIndex,
            hintText = localizedText(al.com.bkt.localization.R.string.gender)
        )
    }

    private fun observeViewModel(
        model: VehicleInsuranceInformationViewModel,
        dataBinding: FragmentVehicleInsuranceInformationBinding
    ) {
        // Each emission rebuilds the city list and reselects selectedCityIndex, so the index must
        // still fit the new list.
        observe(model.citiesLiveData) {
            dataBinding.dropDownCity.setItems(
                fragmentManager = childFragmentManager,
                items = it,
                itemInflater = CityItemInflater,
                itemBinder = CityItemTextBinder,
                selectionListener = { index: Int, _ ->
                    model.selectedCityIndex = index
                },
                initialSelectedIndex = model.selectedCityIndex,
                hintText = localizedText(al.com.bkt.localization.R.string.city)
            )
        }

        // Bound to the layout. Its retry icon calls getVehicleInsuranceCities, which can produce a
        // new emission above.
        observe(model.citiesErrorLiveData) { errorState ->
            dataBinding.citiesErrorViewState = errorState
        }

        // The picker emits DATE_PICKER_FORMAT strings, which are converted to
        // INSURANCE_DATE_PICKER_FORMAT before storing; the two user pickers below do the same.
        observe(dataBinding.layoutOwnerInfo.datePickerBirthday.dateSelectionLiveData) { date ->
            model.owner.birthdate = formatStringDate(
                date,
                DateFormats.DATE_PICKER_FORMAT.format,
                DateFormats.INSURANCE_DATE_PICKER_FORMAT.format
            )

            model.validate()
        }

        observe(dataBinding.layoutFirstUserInfo.datePickerBirthday.dateSelectionLiveData) { date ->
            model.firstUser.birthdate = formatStringDate(
                date,
                DateFormats.DATE_PICKER_FORMAT.format,
                DateFormats.INSURANCE_DATE_PICKER_FORMAT.format
            )

            model.validate()
        }

        observe(dataBinding.layoutSecondUserInfo.datePickerBirthday.dateSelectionLiveData) { date ->
            model.secondUser.birthdate = formatStringDate(
                date,
                DateFormats.DATE_PICKER_FORMAT.format,
                DateFormats.INSURANCE_DATE_PICKER_FORMAT.format
            )

            model.validate()
        }

        // A null response is ignored. Otherwise the looked-up values overwrite the first user's
        // fields, birthDate as returned without format conversion, and the form is revalidated.
        observe(model.firstUserInformationLiveData) { response ->
            response?.let {
                model.firstUser.apply {
                    name = it.name
                    surname = it.surname
                    birthdate = it.birthDate
                    gender = it.gender
                }
                model.validate()
            }
        }

        // Same as the first-user observer, but fills secondUser.
        observe(model.secondUserInformationLiveData) { response ->
            response?.let {
                model.secondUser.apply {
                    name = it.name
                    surname = it.surname
                    birthdate = it.birthDate
                    gender = it.gender
                }
                model.validate()
            }
        }
    }

    /**
     * Address, postal code and phone only store input without calling validate(); the personal
     * fields revalidate on every change.
     */
    private fun setTextChangeListeners(
        model: VehicleInsuranceInformationViewModel,
        dataBinding: FragmentVehicleInsuranceInformationBinding
    ) {
        dataBinding.etAddress.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.address = input
            }
        })

        dataBinding.etPostalCode.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.postalCode = input
            }
        })

        dataBinding.etPhone.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.phone = input
            }
        })

        dataBinding.layoutOwnerInfo.etPersonalId.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.owner.ssn = input
                model.validate()
            }
        })

        dataBinding.layoutOwnerInfo.etFirstName.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.owner.name = input
                model.validate()
            }
        })

        dataBinding.layoutOwnerInfo.etLastName.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.owner.surname = input
                model.validate()
            }
        })

        // Set on the first user's field only, alongside its listener.
        dataBinding.layoutFirstUserInfo.etPersonalId.setValidationFunction(FirstUserSsnValidator)
        dataBinding.layoutFirstUserInfo.etPersonalId.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.firstUser.ssn = input
                model.validate()
                // A lookup runs only when the text matches the SSN regex and the payment's vehicle
                // detail reports identityServerUp. It runs again on every change that still
                // matches. The boolean passed is true for the first user and false for the second.
                if (input.matches(InsuranceKeys.SSN_VALIDATION_REGEX.toRegex())) {
                    if (args.paymentDomain?.vehicleDetailInfo?.identityServerUp == true) {
                        model.getUserInformation(input, true)
                    }
                }
            }
        })

        dataBinding.layoutFirstUserInfo.etFirstName.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.firstUser.name = input
                model.validate()
            }
        })

        dataBinding.layoutFirstUserInfo.etLastName.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.firstUser.surname = input
                model.validate()
            }
        })

        dataBinding.layoutSecondUserInfo.etPersonalId.setValidationFunction(SecondUserSsnValidator)
        dataBinding.layoutSecondUserInfo.etPersonalId.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.secondUser.ssn = input
                model.validate()
                if (input.matches(InsuranceKeys.SSN_VALIDATION_REGEX.toRegex())) {
                    if (args.paymentDomain?.vehicleDetailInfo?.identityServerUp == true) {
                        model.getUserInformation(input, false)
                    }
                }
            }
        })

        dataBinding.layoutSecondUserInfo.etFirstName.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.secondUser.name = input
                model.validate()
            }
        })

        dataBinding.layoutSecondUserInfo.etLastName.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.secondUser.surname = input
                model.validate()
            }
        })
    }

    /**
     * Listeners are attached first, observers last. paymentDomain is stored before any of them, so
     * btnNext and the lookups see it.
     */
    override fun bindViewModel(model: VehicleInsuranceInformationViewModel, dataBinding: FragmentVehicleInsuranceInformationBinding) {
        dataBinding.vm = model
        // The layout reads identityServerUp from the view model, while the SSN listeners read it
        // from args.paymentDomain.
        dataBinding.identityServerUp = model.identityServerUp

        model.paymentDomain = args.paymentDomain

        dataBinding.layoutErrorCity.ivTryAgain.click {
            model.getVehicleInsuranceCities()
        }

        initBirthdayPicker(dataBinding.layoutOwnerInfo.datePickerBirthday)
        initBirthdayPicker(dataBinding.layoutFirstUserInfo.datePickerBirthday)
        initBirthdayPicker(dataBinding.layoutSecondUserInfo.datePickerBirthday)

        // Each switch updates the view model's observable flag and revalidates, since the flags
        // change which users are needed.
        dataBinding.swOwnerIsInsuredPerson.setOnCheckedChangeListener { _, isChecked ->
            model.ownerIsFirstInsuredPerson.set(isChecked)
            model.validate()
        }
        dataBinding.swSecondUserOnVehicle.setOnCheckedChangeListener { _, isChecked ->
            model.secondUserOnVehicle.set(isChecked)
            model.validate()
        }

        dataBinding.ivSelectFromContact.click {
            chooseContactLauncher.launch(null)
        }

        // With no paymentDomain nothing happens. The copy drops firstUser when the owner is the
        // insured person and keeps secondUser only while its switch is on. The per-type details
        // are then set on the copy, not on the view model's own object. The activity cast requires
        // the fragment to be hosted by InsuranceInformationActivity.
        dataBinding.btnNext.click {
            model.paymentDomain?.copy(
                firstUser = if (dataBinding.swOwnerIsInsuredPerson.isChecked) null else model.firstUser,
                secondUser = if (dataBinding.swSecondUserOnVehicle.isChecked) model.secondUser else null
            )?.let { paymentDomain ->
                when (paymentDomain.insuranceType) {
                    InsuranceType.TPL -> paymentDomain.tplInformation = model.getTplInformation()
                    // Green card reuses getTplInformation, filling greenCardBoardInformation.
                    // Types not listed are passed on without extra details.
                    InsuranceType.GREEN_CARDBOARD -> paymentDomain.greenCardBoardInformation =
                        model.getTplInformation()
                    InsuranceType.MINI_KASKO -> paymentDomain.miniKaskoInformation =
                        model.getMiniKaskoInformation()
                    else -> {}
                }

                (activity as InsuranceInformationActivity).setExtraVehicleInformation(paymentDomain)
            }
        }

        // Each gender drop-down keeps the index for restoring and stores option.code on its
        // person; the three blocks differ only in which person they update.
        dataBinding.layoutOwnerInfo.dropDownGender.let {
            setupGenderDropDown(it, model.selectedOwnerGenderIndex) { index, option ->
                model.selectedOwnerGenderIndex = index
                model.owner.gender = option.code
                model.validate()
            }
        }

        dataBinding.layoutFirstUserInfo.dropDownGender.let {
            setupGenderDropDown(it, model.selectedFirstUserGenderIndex) { index, option ->
                model.selectedFirstUserGenderIndex = index
                model.firstUser.gender = option.code
                model.validate()
            }
        }

        dataBinding.layoutSecondUserInfo.dropDownGender.let {
            setupGenderDropDown(it, model.selectedSecondUserGenderIndex) { index, option ->
                model.selectedSecondUserGenderIndex = index
                model.secondUser.gender = option.code
                model.validate()
            }
        }

        // Called after the pickers are set up, so the observers in observeViewModel attach to
        // pickers that already hold their default selection.
        setTextChangeListeners(model, dataBinding)
        observeViewModel(model, dataBinding)
    }
}
