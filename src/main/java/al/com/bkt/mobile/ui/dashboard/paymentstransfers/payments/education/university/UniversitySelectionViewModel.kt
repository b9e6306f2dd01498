/*
 * Loads universities through the repository, keeps the raw list in memory and publishes it mapped
 * to selection items. Search and selection both read that cached list, so they only find anything
 * after a successful getUniversities call. Screen failures go to the university error LiveData.
 * HTTP 401 and 412 go to the base error stream, and confirmation responses go to the confirmation
 * stream. Progress is switched on when loading starts and off in the finally block.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.university

import al.com.bkt.mobile.data.model.payment.education.University
import al.com.bkt.mobile.data.repository.EducationRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.UniversityToSelectionItemMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.SelectionItem

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class UniversitySelectionViewModel(
    private val educationRepository: EducationRepository,
    private val mapper: UniversityToSelectionItemMapper) : BaseViewModel() {

    private val mutableUniversitiesLiveData = MutableLiveData<List<SelectionItem>>()
    val universitiesLiveData: LiveData<List<SelectionItem>> = mutableUniversitiesLiveData

    private val mutableUniversitiesErrorLiveData = MutableLiveData<ErrorViewState>()
    val universitiesErrorLiveData: LiveData<ErrorViewState> = mutableUniversitiesErrorLiveData

    private val mutableUniversitySelectionEvent = SingleLiveEvent<University?>()
    val universitySelectionEvent: LiveData<University?> = mutableUniversitySelectionEvent

    /**
     * Raw list behind search and selection; it is empty until the first successful load and fully
     * replaced on each later one.
     */
    private val universities = mutableListOf<University>()

    fun getUniversities() {
        coroutineScope.launch {
            try {
                try {
                    progressLiveData.value = true
                    val response = educationRepository.getUniversities()
                    val responseCode = response.responseCode
                    if (responseCode != null) {
                        // Codes 200 to 399 count as success, so "204" passes while "400" goes to
                        // the error branch; a non-numeric code makes toInt throw, which the catch
                        // below reports as a non-HTTP error.
                        if (responseCode.toInt() in 200..399) {
                            // A success code with no body throws here, and the generic catch
                            // branch reports it.
                            val universitiesResponse = response.response!!
                            universities.clear()
                            universities.addAll(universitiesResponse.universities)
                            mutableUniversitiesLiveData.value = mapper.listMap(universities)
                            // Posting an all-null error state on success clears any error an
                            // earlier attempt showed.
                            mutableUniversitiesErrorLiveData.value = ErrorViewState(null, null)
                        } else {
                            mutableUniversitiesErrorLiveData.value = ErrorViewState(response, null)
                        }
                    } else {
                        mutableUniversitiesErrorLiveData.value = ErrorViewState(response, null)
                    }
                } catch (e: Throwable) {
                    if (e is HttpException) {
                        if (e.code() == 401 || e.code() == 412) {
                            // Unauthorized or precondition failed: report as a session error
                            errorLiveData.value = BaseError(errorMessage = e.message(), errorCode = e.code(), securityError = true)
                        } else {
                            val baseResponse = e.toBaseResponse()
                            if (baseResponse != null) {
                                // When checkForConfirmation accepts the parsed body, it goes to
                                // the confirmation stream instead of being shown as an error.
                                if (checkForConfirmation(baseResponse)) {
                                    confirmationLiveData.value = baseResponse
                                } else {
                                    mutableUniversitiesErrorLiveData.value = ErrorViewState(baseResponse, e)
                                }
                            } else {
                                mutableUniversitiesErrorLiveData.value = ErrorViewState(null, e)
                            }
                        }
                    } else {
                        mutableUniversitiesErrorLiveData.value = ErrorViewState(null, e)
                    }
                }
            } finally {
                // Runs whether the load succeeded or threw, so the progress indicator is not left
                // on.
                progressLiveData.value = false
            }
        }
    }

    fun searchUniversity(query: String) {
        // Case-insensitive substring match over the cached list; an empty query matches every
        // university and restores the full list.
        val filteredUniversities = universities.filter {
            it.universityName.contains(other = query, ignoreCase = true)
        }
        mutableUniversitiesLiveData.value = mapper.listMap(filteredUniversities)
    }

    fun selectUniversity(id: String) {
        val selectedUniversity = universities.firstOrNull { it.institutionId == id }
        // Emits null when no cached university has this id, so observers must handle a null
        // selection.
        mutableUniversitySelectionEvent.value = selectedUniversity
    }
}
