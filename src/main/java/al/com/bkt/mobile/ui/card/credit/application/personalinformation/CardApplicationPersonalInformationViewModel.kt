/*
 * Holds the state of the personal-information step of a credit card application and decides when
 * the user may move on. Each lookup list (professions, positions, sectors, countries, branches,
 * resident, civil and education statuses) is requested in init, with its results and errors
 * exposed through paired mutable and read-only LiveData. Albanian cities are requested only when
 * the chosen work country needs them. Every validated input setter stores its value and calls
 * validate, which recomputes isNextButtonEnabled. setDomainData must run before getDomainData or
 * getUpdatedDomainData, which writes the form's choices into a copy of the shared domain data.
 */
package al.com.bkt.mobile.ui.card.credit.application.personalinformation

import al.com.bkt.mobile.data.model.card.credit.application.CreditCardBranch
import al.com.bkt.mobile.data.model.card.credit.application.CustomerFieldData
import al.com.bkt.mobile.data.model.card.credit.application.WorkAlbanianCity
import al.com.bkt.mobile.data.model.card.credit.application.WorkCountry
import al.com.bkt.mobile.data.repository.CreditCardApplicationRepository
import al.com.bkt.mobile.extensions.mailValidation
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.card.credit.application.CreditCardApplicationDomainData
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch

/**
 * Setters are internal or private where a method of this class owns the change; for example,
 * workCity is written only through onCityEntered, onCitySelected and setDomainData.
 */
class CardApplicationPersonalInformationViewModel(internal val repository: CreditCardApplicationRepository) : BaseViewModel() {

    /**
     * Validity comes from mailValidation inside validate, not from this setter, so any string,
     * blank included, is stored.
     */
    var email: String? = null
        internal set(value) {
            field = value
            validate()
        }
    var totalWorkTime: Int? = null
        internal set(value) {
            field = value
            validate()
        }
    var currentJobDuration: Int? = null
        internal set(value) {
            field = value
            validate()
        }
    var workAddress: String? = null
        internal set(value) {
            field = value
            validate()
        }
    var workCity: String? = null
        private set(value) {
            field = value
            validate()
        }
    var numberOfFamilyMember: Int? = null
        internal set(value) {
            field = value
            validate()
        }
    /**
     * -1 means nothing is chosen yet. validate requires each index field except selectedCityIndex
     * to differ from -1, and getUpdatedDomainData uses these indices as list positions.
     */
    var selectedJobProfessionIndex: Int = -1
        set(value) {
            field = value
            validate()
        }
    var selectedJobPositionIndex: Int = -1
        set(value) {
            field = value
            validate()
        }
    var selectedJobSectorIndex: Int = -1
        set(value) {
            field = value
            validate()
        }
    var selectedCountryIndex: Int = -1
        private set(value) {
            field = value
            validate()
        }
    /**
     * This setter does not call validate, because the city index does not take part in validation;
     * only the workCity text does.
     */
    var selectedCityIndex: Int = -1
        private set
    var selectedBranch: CreditCardBranch? = null
        set(value) {
            field = value
            validate()
        }
    var selectedResidentStatusIndex: Int = -1
        set(value) {
            field = value
            validate()
        }
    var selectedCivilStatusIndex: Int = -1
        set(value) {
            field = value
            validate()
        }
    var selectedEducationLevelIndex: Int = -1
        set(value) {
            field = value
            validate()
        }

    /**
     * Only validate writes this flag. It starts false, so the button stays off until every field
     * and list check passes.
     */
    val isNextButtonEnabled = ObservableBoolean(false)

    val jobProfessionsLoadingState = ObservableBoolean(false)
    val jobPositionsLoadingState = ObservableBoolean(false)
    val jobSectorsLoadingState = ObservableBoolean(false)
    val workCountriesLoadingState = ObservableBoolean(false)
    val workAlbanianCitiesLoadingState = ObservableBoolean(false)
    val branchesLoadingState = ObservableBoolean(false)
    val residentStatusesLoadingState = ObservableBoolean(false)
    val civilStatusesLoadingState = ObservableBoolean(false)
    val educationLevelsLoadingState = ObservableBoolean(false)

    /**
     * Each list has an internal mutable holder for writers and a read-only LiveData view for
     * observers.
     */
    internal val branchesMutableLiveData = MutableLiveData<List<CreditCardBranch>>()
    val branchesLiveData: LiveData<List<CreditCardBranch>> = branchesMutableLiveData
    internal val jobProfessionsMutableLiveData = MutableLiveData<List<CustomerFieldData>>()
    val jobProfessionsLiveData: LiveData<List<CustomerFieldData>> = jobProfessionsMutableLiveData
    internal val jobPositionsMutableLiveData = MutableLiveData<List<CustomerFieldData>>()
    val jobPositionsLiveData: LiveData<List<CustomerFieldData>> = jobPositionsMutableLiveData
    internal val jobSectorsMutableLiveData = MutableLiveData<List<CustomerFieldData>>()
    val jobSectorsLiveData: LiveData<List<CustomerFieldData>> = jobSectorsMutableLiveData
    internal val workCountriesMutableLiveData = MutableLiveData<List<WorkCountry>>()
    val workCountriesLiveData: LiveData<List<WorkCountry>> = workCountriesMutableLiveData
    internal val workAlbanianCitiesMutableLiveData = MutableLiveData<List<WorkAlbanianCity>>()
    val workAlbanianCitiesLiveData: LiveData<List<WorkAlbanianCity>> = workAlbanianCitiesMutableLiveData
    internal val residentStatusesMutableLiveData = MutableLiveData<List<CustomerFieldData>>()
    val residentStatusesLiveData: LiveData<List<CustomerFieldData>> = residentStatusesMutableLiveData
    internal val civilStatusesMutableLiveData = MutableLiveData<List<CustomerFieldData>>()
    val civilStatusesLiveData: LiveData<List<CustomerFieldData>> = civilStatusesMutableLiveData
    internal val educationLevelsMutableLiveData = MutableLiveData<List<CustomerFieldData>>()
    val educationLevelsLiveData: LiveData<List<CustomerFieldData>> = educationLevelsMutableLiveData

    /**
     * validate requires every one of these error holders except the Albanian-city one to hold a
     * value whose isError is false. A holder that was never set has a null value and so keeps the
     * button disabled.
     */
    internal val jobProfessionsErrorMutableLiveData = MutableLiveData<ErrorViewState>()
    val jobProfessionsErrorLiveData: LiveData<ErrorViewState> = jobProfessionsErrorMutableLiveData
    internal val jobPositionsErrorMutableLiveData = MutableLiveData<ErrorViewState>()
    val jobPositionsErrorLiveData: LiveData<ErrorViewState> = jobPositionsErrorMutableLiveData
    internal val jobSectorsErrorMutableLiveData = MutableLiveData<ErrorViewState>()
    val jobSectorsErrorLiveData: LiveData<ErrorViewState> = jobSectorsErrorMutableLiveData
    internal val workCountriesErrorMutableLiveData = MutableLiveData<ErrorViewState>()
    val workCountriesErrorLiveData: LiveData<ErrorViewState> = workCountriesErrorMutableLiveData
    internal val workAlbanianCitiesErrorMutableLiveData = MutableLiveData<ErrorViewState>()
    val workAlbanianCitiesErrorLiveData: LiveData<ErrorViewState> = workAlbanianCitiesErrorMutableLiveData
    internal val branchesErrorMutableLiveData = MutableLiveData<ErrorViewState>()
    val branchesErrorLiveData: LiveData<ErrorViewState> = branchesErrorMutableLiveData
    internal val residentStatusesErrorMutableLiveData = MutableLiveData<ErrorViewState>()
    val residentStatusesErrorLiveData: LiveData<ErrorViewState> = residentStatusesErrorMutableLiveData
    internal val civilStatusesErrorMutableLiveData = MutableLiveData<ErrorViewState>()
    val civilStatusesErrorLiveData: LiveData<ErrorViewState> = civilStatusesErrorMutableLiveData
    internal val educationLevelsErrorMutableLiveData = MutableLiveData<ErrorViewState>()
    val educationLevelsErrorLiveData: LiveData<ErrorViewState> = educationLevelsErrorMutableLiveData

    /**
     * true means the city is picked from a drop-down and false means it is typed as free text.
     * onCountrySelected sets this from the chosen country's code.
     */
    private val workCityDropDownModeMutableLiveData = MutableLiveData(true)
    val isWorkCityDropDownModeLiveData: LiveData<Boolean> = workCityDropDownModeMutableLiveData

    /**
     * Reading this before setDomainData has run throws UninitializedPropertyAccessException.
     */
    internal lateinit var domainData: CreditCardApplicationDomainData

    /**
     * Albanian cities are not requested here; onCountrySelected asks for them only when the chosen
     * country needs them.
     */
    init {
        getCustomerJobProfessions()
        getCustomerJobPositions()
        getCustomerJobSectors()
        getWorkCountries()
        getBranches()
        getResidentStatuses()
        getCivilStatuses()
        getEducationLevels()
    }

    /**
     * A null index falls back to position 0, and a missing list or an out-of-range index gives
     * null instead of throwing; for example, index 7 on a five-country list returns null.
     */
    private fun getWorkCountry(index: Int?): WorkCountry? {
        val workCountries = workCountriesMutableLiveData.value
        return workCountries?.getOrNull(index ?: 0)
    }

    /**
     * Each get* loader method launches its request in coroutineScope and returns before that
     * request finishes, passing this view model to the loader.
     */
    fun getBranches() {
        coroutineScope.launch { loadBranches(true, this@CardApplicationPersonalInformationViewModel, true) }
    }

    fun getCivilStatuses() {
        coroutineScope.launch { loadCivilStatuses(true, this@CardApplicationPersonalInformationViewModel, true) }
    }

    fun getCustomerJobPositions() {
        coroutineScope.launch { CustomerJobPositionsLoader(true, this@CardApplicationPersonalInformationViewModel, true, this@CardApplicationPersonalInformationViewModel).load() }
    }

    fun getCustomerJobProfessions() {
        coroutineScope.launch { CustomerJobProfessionsLoader(true, this@CardApplicationPersonalInformationViewModel, true, this@CardApplicationPersonalInformationViewModel).load() }
    }

    fun getCustomerJobSectors() {
        coroutineScope.launch { loadCustomerJobSectors(true, this@CardApplicationPersonalInformationViewModel, true) }
    }

    /**
     * Throws if setDomainData has not been called, because domainData is lateinit.
     */
    fun getDomainData() = domainData

    fun getEducationLevels() {
        coroutineScope.launch { loadEducationLevels(true, this@CardApplicationPersonalInformationViewModel, true) }
    }

    fun getResidentStatuses() {
        coroutineScope.launch { requestResidentStatuses(true, this@CardApplicationPersonalInformationViewModel, true) }
    }

    /**
     * Writes the choices into the object returned by copy() and returns that object; domainData
     * itself is not reassigned here. Each index is read with get, so the lists must be loaded and
     * the indices in range. A list that is still null leaves its field null.
     */
    fun getUpdatedDomainData(): CreditCardApplicationDomainData {
        val domainData = getDomainData().copy()
        domainData.jobProfession = jobProfessionsMutableLiveData.value?.get(selectedJobProfessionIndex)
        domainData.jobSector = jobSectorsMutableLiveData.value?.get(selectedJobSectorIndex)
        domainData.jobPosition = jobPositionsMutableLiveData.value?.get(selectedJobPositionIndex)
        domainData.workCountry = workCountriesMutableLiveData.value?.get(selectedCountryIndex)
        domainData.workCity = workCity
        domainData.selectedBranch = selectedBranch
        domainData.workAddress = workAddress
        domainData.currentJobDuration = currentJobDuration
        domainData.totalWorkTimeCreditCard = totalWorkTime
        domainData.email = email
        domainData.numberOfFamilyMember = numberOfFamilyMember
        domainData.residentType = residentStatusesMutableLiveData.value?.get(selectedResidentStatusIndex)
        domainData.civilStatus = civilStatusesMutableLiveData.value?.get(selectedCivilStatusIndex)
        domainData.educationLevel = educationLevelsMutableLiveData.value?.get(selectedEducationLevelIndex)
        return domainData
    }

    fun getWorkAlbanianCities() {
        coroutineScope.launch { requestWorkAlbanianCities(true, this@CardApplicationPersonalInformationViewModel, true) }
    }

    fun getWorkCountries() {
        coroutineScope.launch { loadWorkCountries(true, this@CardApplicationPersonalInformationViewModel, true, this@CardApplicationPersonalInformationViewModel) }
    }

    /**
     * Free-text path: clearing selectedCityIndex first detaches the typed name from any earlier
     * drop-down pick. Setting workCity then runs validate.
     */
    fun onCityEntered(cityName: String) {
        selectedCityIndex = -1
        workCity = cityName
    }

    /**
     * A null list or a city with a null name stores an empty string, which validate treats as
     * blank, so the button stays off. An index past the end of a loaded list throws.
     */
    fun onCitySelected(index: Int) {
        selectedCityIndex = index
        workCity = workAlbanianCitiesMutableLiveData.value?.get(index)?.cityName ?: ""
    }

    /**
     * Setting the index runs validate before the city mode changes. For example, choosing a
     * country with code AL while the city list is null or empty turns on drop-down mode and starts
     * getWorkAlbanianCities; choosing it again after the cities have loaded skips the request. If
     * the country list is not loaded, getWorkCountry returns null and free-text mode is chosen.
     */
    fun onCountrySelected(index: Int) {
        selectedCountryIndex = index
        val workCountry = getWorkCountry(index)
        val isWorkCityAlbania = workCountry?.countryCode == "AL"
        workCityDropDownModeMutableLiveData.value = isWorkCityAlbania
        if (isWorkCityAlbania && workAlbanianCitiesMutableLiveData.value.isNullOrEmpty()) {
            getWorkAlbanianCities()
        }
    }

    /**
     * null is accepted and clears the value, which disables the button through validate; the same
     * holds for the other Int? entry methods.
     */
    fun onCurrentJobDurationEntered(currentJobDuration: Int?) {
        this.currentJobDuration = currentJobDuration
    }

    fun onEmailEntered(email: String) {
        this.email = email
    }

    fun onNumberOfFamilyMemberEntered(numberOfFamilyMember: Int?) {
        this.numberOfFamilyMember = numberOfFamilyMember
    }

    fun onTotalWorkTimeEntered(totalWorkTime: Int?) {
        this.totalWorkTime = totalWorkTime
    }

    fun onWorkAddressEntered(workAddress: String) {
        this.workAddress = workAddress
    }

    /**
     * Fills workCity only when none has been set yet, so a city the user typed or selected
     * survives a later call. With no customer work city, it becomes an empty string, which still
     * fails validation.
     */
    fun setDomainData(data: CreditCardApplicationDomainData) {
        domainData = data
        val myWorkCity = workCity
        if (myWorkCity == null) {
            workCity = getDomainData().customerInformation?.workCity ?: ""
        }
    }

    /**
     * Called from every validated setter, so the button follows each change. A single -1 index,
     * null value, blank text or unset error holder makes the whole result false. For example, with
     * all choices made and the email passing mailValidation, a sectors error holder that is still
     * null gives false. mailValidation is called on the nullable email directly.
     */
    fun validate() {
        isNextButtonEnabled.set(
                selectedJobProfessionIndex != -1
                        && selectedJobPositionIndex != -1
                        && selectedJobSectorIndex != -1
                        && selectedCountryIndex != -1
                        && selectedResidentStatusIndex != -1
                        && selectedCivilStatusIndex != -1
                        && selectedEducationLevelIndex != -1
                        && selectedBranch != null
                        && currentJobDuration != null
                        && totalWorkTime != null
                        && numberOfFamilyMember != null
                        && !workCity.isNullOrBlank()
                        && !workAddress.isNullOrBlank()
                        && email.mailValidation()
                        && listOf(jobProfessionsErrorMutableLiveData, jobPositionsErrorMutableLiveData, jobSectorsErrorMutableLiveData, workCountriesErrorMutableLiveData, branchesErrorMutableLiveData,
                        residentStatusesErrorMutableLiveData,
                        civilStatusesErrorMutableLiveData, educationLevelsErrorMutableLiveData)
                                .all { liveData -> liveData.value?.isError == false }
        )
    }

    companion object {
    }

}
