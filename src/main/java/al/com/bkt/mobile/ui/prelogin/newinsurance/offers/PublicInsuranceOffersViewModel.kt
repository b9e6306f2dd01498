/*
 * Holds the state of a pre-login insurance offers screen: the quotes on offer, a company filter
 * with price sorting, a text search, and a customer or vehicle lookup that fills an "insured"
 * summary with partly masked values and builds a list of missing fields. Callers load data through
 * the setters, then call setPaymentDomain, which starts the lookup that matches the insurance
 * type. Results land in the single uiState flow, while missingInformationFields and
 * extraParameters are plain lists that callers read directly. Filtering and search both start from
 * the stored offers, not from the list currently shown.
 */
package al.com.bkt.mobile.ui.prelogin.newinsurance.offers

import al.com.bkt.mobile.bktutil.extensions.containsIgnoreCase
import al.com.bkt.mobile.bktutil.extensions.maskRange
import al.com.bkt.mobile.data.model.insurance.CustomerDetailResponse
import al.com.bkt.mobile.data.model.insurance.InsuranceParameter
import al.com.bkt.mobile.data.model.insurance.Quote
import al.com.bkt.mobile.data.model.insurance.QuoteParameter
import al.com.bkt.mobile.data.model.insurance.VehicleDetailInfo
import al.com.bkt.mobile.data.repository.InsuranceRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.SortDirection
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.SortItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.SortKind
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InputCodes
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceKeys
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceType.Companion.isVehicleInsurance
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.family.FamilyMember
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.missing.InformationInputType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.missing.MissingInformationInput
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.Insured
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.filters.CompanyFilterItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.filters.InsuranceOffersFilterItem
import al.com.bkt.mobile.util.StringProvider

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import retrofit2.HttpException

/**
 * The repository and stringProvider are used only by the two lookups: the repository fetches
 * customer or vehicle details, and stringProvider supplies the labels and titles. The coroutine
 * scope, errorLiveData and confirmationLiveData come from BaseViewModel.
 */
class PublicInsuranceOffersViewModel(
    val repository: InsuranceRepository,
    val stringProvider: StringProvider
) : BaseViewModel() {

    /**
     * Every write goes through update with copy, so each change replaces the whole state object
     * and collectors of uiState receive the new value.
     */
    private val _uiState: MutableStateFlow<PublicInsuranceOffersUiState> =
        MutableStateFlow(PublicInsuranceOffersUiState())
    val uiState = _uiState.asStateFlow()


    /**
     * Quote parameters entered before this screen, replaced by setUserParameters. The lookups read
     * them to build the insured summary, and editUserInformation rewrites them for one family
     * member at a time.
     */
    private val userParameters: MutableList<QuoteParameter> = mutableListOf()
    private val insuranceParameters: MutableList<InsuranceParameter> = mutableListOf()
    /**
     * Filled by setFamilyMembers; editUserInformation indexes it starting from one.
     */
    val familyMembers: MutableList<FamilyMember> = mutableListOf()

    /**
     * Working filter state that removeFilter edits. It starts with the company list of the initial
     * state and two amount sort items, the ascending one flagged true and the descending one
     * false. setOffers replaces its companies. applyFilter never writes back to this field; it
     * only stores its argument in uiState.
     */
    var filters = InsuranceOffersFilterItem(
        _uiState.value.companyFilterList,
        listOf(
            SortItem(
                SortKind.AMOUNT,
                SortDirection.ASCENDING,
                true
            ),
            SortItem(
                SortKind.AMOUNT,
                SortDirection.DESCENDING,
                false
            )
        )
    )

    /**
     * setMissingInformationFields clears and refills this list on each customer lookup, so it
     * holds only the latest result. Vehicle lookups do not touch it.
     */
    val missingInformationFields: ArrayList<MissingInformationInput> = arrayListOf()

    /**
     * Every offer given to setOffers; filter and search start from these, not from the list shown.
     */
    private var offers: List<Quote> = emptyList()

    /**
     * applyFilter, removeFilter and searchOffer all start from the list stored here, so call this
     * first. With an empty list, no company filters are built and no offers are shown.
     */
    fun setOffers(offers: List<Quote>) {
        this.offers = offers
        // One company filter per distinct company of the offers, all selected, so the filter
        // starts in its original state and lists the companies offered.
        val companies = offers.distinctBy { it.companyId }.map {
            // A company without a small icon gets an empty icon path instead of null.
            CompanyFilterItem(it.companyId, it.company, it.smallCompanyIconPath ?: "", true)
        }
        // The same companies list instance goes into filters and into the state's
        // companyFilterList. A change that removeFilter makes to an item's selected flag is
        // therefore visible through both.
        filters = filters.copy(companies = companies)
        _uiState.update {
            it.copy(insuranceOffers = offers, companyFilterList = companies)
        }
    }

    /**
     * Stores the given filter in state, keeps only the offers whose companyId belongs to a
     * selected company, then sorts them by price. The filters parameter shadows the field of the
     * same name, and that field is not updated here. If no company is selected the result is
     * empty; removeFilter prevents this by selecting every company again.
     */
    fun applyFilter(filters: InsuranceOffersFilterItem) {

        _uiState.update {
            it.copy(filters = filters)
        }
        val selectedCompanies =
            filters.companies.filter { it.selected }.map { companyFilterItem ->
                companyFilterItem._id
            }
        // This filters the full list given to setOffers, so a company selected again gets its
        // offers back.
        var offers = this.offers.filter { quote ->
            selectedCompanies.contains(quote.companyId)
        }

        // Lists of zero or one offer are left unchanged. Descending order is used only when the
        // selected sort option says DESCENDING. With no option selected, or an ascending one,
        // prices go up: 30, 10, 20 becomes 10, 20, 30.
        if (offers.size > 1) {
            if (_uiState.value.selectedSortOption?.direction == SortDirection.DESCENDING)
                offers = offers.sortedByDescending { it.price }
            else
                offers = offers.sortedBy { it.price }
        }
        _uiState.update {
            it.copy(insuranceOffers = offers)
        }
    }

    /**
     * Works on the shared filter items described in setOffers, clearing the selected flag of the
     * item equal to the argument in place. If no item is equal, firstOrNull gives null and no flag
     * changes.
     */
    fun removeFilter(filter: CompanyFilterItem) {

        filters.companies.firstOrNull { it == filter }?.selected = false
        // Clearing the last selected company would leave nothing to show, so every company is
        // selected again. With companies A and B, removing A leaves B; removing B then brings both
        // back.
        if (filters.companies.none { it.selected }) {
            for (filterCompany in filters.companies) {
                filterCompany.selected = true
            }
        }
        applyFilter(filters)
    }

    /**
     * Picks out the user parameters of one family member. A parameter is kept when its code maps
     * to an InputCodes entry whose name contains "F" followed by the index, for example "F2" for
     * index 2. Codes with no InputCodes entry are skipped.
     */
    private fun filterUserParametersWithMemberIndex(memberIndex: Int): List<QuoteParameter> {
        val filteredParameters = mutableListOf<QuoteParameter>()

        for (parameter in userParameters) {
            if (InputCodes.getEnumByCode(parameter.code)?.name?.contains("F$memberIndex") == true) {
                filteredParameters.add(parameter)
            }
        }

        return filteredParameters
    }

    /**
     * Applies the same rule as filterUserParametersWithMemberIndex to insuranceParameters and
     * returns the matches as a new list.
     */
    fun filterInsuranceParametersWithMemberIndex(memberIndex: Int): List<InsuranceParameter> {
        val filteredParameters = arrayListOf<InsuranceParameter>()

        for (parameter in insuranceParameters) {
            if (InputCodes.getEnumByCode(parameter.code)?.name?.contains("F$memberIndex") == true) {
                filteredParameters.add(parameter)
            }
        }

        return filteredParameters
    }

    /**
     * Copies family member memberIndex's current first name, last name, SSN, birth date or
     * father's name into each of that member's user parameters whose code is in the matching
     * InsuranceKeys set. memberIndex counts from one, so index 1 reads familyMembers[0], and an
     * index above the list size throws. Each edited parameter is removed and its copy appended, so
     * it moves to the end of userParameters. The loop walks the separate filtered list, so
     * removing from userParameters inside it does not disturb the iteration. Codes in none of the
     * five sets keep their value.
     */
    fun editUserInformation(memberIndex: Int) {
        val familyMemberInsuranceParameter = filterUserParametersWithMemberIndex(memberIndex)


        for (memberParameter in familyMemberInsuranceParameter) {
            if (InsuranceKeys.firstNameFields.contains(memberParameter.code)) {
                val editedParameter =
                    memberParameter.copy(value = familyMembers[memberIndex - 1].firstName)
                userParameters.remove(memberParameter)
                userParameters.add(editedParameter)
            } else if (InsuranceKeys.lastNameFields.contains(memberParameter.code)) {
                val editedParameter =
                    memberParameter.copy(value = familyMembers[memberIndex - 1].lastName)
                userParameters.remove(memberParameter)
                userParameters.add(editedParameter)
            } else if (InsuranceKeys.ssnFields.contains(memberParameter.code)) {
                val editedParameter = memberParameter.copy(value = familyMembers[memberIndex - 1].ssn)
                userParameters.remove(memberParameter)
                userParameters.add(editedParameter)
            } else if (InsuranceKeys.birthDateFields.contains(memberParameter.code)) {
                val editedParameter =
                    memberParameter.copy(value = familyMembers[memberIndex - 1].birthDate)
                userParameters.remove(memberParameter)
                userParameters.add(editedParameter)
            } else if (InsuranceKeys.fathersNameFields.contains(memberParameter.code)) {
                val editedParameter =
                    memberParameter.copy(value = familyMembers[memberIndex - 1].fatherName)
                userParameters.remove(memberParameter)
                userParameters.add(editedParameter)
            }
        }


    }

    /**
     * Looks up the customer by SSN in a coroutine and fills state.insured and
     * missingInformationFields. A response code of 200 to 399 uses the returned details. Any other
     * code, or an exception that is neither an auth error nor a confirmation, falls back to the
     * SSN and the raw user parameters and reports the fields as missing.
     */
    fun getCustomerInformation(ssn: String) {

        coroutineScope.launch {
            try {
                val basicResponse = repository.retrieveCustomerDetails(
                    ssn,
                    false
                )
                val responseCode = basicResponse.responseCode
                if (responseCode != null && responseCode in 200..399) {
                    val response = (basicResponse.response as CustomerDetailResponse)
                    // Summary rows start from the non-family user parameters. Each row pairs the
                    // parameter's label with shownValue when present, otherwise value.
                    val updated = getNonFamilyUserParameters().map {
                        Pair(it.label, it.shownValue ?: it.value)
                    }.toMutableList()

                    updated.apply {
                        // Only home insurance adds the father's name and birth date from the
                        // response to the summary. Each row is added only when its masked value is
                        // not empty.
                        if (_uiState.value.paymentDomain?.insuranceType == InsuranceType.HOME) {
                            // A null or empty father's name gives no row. Otherwise maskRange gets
                            // the range from the second character to the one before last, for
                            // example 1..4 for a six-character name.
                            val fathersName =
                                if (response.fatherName?.isNotEmpty() == true) response.fatherName!!.maskRange(
                                    1..response.fatherName!!.length - 2
                                )
                                else ""
                            if (fathersName.isNotEmpty())
                                add(
                                    Pair(
                                        stringProvider.getLocalizedTextById(
                                            al.com.bkt.localization.R.string.insurance_parameter_fathers_name
                                        ), fathersName
                                    )
                                )

                            // The range covers the second half of the birth date; for a
                            // 10-character date it is 5..9.
                            val birthDate =
                                if (response.birthDate.isNotEmpty()) response.birthDate.maskRange(
                                    (response.birthDate.length / 2)..(response.birthDate.length - 1)
                                )
                                else ""

                            if (birthDate.isNotEmpty())
                                add(
                                    Pair(
                                        stringProvider.getLocalizedTextById(
                                            al.com.bkt.localization.R.string.insurance_parameter_birthday
                                        ), birthDate
                                    )
                                )

                        }
                    }


                    // The displayed name is the name and the surname joined by a space. Each is
                    // passed to maskRange from index 1 to its last index, for example 1..4 for a
                    // five-letter name.
                    _uiState.update { state ->
                        val userName =
                            "${
                                response.name.maskRange(
                                    1..response.name.length - 1
                                )
                            } ${
                                response.surname.maskRange(
                                    1..response.surname.length - 1
                                )
                            }"
                        state.copy(insured = Insured(userName, updated))
                    }
                    val missingFields = arrayListOf<MissingInformationInput>()

                    // Each missing code becomes a required input with an empty value. Its title is
                    // the localized text for the code, and its type comes from
                    // InformationInputType for that code.
                    findMissingFieldCodes(response).forEach {
                        missingFields.add(
                            MissingInformationInput(
                                code = it,
                                title = stringProvider.getLocalizedText(it),
                                value = "",
                                type = InformationInputType.getInformationInputType(it),
                                // Fields the user can edit are required.
                                isOptional = !isMissingFieldEditable()
                            )
                        )
                    }
                    setMissingInformationFields(missingFields)
                    // For travel health insurance, extraParameters is rebuilt from the response's
                    // non-empty name, surname, birth date and father's name.
                    // mapMissingFieldToParameter later appends the values the user enters for the
                    // fields that are missing.
                    if (uiState.value.paymentDomain?.insuranceType == InsuranceType.TRAVEL_HEALTH) {
                        extraParameters.clear()
                        addCustomerExtraParameters(response)
                    }

                } else {
                    // With no usable details, the name shown is the SSN passed to maskRange from
                    // (length / 2) - 1 to its end, for example 4..9 for a 10-character SSN. The
                    // rows are the user parameters' labels and plain values.
                    _uiState.update { state ->
                        val userName = ssn.maskRange(
                            (ssn.length / 2) - 1..ssn.length - 1
                        )
                        state.copy(insured = Insured(
                            userName,
                            userParameters.map { Pair(it.label, it.value) }.toMutableList()
                        ))
                    }
                    val missingFields = arrayListOf<MissingInformationInput>()

                    // The response built here holds only empty strings and a null, so each field
                    // that findMissingFieldCodes checks for emptiness comes back missing. The
                    // input type is DATE for birthdate and PLAIN for the rest.
                    findMissingFieldCodes(CustomerDetailResponse("", "", "", "", null, true)).forEach {
                        missingFields.add(
                            MissingInformationInput(
                                code = it,
                                title = stringProvider.getLocalizedText(it),
                                value = "",
                                type = if (it.equals(
                                        "birthdate",
                                        ignoreCase = true
                                    )
                                ) InformationInputType.DATE else InformationInputType.PLAIN,
                                // Fields the user can edit are required.
                                isOptional = !isMissingFieldEditable()
                            )
                        )
                    }

                    setMissingInformationFields(missingFields)

                }
            } catch (throwable: Throwable) {
                // An HTTP 401 or 412 goes to errorLiveData with its message and code, and the
                // screen state is left unchanged.
                if (throwable is HttpException && (throwable.code() == 401 || throwable.code() == 412)) {
                    errorLiveData.value =
                        BaseError(
                            errorMessage = throwable.message(), errorCode = throwable.code()
                        )
                } else {
                    // Other HTTP failures are converted to a base response. If
                    // checkForConfirmation accepts that response, it goes to confirmationLiveData
                    // instead of the fallback. Non-HTTP exceptions go straight to the fallback
                    // below.
                    val errorResponse = if (throwable is HttpException) throwable.toBaseResponse() else null
                    if (errorResponse != null && checkForConfirmation(errorResponse)) {
                        confirmationLiveData.value = errorResponse
                    } else {

                        _uiState.update { state ->
                            val userName = ssn.maskRange(
                                (ssn.length / 2) - 1..ssn.length - 1
                            )
                            state.copy(insured = Insured(
                                userName,
                                userParameters.map { Pair(it.label, it.value) }.toMutableList()
                            ))
                        }
                        val missingFields = arrayListOf<MissingInformationInput>()

                        findMissingFieldCodes(CustomerDetailResponse("", "", "", "", null, true)).forEach {
                            missingFields.add(
                                MissingInformationInput(
                                    code = it,
                                    title = stringProvider.getLocalizedText(it),
                                    value = "",
                                    type = if (it.equals(
                                            "birthdate",
                                            ignoreCase = true
                                        )
                                    ) InformationInputType.DATE else InformationInputType.PLAIN,
                                    // Fields the user can edit are required.
                                isOptional = !isMissingFieldEditable()
                                )
                            )
                        }

                        setMissingInformationFields(missingFields)

                    }
                }
            }
        }
    }

    /**
     * Returns lowercase keys, in the order name, surname, fathername, phone_number, birthdate.
     * getCustomerInformation uses them as localization keys, and mapMissingFieldToParameter
     * matches them ignoring case. Name, surname and birth date count as missing when empty; the
     * father's name counts when null or empty.
     */
    private fun findMissingFieldCodes(customerInformation: CustomerDetailResponse): List<String> {
        val missingFields = mutableListOf<String>()
        if (customerInformation.name.isEmpty()) {
            missingFields.add("name")
        }
        if (customerInformation.surname.isEmpty()) {
            missingFields.add("surname")
        }

        if (customerInformation.fatherName.isNullOrEmpty()) {
            missingFields.add("fathername")
        }
        if (isPhoneNumberMissing(customerInformation.missingPhoneNumber)) {
            missingFields.add("phone_number")
        }
        if (customerInformation.birthDate.isEmpty()) {
            missingFields.add("birthdate")
        }

        return missingFields
    }

    /**
     * Returns true, so every missing field built in getCustomerInformation gets isOptional false.
     */
    private fun isMissingFieldEditable(): Boolean = true

    /**
     * Returns false whatever flag is passed, so phone_number is never reported missing.
     */
    private fun isPhoneNumberMissing(missingPhoneNumber: Boolean): Boolean = false


    /**
     * Searches all stored offers regardless of the company filter, so results can include
     * companies that are not selected. With a selected sort option, results are sorted by price:
     * ascending for ASCENDING, descending for any other direction. With no option, setOffers order
     * is kept, whereas applyFilter sorts ascending in that case.
     */
    fun searchOffer(query: String) {

        // Like applyFilter, this searches the full list given to setOffers, matching name or
        // company without case.
        val offers = this.offers.filter { quote ->
            quote.name.containsIgnoreCase(query) || quote.company.containsIgnoreCase(query)
        }

        _uiState.value.selectedSortOption?.let { selectedSortOption ->

            _uiState.update {
                val finalOffers =
                    if (selectedSortOption.direction == SortDirection.ASCENDING) offers.sortedBy {
                        it.price
                    } else offers.sortedByDescending { it.price }
                it.copy(insuranceOffers = finalOffers)
            }

        } ?: _uiState.update {
            it.copy(insuranceOffers = offers)
        }

    }

    /**
     * Looks up the vehicle by plate and VIN in a coroutine. On a 200 to 399 response it stores the
     * vehicle in state and builds the insured summary from the owner's masked name plus rows for
     * VIN, plate, father's name and vehicle. Otherwise it shows the plate and the user parameter
     * values, both passed through maskRange. Errors follow the same 401/412, confirmation and
     * fallback handling as getCustomerInformation.
     */
    private fun getVehicleDetail(plate: String, vin: String) {

        coroutineScope.launch {
            try {
                val basicResponse = repository.getVehicleDetail(plate, vin)
                val responseCode = basicResponse.responseCode
                if (responseCode != null && responseCode in 200..399) {
                    val response = (basicResponse.response as VehicleDetailInfo)

                    val userName =
                        "${
                            response.ownerName.maskRange(
                                1..response.ownerName.length - 1
                            )
                        } ${
                            response.ownerSurname.maskRange(
                                1..response.ownerSurname.length - 1
                            )
                        }"

                    // The vehicle and the insured summary are written in two separate updates, so
                    // a collector can see the vehicle before the summary.
                    _uiState.update { state ->
                        state.copy(
                            vehicle = response
                        )
                    }

                    // The VIN range runs from (length / 2) - 1 to the character before last, for
                    // example 7..15 for a 17-character VIN. The plate is shown as given.
                    val updated = mutableListOf(
                        Pair(
                            stringProvider.getLocalizedTextById(
                                al.com.bkt.localization.R.string.insurance_vin
                            ), vin.maskRange((vin.length / 2) - 1..vin.length - 2)
                        ),
                        Pair(
                            stringProvider.getLocalizedTextById(
                                al.com.bkt.localization.R.string.insurance_plate
                            ), plate
                        )
                    )


                    updated.apply {
                        // The father's name range runs from (length / 2) - 1 to the end, for
                        // example 2..5 for six characters. The vehicle row below masks the second
                        // half, for example 4..7 for eight characters.
                        if (response.fatherName.isNotEmpty()) add(
                            Pair(
                                stringProvider.getLocalizedTextById(
                                    al.com.bkt.localization.R.string.insurance_parameter_fathers_name
                                ), response.fatherName.maskRange(
                                    (response.fatherName.length / 2) - 1..response.fatherName.length - 1
                                )
                            )
                        )
                    }

                    updated.apply {
                        if (response.vehicle.isNotEmpty()) add(
                            Pair(
                                stringProvider.getLocalizedTextById(
                                    al.com.bkt.localization.R.string.insurance_vehicle
                                ), response.vehicle.maskRange(
                                    (response.vehicle.length / 2)..response.vehicle.length - 1
                                )
                            )
                        )
                    }

                    _uiState.update { state ->
                        state.copy(insured = Insured(userName, updated))
                    }


                } else {
                    // The plate range is (length / 2) - 1..length - 2, for example 3..6 for an
                    // 8-character plate. Each user parameter value gets the same rule applied to
                    // its own length.
                    _uiState.update { state ->
                        state.copy(
                            insured = Insured(
                                plate.maskRange(
                                    (plate.length / 2) - 1..plate.length - 2
                                ), userParameters.map {
                                    Pair(
                                        it.label,
                                        it.value.maskRange(
                                            (it.value.length / 2) - 1..it.value.length - 2
                                        )
                                    )
                                }.toMutableList()
                            )
                        )
                    }
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException && (throwable.code() == 401 || throwable.code() == 412)) {
                    errorLiveData.value =
                        BaseError(
                            errorMessage = throwable.message(), errorCode = throwable.code()
                        )
                } else {
                    val errorResponse = if (throwable is HttpException) throwable.toBaseResponse() else null
                    if (errorResponse != null && checkForConfirmation(errorResponse)) {
                        confirmationLiveData.value = errorResponse
                    } else {
                        _uiState.update { state ->
                            state.copy(
                                insured = Insured(
                                    plate.maskRange(
                                        (plate.length / 2) - 1..plate.length - 2
                                    ), userParameters.map {
                                        Pair(
                                            it.label,
                                            it.value.maskRange(
                                                (it.value.length / 2) - 1..it.value.length - 2
                                            )
                                        )
                                    }.toMutableList()
                                )
                            )
                        }
                    }
                }
            }
        }
    }


    /**
     * Stores the payment domain, then starts the lookup that matches its type; nothing is fetched
     * when the domain or its insurance type is null. Both lookups read userParameters when their
     * coroutine runs, so set the parameters before calling this.
     */
    fun setPaymentDomain(paymentDomain: InsurancePaymentDomain?) {
        _uiState.update {
            it.copy(paymentDomain = paymentDomain)
        }

        // Vehicle types need both a plate and a VIN among the domain parameters. If either is null
        // or empty, no lookup runs and insured stays as it was.
        paymentDomain?.insuranceType?.let { insuranceType ->
            if (insuranceType.isVehicleInsurance()) {
                val plate =
                    paymentDomain.parameters?.firstOrNull { InsuranceKeys.plateFields.contains(it.code) }?.value
                val vin =
                    paymentDomain.parameters?.firstOrNull { InsuranceKeys.vinCodes.contains(it.code) }?.value

                if (!plate.isNullOrEmpty() && !vin.isNullOrEmpty())
                    getVehicleDetail(plate, vin)

            } else {

                // Every other type looks up a customer. With no SSN parameter, the lookup gets an
                // empty string.
                val ssn =
                    paymentDomain.parameters?.firstOrNull { InsuranceKeys.ssnFields.contains(it.code) }?.value

                getCustomerInformation(ssn ?: "")

            }
        }

    }


    /**
     * Replaces all earlier parameters, so a lookup run after this sees only the new list.
     */
    fun setUserParameters(parameters: List<QuoteParameter>) {

        userParameters.clear()
        userParameters.addAll(parameters)

    }

    /**
     * Replaces the list's contents in place; editUserInformation reads members by one-based index
     * into it.
     */
    fun setFamilyMembers(memberList: List<FamilyMember>) {

        familyMembers.clear()
        familyMembers.addAll(memberList)
    }

    /**
     * Replaces the parameters that filterInsuranceParametersWithMemberIndex selects from.
     */
    fun setInsuranceParameters(parameters: List<InsuranceParameter>) {
        insuranceParameters.clear()
        insuranceParameters.addAll(parameters)
    }

    /**
     * Parameters added to the quote beyond the user's input: the customer's known values for
     * travel health, and the user's answers for missing fields. Only a travel health customer
     * lookup clears it.
     */
    val extraParameters: MutableList<QuoteParameter> = mutableListOf()

    /**
     * Adds one parameter per non-empty detail. Each uses the travel input code as its first two
     * arguments, InputCodes.getInputName of that code as the third, and the detail as its value.
     */
    private fun addCustomerExtraParameters(customerDetails: CustomerDetailResponse) {
        if (customerDetails.name.isNotEmpty()) {
            extraParameters.add(
                QuoteParameter(
                    InputCodes.TRAVEL_NAME.code,
                    InputCodes.TRAVEL_NAME.code,
                    InputCodes.getInputName(InputCodes.TRAVEL_NAME.code),
                    customerDetails.name
                )
            )
        }
        if (customerDetails.surname.isNotEmpty()) {
            extraParameters.add(
                QuoteParameter(
                    InputCodes.TRAVEL_SURNAME.code,
                    InputCodes.TRAVEL_SURNAME.code,
                    InputCodes.getInputName(InputCodes.TRAVEL_SURNAME.code),
                    customerDetails.surname
                )
            )
        }
        if (customerDetails.birthDate.isNotEmpty()) {
            extraParameters.add(
                QuoteParameter(
                    InputCodes.TRAVEL_HEALTH_BIRTHDATE.code,
                    InputCodes.TRAVEL_HEALTH_BIRTHDATE.code,
                    InputCodes.getInputName(InputCodes.TRAVEL_HEALTH_BIRTHDATE.code),
                    customerDetails.birthDate
                )
            )
        }
        if (!customerDetails.fatherName.isNullOrEmpty()) {
            extraParameters.add(
                QuoteParameter(
                    InputCodes.TRAVEL_FATHER_NAME.code,
                    InputCodes.TRAVEL_FATHER_NAME.code,
                    InputCodes.getInputName(InputCodes.TRAVEL_FATHER_NAME.code),
                    customerDetails.fatherName ?: ""
                )
            )
        }
    }

    /**
     * Clears and refills the public list in place, so anyone holding it sees only the latest
     * fields.
     */
    private fun setMissingInformationFields(information: ArrayList<MissingInformationInput>) {
        missingInformationFields.clear()
        missingInformationFields.addAll(information)
    }

    /**
     * Appends one extra parameter per missing field, turning the lowercase keys from
     * findMissingFieldCodes into travel input codes; any other key, such as phone_number, gets an
     * empty code. It does not clear extraParameters, so calling it twice adds the fields twice.
     */
    fun mapMissingFieldToParameter(missingFields: List<MissingInformationInput>) {
        missingFields.forEach { parameter ->

            val code =
                when {
                    parameter.code.equals("name", ignoreCase = true) -> InputCodes.TRAVEL_NAME.code
                    parameter.code.equals(
                        "surname",
                        ignoreCase = true
                    ) -> InputCodes.TRAVEL_SURNAME.code
                    parameter.code.equals(
                        "fathername",
                        ignoreCase = true
                    ) -> InputCodes.TRAVEL_FATHER_NAME.code
                    parameter.code.equals(
                        "birthdate",
                        ignoreCase = true
                    ) -> InputCodes.TRAVEL_HEALTH_BIRTHDATE.code
                    else -> ""
                }

            extraParameters.add(
                QuoteParameter(
                    code,
                    parameter.title,
                    InputCodes.getInputName(code),
                    parameter.value
                )
            )
        }
    }

    /**
     * Keeps the user parameters that are not family member fields and not first or last name
     * fields; the insured name comes from the response instead. The result is a new list, and
     * userParameters is left unchanged.
     */
    private fun getNonFamilyUserParameters(): List<QuoteParameter> {
        val updatedUserParameters = userParameters.toMutableList().filterNot {
            val inputCode = InputCodes.getEnumByCode(it.code)
            inputCode in InsuranceKeys.familyMemberFields || it.code in InsuranceKeys.firstNameFields || it.code in InsuranceKeys.lastNameFields
        }

        return updatedUserParameters
    }

    companion object

}
