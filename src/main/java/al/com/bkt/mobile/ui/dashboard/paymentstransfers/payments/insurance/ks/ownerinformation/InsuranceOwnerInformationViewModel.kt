/*
 * Backs the owner-information step of an insurance payment. It fetches the city list as soon as it
 * is created and publishes it sorted, along with a loading flag and a city-specific error. It
 * re-checks the Next button whenever a form field actually changes. The setters of passportNo,
 * ownerAddress, ownerPlace and ownerPhone call validate, and validate reads the lateinit
 * insuranceTypeBaseCategory, so that property must be assigned before any of those fields change
 * or a city is picked.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ks.ownerinformation

import al.com.bkt.localization.R
import al.com.bkt.mobile.data.repository.InsuranceRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.Option
import al.com.bkt.mobile.util.StringProvider
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.text.Collator
import java.util.Locale
import kotlinx.coroutines.launch
import retrofit2.HttpException

class InsuranceOwnerInformationViewModel(
    val stringProvider: StringProvider,
    val repository: InsuranceRepository
) : BaseViewModel() {
    private val nextButtonEnabledMutable = MutableLiveData<Boolean>()
    val isNextButtonEnabled: LiveData<Boolean> = nextButtonEnabledMutable

    val citiesLoadingState = ObservableBoolean(false)
    private val citiesMutable = MutableLiveData<List<Option>>()
    val citiesLiveData: LiveData<List<Option>> = citiesMutable
    private val citiesErrorMutable = MutableLiveData<ErrorViewState>()
    val citiesErrorLiveData: LiveData<ErrorViewState> = citiesErrorMutable

    /**
     * The setter skips unchanged values, so assigning the same text again does not re-run
     * validation.
     */
    var passportNo = ""
        set(value) {
            if (field != value) {
                field = value
                validate()
            }
        }

    var ownerAddress = ""
        set(value) {
            if (field != value) {
                field = value
                validate()
            }
        }

    /**
     * Indexes into genderOptions, with -1 meaning nothing chosen; assigning it does not call
     * validate, so a new gender counts only at the next validation.
     */
    var selectedGenderIndex = -1
    val genderOptions = listOf(
        Option("M", stringProvider.getLocalizedTextById(R.string.insurance_male)),
        Option("F", stringProvider.getLocalizedTextById(R.string.insurance_female))
    )

    var selectedCityIndex = -1
        /**
         * Only onCitySelected changes the index, keeping it paired with ownerPlace.
         */
        private set
    var ownerPlace = ""
        set(value) {
            if (field != value) {
                field = value
                validate()
            }
        }

    var ownerPhone = ""
        set(value) {
            if (field != value) {
                field = value
                validate()
            }
        }

    /**
     * Compared against InsuranceType.TRAVEL_HEALTH.baseCategory to decide whether a passport
     * number is required.
     */
    lateinit var insuranceTypeBaseCategory: String

    init {
        // The fetch starts on construction; because LiveData keeps its last value, a screen that
        // subscribes later still gets the cities.
        getPropertyInsuranceCities()
    }

    fun getPropertyInsuranceCities() {
        coroutineScope.launch {
            try {
                citiesLoadingState.set(true)
                val response = repository.getPropertyInsuranceCities()
                val responseCode = response.responseCode
                if (responseCode != null) {
                    // Any 2xx or 3xx code counts as success
                    if (responseCode.toInt() in 200 until 400) {
                        // City names are ordered by a collator for the default locale rather than
                        // by raw character codes, and each name becomes both the code and the
                        // label of its Option.
                        citiesMutable.value = response.response!!.cities
                            .sortedWith { t1, t2 -> Collator.getInstance(Locale.getDefault()).compare(t1, t2) }
                            .map { Option(it, it) }.toMutableList()
                        citiesLoadingState.set(false)
                        // On success an ErrorViewState with no response and no exception is
                        // posted.
                        citiesErrorMutable.value = ErrorViewState(null, null)
                    } else {
                        citiesErrorMutable.value = ErrorViewState(response, null)
                    }
                    citiesLoadingState.set(false)
                } else {
                    // A response without a code is handled as a failure.
                    citiesErrorMutable.value = ErrorViewState(response, null)
                    citiesLoadingState.set(false)
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // 401 and 412 go to the shared errorLiveData, not the city error; this path
                    // and the confirmation path leave citiesLoadingState unchanged.
                    if (e.code() == 401 || e.code() == 412) {
                        errorLiveData.value = BaseError(null, e.message(), e.code(), true)
                    } else {
                        val errorResponse = e.toBaseResponse()
                        if (errorResponse != null) {
                            // If checkForConfirmation accepts the parsed body, it is routed to
                            // confirmationLiveData.
                            if (checkForConfirmation(errorResponse)) {
                                confirmationLiveData.value = errorResponse
                            } else {
                                citiesErrorMutable.value = ErrorViewState(errorResponse, e)
                                citiesLoadingState.set(false)
                            }
                        } else {
                            citiesErrorMutable.value = ErrorViewState(null, e)
                            citiesLoadingState.set(false)
                        }
                    }
                } else {
                    citiesErrorMutable.value = ErrorViewState(null, e)
                    citiesLoadingState.set(false)
                }
            }
        }
    }

    fun onCitySelected(index: Int) {
        // The index is stored before ownerPlace changes, so the validate triggered by that setter
        // already sees the new index.
        selectedCityIndex = index
        // With cities [A, B, C], index 1 sets ownerPlace to "B"; before the list loads it becomes
        // "".
        ownerPlace = citiesMutable.value?.get(selectedCityIndex)?.code ?: ""
    }

    fun validate() {
        // Example: address, city, phone and gender all set gives true, unless the category is
        // travel-health and passportNo is empty.
        var isNextEnabled = ownerAddress.isNotEmpty()
                && selectedCityIndex > -1
                && ownerPhone.isNotEmpty()
                && selectedGenderIndex > -1

        if (insuranceTypeBaseCategory == InsuranceType.TRAVEL_HEALTH.baseCategory)
            isNextEnabled = isNextEnabled && passportNo.isNotEmpty()

        nextButtonEnabledMutable.value = isNextEnabled
    }
}
