/*
 * Drives the insurance subcategory screen: it loads a category's subcategories, marks one as
 * selected, and loads that subcategory's parameter definitions. It turns those definitions into
 * dynamic form inputs, validates them, and sends them with any family members' data as a quote
 * request. It can also fill a VIN field from a chassis lookup by plate. The `inputs`,
 * `familyMemberInputs`, `members`, `insuranceType` and travel-date fields are shared state.
 * `selectSubcategory` resets them and `getSubCategoryParameters` rebuilds them.
 * `getSubCategoryParameters` must finish before `isInputsValid`, `getQuotes` or
 * `setVehicleChassis` can see any regular inputs.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.subcategory

import al.com.bkt.localization.R
import al.com.bkt.mobile.bktutil.extensions.formatToViewTime
import al.com.bkt.mobile.data.model.insurance.InsuranceCategory
import al.com.bkt.mobile.data.model.insurance.InsuranceParameter
import al.com.bkt.mobile.data.model.insurance.InsuranceParameters
import al.com.bkt.mobile.data.model.insurance.InsuranceSubCategoriesResponse
import al.com.bkt.mobile.data.model.insurance.Quote
import al.com.bkt.mobile.data.model.insurance.QuoteParameter
import al.com.bkt.mobile.data.model.insurance.RetrieveQuotesRequest
import al.com.bkt.mobile.data.model.insurance.RetrieveQuotesResponse
import al.com.bkt.mobile.data.model.insurance.VehicleChassisResponse
import al.com.bkt.mobile.data.repository.InsuranceRepository
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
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
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.family.FamilyMember
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.StringProvider

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.util.Date

import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * Results reach the view through observable flags and LiveData, while confirmation, approval,
 * progress and generic error signals go through the channels inherited from BaseViewModel.
 */
class SubcategorySelectionViewModel(
    private val insuranceRepository: InsuranceRepository,
    private val insuranceInputMapper: InsuranceParameterToInputMapper,
    private val stringProvider: StringProvider,
) : BaseViewModel() {

    /**
     * Starts true so the subcategory area shows loading until the first `getSubCategories` request
     * resolves, while parameter loading starts false because nothing is requested yet.
     */
    val categoriesLoadingState = ObservableBoolean(true)
    val parametersLoadingState = ObservableBoolean(false)
    /**
     * Set true only after parameters load for health care or tele health, and reset to false at
     * the start of each parameter request.
     */
    val showFamilyAddState = ObservableBoolean(false)

    private val categoriesErrorStateData = MutableLiveData<ErrorViewState>()
    val categoriesErrorStateLiveData: LiveData<ErrorViewState>
        get() = categoriesErrorStateData

    private val parametersErrorStateData = MutableLiveData<ErrorViewState>()
    val parametersErrorStateLiveData: LiveData<ErrorViewState>
        get() = parametersErrorStateData

    /**
     * Also works as a cache: `getSubCategories` sends no request while this holds a non-empty
     * list.
     */
    private val subcategoryList = MutableLiveData<List<InsuranceCategory>>()
    private val subcategoryListLiveData: LiveData<List<InsuranceCategory>>
        get() = subcategoryList

    val subcategoryLiveData: LiveData<List<InsuranceCategory>>
        get() = subcategoryListLiveData

    /**
     * One-shot event fired when the first subcategory is auto-selected after loading and on every
     * `selectSubcategory` that hits a valid position.
     */
    private val subcategorySelectionData = SingleLiveEvent<InsuranceCategory>()
    private val subcategorySelectionLiveDataValue: LiveData<InsuranceCategory>
        get() = subcategorySelectionData

    val subcategorySelectionLiveData: LiveData<InsuranceCategory>
        get() = subcategorySelectionLiveDataValue

    /**
     * Receives the same list instance as `inputs`, so later in-place changes such as
     * `setVehicleChassis` are visible to holders of this value without a new emission.
     */
    private val dynamicInputData = MutableLiveData<List<GenericInput>>()
    val dynamicInputLiveData: LiveData<List<GenericInput>>
        get() = dynamicInputData

    private val insuranceOffersData = SingleLiveEvent<List<Quote>>()
    private val insuranceOffersLiveDataValue: SingleLiveEvent<List<Quote>>
        get() = insuranceOffersData
    val insuranceOffersLiveData: SingleLiveEvent<List<Quote>>
        get() = insuranceOffersLiveDataValue

    private val vehicleChassisData = MutableLiveData<VehicleChassisResponse>()
    private val vehicleChassisLiveDataValue: LiveData<VehicleChassisResponse>
        get() = vehicleChassisData

    val vehicleChassisLiveData: LiveData<VehicleChassisResponse>
        get() = vehicleChassisLiveDataValue


    /**
     * Keeps its previous value when a load returns no subcategories or a selection position
     * matches nothing.
     */
    var selectedSubCategory: InsuranceCategory? = null
        private set

    /**
     * Written only by `selectDate` and cleared by `selectSubcategory`; both must be set before
     * travel validation can pass.
     */
    private var travelStartDate: Date? = null
    private var travelEndDate: Date? = null

    private var categoryId: String = ""

    val members = mutableListOf<FamilyMember>()

    /**
     * Regular form inputs for the current subcategory, read by validation, quote building and the
     * VIN update.
     */
    private val inputs = mutableListOf<GenericInput>()
    /**
     * Parameter templates for all family slots; a template belongs to member n when its
     * `InputCodes` enum name contains "F" followed by n.
     */
    private val familyMemberInputs = mutableListOf<InsuranceParameter>()
    val insuranceParameters = mutableListOf<InsuranceParameter>()
    /**
     * Rebuilt from scratch on each `getQuotes` call, first from regular inputs and then from
     * family members.
     */
    val quoteParameters = mutableListOf<QuoteParameter>()

    var insuranceType: InsuranceType? = null
        private set

    /**
     * Carries the travel-date warning text; an empty string clears the message.
     */
    private val infoData = MutableLiveData<String>()
    private val infoLiveDataValue: LiveData<String>
        get() = infoData
    val infoLiveData: LiveData<String>
        get() = infoLiveDataValue

    /**
     * Stores the date under start or end by the event id, then re-checks the pair. For example,
     * start 10th and end 5th posts the warning, a later end of 12th posts "". While either date is
     * missing, the message is cleared.
     */
    fun selectDate(dateSelectionEvent: DateSelectionEvent) {
        if (dateSelectionEvent.id == InputCodes.TRAVEL_START_DATE.code)
            travelStartDate = dateSelectionEvent.selectedDate
        else if (dateSelectionEvent.id == InputCodes.TRAVEL_END_DATE.code)
            travelEndDate = dateSelectionEvent.selectedDate

        if (travelStartDate != null && travelEndDate != null) {
            if (!isTravelDatesValid())
                infoData.value = stringProvider.getLocalizedTextById(R.string.insurance_select_valid_date)
            else
                infoData.value = ""
            return
        }

        infoData.value = ""
    }

    /**
     * Uses a strict `after`, so an end date equal to the start date counts as invalid.
     */
    private fun isTravelDatesValid(): Boolean {
        if (travelStartDate == null || travelEndDate == null) return false
        return travelEndDate!!.after(travelStartDate)
    }

    /**
     * Stored in the default format without time; the initial "" (or a null from `setSelectedDate`)
     * makes health validation fail until a date is set.
     */
    var insuranceStartDate: String? = ""
        private set

    private fun getSubCategories(categoryId: String) {
        // Skips the request when subcategories are already loaded, so calling `setCategory` again
        // with another id does not refetch.
        if (subcategoryList.value.isNullOrEmpty()) {
            coroutineScope.launch {
                try {
                    categoriesLoadingState.set(true)
                    // Clears any earlier error before the request so a retry does not show a stale
                    // error view.
                    categoriesErrorStateData.value = ErrorViewState(null, null)
                    val response = insuranceRepository.getInsuranceSubCategories(categoryId)
                    // A confirmation request is forwarded instead of being treated as a result
                    if (checkForConfirmation(response)) {
                        confirmationLiveData.value = response
                    } else {
                        val responseCode = response.responseCode
                        // Any code from 200 through 399 counts as success; anything else,
                        // including a null code, goes to the error state below.
                        if (responseCode != null && responseCode in 200 until 400) {
                            val baseResponse = response.response!! as InsuranceSubCategoriesResponse
                            categoriesLoadingState.set(false)

                            // The first subcategory is preselected and announced. With an empty
                            // list nothing is selected, but the list is still published.
                            if (baseResponse.subcategories.isNotEmpty()) {
                                baseResponse.subcategories[0].isSelected = true
                                this@SubcategorySelectionViewModel.selectedSubCategory = baseResponse.subcategories[0]
                                insuranceType = InsuranceType.getInsuranceTypeByCode(baseResponse.subcategories[0].code)
                                subcategorySelectionData.value = baseResponse.subcategories[0]
                            }
                            subcategoryList.value = baseResponse.subcategories
                            categoriesLoadingState.set(false)
                            categoriesErrorStateData.value = ErrorViewState(null, null)

                        } else {
                            categoriesLoadingState.set(false)
                            categoriesErrorStateData.value = ErrorViewState(response, null)
                        }
                    }
                } catch (t: Throwable) {
                    if (t is HttpException) {
                        // HTTP 401 and 412 go to the shared error channel instead of the inline
                        // category error view.
                        if (t.code() == 401 || t.code() == 412) {
                            errorLiveData.value = BaseError(errorMessage = t.message(), errorCode = t.code())
                        } else {
                            // Other HTTP failures are parsed for a response body. Without one the
                            // raw throwable is shown inline, and a body with code 401 or 412 or a
                            // confirmation request is routed like the success path.
                            val errorResponse = t.toBaseResponse()
                            if (errorResponse == null) {
                                categoriesLoadingState.set(false)
                                categoriesErrorStateData.value = ErrorViewState(null, t)
                            } else if (errorResponse.responseCode == 401 || errorResponse.responseCode == 412) {
                                handleError(errorResponse)
                            } else if (checkForConfirmation(errorResponse)) {
                                confirmationLiveData.value = errorResponse
                            } else {
                                categoriesLoadingState.set(false)
                                categoriesErrorStateData.value = ErrorViewState(errorResponse, t)
                            }
                        }
                    } else {
                        categoriesLoadingState.set(false)
                        categoriesErrorStateData.value = ErrorViewState(null, t)
                    }
                }
            }
        }
    }

    /**
     * Replaces the whole member list rather than appending.
     */
    fun addMembers(familyMembers: List<FamilyMember>) {
        this.members.clear()
        this.members.addAll(familyMembers)
    }

    /**
     * `position` must be a valid index into `members`, otherwise `removeAt` throws.
     */
    fun deleteFamilyMember(position: Int) {
        members.removeAt(position)
    }

    /**
     * Selects the family templates for slot `count` by checking whether the enum name contains "F"
     * plus `count`; codes with no matching `InputCodes` entry are skipped.
     */
    fun findFamilyMemberInputs(count: Int): List<InsuranceParameter> {
        val familyInputs = mutableListOf<InsuranceParameter>()
        familyMemberInputs.forEach {
            if (InputCodes.getEnumByCode(it.code)?.name?.contains("F$count") == true) familyInputs.add(it)
        }

        return familyInputs
    }

    /**
     * Sends one quote request built from the current inputs and family members. Confirmation is
     * checked before approval, and only a 200–399 response publishes quotes.
     */
    fun getQuotes(id: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                quoteParameters.clear()
                // `getQuoteParameters` throws for `Empty` or `InsuranceCheck` inputs; the catch
                // below passes that throwable to `handleError`.
                quoteParameters.addAll(getQuoteParameters(inputs))
                val familyMemberParams = mapFamilyMemberToInput()
                quoteParameters.addAll(familyMemberParams)
                val request = RetrieveQuotesRequest(id, quoteParameters)
                val response = insuranceRepository.getQuotes(request)
                if (checkForConfirmation(response)) {
                    confirmationLiveData.value = response
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    val responseCode = response.responseCode
                    if (responseCode != null && responseCode in 200 until 400) {
                        val baseResponse = response.response!! as RetrieveQuotesResponse
                        insuranceOffersData.value = baseResponse.quotes
                    } else {
                        setErrorLiveData(response)
                    }
                }
            } catch (t: Throwable) {
                // A non-HTTP failure or an HTTP body that cannot be parsed is handled as the raw
                // throwable; a parsed body may still be a confirmation or approval request.
                val errorResponse = if (t is HttpException) t.toBaseResponse() else null
                when {
                    errorResponse == null -> handleError(t)
                    checkForConfirmation(errorResponse) -> confirmationLiveData.value = errorResponse
                    checkForApproval(errorResponse) -> approvalLiveData.value = errorResponse
                    else -> handleError(errorResponse)
                }
            } finally {
                // Runs on success and failure alike, so the progress indicator is always cleared.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Loads the parameter definitions for subcategory `id`; `code` decides whether family-member
     * fields are split off.
     */
    fun getSubCategoryParameters(id: String, code: String) {
        coroutineScope.launch {
            try {
                parametersLoadingState.set(true)
                // Hides the family-add control until the new parameters confirm a health type.
                showFamilyAddState.set(false)
                parametersErrorStateData.value = ErrorViewState(null, null)
                val response = insuranceRepository.getInsuranceSubcategoryParameters(id)
                val responseCode = response.responseCode
                if (responseCode != null && responseCode in 200 until 400) {
                    val baseResponse = response.response!! as InsuranceParameters
                    parametersLoadingState.set(false)
                    insuranceParameters.clear()
                    insuranceParameters.addAll(baseResponse.insuranceParameters)

                    inputs.clear()
                    if (code == InsuranceType.HEALTH_CARE.code || code == InsuranceType.TELE_HEALTH.code) {
                        // Family member fields are filled per member, the rest become regular inputs
                        val partitionedList = baseResponse.insuranceParameters.partition {
                            if (InsuranceKeys.familyMemberFields.contains(InputCodes.getEnumByCode(it.code))) true
                            else false
                        }
                        familyMemberInputs.clear()
                        familyMemberInputs.addAll(partitionedList.first)
                        inputs.addAll(insuranceInputMapper.listMap(partitionedList.second))
                        showFamilyAddState.set(true)
                    } else {
                        inputs.addAll(insuranceInputMapper.listMap(baseResponse.insuranceParameters))
                    }
                    (inputs.last() as? InsuranceInput)?.apply { imeOption = android.view.inputmethod.EditorInfo.IME_ACTION_DONE }
                    dynamicInputData.value = inputs
                    parametersLoadingState.set(false)
                    parametersErrorStateData.value = ErrorViewState(null, null)
                } else {
                    parametersLoadingState.set(false)
                    parametersErrorStateData.value = ErrorViewState(response, null)
                }

            } catch (t: Throwable) {
                if (t is HttpException) {
                    if (t.code() == 401 || t.code() == 412) {
                        // Unlike other HTTP failures here, 401 and 412 are flagged as security
                        // errors and go to the shared error channel.
                        errorLiveData.value = BaseError(errorMessage = t.message(), errorCode = t.code(), securityError = true)
                    } else {
                        val errorResponse = t.toBaseResponse()
                        if (errorResponse == null) {
                            parametersLoadingState.set(false)
                            parametersErrorStateData.value = ErrorViewState(null, t)
                        } else if (checkForConfirmation(errorResponse)) {
                            confirmationLiveData.value = errorResponse
                        } else {
                            parametersLoadingState.set(false)
                            parametersErrorStateData.value = ErrorViewState(errorResponse, t)
                        }
                    }
                } else {
                    parametersLoadingState.set(false)
                    parametersErrorStateData.value = ErrorViewState(null, t)
                }
            }
        }
    }

    /**
     * Clears travel dates, inputs, members and family templates, then marks only `position` as
     * selected. `insuranceStartDate` is not reset. An out-of-range position deselects every item
     * and leaves the selected subcategory and type unchanged.
     */
    fun selectSubcategory(position: Int) {
        travelStartDate = null
        travelEndDate = null

        inputs.clear()
        members.clear()
        familyMemberInputs.clear()
        subcategoryList.value?.let {
            it.forEachIndexed { index, category ->
                category.isSelected = index == position
                if (category.isSelected) {
                    insuranceType = InsuranceType.getInsuranceTypeByCode(category.code)
                    selectedSubCategory = category
                    subcategorySelectionData.value = category
                }
            }
        }
    }

    /**
     * An empty input list is invalid. Text needs non-empty content that matches its regex when one
     * exists. Dropdowns need a selection, date pickers a date and checks must be ticked. Health
     * types also need a start date, and travel health needs an end date strictly after the start.
     */
    fun isInputsValid(): Boolean {
        val allInputsValid = inputs.all { input ->
            when (input) {
                is InsuranceInput -> input.currentText.isNotEmpty() && (input.regex?.matches(input.currentText) ?: true)
                is InsuranceDropdown -> input.selectedIndex != -1
                is InsuranceDatePicker -> input.selectedDate != null
                is InsuranceCheck -> input.checked
                is Empty -> false
                else -> false
            }
        } && inputs.isNotEmpty()
        val travelInsuranceDateValidation = if (insuranceType == InsuranceType.HEALTH_CARE || insuranceType == InsuranceType.TELE_HEALTH) insuranceStartDate?.isNotEmpty() ?: false else true
        val isTravelDatesValid = if (insuranceType == InsuranceType.TRAVEL_HEALTH) isTravelDatesValid() else true
        return allInputsValid && travelInsuranceDateValidation && isTravelDatesValid
    }

    /**
     * A masked text input sends its `realData` instead of the displayed text. A dropdown with
     * index -1 would throw here, which `isInputsValid` rules out first. A date picker without a
     * date sends "".
     */
    fun getQuoteParameters(inputList: List<GenericInput>): MutableList<QuoteParameter> {
        return inputList.map { input ->
            when (input) {
                is InsuranceInput -> QuoteParameter(
                    input.code,
                    input.label,
                    input.name,
                    if (!input.isMasked) input.currentText else input.realData
                )
                is InsuranceDropdown -> QuoteParameter(input.code, input.label, input.name, input.values[input.selectedIndex].code, input.values[input.selectedIndex].name)
                is InsuranceDatePicker -> QuoteParameter(
                    input.code, input.label, input.name, input.selectedDate?.formatToViewTime(DateFormats.INSURANCE_DATE_PICKER_FORMAT.format) ?: ""
                )
                is Empty -> throw NotImplementedError()
                is InsuranceCheck -> throw NotImplementedError()
            }
        }.toMutableList()
    }

    /**
     * Converts a date from the picker format to the default format without time; a null argument
     * leaves `insuranceStartDate` null.
     */
    fun setSelectedDate(date: String?) {
        insuranceStartDate = date?.formatStringDate(
            DateFormats.DATE_PICKER_FORMAT.format,
            DateFormats.DEFAULT_FORMAT_WITHOUT_TIME.format
        )
    }

    /**
     * For each member, picks the family templates whose enum name contains "F" plus the member id.
     * Each one is filled from that member by code group, and any other code gets "". A member with
     * id 2 and two matching templates yields two parameters.
     */
    fun mapFamilyMemberToInput(): List<QuoteParameter> {
        val inputList = mutableListOf<QuoteParameter>()
        // The result of `map` is discarded; it only serves as the loop over members.
        this.members.map {
            val memberInputs = mutableListOf<InsuranceParameter>()
            familyMemberInputs.forEach { inp ->
                if (InputCodes.getEnumByCode(inp.code)?.name?.contains("F${it.id}") == true) memberInputs.add(inp)
            }
            inputList.addAll(memberInputs.map { familyInput ->
                val value = when {
                    InsuranceKeys.ssnFields.contains(familyInput.code) -> it.ssn
                    InsuranceKeys.birthDateFields.contains(familyInput.code) -> it.birthDate
                    InsuranceKeys.fathersNameFields.contains(familyInput.code) -> it.fatherName
                    InsuranceKeys.firstNameFields.contains(familyInput.code) -> it.firstName
                    InsuranceKeys.lastNameFields.contains(familyInput.code) -> it.lastName
                    else -> ""
                }
                QuoteParameter(familyInput.code, familyInput.label, familyInput.name, value)
            })
        }

        return inputList
    }

    /**
     * Looks up chassis data for a plate, routing confirmation, approval and errors the same way as
     * `getQuotes`, with the same progress handling.
     */
    fun retrieveVehicleChassis(plate: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = insuranceRepository.retrieveVehicleChassis(plate)
                if (checkForConfirmation(response)) {
                    confirmationLiveData.value = response
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    val responseCode = response.responseCode
                    if (responseCode != null && responseCode in 200 until 400) {
                        val baseResponse = response.response!! as VehicleChassisResponse
                        vehicleChassisData.value = baseResponse
                    } else {
                        setErrorLiveData(response)
                    }
                }
            } catch (t: Throwable) {
                val errorResponse = if (t is HttpException) t.toBaseResponse() else null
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
     * Remembers the category and triggers the subcategory load, which is skipped if subcategories
     * are already loaded.
     */
    fun setCategory(id: String) {
        this.categoryId = id
        getSubCategories(this.categoryId)
    }

    /**
     * Fills the first text input whose code is a VIN code with the masked text for display and the
     * full chassis number for submission. It returns that input's index so the view can refresh
     * the row, or -1 when there is no VIN input.
     */
    fun setVehicleChassis(maskedNumber: String, chassisNumber: String): Int {
        val vinInput = inputs.find { it is InsuranceInput && InsuranceKeys.vinCodes.contains(it.code) }
        if (vinInput is InsuranceInput) {
            vinInput.currentText = maskedNumber
            vinInput.realData = chassisNumber
            vinInput.isMasked = true
        }

        return if (vinInput == null) -1 else inputs.indexOf(vinInput)
    }

}
