/*
 * Backs the property-insurance information form. Construction requests the city list and the
 * cadastral zone list, and choosing a city requests that city's administrative zones. The zone
 * lists are held privately and reach observers only as filtered copies published by the search
 * methods. Each field setter stores its value and re-runs validate, which drives the Next button
 * flag. getHomeInformation combines the stored fields with the selected city's name, and request
 * failures are routed to errorLiveData, confirmationLiveData, handleError or, for cities,
 * citiesErrorLiveData.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information.propertyinformation

import al.com.bkt.localization.R
import al.com.bkt.mobile.data.model.insurance.HomeInformation
import al.com.bkt.mobile.data.model.insurance.HomeOwnerInformation
import al.com.bkt.mobile.data.model.insurance.InsuranceCitiesResponse
import al.com.bkt.mobile.data.model.insurance.PropertyInsuranceAdministrativeZonesResponse
import al.com.bkt.mobile.data.model.insurance.PropertyInsuranceCadastralZonesResponse
import al.com.bkt.mobile.data.repository.InsuranceRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.Option
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.util.StringProvider

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.util.Calendar

import kotlinx.coroutines.launch

import retrofit2.HttpException

class PropertyInsuranceInformationViewModel(val repository: InsuranceRepository, val stringProvider: StringProvider) :
    BaseViewModel() {

    companion object {
        const val GENDER_MALE = "M"
        const val GENDER_FEMALE = "F"

        /**
         * Character sets for the property number field; the ViewModel exposes only the _AL set,
         * through propertyNumberAllowedChars.
         */
        const val PROPERTY_NO_ALLOWED_CHARS_AL =
            "ABCÇDEËFGHIJKLMNOPQRSTUVWXYZabcçdeëfghijklmnopqrstuvwxyz0123456789/+-"
        const val PROPERTY_NO_ALLOWED_CHARS_KS = "0123456789/+-"
    }

    /**
     * Changed only by onCitySelected and read against the sorted city list, so it is a position in
     * that sorted order.
     */
    var selectedCityIndex = 0
        private set

    var selectedGenderIndex = 0
        private set

    /**
     * Set true when the city request starts, and cleared again on each branch of
     * getPropertyInsuranceCities, success or failure.
     */
    val citiesLoadingState = ObservableBoolean(false)

    private val citiesMutableLiveData = MutableLiveData<List<Option>>()
    val citiesLiveData: LiveData<List<Option>> = citiesMutableLiveData

    private val citiesErrorMutableLiveData = MutableLiveData<ErrorViewState>()
    val citiesErrorLiveData: LiveData<ErrorViewState> = citiesErrorMutableLiveData

    // Region: Cadastral Zones
    private val cadastralZonesMutableLiveData = MutableLiveData<List<String>>()
    val cadastralZonesLiveData: LiveData<List<String>> = cadastralZonesMutableLiveData

    // Region: Administrative Zones
    private val administrativeZonesMutableLiveData = MutableLiveData<List<String>>()
    val administrativeZonesLiveData: LiveData<List<String>> = administrativeZonesMutableLiveData

    /**
     * The full lists as last loaded. Until a load succeeds, searches publish empty results. A new
     * city selection does not clear administrativeZones, so searches use the previous city's zones
     * until the new response arrives.
     */
    private var cadastralZones: List<String> = listOf()
    private var administrativeZones: List<String> = listOf()

    val isNextButtonEnabled = ObservableBoolean(false)

    val propertyNumberInputType = AppTextField.InputTypes.DESCRIPTION

    val propertyNumberAllowedChars = PROPERTY_NO_ALLOWED_CHARS_AL

    /**
     * The two requests run in separate coroutines, so either may finish first.
     */
    init {
        getPropertyInsuranceCities()
        loadCadastralZones()
    }

    private fun loadAdministrativeZones(searchCity: String) {
        coroutineScope.launch {
            try {
                val response = repository.getPropertyInsuranceAdministrativeZones(searchCity)
                // Confirmation is checked before the status code, so a response asking for
                // confirmation is never stored as zone data. A response outside 200..399 that
                // needs no confirmation leaves the current list unchanged.
                if (checkForConfirmation(response)) {
                    confirmationLiveData.value = response
                } else if (response.responseCode in 200..399) {
                    administrativeZones = (response.response as PropertyInsuranceAdministrativeZonesResponse).cityZones
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // 401 and 412 are reported straight to errorLiveData with the HTTP message,
                    // without parsing the error body.
                    if (e.code() == 401 || e.code() == 412) {
                        errorLiveData.value = BaseError(null, e.message(), e.code())
                    } else {
                        // When the body cannot be turned into a base response, the raw
                        // HttpException goes to handleError instead.
                        val errorResponse = e.toBaseResponse()
                        if (errorResponse != null) {
                            if (errorResponse.responseCode == 401 || e.code() == 412) {
                                handleError(errorResponse)
                            } else if (checkForConfirmation(errorResponse)) {
                                confirmationLiveData.value = errorResponse
                            } else {
                                handleError(errorResponse)
                            }
                        } else {
                            handleError(e)
                        }
                    }
                } else {
                    handleError(e)
                }
            }
        }
    }

    /**
     * Uses the same response and error routing as loadAdministrativeZones, but needs no city and
     * fills cadastralZones.
     */
    private fun loadCadastralZones() {
        coroutineScope.launch {
            try {
                val response = repository.getPropertyInsuranceCadastralZones()
                if (checkForConfirmation(response)) {
                    confirmationLiveData.value = response
                } else if (response.responseCode in 200..399) {
                    cadastralZones = (response.response as PropertyInsuranceCadastralZonesResponse).cadastralZones
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    if (e.code() == 401 || e.code() == 412) {
                        errorLiveData.value = BaseError(null, e.message(), e.code())
                    } else {
                        val errorResponse = e.toBaseResponse()
                        if (errorResponse != null) {
                            if (errorResponse.responseCode == 401 || e.code() == 412) {
                                handleError(errorResponse)
                            } else if (checkForConfirmation(errorResponse)) {
                                confirmationLiveData.value = errorResponse
                            } else {
                                handleError(errorResponse)
                            }
                        } else {
                            handleError(e)
                        }
                    }
                } else {
                    handleError(e)
                }
            }
        }
    }

    val genderOptions = listOf(
        Option(GENDER_MALE, stringProvider.getLocalizedTextById(R.string.insurance_male)),
        Option(GENDER_FEMALE, stringProvider.getLocalizedTextById(R.string.insurance_female))
    )

    private var administrativeZone: String? = null

    private var propertyNumber: String? = null

    private var propertyBuiltYear: String? = null

    private var cadastralZoneNo: String? = null

    private var propertyAddress: String? = null

    private var ownerAddress: String? = null

    private var ownerPlace: String? = null

    fun getAdministrativeZone(): String? {
        return administrativeZone
    }

    fun getPropertyNumber(): String? {
        return propertyNumber
    }

    fun getPropertyBuiltYear(): String? {
        return propertyBuiltYear
    }

    fun getCadastralZoneNo(): String? {
        return cadastralZoneNo
    }

    fun getPropertyAddress(): String? {
        return propertyAddress
    }

    fun getOwnerAddress(): String? {
        return ownerAddress
    }

    fun getOwnerPlace(): String? {
        return ownerPlace
    }

    /**
     * getOrNull returns null when the index is out of range or the cities have not loaded yet;
     * getHomeInformation turns that null into an empty string.
     */
    private fun getCityName(selectedCityIndex: Int): String? {
        return citiesLiveData.value?.getOrNull(selectedCityIndex)?.name
    }

    fun getHomeOwnerInformation(): HomeOwnerInformation? {
        return null
    }

    /**
     * Only city name and property address are defaulted to empty; the other nullable fields are
     * passed as stored. Owner fields and the gender choice are not included.
     */
    fun getHomeInformation(): HomeInformation {
        return HomeInformation(
            getCityName(selectedCityIndex).orEmpty(),
            getAdministrativeZone(),
            getPropertyNumber(),
            getCadastralZoneNo(),
            getPropertyAddress().orEmpty(),
            getPropertyBuiltYear()
        )
    }

    /**
     * Only administrative zone, property number, cadastral zone and property address count toward
     * the check. The built year and owner setters also call this method, but their values do not
     * change the result.
     */
    private fun validate() {
        val citiesErrorLiveDataValue = citiesErrorLiveData.value
        val fieldsAreNotEmpty = !administrativeZone.isNullOrBlank() &&
                !propertyNumber.isNullOrBlank() &&
                !cadastralZoneNo.isNullOrBlank() &&
                !propertyAddress.isNullOrBlank()

        // Next also stays disabled until the cities request has published an ErrorViewState, and
        // that state must not report an error. A cities failure therefore blocks the form even
        // when all four fields are filled.
        isNextButtonEnabled.set(fieldsAreNotEmpty && citiesErrorLiveDataValue != null && !citiesErrorLiveDataValue.isError)
    }

    /**
     * Public, so the city request can be issued again after the call made from init.
     */
    fun getPropertyInsuranceCities() {
        coroutineScope.launch {
            try {
                citiesLoadingState.set(true)
                repository.getPropertyInsuranceCities().run {
                    if (responseCode in 200..399) {
                        // Cities are sorted with CollatorComparator and each name becomes both id
                        // and label. For example, ["B", "A"] becomes Option("A", "A"), Option("B",
                        // "B"). Publishing ErrorViewState(null, null) afterwards is what lets
                        // validate enable Next.
                        citiesMutableLiveData.setValue((response as InsuranceCitiesResponse).cities.sortedWith(CollatorComparator).map { Option(it, it) })
                        citiesLoadingState.set(false)
                        citiesErrorMutableLiveData.value = ErrorViewState(null, null)
                    } else {
                        // A non-success status is wrapped as a cities error carrying the response
                        // itself.
                        citiesErrorMutableLiveData.value = ErrorViewState(this, null)
                        citiesLoadingState.set(false)
                    }
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // As in the zone loaders, 401 and 412 go to errorLiveData, but the BaseError
                    // here is built with an extra true argument.
                    if (e.code() == 401 || e.code() == 412) {
                        errorLiveData.value = BaseError(null, e.message(), e.code(), true)
                        citiesLoadingState.set(false)
                    } else {
                        val errorResponse = e.toBaseResponse()
                        // A parsed body asking for confirmation goes to confirmationLiveData.
                        // Anything else, including an unparsable body, becomes a cities error.
                        // Both clear the loading flag.
                        if (errorResponse != null && checkForConfirmation(errorResponse)) {
                            confirmationLiveData.value = errorResponse
                            citiesLoadingState.set(false)
                        } else {
                            citiesErrorMutableLiveData.value = ErrorViewState(errorResponse, e)
                            citiesLoadingState.set(false)
                        }
                    }
                } else {
                    // Non-HTTP failures, such as a cast or connection error, become a cities error
                    // holding only the exception.
                    citiesErrorMutableLiveData.value = ErrorViewState(null, e)
                    citiesLoadingState.set(false)
                }
            }
        }
    }

    /**
     * The index is stored even when it matches no loaded city. In that case no zone request is
     * made.
     */
    fun onCitySelected(index: Int) {
        selectedCityIndex = index
        citiesMutableLiveData.value?.getOrNull(index)?.name?.let { loadAdministrativeZones(it) }
    }

    fun onGenderSelected(index: Int) {
        selectedGenderIndex = index
    }

    /**
     * Matching is a case-insensitive substring test. For example, the query "nor" keeps "North"
     * and "Minor". An empty query publishes the whole list.
     */
    fun searchAdministrativeZone(query: String) {
        administrativeZonesMutableLiveData.value = administrativeZones.filter { it.contains(query, true) }
    }

    fun searchCadastralZone(query: String) {
        cadastralZonesMutableLiveData.value = cadastralZones.filter { it.contains(query, true) }
    }

    /**
     * A null or blank zone keeps Next disabled through validate.
     */
    fun setAdministrativeZone(zone: String?) {
        administrativeZone = zone
        validate()
    }

    fun setPropertyNumber(propertyNumber: String?) {
        this.propertyNumber = propertyNumber
        validate()
    }

    fun setPropertyBuiltYear(part: String?) {
        propertyBuiltYear = part
        validate()
    }

    fun setCadastralZoneNo(part: String?) {
        cadastralZoneNo = part
        validate()
    }

    fun setPropertyAddress(part: String?) {
        propertyAddress = part
        validate()
    }

    fun setOwnerAddress(part: String?) {
        ownerAddress = part
        validate()
    }

    fun setOwnerPlace(part: String?) {
        ownerPlace = part
        validate()
    }

    /**
     * Checked separately from validate, so an invalid year does not by itself disable Next.
     */
    fun validatePropertyBuiltYear(input: String): Boolean {
        return try {
            // The && short-circuits, so toInt runs only on 4-character input. For example, "12ab"
            // throws NumberFormatException and returns false, "0999" parses to 999 and fails the
            // lower bound, "1970" passes, and "1969" fails. The upper bound is the device's
            // current calendar year, inclusive.
            input.length == 4 && input.toInt() >= 1970 && input.toInt() <= Calendar.getInstance()[Calendar.YEAR]
        } catch (e: NumberFormatException) {
            false
        }
    }
}
