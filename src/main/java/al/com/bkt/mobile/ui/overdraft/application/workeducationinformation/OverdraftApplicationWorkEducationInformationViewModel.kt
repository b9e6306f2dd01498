/*
 * Backs the work and education step of an overdraft application. It loads four pick lists
 * (education levels, employment types, jobs and work positions) from the repository. Each list is
 * mapped to CustomerField rows and exposed with its own data, loading and error LiveData. User
 * input arrives through the on…Entered and on…Selected handlers, which store the value and re-run
 * the validator that drives the Next button. The screen must set domainData before calling
 * getUpdatedDomainData, which copies it with the chosen list entries and typed values. All four
 * loaders share one error-handling shape, and getJobs also checks a normal response for a
 * confirmation request.
 */
package al.com.bkt.mobile.ui.overdraft.application.workeducationinformation

import al.com.bkt.mobile.data.model.overdraft.application.EducationLevelsResponse
import al.com.bkt.mobile.data.model.overdraft.application.EmploymentTypesResponse
import al.com.bkt.mobile.data.model.overdraft.application.JobsResponse
import al.com.bkt.mobile.data.model.overdraft.application.WorkPositionsResponse
import al.com.bkt.mobile.data.repository.OverdraftApplicationRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.OverdraftApplicationCustomerFieldDataToCustomerFieldMapper
import al.com.bkt.mobile.ui.overdraft.application.OverdraftApplicationDomainData
import al.com.bkt.mobile.ui.overdraft.application.model.CustomerField
import al.com.bkt.mobile.ui.overdraft.application.workeducationinformation.validator.AlbaniaWorkEducationInformationValidator
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class OverdraftApplicationWorkEducationInformationViewModel(
    private val repository: OverdraftApplicationRepository,
    private val customerFieldMapper: OverdraftApplicationCustomerFieldDataToCustomerFieldMapper,
) : BaseViewModel() {

    /**
     * The screen must set this before getUpdatedDomainData runs, because reading it earlier throws
     * UninitializedPropertyAccessException. Fields this step does not set are carried over
     * unchanged by the copy.
     */
    lateinit var domainData: OverdraftApplicationDomainData

    /**
     * Each pick list has three streams: the mapped rows, a loading flag that starts false, and the
     * last error state. The loaders write ErrorViewState(null, null) to clear a previous error.
     */
    private val mutableEducationLevels = MutableLiveData<List<CustomerField>>()
    val educationLevelsLiveData: LiveData<List<CustomerField>> = mutableEducationLevels
    private val mutableEducationLevelsLoading = MutableLiveData(false)
    val educationLevelsLoadingLiveData: LiveData<Boolean> = mutableEducationLevelsLoading
    private val mutableEducationLevelsError = MutableLiveData<ErrorViewState>()
    val educationLevelsErrorLiveData: LiveData<ErrorViewState> = mutableEducationLevelsError

    private val mutableEmploymentTypes = MutableLiveData<List<CustomerField>>()
    val employmentTypesLiveData: LiveData<List<CustomerField>> = mutableEmploymentTypes
    private val mutableEmploymentTypesLoading = MutableLiveData(false)
    val employmentTypesLoadingLiveData: LiveData<Boolean> = mutableEmploymentTypesLoading
    private val mutableEmploymentTypesError = MutableLiveData<ErrorViewState>()
    val employmentTypesErrorLiveData: LiveData<ErrorViewState> = mutableEmploymentTypesError

    private val mutableJobs = MutableLiveData<List<CustomerField>>()
    val jobsLiveData: LiveData<List<CustomerField>> = mutableJobs
    private val mutableJobsLoading = MutableLiveData(false)
    val jobsLoadingLiveData: LiveData<Boolean> = mutableJobsLoading
    private val mutableJobsError = MutableLiveData<ErrorViewState>()
    val jobsErrorLiveData: LiveData<ErrorViewState> = mutableJobsError

    private val mutableWorkPositions = MutableLiveData<List<CustomerField>>()
    val workPositionsLiveData: LiveData<List<CustomerField>> = mutableWorkPositions
    private val mutableWorkPositionsLoading = MutableLiveData(false)
    val workPositionsLoadingLiveData: LiveData<Boolean> = mutableWorkPositionsLoading
    private val mutableWorkPositionsError = MutableLiveData<ErrorViewState>()
    val workPositionsErrorLiveData: LiveData<ErrorViewState> = mutableWorkPositionsError

    /**
     * This starts false, so Next stays disabled until the validator first passes. Only
     * checkNextButtonEnabling writes it.
     */
    private val mutableNextButtonEnabled = MutableLiveData(false)
    val isNextButtonEnabled: LiveData<Boolean> = mutableNextButtonEnabled

    /**
     * The setters are private, so only the on… handlers below change these values, and each change
     * re-runs validation.
     */
    var salaryIncome: Double? = null
        private set
    /**
     * -1 marks "nothing selected". Any other value is a position in the matching LiveData list,
     * which getUpdatedDomainData uses to pick the CustomerField.
     */
    var selectedEducationLevelIndex: Int = -1
        private set
    var selectedEmploymentTypeIndex: Int = -1
        private set
    var selectedJobIndex: Int = -1
        private set
    var selectedWorkPositionIndex: Int = -1
        private set
    /**
     * The work times are kept as the raw text the user typed and are passed to the validator
     * unchanged.
     */
    var currentWorkTimeInMonths: String? = null
        private set
    var totalWorkTimeInMonths: String? = null
        private set

    /**
     * A fresh validator is built from the current selections and texts on every call. In its
     * argument list, the work position index comes before the job index. salaryIncome is not
     * passed, so a salary entry by itself cannot change the result.
     */
    private fun checkNextButtonEnabling() {
        val isEnabled = AlbaniaWorkEducationInformationValidator(
            selectedEducationLevelIndex,
            selectedEmploymentTypeIndex,
            selectedWorkPositionIndex,
            selectedJobIndex,
            currentWorkTimeInMonths,
            totalWorkTimeInMonths,
        ).validate()

        // The value is written only when it changes, so observers are not re-notified with the
        // same value, for example on each keystroke that keeps the form valid.
        if (mutableNextButtonEnabled.value != isEnabled) {
            mutableNextButtonEnabled.value = isEnabled
        }
    }

    /**
     * Loads the education list inside coroutineScope. Both a success and a non-success response
     * end by re-running validation.
     */
    fun getEducationLevels() {
        coroutineScope.launch {
            val showProgress = false
            try {
                if (showProgress) progressLiveData.value = true
                // Loading is marked and any earlier error cleared before the request, so a retry
                // does not keep showing the old error.
                mutableEducationLevelsLoading.value = true
                mutableEducationLevelsError.value = ErrorViewState(null, null)
                val response = repository.getEducationLevels()
                // A null responseCode gives null, which is not in the range, so it takes the error
                // branch. For example, 302 counts as success and 404 as failure.
                if (response.responseCode?.toInt() in 200..399) {
                    val educationLevels =
                        (response.response!! as EducationLevelsResponse).educationLevels
                    // listMap converts the whole list in one call, and the new value replaces any
                    // list loaded earlier.
                    mutableEducationLevels.value = customerFieldMapper.listMap(educationLevels)
                    mutableEducationLevelsLoading.value = false
                    mutableEducationLevelsError.value = ErrorViewState(null, null)
                } else {
                    mutableEducationLevelsLoading.value = false
                    // The response itself becomes the error state, with no exception attached.
                    mutableEducationLevelsError.value = ErrorViewState(response, null)
                }
                // This runs after both outcomes, so the button reflects the current fields once
                // the request settles.
                checkNextButtonEnabling()
            } catch (e: Throwable) {
                // Thrown HTTP errors are sorted three ways. A 401 or 412 goes to the shared
                // errorLiveData and ends the coroutine. A readable body is either a confirmation
                // request or this list's error. Anything else becomes this list's error carrying
                // only the exception.
                if (e is HttpException) {
                    if (e.code() == 401 || e.code() == 412) {
                        errorLiveData.value =
                            BaseError(errorMessage = e.message(), errorCode = e.code())
                        return@launch
                    }
                    // When toBaseResponse returns null, the exception-only branch further down is
                    // taken.
                    val errorResponse = e.toBaseResponse()
                    if (errorResponse != null) {
                        // checkForConfirmation comes from the base class. A match is posted to
                        // confirmationLiveData instead of this list's error, and on that path the
                        // loading flag and the button are not touched.
                        if (checkForConfirmation(errorResponse)) {
                            confirmationLiveData.value = errorResponse
                        } else {
                            mutableEducationLevelsLoading.value = false
                            mutableEducationLevelsError.value = ErrorViewState(errorResponse, e)
                            checkNextButtonEnabling()
                        }
                    } else {
                        mutableEducationLevelsLoading.value = false
                        mutableEducationLevelsError.value = ErrorViewState(null, e)
                        checkNextButtonEnabling()
                    }
                } else {
                    // Non-HTTP failures, such as the !! or cast failure above, become this list's
                    // error with the exception attached.
                    mutableEducationLevelsLoading.value = false
                    mutableEducationLevelsError.value = ErrorViewState(null, e)
                    checkNextButtonEnabling()
                }
            } finally {
                if (showProgress) progressLiveData.value = false
            }
        }
    }

    /**
     * Same flow as getEducationLevels, against the employment types endpoint and its three
     * streams.
     */
    fun getEmploymentTypes() {
        coroutineScope.launch {
            val showProgress = false
            try {
                if (showProgress) progressLiveData.value = true
                mutableEmploymentTypesLoading.value = true
                mutableEmploymentTypesError.value = ErrorViewState(null, null)
                val response = repository.getEmploymentTypes()
                if (response.responseCode?.toInt() in 200..399) {
                    // The cast expects an EmploymentTypesResponse. A null body or another type
                    // throws, and the generic catch branch handles it.
                    val employmentTypes = (response.response!! as EmploymentTypesResponse).employmentTypes
                    mutableEmploymentTypes.value = customerFieldMapper.listMap(employmentTypes)
                    mutableEmploymentTypesLoading.value = false
                    mutableEmploymentTypesError.value = ErrorViewState(null, null)
                } else {
                    mutableEmploymentTypesLoading.value = false
                    mutableEmploymentTypesError.value = ErrorViewState(response, null)
                }
                checkNextButtonEnabling()
            } catch (e: Throwable) {
                if (e is HttpException) {
                    if (e.code() == 401 || e.code() == 412) {
                        errorLiveData.value =
                            BaseError(errorMessage = e.message(), errorCode = e.code())
                        return@launch
                    }
                    val errorResponse = e.toBaseResponse()
                    if (errorResponse != null) {
                        if (checkForConfirmation(errorResponse)) {
                            confirmationLiveData.value = errorResponse
                        } else {
                            mutableEmploymentTypesLoading.value = false
                            mutableEmploymentTypesError.value = ErrorViewState(errorResponse, e)
                            checkNextButtonEnabling()
                        }
                    } else {
                        mutableEmploymentTypesLoading.value = false
                        mutableEmploymentTypesError.value = ErrorViewState(null, e)
                        checkNextButtonEnabling()
                    }
                } else {
                    mutableEmploymentTypesLoading.value = false
                    mutableEmploymentTypesError.value = ErrorViewState(null, e)
                    checkNextButtonEnabling()
                }
            } finally {
                if (showProgress) progressLiveData.value = false
            }
        }
    }

    /**
     * Unlike the other loaders, this checks the normal response for a confirmation request before
     * looking at its code, so a confirmation reply never reaches the JobsResponse cast.
     */
    fun getJobs() {
        coroutineScope.launch {
            val showProgress = false
            try {
                if (showProgress) progressLiveData.value = true
                mutableJobsLoading.value = true
                mutableJobsError.value = ErrorViewState(null, null)
                val response = repository.getJobs()
                // A 1517 response of type ConfirmationRequired asks the user to confirm first
                if (checkForConfirmation(response)) {
                    // On this path the jobs loading flag stays true and validation is not re-run.
                    confirmationLiveData.value = response
                } else {
                    if (response.responseCode?.toInt() in 200..399) {
                        val jobs = (response.response!! as JobsResponse).jobs
                        mutableJobs.value = customerFieldMapper.listMap(jobs)
                        mutableJobsLoading.value = false
                        mutableJobsError.value = ErrorViewState(null, null)
                    } else {
                        mutableJobsLoading.value = false
                        mutableJobsError.value = ErrorViewState(response, null)
                    }
                    checkNextButtonEnabling()
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    if (e.code() == 401 || e.code() == 412) {
                        errorLiveData.value =
                            BaseError(errorMessage = e.message(), errorCode = e.code())
                        return@launch
                    }
                    val errorResponse = e.toBaseResponse()
                    if (errorResponse != null) {
                        // A readable body whose own responseCode is 401 is passed to the base
                        // class handleError rather than shown as this list's error.
                        if (errorResponse.responseCode == 401
                            || e.code() == 412
                        ) {
                            handleError(errorResponse)
                        } else if (checkForConfirmation(errorResponse)) {
                            confirmationLiveData.value = errorResponse
                        } else {
                            mutableJobsLoading.value = false
                            mutableJobsError.value = ErrorViewState(errorResponse, e)
                            checkNextButtonEnabling()
                        }
                    } else {
                        mutableJobsLoading.value = false
                        mutableJobsError.value = ErrorViewState(null, e)
                        checkNextButtonEnabling()
                    }
                } else {
                    mutableJobsLoading.value = false
                    mutableJobsError.value = ErrorViewState(null, e)
                    checkNextButtonEnabling()
                }
            } finally {
                if (showProgress) progressLiveData.value = false
            }
        }
    }

    /**
     * Same flow as getEducationLevels, for work positions and their three streams.
     */
    fun getWorkPositions() {
        coroutineScope.launch {
            val showProgress = false
            try {
                if (showProgress) progressLiveData.value = true
                mutableWorkPositionsLoading.value = true
                mutableWorkPositionsError.value = ErrorViewState(null, null)
                val response = repository.getWorkPositions()
                if (response.responseCode?.toInt() in 200..399) {
                    val workPositions = (response.response!! as WorkPositionsResponse).workPositions
                    mutableWorkPositions.value = customerFieldMapper.listMap(workPositions)
                    mutableWorkPositionsLoading.value = false
                    mutableWorkPositionsError.value = ErrorViewState(null, null)
                } else {
                    mutableWorkPositionsLoading.value = false
                    mutableWorkPositionsError.value = ErrorViewState(response, null)
                }
                checkNextButtonEnabling()
            } catch (e: Throwable) {
                if (e is HttpException) {
                    if (e.code() == 401 || e.code() == 412) {
                        errorLiveData.value =
                            BaseError(errorMessage = e.message(), errorCode = e.code())
                        return@launch
                    }
                    val errorResponse = e.toBaseResponse()
                    if (errorResponse != null) {
                        if (checkForConfirmation(errorResponse)) {
                            confirmationLiveData.value = errorResponse
                        } else {
                            mutableWorkPositionsLoading.value = false
                            mutableWorkPositionsError.value = ErrorViewState(errorResponse, e)
                            checkNextButtonEnabling()
                        }
                    } else {
                        mutableWorkPositionsLoading.value = false
                        mutableWorkPositionsError.value = ErrorViewState(null, e)
                        checkNextButtonEnabling()
                    }
                } else {
                    mutableWorkPositionsLoading.value = false
                    mutableWorkPositionsError.value = ErrorViewState(null, e)
                    checkNextButtonEnabling()
                }
            } finally {
                if (showProgress) progressLiveData.value = false
            }
        }
    }

    /**
     * Copies domainData with this step's answers, leaving every field not named here as it was. A
     * list that never loaded yields null for its field through ?. Otherwise each selected index
     * must lie within its list; for example, index 2 of a three-item list picks the third entry.
     */
    fun getUpdatedDomainData(): OverdraftApplicationDomainData {
        return domainData.copy(
            salaryIncome = salaryIncome,
            educationLevel = mutableEducationLevels.value?.get(selectedEducationLevelIndex),
            employmentType = mutableEmploymentTypes.value?.get(selectedEmploymentTypeIndex),
            workPosition = mutableWorkPositions.value?.get(selectedWorkPositionIndex),
            job = mutableJobs.value?.get(selectedJobIndex),
            currentWorkTimeInMonths = currentWorkTimeInMonths,
            totalWorkTimeInMonths = totalWorkTimeInMonths,
        )
    }

    /**
     * The text is stored as typed and then validation is re-run. onTotalWorkTimeEntered below
     * works the same way.
     */
    fun onCurrentWorkTimeEntered(timeStr: String) {
        currentWorkTimeInMonths = timeStr
        checkNextButtonEnabling()
    }

    /**
     * The index is the picker position within the current educationLevelsLiveData list. The other
     * selection handlers follow the same pattern for their own lists.
     */
    fun onEducationLevelSelected(index: Int) {
        selectedEducationLevelIndex = index
        checkNextButtonEnabling()
    }

    fun onEmploymentTypeSelected(index: Int) {
        selectedEmploymentTypeIndex = index
        checkNextButtonEnabling()
    }

    fun onJobSelected(index: Int) {
        selectedJobIndex = index
        checkNextButtonEnabling()
    }

    /**
     * The salary is stored and validation re-run, although salary is not among the validator's
     * inputs.
     */
    fun onSalaryIncomeEntered(amount: Double) {
        this.salaryIncome = amount
        checkNextButtonEnabling()
    }

    fun onTotalWorkTimeEntered(timeStr: String) {
        totalWorkTimeInMonths = timeStr
        checkNextButtonEnabling()
    }

    fun onWorkPositionSelected(index: Int) {
        selectedWorkPositionIndex = index
        checkNextButtonEnabling()
    }
}
