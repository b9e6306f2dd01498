/*
 * Runs the personal-information step of an overdraft application: it loads customer information,
 * home-resident types, civil statuses and branches, and collects the user's choices. Each load
 * calls the repository inside coroutineScope and reports through its own set of LiveData for the
 * result, a loading flag and an error. Session failures (HTTP 401 or 412) go to the shared
 * errorLiveData instead. Error bodies that checkForConfirmation accepts go to
 * confirmationLiveData. The selection callbacks and every finished load recompute whether Next is
 * enabled. getUpdatedDomainData then merges the loaded data and the selections into a copy of
 * domainData, which must be assigned first.
 */
package al.com.bkt.mobile.ui.overdraft.application.personalinformation

import al.com.bkt.mobile.bktutil.extensions.isFalse
import al.com.bkt.mobile.data.model.overdraft.application.BKTBranchesResponse
import al.com.bkt.mobile.data.model.overdraft.application.CivilStatusesResponse
import al.com.bkt.mobile.data.model.overdraft.application.HomeResidentTypesResponse
import al.com.bkt.mobile.data.model.overdraft.application.OverdraftCustomerInformation
import al.com.bkt.mobile.data.repository.OverdraftApplicationRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.OverdraftApplicationCustomerFieldDataToCustomerFieldMapper
import al.com.bkt.mobile.mapper.OverdraftApplicationCustomerInformationToCustomerInformationMapper
import al.com.bkt.mobile.mapper.OverdraftApplicationOverdraftBranchToBranchMapper
import al.com.bkt.mobile.ui.overdraft.application.OverdraftApplicationDomainData
import al.com.bkt.mobile.ui.overdraft.application.model.Branch
import al.com.bkt.mobile.ui.overdraft.application.model.CustomerField
import al.com.bkt.mobile.ui.overdraft.application.model.CustomerInformation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * The mappers turn repository response models into the UI models Branch, CustomerField and
 * CustomerInformation, one at a time or as whole lists.
 */
class OverdraftApplicationPersonalInformationViewModel(
    private val repository: OverdraftApplicationRepository,
    private val customerInformationMapper: OverdraftApplicationCustomerInformationToCustomerInformationMapper,
    private val customerFieldMapper: OverdraftApplicationCustomerFieldDataToCustomerFieldMapper,
    private val bktBranchMapper: OverdraftApplicationOverdraftBranchToBranchMapper
) : BaseViewModel() {

    /**
     * Reading this before assigning it throws UninitializedPropertyAccessException. Only
     * getUpdatedDomainData reads it, so the screen must set it before asking for updated data.
     */
    lateinit var domainData: OverdraftApplicationDomainData

    /**
     * Each stream has a private mutable holder that only this class writes. Observers get a
     * read-only LiveData view of it.
     */
    private val _customerInformation = MutableLiveData<CustomerInformation>()
    val customerInformationLiveData: LiveData<CustomerInformation> get() = _customerInformation

    private val _customerInformationLoading = MutableLiveData(false)
    val customerInformationLoadingLiveData: LiveData<Boolean> get() = _customerInformationLoading

    private val _customerInformationError = MutableLiveData<ErrorViewState>()
    val customerInformationErrorLiveData: LiveData<ErrorViewState> get() = _customerInformationError

    /**
     * These three views stay private and reach the screen through the getter methods further down
     * rather than as public properties.
     */
    private val _homeResidentTypes = MutableLiveData<List<CustomerField>>()
    private val homeResidentTypes: LiveData<List<CustomerField>> get() = _homeResidentTypes

    private val _homeResidentTypesLoading = MutableLiveData(false)
    private val homeResidentTypesLoading: LiveData<Boolean> get() = _homeResidentTypesLoading

    private val _homeResidentTypesError = MutableLiveData<ErrorViewState>()
    private val homeResidentTypesError: LiveData<ErrorViewState> get() = _homeResidentTypesError

    private val _civilStatus = MutableLiveData<List<CustomerField>>()
    val civilStatusLiveData: LiveData<List<CustomerField>> get() = _civilStatus

    private val _civilStatusLoading = MutableLiveData(false)
    val civilStatusLoadingLiveData: LiveData<Boolean> get() = _civilStatusLoading

    private val _civilStatusError = MutableLiveData<ErrorViewState>()
    val civilStatusErrorLiveData: LiveData<ErrorViewState> get() = _civilStatusError

    private val _branches = MutableLiveData<List<Branch>>()
    val branchesLiveData: LiveData<List<Branch>> get() = _branches

    private val _branchesLoading = MutableLiveData(false)
    val branchesLoadingLiveData: LiveData<Boolean> get() = _branchesLoading

    private val _branchesError = MutableLiveData<ErrorViewState>()
    val branchesErrorLiveData: LiveData<ErrorViewState> get() = _branchesError

    /**
     * Starts false and is written only by checkNextButtonEnabling, so Next stays disabled until
     * the whole rule holds.
     */
    private val _nextButtonEnabled = MutableLiveData(false)
    private val nextButtonEnabled: LiveData<Boolean> get() = _nextButtonEnabled

    /**
     * -1 means "nothing chosen". The index points into the list held in _homeResidentTypes, and
     * checkNextButtonEnabling treats -1 as a missing field.
     */
    var selectedHomeResidentTypeIndex = -1
        private set
    /**
     * Same -1 convention, pointing into the list held in _civilStatus.
     */
    var selectedCivilStatusIndex = -1
        private set
    /**
     * Kept as raw text. Only its emptiness is checked, so any non-empty string, even "abc",
     * satisfies the Next rule.
     */
    var numberOfKids: String? = null
        private set
    /**
     * May stay null because the Next rule does not look at the branch. It is passed to the domain
     * data as it stands.
     */
    var selectedBranch: Branch? = null
        private set

    /**
     * Starts a new request on every call. Each finished request overwrites the result, loading and
     * error values, so the last one to finish wins.
     */
    fun getCustomerInformation() {
        coroutineScope.launch {
            try {
                // Raises the loading flag and replaces any earlier error with an empty
                // ErrorViewState before the network call, so the screen doesn't show a stale error
                // while loading.
                _customerInformationLoading.value = true
                _customerInformationError.value = ErrorViewState(null, null)

                val response = repository.getCustomerInformation()
                // responseCode is text and may be null. A missing code takes the failure branch
                // with the whole response as the error.
                val responseCode = response.responseCode
                if (responseCode != null) {
                    // A non-numeric code makes toInt throw NumberFormatException. That lands in
                    // the catch block as a non-HTTP error, so the error state gets a null
                    // response.
                    val code = responseCode.toInt()
                    // The range covers 200 to 399. For example, "204" or "302" counts as success,
                    // while "400" or "500" goes to the error branch with the response attached.
                    if (code in 200 until 400) {
                        // A success code with a null body throws here. The catch block then
                        // reports it as an error with no response.
                        val information: OverdraftCustomerInformation = response.response!!
                        _customerInformation.value = customerInformationMapper.map(information)

                        _customerInformationLoading.value = false
                        _customerInformationError.value = ErrorViewState(null, null)
                    } else {
                        _customerInformationLoading.value = false
                        _customerInformationError.value = ErrorViewState(response, null)
                    }
                } else {
                    _customerInformationLoading.value = false
                    _customerInformationError.value = ErrorViewState(response, null)
                }

                // Runs after both success and failure, because the customer information and its
                // error state are both part of the Next rule.
                checkNextButtonEnabling()
            } catch (e: Throwable) {
                // These two status codes are treated as session-level failures and skip this
                // screen's own error LiveData entirely.
                if (e is HttpException && (e.code() == 401 || e.code() == 412)) {
                    // Session-level failures are reported through the shared error channel
                    errorLiveData.value = BaseError(errorMessage = e.message(), errorCode = e.code(), securityError = true)
                } else {
                    // Only HttpException is turned into a BaseResponse. Network, parsing and other
                    // throwables give null and fall through to the screen error.
                    val errorResponse = (e as? HttpException)?.toBaseResponse()
                    // When the error body asks for confirmation, it goes to confirmationLiveData,
                    // and this screen's loading and error values are left as they are.
                    if (errorResponse != null && checkForConfirmation(errorResponse)) {
                        confirmationLiveData.value = errorResponse
                    } else {
                        _customerInformationLoading.value = false
                        _customerInformationError.value = ErrorViewState(errorResponse, e)
                        checkNextButtonEnabling()
                    }
                }
            }
        }
    }

    /**
     * Follows the same flow as getCustomerInformation. The loaded list is what
     * selectedHomeResidentTypeIndex indexes into.
     */
    fun getHomeResidentTypes() {
        coroutineScope.launch {
            try {
                _homeResidentTypesLoading.value = true
                _homeResidentTypesError.value = ErrorViewState(null, null)

                val response = repository.getHomeResidentTypes()
                val responseCode = response.responseCode
                if (responseCode != null) {
                    val code = responseCode.toInt()
                    if (code in 200 until 400) {
                        val typesResponse: HomeResidentTypesResponse = response.response!!
                        // Replaces the whole option list. An index chosen against an earlier list
                        // is not reset.
                        _homeResidentTypes.value = customerFieldMapper.listMap(typesResponse.homeResidentTypes)

                        _homeResidentTypesLoading.value = false
                        _homeResidentTypesError.value = ErrorViewState(null, null)
                    } else {
                        _homeResidentTypesLoading.value = false
                        _homeResidentTypesError.value = ErrorViewState(response, null)
                    }
                } else {
                    _homeResidentTypesLoading.value = false
                    _homeResidentTypesError.value = ErrorViewState(response, null)
                }

                checkNextButtonEnabling()
            } catch (e: Throwable) {
                if (e is HttpException && (e.code() == 401 || e.code() == 412)) {
                    // Session-level failures are reported through the shared error channel
                    errorLiveData.value = BaseError(errorMessage = e.message(), errorCode = e.code(), securityError = true)
                } else {
                    val errorResponse = (e as? HttpException)?.toBaseResponse()
                    if (errorResponse != null && checkForConfirmation(errorResponse)) {
                        confirmationLiveData.value = errorResponse
                    } else {
                        _homeResidentTypesLoading.value = false
                        _homeResidentTypesError.value = ErrorViewState(errorResponse, e)
                        checkNextButtonEnabling()
                    }
                }
            }
        }
    }

    /**
     * Same flow again. The loaded list is what selectedCivilStatusIndex indexes into.
     */
    fun getCivilStatuses() {
        coroutineScope.launch {
            try {
                _civilStatusLoading.value = true
                _civilStatusError.value = ErrorViewState(null, null)

                val response = repository.getCivilStatuses()
                val responseCode = response.responseCode
                if (responseCode != null) {
                    val code = responseCode.toInt()
                    if (code in 200 until 400) {
                        val statusesResponse: CivilStatusesResponse = response.response!!
                        // Replaces the whole option list without touching
                        // selectedCivilStatusIndex.
                        _civilStatus.value = customerFieldMapper.listMap(statusesResponse.civilStatuses)

                        _civilStatusLoading.value = false
                        _civilStatusError.value = ErrorViewState(null, null)
                    } else {
                        _civilStatusLoading.value = false
                        _civilStatusError.value = ErrorViewState(response, null)
                    }
                } else {
                    _civilStatusLoading.value = false
                    _civilStatusError.value = ErrorViewState(response, null)
                }

                checkNextButtonEnabling()
            } catch (e: Throwable) {
                if (e is HttpException && (e.code() == 401 || e.code() == 412)) {
                    // Session-level failures are reported through the shared error channel
                    errorLiveData.value = BaseError(errorMessage = e.message(), errorCode = e.code(), securityError = true)
                } else {
                    val errorResponse = (e as? HttpException)?.toBaseResponse()
                    if (errorResponse != null && checkForConfirmation(errorResponse)) {
                        confirmationLiveData.value = errorResponse
                    } else {
                        _civilStatusLoading.value = false
                        _civilStatusError.value = ErrorViewState(errorResponse, e)
                        checkNextButtonEnabling()
                    }
                }
            }
        }
    }

    /**
     * Same flow for the branch list. Neither the list nor its errors take part in the Next rule.
     */
    fun getBKTBranches() {
        coroutineScope.launch {
            try {
                _branchesLoading.value = true
                _branchesError.value = ErrorViewState(null, null)

                val response = repository.getBKTBranches()
                val responseCode = response.responseCode
                if (responseCode != null) {
                    val code = responseCode.toInt()
                    if (code in 200 until 400) {
                        val branchesResponse: BKTBranchesResponse = response.response!!
                        // The mapped Branch objects are what the screen offers and what later
                        // comes back through onBranchSelected.
                        _branches.value = bktBranchMapper.listMap(branchesResponse.branches)

                        _branchesLoading.value = false
                        _branchesError.value = ErrorViewState(null, null)
                    } else {
                        _branchesLoading.value = false
                        _branchesError.value = ErrorViewState(response, null)
                    }
                } else {
                    _branchesLoading.value = false
                    _branchesError.value = ErrorViewState(response, null)
                }

                checkNextButtonEnabling()
            } catch (e: Throwable) {
                if (e is HttpException && (e.code() == 401 || e.code() == 412)) {
                    // Session-level failures are reported through the shared error channel
                    errorLiveData.value = BaseError(errorMessage = e.message(), errorCode = e.code(), securityError = true)
                } else {
                    val errorResponse = (e as? HttpException)?.toBaseResponse()
                    if (errorResponse != null && checkForConfirmation(errorResponse)) {
                        confirmationLiveData.value = errorResponse
                    } else {
                        _branchesLoading.value = false
                        _branchesError.value = ErrorViewState(errorResponse, e)
                        checkNextButtonEnabling()
                    }
                }
            }
        }
    }

    /**
     * The index is stored as given, without a check against the list size. The Next rule only
     * compares it with -1.
     */
    fun onHomeResidentTypeSelected(index: Int) {
        selectedHomeResidentTypeIndex = index
        checkNextButtonEnabling()
    }

    /**
     * Same handling as the home-resident selection, for the civil-status list.
     */
    fun onCivilStatusSelected(index: Int) {
        selectedCivilStatusIndex = index
        checkNextButtonEnabling()
    }

    /**
     * An empty string disables Next again. For example, "0" or "3" enables it when the other
     * conditions hold.
     */
    fun onNumberOfKidsEntered(numberStr: String) {
        this.numberOfKids = numberStr
        checkNextButtonEnabling()
    }

    /**
     * Stored for getUpdatedDomainData. The recheck here cannot change the result, since the branch
     * is not part of the rule.
     */
    fun onBranchSelected(branch: Branch) {
        selectedBranch = branch
        checkNextButtonEnabling()
    }

    /**
     * Getter methods expose the private home-resident views and the Next flag, unlike the other
     * streams, which are public properties.
     */
    fun getHomeResidentTypeLiveData() = homeResidentTypes

    fun getHomeResidentTypeLoadingLiveData() = homeResidentTypesLoading

    fun getHomeResidentTypeErrorLiveData() = homeResidentTypesError

    fun isNextButtonEnabled() = nextButtonEnabled

    /**
     * Next requires all of these: loaded customer information without an error, a home-resident
     * type, a civil status, and a non-empty number of kids. The branch is not checked.
     */
    private fun checkNextButtonEnabling() {
        // Example: information loaded with no error, type index 0, status index 2 and kids "1"
        // gives true. Changing kids to "" gives false.
        val shouldBeEnabled =
            _customerInformationError.value?.isError.isFalse() &&
                    _customerInformation.value != null &&
                    selectedHomeResidentTypeIndex != -1 &&
                    selectedCivilStatusIndex != -1 &&
                    !numberOfKids.isNullOrEmpty()

        // Writes only on a real change, because setting a LiveData value notifies observers even
        // when the value is equal.
        if (_nextButtonEnabled.value != shouldBeEnabled) {
            _nextButtonEnabled.value = shouldBeEnabled
        }
    }

    /**
     * Precondition: both indexes must be valid when their lists are loaded, because get(-1) throws
     * IndexOutOfBoundsException. If a list never loaded, the safe call yields null for that field
     * instead.
     */
    fun getUpdatedDomainData() = domainData.copy(
        customerInformation = _customerInformation.value,
        homeResidentType = _homeResidentTypes.value?.get(selectedHomeResidentTypeIndex),
        civilStatus = _civilStatus.value?.get(selectedCivilStatusIndex),
        numberOfKids = numberOfKids,
        branch = selectedBranch
    )
}
