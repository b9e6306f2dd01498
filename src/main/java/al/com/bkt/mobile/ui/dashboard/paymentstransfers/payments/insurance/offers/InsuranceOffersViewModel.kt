/*
 * Backs the insurance offers screen: it holds the fetched quotes, filters and sorts them by
 * company and price, and builds the insured-person summary shown above them. Assigning
 * paymentDomain starts the chain. Vehicle insurance types look up vehicle details by plate and
 * VIN, and other types look up customer details by SSN. Either path posts an Insured value, and
 * customer lookups also rebuild the list of fields still to ask for. userParameters should be
 * filled through its setter before paymentDomain is assigned, since both lookups read it when they
 * finish. Offers arrive through setOffersLiveData, which also rebuilds the company filter items
 * that setFilter, removeFilter and searchOffer work over.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers

import al.com.bkt.localization.R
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
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.family.FamilyMember
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.missing.InformationInputType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.missing.MissingInformationInput
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.filters.CompanyFilterItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.filters.InsuranceOffersFilterItem
import al.com.bkt.mobile.util.StringProvider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * repository serves the vehicle and customer lookups; stringProvider supplies the localized labels
 * for the summary rows and the missing-field titles.
 */
class InsuranceOffersViewModel(
    val repository: InsuranceRepository,
    val stringProvider: StringProvider
) : BaseViewModel() {
    /**
     * Setting this property is what triggers a lookup. The backing field is stored first, so the
     * lookups see the new value when they read paymentDomain?.insuranceType. A null value or a
     * null insuranceType starts nothing.
     */
    var paymentDomain: InsurancePaymentDomain? = null
        set(value) {
            field = value
            value?.let {
                value.insuranceType?.let { insuranceType ->
                    if (hasVehiclePlate(insuranceType)) {
                        // Only the first parameter whose code is one of the plate codes is used;
                        // the VIN is picked the same way from the VIN codes.
                        val plateNumber =
                            value.parameters?.firstOrNull { InsuranceKeys.plateFields.contains(it.code) }?.value
                        val vin =
                            value.parameters?.firstOrNull { InsuranceKeys.vinCodes.contains(it.code) }?.value
                        // For vehicle types the lookup is skipped unless both plate and VIN are
                        // non-empty, and then no Insured value is posted at all.
                        if (plateNumber.isNullOrEmpty().not() && vin.isNullOrEmpty().not()) {
                            getVehicleDetail(plateNumber!!, vin!!)
                        }
                    } else {
                        val ssn =
                            value.parameters?.firstOrNull { InsuranceKeys.ssnFields.contains(it.code) }?.value
                        // Non-vehicle types always start a customer lookup, with an empty SSN when
                        // no SSN parameter is present.
                        getCustomerInformation(ssn ?: "")
                    }
                }
            }
        }
    var selectedQuote: Quote? = null
    /**
     * Set by applyFilter from the filter's first selected sort option; searchOffer reuses it so
     * search results keep the last applied price order.
     */
    var selectedSortOption: SortItem? = null
    /**
     * Parameters the user entered. Besides being edited per family member, they supply the rows of
     * the summaries built when a lookup fails.
     */
    val userParameters = mutableListOf<QuoteParameter>()
    val insuranceParameters = mutableListOf<InsuranceParameter>()
    private val insuranceOffersData = MutableLiveData<List<Quote>>()
    val insuranceOffersLiveData: LiveData<List<Quote>>
        get() = insuranceOffersData
    private val vehicleDetailData = MutableLiveData<VehicleDetailInfo>()
    val vehicleDetailLiveData: LiveData<VehicleDetailInfo> = vehicleDetailData
    private val insuredData = MutableLiveData<Insured>()
    val insuredLiveData: LiveData<Insured> = insuredData
    private val filterAppliedData = MutableLiveData<InsuranceOffersFilterItem>()
    val filterAppliedEvent: LiveData<InsuranceOffersFilterItem> = filterAppliedData
    /**
     * Full unfiltered quote list from setOffersLiveData; filtering and search always start from
     * this list, never from the one currently shown.
     */
    private val offers = mutableListOf<Quote>()
    /**
     * One entry per distinct company in offers, rebuilt by setOffersLiveData.
     */
    private val companyFilterItems = mutableListOf<CompanyFilterItem>()
    /**
     * The default filter wraps companyFilterItems itself, so refilling that list in
     * setOffersLiveData shows up here until setFilter swaps in another object. Price ascending is
     * preselected.
     */
    var filters: InsuranceOffersFilterItem =
        InsuranceOffersFilterItem(
            companyFilterItems,
            listOf(
                SortItem(SortKind.AMOUNT, SortDirection.ASCENDING, true),
                SortItem(SortKind.AMOUNT, SortDirection.DESCENDING, false)
            )
        )
    /**
     * Indexed from zero, while the member indexes passed to editUserInformation start at one.
     */
    val familyMembers = mutableListOf<FamilyMember>()
    /**
     * Replaced after each customer lookup and read by isMissingInformationsNeeded.
     */
    val missingInformationFields = arrayListOf<MissingInformationInput>()
    /**
     * Collects customer details and answered missing fields as quote parameters for travel health.
     */
    val extraParameters = mutableListOf<QuoteParameter>()

    /**
     * Posts the raw vehicle details and a summary on success. Errors 401 and 412 go to
     * errorLiveData, and confirmation responses go to confirmationLiveData. Every other outcome
     * posts a fallback summary built from the plate and userParameters.
     */
    private fun getVehicleDetail(plateNumber: String, vin: String) {
        coroutineScope.launch {
            try {
                val response = repository.getVehicleDetail(plateNumber, vin)
                val responseCode = response.responseCode
                // Codes 200 through 399 count as success; a null code or any other value takes the
                // fallback branch below. An exception thrown while handling the response, such as
                // a null body reaching the !!, lands in the catch block.
                if (responseCode != null && responseCode.toInt() in 200..399) {
                    val vehicleDetailResponse = response.response!!
                    // Name and surname each give maskRange the range from index 1 to the last
                    // index inclusive: a five-letter name gives 1..4, leaving only the first
                    // letter outside it. An empty name gives the empty range 1..-1.
                    val owner =
                        "${vehicleDetailResponse.ownerName.maskRange(1..vehicleDetailResponse.ownerName.length - 1)} ${vehicleDetailResponse.ownerSurname.maskRange(
                            1..vehicleDetailResponse.ownerSurname.length - 1
                        )}"
                    // The raw details are published before the summary, so observers of
                    // vehicleDetailLiveData get the values without maskRange applied.
                    vehicleDetailData.value = vehicleDetailResponse
                    // The VIN range starts one before the middle and stops before the last
                    // character: a 17-character VIN gives 7..<16, so indexes 7 to 15.
                    val plateData = mutableListOf(
                        Pair(
                            stringProvider.getLocalizedTextById(R.string.insurance_vin),
                            vin.maskRange(vin.length / 2 - 1..<vin.length - 1)
                        ),
                        Pair(
                            stringProvider.getLocalizedTextById(R.string.insurance_plate),
                            plateNumber
                        )
                    )
                    // Optional rows are added only for non-empty values. The father's name range
                    // runs from one before the middle to the end: length 6 gives 2..<6.
                    if (vehicleDetailResponse.fatherName.isNotEmpty()) {
                        plateData.add(
                            Pair(
                                stringProvider.getLocalizedTextById(R.string.insurance_parameter_fathers_name),
                                vehicleDetailResponse.fatherName.maskRange(vehicleDetailResponse.fatherName.length / 2 - 1..<vehicleDetailResponse.fatherName.length)
                            )
                        )
                    }
                    // The vehicle description range covers its second half: length 10 gives
                    // 5..<10.
                    if (vehicleDetailResponse.vehicle.isNotEmpty()) {
                        plateData.add(
                            Pair(
                                stringProvider.getLocalizedTextById(R.string.insurance_vehicle),
                                vehicleDetailResponse.vehicle.maskRange(vehicleDetailResponse.vehicle.length / 2..<vehicleDetailResponse.vehicle.length)
                            )
                        )
                    }
                    insuredData.value = Insured(owner, plateData)
                } else {
                    // Without vehicle details the masked plate and the entered parameters are shown
                    val owner =
                        "${plateNumber.maskRange(plateNumber.length / 2 - 1..<plateNumber.length - 1)}"
                    // A 7-character plate gives the range 2..<6. Each user parameter's value gets
                    // the same formula, under the parameter's own label.
                    val insuranceParameterList =
                        userParameters.map {
                            Pair(
                                it.label,
                                it.value.maskRange(it.value.length / 2 - 1..<it.value.length - 1)
                            )
                        }
                    insuredData.value = Insured(owner, insuranceParameterList.toMutableList())
                }
            } catch (throwable: Throwable) {
                // 401 and 412 are reported as security errors through errorLiveData and build no
                // summary.
                if (throwable is HttpException) {
                    if ((throwable.code() == 401 || throwable.code() == 412)) {
                        errorLiveData.value =
                            BaseError(
                                errorMessage = throwable.message(),
                                errorCode = throwable.code(),
                                securityError = true
                            )
                    } else {
                        // For other HTTP errors, toBaseResponse parses the error body. When
                        // checkForConfirmation accepts it, the response goes to
                        // confirmationLiveData instead of a summary.
                        val errorResponse = throwable.toBaseResponse()
                        if (errorResponse != null) {
                            if (checkForConfirmation(errorResponse)) {
                                confirmationLiveData.value = errorResponse
                            } else {
                                // Otherwise the same plate-and-parameters fallback as for a
                                // non-success code is posted.
                                val owner =
                                    "${plateNumber.maskRange(plateNumber.length / 2 - 1..<plateNumber.length - 1)}"
                                val insuranceParameterList =
                                    userParameters.map {
                                        Pair(
                                            it.label,
                                            it.value.maskRange(it.value.length / 2 - 1..<it.value.length - 1)
                                        )
                                    }
                                insuredData.value = Insured(owner, insuranceParameterList.toMutableList())
                            }
                        } else {
                            // An error body that cannot be parsed also gets the fallback.
                            val owner =
                                "${plateNumber.maskRange(plateNumber.length / 2 - 1..<plateNumber.length - 1)}"
                            val insuranceParameterList =
                                userParameters.map {
                                    Pair(
                                        it.label,
                                        it.value.maskRange(it.value.length / 2 - 1..<it.value.length - 1)
                                    )
                                }
                            insuredData.value = Insured(owner, insuranceParameterList.toMutableList())
                        }
                    }
                } else {
                    // Non-HTTP failures, including ones thrown while handling a success response,
                    // get the fallback too.
                    val owner =
                        "${plateNumber.maskRange(plateNumber.length / 2 - 1..<plateNumber.length - 1)}"
                    val insuranceParameterList =
                        userParameters.map {
                            Pair(
                                it.label,
                                it.value.maskRange(it.value.length / 2 - 1..<it.value.length - 1)
                            )
                        }
                    insuredData.value = Insured(owner, insuranceParameterList.toMutableList())
                }
            }
        }
    }

    /**
     * Looks up the customer by SSN and posts an Insured summary plus the fields that still need
     * input. Errors 401 and 412 and confirmation responses are routed as in getVehicleDetail.
     * Every other failure posts an SSN-based summary and asks for the missing details.
     */
    fun getCustomerInformation(ssn: String) {
        coroutineScope.launch {
            try {
                val response =
                    repository.retrieveCustomerDetails(
                        ssn,
                        false
                    )
                val responseCode = response.responseCode
                // Same success rule as the vehicle lookup: codes 200 through 399, and a null code
                // counts as failure.
                if (responseCode != null && responseCode.toInt() in 200..399) {
                    val customerDetailResponse = response.response!!
                    val plateData = mutableListOf<Pair<String, String>>()
                    // Summary rows start from the entered parameters minus family-member and name
                    // fields, showing shownValue when present and the raw value otherwise.
                    plateData.addAll(
                        parametersWithoutFamilyFields().map { it.label to (it.shownValue ?: it.value) })
                    // Only home insurance adds father's name and birth date rows from the lookup.
                    if (paymentDomain?.insuranceType == InsuranceType.HOME) {
                        // The father's name range 1..<length-1 leaves the first and last
                        // characters outside: length 6 gives 1..<5. A null or empty name yields ""
                        // and no row.
                        val fathersName =
                            if (customerDetailResponse.fatherName != null && customerDetailResponse.fatherName!!.isNotEmpty())
                                customerDetailResponse.fatherName!!.maskRange(1..<customerDetailResponse.fatherName!!.length - 1) else ""
                        if (fathersName.isNotEmpty()) {
                            plateData.add(
                                Pair(
                                    stringProvider.getLocalizedTextById(R.string.insurance_parameter_fathers_name),
                                    fathersName
                                )
                            )
                        }
                        // The birth date range covers the second half: a 10-character date gives
                        // 5..<10.
                        if (customerDetailResponse.birthDate.isNotEmpty()) {
                            plateData.add(
                                Pair(
                                    stringProvider.getLocalizedTextById(R.string.insurance_parameter_birthday),
                                    customerDetailResponse.birthDate.maskRange(customerDetailResponse.birthDate.length / 2..<customerDetailResponse.birthDate.length)
                                )
                            )
                        }
                    }
                    // Name and surname ranges run from index 1 to the end: length 5 gives 1..<5.
                    val owner =
                        "${customerDetailResponse.name.maskRange(1..<customerDetailResponse.name.length)} ${customerDetailResponse.surname.maskRange(
                            1..<customerDetailResponse.surname.length
                        )}"
                    insuredData.value = Insured(owner, plateData)
                    // Missing fields are the blank details of the response, each titled through
                    // stringProvider and marked required. They replace the previous list rather
                    // than adding to it.
                    setMissingInformationFields(
                        arrayListOf<MissingInformationInput>().apply {
                            addAll(
                                missingFieldCodes(
                                    customerDetailResponse
                                ).map {
                                    MissingInformationInput(
                                        it,
                                        stringProvider.getLocalizedText(it),
                                        "",
                                        InformationInputType.getInformationInputType(it),
                                        isMissingInformationRequired()
                                    )
                                })
                        })
                    // For travel health, extraParameters is cleared first so the customer's
                    // details don't stack across repeated lookups. Other types leave it as it was.
                    if (paymentDomain?.insuranceType == InsuranceType.TRAVEL_HEALTH) {
                        extraParameters.clear()
                        addCustomerExtraParameters(customerDetailResponse)
                    }
                } else {
                    // Without customer details the masked ssn and the entered parameters are shown
                    val owner =
                        "${ssn.maskRange(ssn.length / 2 - 1..<ssn.length)}"
                    // The SSN range runs from one before the middle to the end: a 10-digit SSN
                    // gives 4..<10. Unlike the vehicle fallback, parameter values are shown as
                    // entered.
                    val insuranceParameterList =
                        userParameters.map { Pair(it.label, it.value) }
                    insuredData.value =
                        Insured(
                            owner,
                            insuranceParameterList.toMutableList()
                        )
                    // A blank response makes every checked detail count as missing, so the user is
                    // asked for name, surname, father's name and birth date. The phone number
                    // never appears, because hasMissingPhoneNumber returns false.
                    setMissingInformationFields(
                        arrayListOf<MissingInformationInput>().apply {
                            addAll(
                                missingFieldCodes(
                                    CustomerDetailResponse("", "", "", "", null, true)
                                ).map {
                                    MissingInformationInput(
                                        it,
                                        stringProvider.getLocalizedText(it),
                                        "",
                                        InformationInputType.getInformationInputType(it),
                                        isMissingInformationRequired()
                                    )
                                })
                        })
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    // As in the vehicle lookup, 401 and 412 become security errors and skip the
                    // summary and missing fields.
                    if ((throwable.code() == 401 || throwable.code() == 412)) {
                        errorLiveData.value =
                            BaseError(
                                errorMessage = throwable.message(),
                                errorCode = throwable.code(),
                                securityError = true
                            )
                    } else {
                        val errorResponse = throwable.toBaseResponse()
                        if (errorResponse != null) {
                            // A body accepted by checkForConfirmation goes to
                            // confirmationLiveData, leaving the summary and missing fields
                            // unchanged.
                            if (checkForConfirmation(errorResponse)) {
                                confirmationLiveData.value = errorResponse
                            } else {
                                // Otherwise the same SSN fallback as for a non-success code is
                                // posted.
                                val owner =
                                    "${ssn.maskRange(ssn.length / 2 - 1..<ssn.length)}"
                                val insuranceParameterList =
                                    userParameters.map { Pair(it.label, it.value) }
                                insuredData.value =
                                    Insured(
                                        owner,
                                        insuranceParameterList.toMutableList()
                                    )

                                setMissingInformationFields(
                                    arrayListOf<MissingInformationInput>().apply {
                                        addAll(
                                            missingFieldCodes(
                                                CustomerDetailResponse("", "", "", "", null, true)
                                            ).map {
                                                MissingInformationInput(
                                                    it,
                                                    stringProvider.getLocalizedText(it),
                                                    "",
                                                    InformationInputType.getInformationInputType(it),
                                                    isMissingInformationRequired()
                                                )
                                            })
                                    })
                            }
                        } else {
                            // An error body that cannot be parsed also gets the SSN fallback.
                            val owner =
                                "${ssn.maskRange(ssn.length / 2 - 1..<ssn.length)}"
                            val insuranceParameterList =
                                userParameters.map { Pair(it.label, it.value) }
                            insuredData.value =
                                Insured(
                                    owner,
                                    insuranceParameterList.toMutableList()
                                )
                            setMissingInformationFields(
                                arrayListOf<MissingInformationInput>().apply {
                                    addAll(
                                        missingFieldCodes(
                                            CustomerDetailResponse("", "", "", "", null, true)
                                        ).map {
                                            MissingInformationInput(
                                                it,
                                                stringProvider.getLocalizedText(it),
                                                "",
                                                InformationInputType.getInformationInputType(it),
                                                isMissingInformationRequired()
                                            )
                                        })
                                })
                        }
                    }
                } else {
                    // Non-HTTP failures, including ones thrown while handling a success response,
                    // get the SSN fallback too.
                    val owner =
                        "${ssn.maskRange(ssn.length / 2 - 1..<ssn.length)}"
                    val insuranceParameterList =
                        userParameters.map {
                            Pair(it.label, it.value)
                        }
                    insuredData.value = Insured(owner, insuranceParameterList.toMutableList())
                    setMissingInformationFields(
                        arrayListOf<MissingInformationInput>().apply {
                            addAll(
                                missingFieldCodes(
                                    CustomerDetailResponse("", "", "", "", null, true)
                                ).map {
                                    MissingInformationInput(
                                        it,
                                        stringProvider.getLocalizedText(it),
                                        "",
                                        InformationInputType.getInformationInputType(it),
                                        isMissingInformationRequired()
                                    )
                                })
                        })
                }
            }
        }
    }

    // The phone number is currently never reported as missing.
    private fun hasMissingPhoneNumber(customerDetailResponse: Boolean): Boolean {
        return false
    }

    // Every missing field is currently treated as required.
    private fun isMissingInformationRequired(): Boolean {
        return true
    }

    /**
     * Returns codes in the fixed order name, surname, fathername, phone_number, birthdate, each
     * only when that detail is blank; a null father's name counts as blank.
     * mapMissingFieldToParameter later matches these same strings case-insensitively.
     */
    private fun missingFieldCodes(customerInformation: CustomerDetailResponse): List<String> {
        return mutableListOf<String>().apply {
            if (customerInformation.name.isEmpty())
                add("name")
            if (customerInformation.surname.isEmpty())
                add("surname")
            if (customerInformation.fatherName.isNullOrEmpty())
                add("fathername")
            if (hasMissingPhoneNumber(customerInformation.missingPhoneNumber) == true)
                add("phone_number")
            if (customerInformation.birthDate.isEmpty())
                add("birthdate")
        }
    }

    /**
     * TPL, MINI_KASKO and GREEN_CARDBOARD are looked up by plate and VIN; every other type goes
     * through the SSN lookup.
     */
    private fun hasVehiclePlate(insuranceType: InsuranceType): Boolean {
        return when (insuranceType) {
            InsuranceType.TPL,
            InsuranceType.MINI_KASKO -> true

            InsuranceType.GREEN_CARDBOARD -> true

            else -> false
        }
    }

    /**
     * Copies the looked-up customer into the domain's homeOwnerInformation when both exist,
     * storing a null father's name as "".
     */
    private fun mapCustomerInformationToHomeOwnerInformation(customerInformation: CustomerDetailResponse) {
        paymentDomain?.homeOwnerInformation?.let { homeOwnerInformation ->
            homeOwnerInformation.firstName = customerInformation.name
            homeOwnerInformation.lastName = customerInformation.surname
            homeOwnerInformation.fatherName = customerInformation.fatherName ?: ""
            homeOwnerInformation.birthDate = customerInformation.birthDate
            homeOwnerInformation.gender = customerInformation.gender
        }
    }

    /**
     * Stores the given object as the current filter, replacing the default that wrapped
     * companyFilterItems, then applies it.
     */
    fun setFilter(filters: InsuranceOffersFilterItem) {
        this.filters = filters
        applyFilter(filters)
    }

    private fun applyFilter(filters: InsuranceOffersFilterItem) {
        // Offers whose companyId is not among the selected ids are dropped; with nothing selected,
        // the list is empty.
        val selectedCompanies = filters.companies.filter { it.selected }.map { it._id }
        var updatedList = offers.filter { selectedCompanies.contains(it.companyId) }
        // The first selected sort option wins; with none selected, it becomes null.
        selectedSortOption = filters.sortOptions.firstOrNull { it.isSelected }
        // Lists of size 0 or 1 skip sorting. Only an explicit DESCENDING sorts high to low;
        // ASCENDING or a null option sorts low to high by price.
        if (updatedList.size > 1) {
            updatedList = if (selectedSortOption?.direction == SortDirection.DESCENDING) {
                updatedList.sortedByDescending { it.price }
            } else {
                updatedList.sortedBy { it.price }
            }
        }
        // Publishes the list and then the filter with setValue, so this has to run on the main
        // thread.
        insuranceOffersData.value = updatedList
        filterAppliedData.value = filters
    }

    /**
     * Deselects the company item equal to the given one in the current filters, changing that item
     * in place.
     */
    fun removeFilter(filter: CompanyFilterItem) {
        filters.companies.firstOrNull { filter == it }?.selected = false
        // If other companies are still selected, the filter is reapplied. Once none are, the full
        // offer list is shown in stored order and the filter is republished, here through
        // postValue.
        if (isFilterApplied()) {
            applyFilter(filters)
        } else {
            insuranceOffersData.postValue(offers)
            filterAppliedData.postValue(filters)
        }
    }

    /**
     * False for an empty company list.
     */
    fun isFilterApplied(): Boolean {
        return filters.companies.any { it.selected }
    }

    /**
     * True when every company is selected, and also when there are no companies.
     */
    fun isFilterInOriginalState(): Boolean {
        return filters.companies.all { it.selected }
    }

    /**
     * Searches all offers by name or company, ignoring the company filter; an empty query matches
     * every offer.
     */
    fun searchOffer(query: String) {
        var updatedList =
            offers.filter {
                it.name.contains(
                    query,
                    ignoreCase = true
                ) || it.company.contains(
                    query,
                    ignoreCase = true
                )
            }
        // Keeps the last applied price order; before any filter is applied, results stay in stored
        // order. Here ASCENDING is the checked case, so any other direction sorts high to low.
        selectedSortOption?.let {
            updatedList = if (it.direction == SortDirection.ASCENDING) {
                updatedList.sortedBy { quote -> quote.price }
            } else {
                updatedList.sortedByDescending { quote -> quote.price }
            }
            insuranceOffersData.value = updatedList
        } ?: run {
            insuranceOffersData.value = updatedList
        }
    }

    /**
     * Each setter replaces the list's contents rather than merging, keeping the same list object.
     */
    fun setInsuranceParameters(parameters: List<InsuranceParameter>) {
        insuranceParameters.clear()
        insuranceParameters.addAll(parameters)
    }

    fun setUserParameters(parameters: List<QuoteParameter>) {
        userParameters.clear()
        userParameters.addAll(parameters)
    }

    fun setFamilyMembers(memberList: List<FamilyMember>) {
        familyMembers.clear()
        familyMembers.addAll(memberList)
    }

    /**
     * Picks parameters whose InputCodes enum name contains "F" followed by the index, as a
     * case-sensitive substring match. Codes unknown to InputCodes are skipped.
     */
    private fun getUserParametersForMember(memberIndex: Int): List<QuoteParameter> {
        return userParameters.filter {
            InputCodes.getEnumByCode(it.code)?.name?.contains(
                "F$memberIndex", ignoreCase = false
            ) == true
        }
    }

    /**
     * Drops family-member fields and first and last name fields, leaving the rows for the customer
     * summary.
     */
    private fun parametersWithoutFamilyFields() =
        userParameters.filter {
            !InsuranceKeys.familyMemberFields.contains(InputCodes.getEnumByCode(it.code)) &&
                    !InsuranceKeys.firstNameFields.contains(it.code) &&
                    !InsuranceKeys.lastNameFields.contains(it.code)
        }

    /**
     * memberIndex starts at 1, so index 2 reads familyMembers[1]. Each matched field is replaced
     * by a copy carrying the member's value. The copy goes to the end of userParameters, so the
     * list order changes.
     */
    fun editUserInformation(memberIndex: Int) {
        val filtered = getUserParametersForMember(memberIndex)
        // Iterating the filtered snapshot rather than userParameters keeps the removals and
        // additions from disturbing the loop. Fields matching none of the five code groups stay
        // untouched.
        filtered.forEach {
            when {
                InsuranceKeys.firstNameFields.contains(it.code) -> {
                    val newField =
                        it.copy(value = familyMembers[memberIndex - 1].firstName)
                    // remove drops the first element equal to the matched field.
                    userParameters.remove(it)
                    userParameters.add(newField)
                }

                InsuranceKeys.lastNameFields.contains(it.code) -> {
                    val newField =
                        it.copy(value = familyMembers[memberIndex - 1].lastName)
                    userParameters.remove(it)
                    userParameters.add(newField)
                }

                InsuranceKeys.ssnFields.contains(it.code) -> {
                    val newField = it.copy(value = familyMembers[memberIndex - 1].ssn)
                    userParameters.remove(it)
                    userParameters.add(newField)
                }

                InsuranceKeys.birthDateFields.contains(it.code) -> {
                    val newField =
                        it.copy(value = familyMembers[memberIndex - 1].birthDate)
                    userParameters.remove(it)
                    userParameters.add(newField)
                }

                InsuranceKeys.fathersNameFields.contains(it.code) -> {
                    val newField =
                        it.copy(value = familyMembers[memberIndex - 1].fatherName)
                    userParameters.remove(it)
                    userParameters.add(newField)
                }
            }
        }
    }

    /**
     * Replaces the stored offers and rebuilds one company item per distinct companyId, taking the
     * name and icon from that company's first offer. A missing icon becomes "" and every company
     * starts selected. The list is published unsorted, and selectedSortOption and any filter set
     * through setFilter are left as they were.
     */
    fun setOffersLiveData(offers: List<Quote>) {
        this.offers.clear()
        this.offers.addAll(offers)
        val distinctCompanies = this.offers.distinctBy { it.companyId }
        companyFilterItems.clear()
        companyFilterItems.addAll(distinctCompanies.map {
            CompanyFilterItem(
                it.companyId,
                it.company,
                it.smallCompanyIconPath ?: "",
                true
            )
        })
        insuranceOffersData.value = this.offers
    }

    /**
     * Uses the same member match as getUserParametersForMember, applied to insuranceParameters:
     * index 1 keeps parameters whose enum name contains "F1".
     */
    fun filterInsuranceParametersWithMemberIndex(memberIndex: Int): List<InsuranceParameter> {
        return this.insuranceParameters.filter {
            InputCodes.getEnumByCode(it.code)?.name?.contains(
                "F$memberIndex", ignoreCase = false
            ) == true
        }
    }

    /**
     * Only travel health asks for missing information, and only when the last customer lookup left
     * fields to fill.
     */
    fun isMissingInformationsNeeded(): Boolean {
        return !missingInformationFields.isNullOrEmpty() && paymentDomain?.insuranceType == InsuranceType.TRAVEL_HEALTH
    }

    private fun setMissingInformationFields(information: ArrayList<MissingInformationInput>) {
        missingInformationFields.clear()
        missingInformationFields.addAll(information)
    }

    /**
     * Adds a parameter only for each non-empty detail, in the order name, surname, birth date,
     * father's name. The code is passed where mapMissingFieldToParameter passes the field title.
     * It appends, so getCustomerInformation clears the list first.
     */
    private fun addCustomerExtraParameters(customerInformation: CustomerDetailResponse) {
        if (customerInformation.name.isNotEmpty())
            extraParameters.add(
                QuoteParameter(
                    InputCodes.TRAVEL_NAME.code,
                    InputCodes.TRAVEL_NAME.code,
                    InputCodes.getInputName(InputCodes.TRAVEL_NAME.code),
                    customerInformation.name
                )
            )
        if (customerInformation.surname.isNotEmpty())
            extraParameters.add(
                QuoteParameter(
                    InputCodes.TRAVEL_SURNAME.code,
                    InputCodes.TRAVEL_SURNAME.code,
                    InputCodes.getInputName(InputCodes.TRAVEL_SURNAME.code),
                    customerInformation.surname
                )
            )
        if (customerInformation.birthDate.isNotEmpty())
            extraParameters.add(
                QuoteParameter(
                    InputCodes.TRAVEL_HEALTH_BIRTHDATE.code,
                    InputCodes.TRAVEL_HEALTH_BIRTHDATE.code,
                    InputCodes.getInputName(InputCodes.TRAVEL_HEALTH_BIRTHDATE.code),
                    customerInformation.birthDate
                )
            )
        if (customerInformation.fatherName?.isNotEmpty() == true)
            extraParameters.add(
                QuoteParameter(
                    InputCodes.TRAVEL_FATHER_NAME.code,
                    InputCodes.TRAVEL_FATHER_NAME.code,
                    InputCodes.getInputName(InputCodes.TRAVEL_FATHER_NAME.code),
                    customerInformation.fatherName ?: ""
                )
            )
    }

    /**
     * Appends the user's answers for the missing fields to extraParameters.
     */
    fun mapMissingFields(missingFields: List<MissingInformationInput>) {
        mapMissingFieldToParameter(missingFields)
    }

    private fun mapMissingFieldToParameter(
        missingFields: List<MissingInformationInput>
    ) {
        // Codes translate case-insensitively from the missingFieldCodes strings to travel input
        // codes. Any other code, such as phone_number, becomes "" but is still added. Nothing is
        // cleared first, so calling this twice adds the answers twice.
        missingFields
            .forEach { input ->
                val code = when {
                    input.code.equals(
                        "name", ignoreCase = true
                    ) -> {
                        InputCodes.TRAVEL_NAME.code
                    }

                    input.code.equals(
                        "surname",
                        ignoreCase = true
                    ) -> {
                        InputCodes.TRAVEL_SURNAME.code
                    }

                    input.code.equals(
                        "fathername",
                        ignoreCase = true
                    ) -> {
                        InputCodes.TRAVEL_FATHER_NAME.code
                    }

                    input.code.equals(
                        "birthdate",
                        ignoreCase = true
                    ) -> {
                        InputCodes.TRAVEL_HEALTH_BIRTHDATE.code
                    }

                    else -> {
                        ""
                    }
                }
                extraParameters.add(
                    QuoteParameter(
                        code,
                        input.title,
                        InputCodes.getInputName(code),
                        input.value
                    )
                )
            }
    }

    companion object
}
