/*
 * Loads the lookup lists a borrower picks from (residential status, civil status, education level,
 * job title and working sector) and collects the borrower's extra loan details. Construction
 * starts all five loads, and each runs in its own coroutine. Each load publishes its own list, its
 * own ErrorViewState and its own loading flag, and shares progressLiveData, errorLiveData and
 * confirmationLiveData from BaseViewModel. Selections are held as list indexes, and text inputs as
 * strings; every setter re-runs validate, which drives isNextButtonEnabled. Once the form is
 * valid, getDigitalLoanDomainData turns the indexes into codes and merges them with the first-step
 * DigitalLoanEnterItem.
 */
package al.com.bkt.mobile.ui.digitalloan.extrainfo

import al.com.bkt.mobile.data.model.dashboard.CivilStatusResponse
import al.com.bkt.mobile.data.model.dashboard.EducationLevelResponse
import al.com.bkt.mobile.data.model.dashboard.JobTitleResponse
import al.com.bkt.mobile.data.model.dashboard.LoanFieldData
import al.com.bkt.mobile.data.model.dashboard.ResidentialStatusResponse
import al.com.bkt.mobile.data.model.dashboard.WorkingSectorResponse
import al.com.bkt.mobile.data.repository.LoanRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.digitalloan.DigitalLoanDomainData
import al.com.bkt.mobile.ui.digitalloan.enterinfo.DigitalLoanEnterItem
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * The repository is the only data source here; the lookup calls fire from init, so observers
 * attached after construction may receive an already-set list or error rather than a loading
 * transition.
 */
class DigitalLoanExtraInfoViewModel(private val loanRepository: LoanRepository) : BaseViewModel() {

    /**
     * Null means no salary entered yet; validate keeps the button off while it is null, and
     * getDigitalLoanDomainData unwraps it with !!, so that method must only run after validate has
     * passed.
     */
    var salary: Double ? = null
        set(value) {
            field = value
            validate()
        }

    /**
     * Written only by validate, so it reflects the latest value of every validated property after
     * any setter runs.
     */
    val isNextButtonEnabled = ObservableBoolean(false)

    /**
     * The value -1 means nothing is chosen; any other value is a position in
     * residentStatusesLiveData's list, not a server code, and is turned into a code only in
     * getDigitalLoanDomainData.
     */
    var selectedResidentialStatusIndex: Int = -1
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

    var selectedJobTitleIndex: Int = -1
        set(value) {
            field = value
            validate()
        }

    var selectedWorkingSectorIndex: Int = -1
        set(value) {
            field = value
            validate()
        }

    /**
     * An empty string fails validate, but a non-empty one is not checked for digits;
     * getDigitalLoanDomainData calls toInt on it, which throws NumberFormatException for text such
     * as "3 years".
     */
    var workDuration: String = ""
        set(value) {
            field = value
            validate()
        }

    /**
     * Same rule as workDuration: validate only checks that the text is non-empty, and
     * getDigitalLoanDomainData converts it with toInt.
     */
    var familyMember: String = ""
        set(value) {
            field = value
            validate()
        }

    /**
     * Each list is set only on a successful response, and a failed reload leaves the previous list
     * in place.
     */
    private val _residentStatusesLiveData = MutableLiveData<List<LoanFieldData>>()
    private val _civilStatusesLiveData = MutableLiveData<List<LoanFieldData>>()
    private val _educationLevelsLiveData = MutableLiveData<List<LoanFieldData>>()
    private val _currenciesLiveData = MutableLiveData<List<String>>()
    private val _jobTitlesLiveData = MutableLiveData<List<LoanFieldData>>()
    private val _workingSectorsLiveData = MutableLiveData<List<LoanFieldData>>()

    /**
     * Each ErrorViewState carries a (response, throwable) pair: (null, null) after a success
     * clears the error, (response, null) for a non-success code in a returned body,
     * (errorResponse, throwable) for an HTTP exception, and (null, throwable) for any other
     * failure.
     */
    private val _residentStatusesErrorLiveData = MutableLiveData<ErrorViewState>()
    private val _civilStatusesErrorLiveData = MutableLiveData<ErrorViewState>()
    private val _educationLevelsErrorLiveData = MutableLiveData<ErrorViewState>()
    private val _currenciesErrorLiveData = MutableLiveData<ErrorViewState>()
    private val _jobTitlesErrorLiveData = MutableLiveData<ErrorViewState>()
    private val _workingSectorsErrorLiveData = MutableLiveData<ErrorViewState>()

    val residentStatusesLiveData: LiveData<List<LoanFieldData>> get() = _residentStatusesLiveData
    val civilStatusesLiveData: LiveData<List<LoanFieldData>> get() = _civilStatusesLiveData
    val educationLevelsLiveData: LiveData<List<LoanFieldData>> get() = _educationLevelsLiveData
    val currenciesLiveData: LiveData<List<String>> get() = _currenciesLiveData
    val jobTitlesLiveData: LiveData<List<LoanFieldData>> get() = _jobTitlesLiveData
    val workingSectorsLiveData: LiveData<List<LoanFieldData>> get() = _workingSectorsLiveData

    val residentStatusesErrorLiveData: LiveData<ErrorViewState> get() = _residentStatusesErrorLiveData
    val civilStatusesErrorLiveData: LiveData<ErrorViewState> get() = _civilStatusesErrorLiveData
    val educationLevelsErrorLiveData: LiveData<ErrorViewState> get() = _educationLevelsErrorLiveData
    val currenciesErrorLiveData: LiveData<ErrorViewState> get() = _currenciesErrorLiveData
    val jobTitlesErrorLiveData: LiveData<ErrorViewState> get() = _jobTitlesErrorLiveData
    val workingSectorsErrorLiveData: LiveData<ErrorViewState> get() = _workingSectorsErrorLiveData

    /**
     * Each flag is set true when its load starts and forced back to false in that load's finally
     * block, so it can never stay stuck on.
     */
    val residentStatusesLoadingState = ObservableBoolean(false)
    val civilStatusesLoadingState = ObservableBoolean(false)
    val educationLevelsLoadingState = ObservableBoolean(false)
    val jobTitlesLoadingState = ObservableBoolean(false)
    val workingSectorLoadingState = ObservableBoolean(false)

    /**
     * The five loads start concurrently with no ordering between them, and progressLiveData is
     * shared, so it reads false as soon as any one of them finishes.
     */
    init {
        getResidentialStatuses()
        getCivilStatuses()
        getEducationLevels()
        getJobTitles()
        getWorkingSectors()
    }

    /**
     * Example: all five indexes set, workDuration "5", salary 500.0, but familyMember "" gives
     * false; typing "3" into familyMember re-runs this check through its setter and gives true.
     * Indexes are compared only with -1, not with the list sizes.
     */
    private fun validate() {
        isNextButtonEnabled.set(
            selectedResidentialStatusIndex != -1 &&
                    selectedCivilStatusIndex != -1 &&
                    selectedEducationLevelIndex != -1 &&
                    selectedJobTitleIndex != -1 &&
                    selectedWorkingSectorIndex != -1 &&
                    workDuration.isNotEmpty() &&
                    familyMember.isNotEmpty() &&
                    salary != null
        )
    }

    /**
     * Same flow as the other loaders: set the progress and loading flags, call the repository,
     * then publish the list or an error; finally resets both flags on every path.
     */
    fun getCivilStatuses() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                civilStatusesLoadingState.set(true)
                val response = loanRepository.getCivilStatus()
                // The response code arrives as a string. For example, "204" becomes 204, which is
                // inside 200..399, so the request counts as a success. A null code makes the range
                // check false and takes the error branch. A non-numeric code makes toInt throw,
                // which lands in the generic catch.
                if (response.responseCode?.toInt() in 200..399) {
                    // If the body is null, or is another type, the !! or the cast throws here;
                    // that exception is not an HttpException, so it becomes ErrorViewState(null,
                    // throwable).
                    _civilStatusesLiveData.value = (response.response!! as CivilStatusResponse).civilStatuses
                    civilStatusesLoadingState.set(false)
                    // Posting an empty ErrorViewState tells observers that any earlier error for
                    // this list is cleared.
                    _civilStatusesErrorLiveData.value = ErrorViewState(null, null)
                } else {
                    _civilStatusesErrorLiveData.value =  ErrorViewState(response, null)
                    civilStatusesLoadingState.set(false)
                }
            } catch (throwable: Throwable) {
                // Retrofit raises HttpException for non-2xx HTTP replies; every other failure
                // (I/O, parsing, the cast above) goes to the else branch.
                if (throwable is HttpException) {
                    // 401 and 412 go to the shared errorLiveData flagged as unauthorized. This
                    // list's error is not touched on this path; its loading flag is reset in finally.
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        errorLiveData.value = BaseError(errorCode = throwable.code(), errorMessage = throwable.message(), securityError = true)
                    } else {
                        // The result may be null, so it is checked before the confirmation test; a
                        // null body still reaches this list's error state together with the
                        // throwable.
                        val errorResponse = throwable.toBaseResponse()
                        // A server body that needs user confirmation is routed to
                        // confirmationLiveData instead of this list's error. The loading flag is
                        // reset in finally.
                        if (errorResponse != null && checkForConfirmation(errorResponse)) {
                            confirmationLiveData.value = errorResponse
                        } else {
                            _civilStatusesErrorLiveData.value =  ErrorViewState(errorResponse, throwable)
                            civilStatusesLoadingState.set(false)
                        }
                    }
                } else {
                    // Non-HTTP failures have no server body, so only the throwable is passed on.
                    _civilStatusesErrorLiveData.value =  ErrorViewState(null, throwable)
                    civilStatusesLoadingState.set(false)
                }
            } finally {
                // Runs after every branch, including the unauthorized and confirmation paths,
                // which do not reset the loading flag themselves.
                progressLiveData.value = false
                civilStatusesLoadingState.set(false)
            }
        }
    }

    /**
     * Requires validate to have passed and the enter item's loanType, amount, tenorInMonths and
     * firstInstallmentDay to be non-null, or !! throws. Each index is looked up in its loaded
     * list; for example, selectedCivilStatusIndex 2 picks the third civil status's code. If a list
     * has not loaded, the ?. chain yields a null code, while an index past the end of a loaded
     * list throws. A missing date becomes "". Arguments are positional, so their order must match
     * DigitalLoanDomainData's constructor.
     */
    fun getDigitalLoanDomainData(digitalLoanEnterItem: DigitalLoanEnterItem): DigitalLoanDomainData {
        return DigitalLoanDomainData(digitalLoanEnterItem.loanType!!, digitalLoanEnterItem.amount!!, salary!!,
                residentStatusesLiveData.value?.get(selectedResidentialStatusIndex)?.code,
                civilStatusesLiveData.value?.get(selectedCivilStatusIndex)?.code, familyMember.toInt(),
                educationLevelsLiveData.value?.get(selectedEducationLevelIndex)?.code,
                workDuration.toInt(), workingSectorsLiveData.value?.get(selectedWorkingSectorIndex)?.code,
                jobTitlesLiveData.value?.get(selectedJobTitleIndex)?.code,
                digitalLoanEnterItem.tenorInMonths!!, digitalLoanEnterItem.firstInstallmentDay!!, digitalLoanEnterItem.date ?: "")
    }

    /**
     * Education levels use the same success, error, unauthorized and confirmation routing as
     * getCivilStatuses, with their own list, error state and loading flag.
     */
    fun getEducationLevels() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                educationLevelsLoadingState.set(true)
                val response = loanRepository.getEducationLevel()
                if (response.responseCode?.toInt() in 200..399) {
                    _educationLevelsLiveData.value = (response.response!! as EducationLevelResponse).educationLevels
                    educationLevelsLoadingState.set(false)
                    _educationLevelsErrorLiveData.value = ErrorViewState(null, null)
                } else {
                    _educationLevelsErrorLiveData.value =  ErrorViewState(response, null)
                    educationLevelsLoadingState.set(false)
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    // Unauthorized replies go to the shared errorLiveData with securityError set,
                    // leaving the education error state untouched.
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        errorLiveData.value = BaseError(errorCode = throwable.code(), errorMessage = throwable.message(), securityError = true)
                    } else {
                        val errorResponse = throwable.toBaseResponse()
                        if (errorResponse != null && checkForConfirmation(errorResponse)) {
                            confirmationLiveData.value = errorResponse
                        } else {
                            _educationLevelsErrorLiveData.value =  ErrorViewState(errorResponse, throwable)
                            educationLevelsLoadingState.set(false)
                        }
                    }
                } else {
                    _educationLevelsErrorLiveData.value =  ErrorViewState(null, throwable)
                    educationLevelsLoadingState.set(false)
                }
            } finally {
                progressLiveData.value = false
                educationLevelsLoadingState.set(false)
            }
        }
    }

    /**
     * Job titles follow the same flow; only the repository call, the response type and the target
     * LiveData differ.
     */
    fun getJobTitles() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                jobTitlesLoadingState.set(true)
                val response = loanRepository.getJobTitles()
                if (response.responseCode?.toInt() in 200..399) {
                    _jobTitlesLiveData.value = (response.response!! as JobTitleResponse).jobTitles
                    jobTitlesLoadingState.set(false)
                    _jobTitlesErrorLiveData.value = ErrorViewState(null, null)
                } else {
                    _jobTitlesErrorLiveData.value = ErrorViewState(response, null)
                    jobTitlesLoadingState.set(false)
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        errorLiveData.value = BaseError(errorCode = throwable.code(), errorMessage = throwable.message(), securityError = true)
                    } else {
                        val errorResponse = throwable.toBaseResponse()
                        if (errorResponse != null && checkForConfirmation(errorResponse)) {
                            confirmationLiveData.value = errorResponse
                        } else {
                            _jobTitlesErrorLiveData.value =  ErrorViewState(errorResponse, throwable)
                            jobTitlesLoadingState.set(false)
                        }
                    }
                } else {
                    _jobTitlesErrorLiveData.value =  ErrorViewState(null, throwable)
                    jobTitlesLoadingState.set(false)
                }
            } finally {
                progressLiveData.value = false
                jobTitlesLoadingState.set(false)
            }
        }
    }

    /**
     * Residential statuses follow the same flow; its list backs selectedResidentialStatusIndex.
     */
    fun getResidentialStatuses() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                residentStatusesLoadingState.set(true)
                val response = loanRepository.getResidentialStatus()
                if (response.responseCode?.toInt() in 200..399) {
                    _residentStatusesLiveData.value = (response.response!! as ResidentialStatusResponse).residentialStatuses
                    residentStatusesLoadingState.set(false)
                    _residentStatusesErrorLiveData.value = ErrorViewState(null, null)
                } else {
                    _residentStatusesErrorLiveData.value = ErrorViewState(response, null)
                    residentStatusesLoadingState.set(false)
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        errorLiveData.value = BaseError(errorCode = throwable.code(), errorMessage = throwable.message(), securityError = true)
                    } else {
                        val errorResponse = throwable.toBaseResponse()
                        if (errorResponse != null && checkForConfirmation(errorResponse)) {
                            confirmationLiveData.value = errorResponse
                        } else {
                            _residentStatusesErrorLiveData.value =  ErrorViewState(errorResponse, throwable)
                            residentStatusesLoadingState.set(false)
                        }
                    }
                } else {
                    _residentStatusesErrorLiveData.value =  ErrorViewState(null, throwable)
                    residentStatusesLoadingState.set(false)
                }
            } finally {
                progressLiveData.value = false
                residentStatusesLoadingState.set(false)
            }
        }
    }

    /**
     * Working sectors follow the same flow; note that its flag is named workingSectorLoadingState,
     * in the singular.
     */
    fun getWorkingSectors() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                workingSectorLoadingState.set(true)
                val response = loanRepository.getWorkingSector()
                if (response.responseCode?.toInt() in 200..399) {
                    _workingSectorsLiveData.value = (response.response!! as WorkingSectorResponse).workingSectors
                    workingSectorLoadingState.set(false)
                    _workingSectorsErrorLiveData.value = ErrorViewState(null, null)
                } else {
                    _workingSectorsErrorLiveData.value = ErrorViewState(response, null)
                    workingSectorLoadingState.set(false)
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        errorLiveData.value = BaseError(errorCode = throwable.code(), errorMessage = throwable.message(), securityError = true)
                    } else {
                        val errorResponse = throwable.toBaseResponse()
                        if (errorResponse != null && checkForConfirmation(errorResponse)) {
                            confirmationLiveData.value = errorResponse
                        } else {
                            _workingSectorsErrorLiveData.value =  ErrorViewState(errorResponse, throwable)
                            workingSectorLoadingState.set(false)
                        }
                    }
                } else {
                    _workingSectorsErrorLiveData.value =  ErrorViewState(null, throwable)
                    workingSectorLoadingState.set(false)
                }
            } finally {
                progressLiveData.value = false
                workingSectorLoadingState.set(false)
            }
        }
    }

    companion object
}
