/*
 * Backs a screen where the customer edits their address: country, city, administrative division,
 * street line and postal code. Country options load as soon as the view model is created, and city
 * options load when the caller asks for them. Each list is sorted, gets a "please select" entry in
 * front, and has the customer's stored value preselected. Every change to a tracked field runs
 * validate(), which posts two flags: one for the combined country/city/zip length and one for
 * whether the form is complete. Submitting sends the caller's request through the profile
 * repository and reports the updated flag, a confirmation, an approval or an error.
 */
package al.com.bkt.mobile.ui.dashboard.profile.update

import al.com.bkt.mobile.data.model.profile.CitiesResponse
import al.com.bkt.mobile.data.model.profile.City
import al.com.bkt.mobile.data.model.profile.CustomerInformationResponse
import al.com.bkt.mobile.data.model.profile.UpdateUserAddressRequest
import al.com.bkt.mobile.data.model.profile.UpdateUserAddressResponse
import al.com.bkt.mobile.data.model.transfers.Countries
import al.com.bkt.mobile.data.model.transfers.Country as TransferCountry
import al.com.bkt.mobile.data.repository.CommonRepository
import al.com.bkt.mobile.data.repository.ProfileRepository
import al.com.bkt.mobile.data.repository.TransferRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Country
import al.com.bkt.mobile.util.DrawableProvider
import al.com.bkt.mobile.util.StringProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class UpdateProfileInformationViewModel(
    internal val transferRepository: TransferRepository,
    internal val commonRepository: CommonRepository,
    internal val profileRepository: ProfileRepository,
    internal val drawableProvider: DrawableProvider,
    private val stringProvider: StringProvider
): BaseViewModel() {

    companion object {
        /**
         * Code given to the "please select" placeholder country; validate() treats a selected
         * country with this code as no selection.
         */
        const val KEY_SELECT = "SELECT"

        /**
         * Letters, digits, space, slash, period and comma as one string; nothing in this class
         * reads it.
         */
        const val ALLOWED_CHARS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZ abcdefghijklmnopqrstuvwxyz0123456789/.,"

        /**
         * Cap on the summed lengths of country code, city name and zip code. The street line must
         * stay one below it.
         */
        const val ISO_ZIP_CITY_LENGTH_LIMIT = 33
    }

    /**
     * getCountries and getCities read this when their responses arrive, so it has to be assigned
     * by then.
     */
    lateinit var customerInformation: CustomerInformationResponse

    /**
     * Position in the list that includes the placeholder at index 0, so it lines up with picker
     * positions.
     */
    var selectedCountryIndex = 0
    var selectedCityIndex = 0

    /**
     * Like the other form setters, this revalidates only when the value actually changes, so
     * repeating an assignment posts no new events.
     */
    var administrativeDivision: String = ""
        set(value) {
            if (field != value) {
                field = value
                validate()
            }
        }

    var streetHouseNumberApartment: String = ""
        set(value) {
            if (field != value) {
                field = value
                validate()
            }
        }

    var zipCode: String = ""
        set(value) {
            if (field != value) {
                field = value
                validate()
            }
        }

    private val countriesLive = MutableLiveData<ArrayList<Country>>()
    val countriesLiveData: LiveData<ArrayList<Country>>
            get() = countriesLive

    private val citiesLive = MutableLiveData<ArrayList<City>>()
    val citiesLiveData: LiveData<ArrayList<City>>
        get() = citiesLive

    private val profileInformationLive = SingleLiveEvent<Boolean>()

    /**
     * Assigned from getCities and onCitySelected. Each real change triggers validate().
     */
    var selectedCity: City? = null
        set(value) {
            if (field != value) {
                field = value
                validate()
            }
        }

    var selectedCountry: Country? = null
        set(value) {
            if (field != value) {
                field = value
                validate()
            }
        }

    private val countryPickerErrorLive = MutableLiveData<ErrorViewState>()
    val countryPickerErrorLiveData: LiveData<ErrorViewState>
        get() = countryPickerErrorLive

    private val citiesPickerErrorLive = MutableLiveData<ErrorViewState>()
    val citiesPickerErrorLiveData: LiveData<ErrorViewState>
        get() = citiesPickerErrorLive

    private val validationEventSource = SingleLiveEvent<Boolean>()
    val validationEvent: LiveData<Boolean>
        get() = validationEventSource

    private val isoCityZipLengthEventSource = SingleLiveEvent<Boolean>()
    val isoCityZipLengthEvent: LiveData<Boolean>
        get() = isoCityZipLengthEventSource

    private val countryChangeEventSource = SingleLiveEvent<Unit>()
    val countryChangeEvent: LiveData<Unit>
        get() = countryChangeEventSource

    val profileInformationLiveData: LiveData<Boolean>
        get() = profileInformationLive

    /**
     * Only countries are fetched at construction. Cities wait for an explicit getCities call.
     */
    init {
        getCountries()
    }

    /**
     * Defaults to showProgress = false, so the initial load shows no progress indicator. Failures
     * are reported through countryPickerErrorLive rather than the general error stream, except for
     * 401/412.
     */
    private fun getCountries(showProgress: Boolean = false) {
        coroutineScope.launch {
            try {
                if (showProgress) {
                    progressLiveData.value = true
                }

                val response = transferRepository.getCountries()
                // A numeric code from 200 to 399 counts as success. Any other code, or a null one,
                // is shown as a picker error carrying the response.
                response.responseCode?.toInt()?.let {
                    if (it in 200..399) {
                        val countryList = (response.response as Countries).countries
                            .sortedBy { country -> country.name }.toMutableList()
                        // The placeholder goes in after sorting, so it always stays first. The
                        // index search below therefore counts it as well.
                        countryList.add(
                            0, TransferCountry(stringProvider.pleaseSelect, KEY_SELECT)
                        )

                        // indexOfFirst gives -1 when the stored country code is absent. The check
                        // further down turns that into 0, the placeholder.
                        selectedCountryIndex =
                            countryList.indexOfFirst { country -> country.code == customerInformation.addressThirdCountry }

                        val countries = countryList.map { country ->
                            Country(
                                country.name,
                                drawableProvider.getLanguageIcon(country.code),
                                country.code
                            )
                        }.toMutableList()

                        if (selectedCountryIndex < 0) {
                            selectedCountryIndex = 0
                        }
                        // Assigning this runs validate() before the list itself is posted.
                        selectedCountry = countries[selectedCountryIndex]
                        countriesLive.postValue(countries as ArrayList<Country>)
                        // An ErrorViewState with both fields null clears an earlier picker error
                        // after a successful load.
                        countryPickerErrorLive.value = ErrorViewState(null, null)
                    } else {
                        countryPickerErrorLive.value = ErrorViewState(response, null)
                    }
                } ?: run {
                    countryPickerErrorLive.value = ErrorViewState(response, null)
                }
            } catch (t: Throwable) {
                if (t is HttpException) {
                    // 401 and 412 go to the shared errorLiveData with the final flag set. The
                    // return still passes through finally, so progress is hidden.
                    if (t.code() == 401 || t.code() == 412) {
                        errorLiveData.value = BaseError(null, t.message(), t.code(), true)
                        return@launch
                    }

                    // If the HTTP error body parses, a response needing confirmation is routed to
                    // confirmationLiveData. Otherwise it becomes a picker error with both the body
                    // and the exception.
                    t.toBaseResponse()?.let {
                        if (checkForConfirmation(it)) {
                            confirmationLiveData.value = it
                        } else {
                            countryPickerErrorLive.value = ErrorViewState(it, t)
                        }
                    }
                        ?: run {
                            countryPickerErrorLive.value = ErrorViewState(null, t)
                    }
                } else {
                    countryPickerErrorLive.value = ErrorViewState(null, t)
                }
            } finally {
                if (showProgress) {
                    progressLiveData.value = false
                }
            }
        }
    }

    /**
     * Mirrors getCountries but for cities, and it matches the stored city by name instead of by
     * code.
     */
    fun getCities(showProgress: Boolean = false) {
        coroutineScope.launch {
            try {
                if (showProgress) {
                    progressLiveData.value = true
                }

                val response = commonRepository.getCities()

                response.responseCode?.toInt()?.let {
                    if (it in 200..399) {
                        val citiesList = (response.response as CitiesResponse).cities
                            .sortedBy { city -> city.cityName }.toMutableList()
                        citiesList.add(
                            0,
                            City("SELECT", stringProvider.pleaseSelect, "")
                        )

                        // Example: if addressThirdCity equals the name of the entry at sorted
                        // index 3, both selectedCity and selectedCityIndex refer to index 3. With
                        // no match both fall back to the placeholder at 0.
                        val index =
                            citiesList.indexOfFirst { customerInformation.addressThirdCity == it.cityName }
                        selectedCityIndex = if (index < 0) {
                            selectedCity = citiesList[0]
                            0
                        } else {
                            selectedCity = citiesList[index]
                            index
                        }

                        citiesLive.postValue(citiesList as ArrayList<City>)
                        citiesPickerErrorLive.value = ErrorViewState(null, null)
                    } else {
                        citiesPickerErrorLive.value = ErrorViewState(response, null)
                    }
                } ?: run {
                    citiesPickerErrorLive.value = ErrorViewState(response, null)
                }
            } catch (t: Throwable) {
                if (t is HttpException) {
                    if (t.code() == 401 || t.code() == 412) {
                        errorLiveData.value = BaseError(null, t.message(), t.code(), true)
                        return@launch
                    }

                    t.toBaseResponse()?.let {
                        if (checkForConfirmation(it)) {
                            confirmationLiveData.value = it
                        } else {
                            citiesPickerErrorLive.value = ErrorViewState(it, t)
                        }
                    } ?: run {
                        citiesPickerErrorLive.value = ErrorViewState(null, t)
                    }
                } else {
                    citiesPickerErrorLive.value = ErrorViewState(null, t)
                }
            } finally {
                if (showProgress) {
                    progressLiveData.value = false
                }
            }
        }
    }

    fun onCitySelected(position: Int, item: City) {
        selectedCityIndex = position
        selectedCity = item
    }

    /**
     * Unlike onCitySelected, this also fires countryChangeEvent so the screen can react. The
     * selected city is left unchanged here.
     */
    fun onCountrySelected(position: Int, item: Country) {
        selectedCountryIndex = position
        selectedCountry = item
        countryChangeEventSource.postValue(Unit)
    }

    /**
     * Progress is shown for the whole call and hidden in finally on every path, including the
     * early returns.
     */
    fun updateUserInformation(updateUserAddressRequest: UpdateUserAddressRequest) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true

                val response =
                    profileRepository.updateProfileAddress(updateUserAddressRequest)

                // Confirmation is checked before approval, and both before the status code. A
                // response needing either never reaches the success branch.
                if (checkForConfirmation(response)) {
                    confirmationLiveData.value = response
                    return@launch
                }

                if (checkForApproval(response)) {
                    approvalLiveData.value = response
                    return@launch
                }

                response.responseCode?.toInt()?.let {
                    if (it in 200..399) {
                        // Success publishes the server's updated flag, which may itself be false.
                        profileInformationLive.value =
                            (response.response as UpdateUserAddressResponse).updated
                    } else {
                        setErrorLiveData(response)
                    }
                } ?: run {
                    setErrorLiveData(response)
                }

            } catch (t: Throwable) {
                if (t is HttpException) {
                    // An HTTP error body gets the same confirmation and approval checks as a
                    // normal response. Only if neither applies is it passed to handleError. An
                    // unparsable body falls back to handling the exception itself.
                    t.toBaseResponse()?.let {
                        if (checkForConfirmation(it)) {
                            confirmationLiveData.value = it
                            return@launch
                        }

                        if (checkForApproval(it)) {
                            approvalLiveData.value = it
                            return@launch
                        }

                        handleError(it)
                    } ?: handleError(t)
                } else {
                    handleError(t)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Uses postValue, so it can be called from any thread. Posts made before the main thread
     * dispatches collapse to the latest value.
     */
    fun validate() {
        // Missing values count as 0. Example: a 2-character code, a 25-character city name and a
        // 7-character zip give 34, which exceeds 33, so both flags post false.
        val length = (selectedCountry?.code?.length ?: 0) +
                (selectedCity?.cityName?.length ?: 0) + zipCode.length

        isoCityZipLengthEventSource.postValue(length <= ISO_ZIP_CITY_LENGTH_LIMIT)

        // Complete means: a street line of 4 to 32 characters, a non-empty division and zip, a
        // country and city whose codes are non-empty and not SELECT, and the combined length
        // within the cap.
        validationEventSource.postValue(
            streetHouseNumberApartment.length in 4..(ISO_ZIP_CITY_LENGTH_LIMIT - 1) &&
                    administrativeDivision.isNotEmpty() &&
                    (selectedCountry?.code?.isNotEmpty() == true &&
                            selectedCountry?.code != KEY_SELECT) &&
                    (selectedCity?.cityCode?.isNotEmpty() == true &&
                            selectedCity?.cityCode != KEY_SELECT) &&
                    zipCode.isNotEmpty() && length <= ISO_ZIP_CITY_LENGTH_LIMIT
        )
    }
}
