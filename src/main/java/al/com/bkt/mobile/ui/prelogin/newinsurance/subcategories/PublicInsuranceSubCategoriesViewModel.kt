/*
 * Runs the pre-login insurance subcategory step. It uses one StateFlow for the screen and a
 * SharedFlow for the quotes result. getSubCategories loads the list and preselects its first
 * entry. selectSubcategory resets the data tied to a subcategory and calls
 * getSubCategoryParameters, which splits health parameters into family-member fields and regular
 * inputs. dynamicInputs holds the same GenericInput objects as the private inputs list, so any
 * value written into those objects is what isInputsValid checks and what getQuotes turns, together
 * with the family members, into QuoteParameters.
 */
package al.com.bkt.mobile.ui.prelogin.newinsurance.subcategories

import al.com.bkt.localization.R
import al.com.bkt.mobile.bktutil.extensions.formatToViewTime
import al.com.bkt.mobile.data.model.insurance.InsuranceCategory
import al.com.bkt.mobile.data.model.insurance.InsuranceParameter
import al.com.bkt.mobile.data.model.insurance.InsuranceParameters
import al.com.bkt.mobile.data.model.insurance.InsuranceSubCategoriesResponse
import al.com.bkt.mobile.data.model.insurance.QuoteParameter
import al.com.bkt.mobile.data.model.insurance.RetrieveQuotesRequest
import al.com.bkt.mobile.data.model.insurance.RetrieveQuotesResponse
import al.com.bkt.mobile.data.model.insurance.VehicleChassisResponse
import al.com.bkt.mobile.data.repository.InsuranceRepository
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.InsuranceParameterToInputMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.DateSelectionEvent
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.Empty
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.GenericInput
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InputCodes
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceCheck
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceDatePicker
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceDropdown
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceInput
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceKeys
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.family.FamilyMember
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.StringProvider
import android.view.inputmethod.EditorInfo
import java.util.Date
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Pre-login insurance, step 2: the subcategories of a category, the inputs the selected
 * subcategory asks for (plus family members for health insurance), and the quote request.
 * Selecting a subcategory loads its parameters; the quotes are sent as a one-off event.
 */
class PublicInsuranceSubCategoriesViewModel(
    private val insuranceRepository: InsuranceRepository,
    private val insuranceInputMapper: InsuranceParameterToInputMapper,
    private val stringProvider: StringProvider
) : BaseViewModel() {

    /**
     * This is the only source of screen state. Every change goes through update with copy, so
     * collectors always get a new instance.
     */
    private val mutableUiState = MutableStateFlow(PublicInsuranceSubCategoriesUiState())
    val uiState: StateFlow<PublicInsuranceSubCategoriesUiState> = mutableUiState.asStateFlow()

    /**
     * Has no replay and no buffer. An event emitted while no collector is subscribed is dropped,
     * and emit waits while subscribers are still taking the previous event.
     */
    private val mutableUiEvent = MutableSharedFlow<PublicInsuranceSubCategoriesUiEvent>()
    val uiEvent: SharedFlow<PublicInsuranceSubCategoriesUiEvent> = mutableUiEvent.asSharedFlow()

    /**
     * Kept outside the state so getSubCategoryParameters can compare it by reference with the
     * subcategory the load started for.
     */
    private var selectedSubCategory: InsuranceCategory? = null
    /**
     * The travel dates are read only by selectDate and isTravelDatesValid; selectSubcategory
     * clears both.
     */
    private var travelStartDate: Date? = null
    private var travelEndDate: Date? = null

    /** The regular inputs of the selected subcategory (the list the screen shows). */
    private val inputs = mutableListOf<GenericInput>()

    /** Health insurance: the parameters filled once per family member. */
    private val familyMemberInputs = mutableListOf<InsuranceParameter>()

    /** Index of the VIN input that the last chassis lookup filled; -1 when there is none. */
    var vehicleChassisIndex: Int = -1
        /**
         * Only this class writes it: retrieveVehicleChassis sets it and selectSubcategory resets
         * it to -1.
         */
        private set

    /** The start date chosen for health insurance, in the request format; null or empty = none. */
    private var insuranceStartDate: String? = null

    /**
     * The start date picked on screen (DATE_PICKER_FORMAT); null clears it. Stored converted to
     * DEFAULT_FORMAT_WITHOUT_TIME.
     */
    var selectedDate: String? = null
        set(value) {
            // The raw picker text is kept as given, and insuranceStartDate gets the converted
            // form. Assigning null clears insuranceStartDate as well, which makes isInputsValid
            // fail for health insurance.
            field = value
            insuranceStartDate = value?.formatStringDate(
                DateFormats.DATE_PICKER_FORMAT.format,
                DateFormats.DEFAULT_FORMAT_WITHOUT_TIME.format
            )
        }

    /** What the offers screen needs of this step: type, subcategory, start date and the answers (it finds the insured by the personal number). */
    val insurancePaymentDomain: InsurancePaymentDomain
        get() = InsurancePaymentDomain(
            insuranceType = mutableUiState.value.insuranceType,
            subcategory = selectedSubCategory,
            startingDate = insuranceStartDate,
            parameters = mutableUiState.value.quoteParameters.toMutableList()
        )

    fun getSubCategories(categoryId: String) {
        coroutineScope.launch {
            // The empty ErrorViewState clears an earlier failure before the request starts, so the
            // retry layout does not stay on screen during the reload.
            mutableUiState.update { it.copy(categoriesLoading = true, categoriesError = ErrorViewState(null, null)) }
            try {
                val response = insuranceRepository.getInsuranceSubCategories(categoryId)
                // Confirmation is checked before the status code, so it takes precedence even when
                // the code is in the success range.
                if (checkForConfirmation(response)) {
                    mutableUiState.update { it.copy(categoriesLoading = false) }
                    confirmationLiveData.value = response
                    return@launch
                }
                val responseCode = response.responseCode
                // Success means 200..399, and a null code fails the check. Example: 204 passes,
                // while 400 is stored as categoriesError with the response attached.
                if (responseCode != null && responseCode in 200 until 400) {
                    // A success response whose body is not an InsuranceSubCategoriesResponse
                    // throws ClassCastException. That is not an HttpException, so the catch below
                    // stores it as categoriesError with a null response and the throwable.
                    val subcategories = (response.response as InsuranceSubCategoriesResponse).subcategories
                    mutableUiState.update {
                        it.copy(
                            insuranceSubCategories = subcategories,
                            categoriesLoading = false,
                            categoriesError = ErrorViewState(null, null)
                        )
                    }
                    // The first subcategory is preselected, so its inputs load without a tap.
                    if (subcategories.isNotEmpty()) selectSubcategory(0)
                } else {
                    // No throwable here; the response alone describes the failure to the retry
                    // layout.
                    mutableUiState.update { it.copy(categoriesLoading = false, categoriesError = ErrorViewState(response, null)) }
                }
            } catch (t: Throwable) {
                // 401 and 412 skip the screen's error state and go to errorLiveData with the HTTP
                // message and code.
                if (t is HttpException && (t.code() == 401 || t.code() == 412)) {
                    mutableUiState.update { it.copy(categoriesLoading = false) }
                    errorLiveData.value = BaseError(errorMessage = t.message(), errorCode = t.code())
                    return@launch
                }
                // toBaseResponse is called only for an HttpException. Any other throwable leaves
                // errorResponse null and ends in the generic error state together with the
                // throwable.
                val errorResponse = (t as? HttpException)?.toBaseResponse()
                if (errorResponse != null && checkForConfirmation(errorResponse)) {
                    mutableUiState.update { it.copy(categoriesLoading = false) }
                    confirmationLiveData.value = errorResponse
                } else {
                    mutableUiState.update { it.copy(categoriesLoading = false, categoriesError = ErrorViewState(errorResponse, t)) }
                }
            }
        }
    }

    /**
     * Selects the subcategory at [position] and loads its inputs. Dates, inputs and family
     * members of the previous subcategory are dropped.
     */
    fun selectSubcategory(position: Int) {
        val subcategories = mutableUiState.value.insuranceSubCategories
        // An index outside the list changes nothing, so the current selection, its inputs and its
        // dates are all kept.
        val selected = subcategories.getOrNull(position) ?: return
        travelStartDate = null
        travelEndDate = null
        inputs.clear()
        familyMemberInputs.clear()
        // -1 is the same "no VIN filled" value that setVehicleChassis returns when no VIN input
        // exists.
        vehicleChassisIndex = -1
        selectedSubCategory = selected
        // New items, so the list diff sees the selection change.
        val updated = subcategories.mapIndexed { index, category -> category.copy(isSelected = index == position) }
        // The old rows are emptied at once, before the new subcategory's parameters arrive, so the
        // previous fields never show under the new selection.
        mutableUiState.update {
            it.copy(
                insuranceSubCategories = updated,
                insuranceType = InsuranceType.getInsuranceTypeByCode(selected.code),
                dynamicInputs = emptyList(),
                familyMemberList = emptyList(),
                vehicleChassisResponse = null,
                infoText = ""
            )
        }
        // Called last, after selectedSubCategory is set, because the load reads that field and
        // later compares the result against it.
        getSubCategoryParameters()
    }

    /** Loads (or, after an error, reloads) the inputs of the selected subcategory. */
    fun getSubCategoryParameters() {
        val subcategory = selectedSubCategory ?: return
        coroutineScope.launch {
            // The family-add button is hidden during the load and shown again only after a
            // successful load of a health subcategory.
            mutableUiState.update {
                it.copy(parametersLoading = true, showFamilyAdd = false, parametersError = ErrorViewState(null, null))
            }
            try {
                val response = insuranceRepository.getInsuranceSubcategoryParameters(subcategory.id)
                // A newer selection owns the inputs now.
                if (selectedSubCategory !== subcategory) return@launch
                val responseCode = response.responseCode
                if (responseCode != null && responseCode in 200 until 400) {
                    val parameters = (response.response as InsuranceParameters).insuranceParameters
                    // Cleared here as well as in selectSubcategory, so a retry or a second load
                    // for the same selection replaces the inputs instead of adding duplicates.
                    inputs.clear()
                    familyMemberInputs.clear()
                    // Only HEALTH_CARE and TELE_HEALTH are split this way; every other type,
                    // TRAVEL_HEALTH included, maps all its parameters to regular inputs.
                    val isHealth = subcategory.code == InsuranceType.HEALTH_CARE.code ||
                        subcategory.code == InsuranceType.TELE_HEALTH.code
                    if (isHealth) {
                        // Family member fields are filled per member; the rest are regular inputs.
                        val (memberFields, regular) = parameters.partition {
                            // Each parameter code is looked up as an InputCodes enum. The
                            // parameter goes to the family fields only when that enum is in
                            // familyMemberFields; everything else becomes a regular input.
                            InsuranceKeys.familyMemberFields.contains(InputCodes.getEnumByCode(it.code))
                        }
                        familyMemberInputs.addAll(memberFields)
                        inputs.addAll(insuranceInputMapper.listMap(regular))
                    } else {
                        inputs.addAll(insuranceInputMapper.listMap(parameters))
                    }
                    // The keyboard of the last field offers Done, which requests the quotes.
                    (inputs.lastOrNull() as? InsuranceInput)?.imeOption = EditorInfo.IME_ACTION_DONE
                    // insuranceParameters keeps the full list, family fields included, while
                    // dynamicInputs holds only the regular rows, as a new list around the same
                    // input objects.
                    mutableUiState.update {
                        it.copy(
                            insuranceParameters = parameters,
                            dynamicInputs = inputs.toList(),
                            parametersLoading = false,
                            showFamilyAdd = isHealth,
                            parametersError = ErrorViewState(null, null)
                        )
                    }
                } else {
                    // On a non-success code, dynamicInputs is left as it was and the error carries
                    // the response with no throwable.
                    mutableUiState.update { it.copy(parametersLoading = false, parametersError = ErrorViewState(response, null)) }
                }
            } catch (t: Throwable) {
                if (t is HttpException && (t.code() == 401 || t.code() == 412)) {
                    mutableUiState.update { it.copy(parametersLoading = false) }
                    // Unlike the 401/412 branch of the category load, this branch also sets
                    // securityError.
                    errorLiveData.value = BaseError(errorMessage = t.message(), errorCode = t.code(), securityError = true)
                    return@launch
                }
                val errorResponse = (t as? HttpException)?.toBaseResponse()
                if (errorResponse != null && checkForConfirmation(errorResponse)) {
                    mutableUiState.update { it.copy(parametersLoading = false) }
                    confirmationLiveData.value = errorResponse
                } else {
                    mutableUiState.update { it.copy(parametersLoading = false, parametersError = ErrorViewState(errorResponse, t)) }
                }
            }
        }
    }

    /**
     * Travel dates: once both are set, the info line warns when the end is not after the start,
     * and is cleared otherwise.
     */
    fun selectDate(dateSelectionEvent: DateSelectionEvent) {
        when (dateSelectionEvent.id) {
            // Only these two ids store a date. An event with any other id still recomputes the
            // info line from the dates already stored.
            InputCodes.TRAVEL_START_DATE.code -> travelStartDate = dateSelectionEvent.selectedDate
            InputCodes.TRAVEL_END_DATE.code -> travelEndDate = dateSelectionEvent.selectedDate
        }
        // The warning needs both dates to be set; while either is missing, the line is emptied
        // instead of showing a warning.
        val info = if (travelStartDate != null && travelEndDate != null && !isTravelDatesValid()) {
            stringProvider.getLocalizedTextById(R.string.insurance_select_valid_date)
        } else {
            ""
        }
        mutableUiState.update { it.copy(infoText = info) }
    }

    private fun isTravelDatesValid(): Boolean {
        val start = travelStartDate ?: return false
        val end = travelEndDate ?: return false
        // after is strict, so equal start and end dates are invalid.
        return end.after(start)
    }

    fun addMembers(familyMembers: List<FamilyMember>) {
        // Stores a copy, so later changes to the caller's list do not reach the state.
        mutableUiState.update { it.copy(familyMemberList = familyMembers.toList()) }
    }

    /** Ignores a position outside the list. */
    fun deleteFamilyMember(position: Int) {
        val members = mutableUiState.value.familyMemberList
        // Example: with 2 members, position 2 or -1 returns with no change, and position 0 leaves
        // only the second member.
        if (position !in members.indices) return
        // Members keep their own ids after a deletion; mapFamilyMemberToInput matches fields by
        // member.id, not by list position.
        mutableUiState.update { it.copy(familyMemberList = members.filterIndexed { index, _ -> index != position }) }
    }

    /**
     * The parameters of family member number [count] (1-based): those whose InputCodes name
     * contains "F" + count.
     */
    fun findFamilyMemberInputs(count: Int): List<InsuranceParameter> =
        familyMemberInputs.filter { InputCodes.getEnumByCode(it.code)?.name?.contains("F$count") == true }

    /**
     * All inputs are filled and valid, health insurance has a start date and travel insurance a
     * valid date range.
     */
    fun isInputsValid(): Boolean {
        // The check fails on an empty list and on any Empty row. A text input must be non-empty
        // and, when it has a regex, must match it; a dropdown needs a selection and a check box
        // must be checked.
        val allInputsValid = inputs.isNotEmpty() && inputs.all { input ->
            when (input) {
                is InsuranceInput -> input.currentText.isNotEmpty() && (input.regex?.matches(input.currentText) ?: true)
                is InsuranceDropdown -> input.selectedIndex != -1
                is InsuranceDatePicker -> input.selectedDate != null
                is InsuranceCheck -> input.checked
                is Empty -> false
            }
        }
        val type = mutableUiState.value.insuranceType
        // Health types need the converted start date taken from selectedDate; other types skip
        // this check.
        val startDateValid = if (type == InsuranceType.HEALTH_CARE || type == InsuranceType.TELE_HEALTH) {
            !insuranceStartDate.isNullOrEmpty()
        } else true
        // Travel needs both dates set, with the end after the start.
        val travelDatesValid = if (type == InsuranceType.TRAVEL_HEALTH) isTravelDatesValid() else true
        return allInputsValid && startDateValid && travelDatesValid
    }

    /** Requests the quotes for the entered data; they arrive as [PublicInsuranceSubCategoriesUiEvent.InsuranceOffers]. */
    fun getQuotes() {
        // With no subcategory selected, nothing is requested and no progress is shown.
        val subcategory = selectedSubCategory ?: return
        coroutineScope.launch {
            // Cleared in finally, so the progress indicator ends on success, on error and on
            // cancellation alike.
            progressLiveData.value = true
            try {
                // Regular inputs come first, then family members. The list is stored in the state
                // before the call, so insurancePaymentDomain carries exactly the values sent.
                val quoteParameters = getQuoteParameters(inputs) + mapFamilyMemberToInput()
                mutableUiState.update { it.copy(quoteParameters = quoteParameters) }
                val response = insuranceRepository.getQuotes(RetrieveQuotesRequest(subcategory.id, quoteParameters))
                // The checks run in order: confirmation, then approval, then the 200..399 success
                // range. Anything else goes to setErrorLiveData.
                when {
                    checkForConfirmation(response) -> confirmationLiveData.value = response
                    checkForApproval(response) -> approvalLiveData.value = response
                    response.responseCode?.let { it in 200 until 400 } == true -> {
                        val quotes = (response.response as RetrieveQuotesResponse).quotes
                        mutableUiEvent.emit(PublicInsuranceSubCategoriesUiEvent.InsuranceOffers(quotes))
                    }
                    else -> setErrorLiveData(response)
                }
            } catch (t: Throwable) {
                // There is no 401/412 branch here. An HTTP failure goes to confirmation, approval
                // or handleError with the parsed body, and any other throwable goes to handleError
                // as it is.
                val errorResponse = (t as? HttpException)?.toBaseResponse()
                when {
                    errorResponse == null -> handleError(t)
                    checkForConfirmation(errorResponse) -> confirmationLiveData.value = errorResponse
                    checkForApproval(errorResponse) -> approvalLiveData.value = errorResponse
                    else -> handleError(errorResponse)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Masked inputs send their real value; a date picker without a date sends an empty string.
     * Check boxes and empty rows carry no parameter.
     */
    private fun getQuoteParameters(inputList: List<GenericInput>): List<QuoteParameter> =
        inputList.mapNotNull { input ->
            when (input) {
                is InsuranceInput -> QuoteParameter(
                    input.code, input.label, input.name,
                    if (!input.isMasked) input.currentText else input.realData
                )
                is InsuranceDropdown -> input.values.getOrNull(input.selectedIndex)?.let {
                    // A dropdown sends both the code and the name of the chosen value. With no
                    // selection (-1), or an index past the list, it sends no parameter at all.
                    QuoteParameter(input.code, input.label, input.name, it.code, it.name)
                }
                is InsuranceDatePicker -> QuoteParameter(
                    input.code, input.label, input.name,
                    input.selectedDate?.formatToViewTime(DateFormats.INSURANCE_DATE_PICKER_FORMAT.format) ?: ""
                )
                is Empty, is InsuranceCheck -> null
            }
        }

    /** One parameter per family member field, valued from that member. */
    private fun mapFamilyMemberToInput(): List<QuoteParameter> =
        mutableUiState.value.familyMemberList.flatMap { member ->
            familyMemberInputs
                .filter { InputCodes.getEnumByCode(it.code)?.name?.contains("F${member.id}") == true }
                .map { familyInput ->
                    val value = when {
                        // The first key list that contains the field code decides the value, and a
                        // code found in none of them is sent empty. Fields are chosen per member
                        // by enum name; example: a member with id 2 takes the fields whose
                        // InputCodes name contains F2.
                        InsuranceKeys.ssnFields.contains(familyInput.code) -> member.ssn
                        InsuranceKeys.birthDateFields.contains(familyInput.code) -> member.birthDate
                        InsuranceKeys.fathersNameFields.contains(familyInput.code) -> member.fatherName
                        InsuranceKeys.firstNameFields.contains(familyInput.code) -> member.firstName
                        InsuranceKeys.lastNameFields.contains(familyInput.code) -> member.lastName
                        else -> ""
                    }
                    // The code, label and name come from the parameter definition; only the value
                    // comes from the member.
                    QuoteParameter(familyInput.code, familyInput.label, familyInput.name, value)
                }
        }

    /**
     * Looks up the chassis (VIN) of [plate]; the masked number is shown in the VIN input while
     * the real one is what the quote request sends.
     */
    fun retrieveVehicleChassis(plate: String) {
        // Runs independently of the parameter load. If no VIN input is in inputs when the response
        // arrives, the index becomes -1 but vehicleChassisResponse is still set.
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                val response = insuranceRepository.retrieveVehicleChassis(plate)
                when {
                    checkForConfirmation(response) -> confirmationLiveData.value = response
                    checkForApproval(response) -> approvalLiveData.value = response
                    response.responseCode?.let { it in 200 until 400 } == true -> {
                        val chassis = response.response as VehicleChassisResponse
                        // The index refers to inputs as they are when the response arrives.
                        vehicleChassisIndex = setVehicleChassis(chassis.maskedChassis, chassis.chassis)
                        // Set after the input object has been changed in place, so a collector
                        // reacting to this finds the masked text already in the row.
                        mutableUiState.update { it.copy(vehicleChassisResponse = chassis) }
                    }
                    else -> setErrorLiveData(response)
                }
            } catch (t: Throwable) {
                // Same routing as in getQuotes: the parsed body goes to confirmation, approval or
                // handleError, and any other throwable goes to handleError directly.
                val errorResponse = (t as? HttpException)?.toBaseResponse()
                when {
                    errorResponse == null -> handleError(t)
                    checkForConfirmation(errorResponse) -> confirmationLiveData.value = errorResponse
                    checkForApproval(errorResponse) -> approvalLiveData.value = errorResponse
                    else -> handleError(errorResponse)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Fills the first text input whose code is a VIN code. The masked number becomes the shown
     * currentText and the real one goes to realData, and isMasked makes getQuoteParameters send
     * realData. Returns that input's index in inputs, or -1 when no VIN input exists.
     */
    private fun setVehicleChassis(maskedNumber: String, chassisNumber: String): Int {
        val vinInput = inputs.find { it is InsuranceInput && InsuranceKeys.vinCodes.contains(it.code) }
        if (vinInput is InsuranceInput) {
            vinInput.currentText = maskedNumber
            vinInput.realData = chassisNumber
            vinInput.isMasked = true
        }
        return if (vinInput == null) -1 else inputs.indexOf(vinInput)
    }
}
