package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.faculty

import al.com.bkt.mobile.data.model.payment.education.Faculty
import al.com.bkt.mobile.data.model.payment.education.FacultiesResponse
import al.com.bkt.mobile.data.model.payment.education.University
import al.com.bkt.mobile.data.repository.EducationRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.FacultyToSelectionItemMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.SelectionItem

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * Loads a university's faculties, keeps the full list for local filtering and selection, and
 * publishes mapped SelectionItem lists, error states and the chosen Faculty through LiveData.
 */
class FacultySelectionViewModel(
    private val repository: EducationRepository,
    private val mapper: FacultyToSelectionItemMapper
) : BaseViewModel() {

    private val _facultiesData = MutableLiveData<List<SelectionItem>>()
    val facultiesLiveData: LiveData<List<SelectionItem>> = _facultiesData

    private val _errorFacultiesData = MutableLiveData<ErrorViewState>()
    val errorFacultiesLiveData: LiveData<ErrorViewState> = _errorFacultiesData

    /**
     * Backed by a SingleLiveEvent so a selection is delivered as a one-off event, but exposed as
     * plain LiveData so observers cannot post to it.
     */
    private val _facultySelectionEvent = SingleLiveEvent<Faculty>()
    val facultySelectionEvent: LiveData<Faculty> = _facultySelectionEvent

    var selectedUniversity: University? = null
    /**
     * Unfiltered source list filled only by a successful getFaculties; searchFaculty and
     * selectFaculty both read from it, so before a load they find nothing.
     */
    private val faculties = mutableListOf<Faculty>()

    fun getFaculties(university: String) {
        // The progress flag is set inside the try and reset in the outer finally, so it clears
        // even when an exception escapes the inner catch.
        coroutineScope.launch {
            try {
                try {
                    progressLiveData.value = true
                    val response = repository.getFaculties(university)
                    // Success for response codes 200..399
                    if (response.responseCode?.toInt() in 200..399) {
                        // If the body is null or not a FacultiesResponse, this throws, and the
                        // generic catch branch reports it as ErrorViewState(null, e).
                        val facultiesResponse = response.response!! as FacultiesResponse
                        // Clearing first makes a repeated load replace the cached faculties
                        // instead of appending to them.
                        faculties.clear()
                        faculties.addAll(facultiesResponse.faculties)
                        _facultiesData.value = mapper.listMap(facultiesResponse.faculties)
                        // Replaces any earlier error state with one that holds neither a response
                        // nor an exception.
                        _errorFacultiesData.value = ErrorViewState(null, null)
                    } else {
                        _errorFacultiesData.value = ErrorViewState(response, null)
                    }
                } catch (e: Throwable) {
                    when {
                        // 401 and 412 go to the shared errorLiveData instead of this screen's
                        // error stream.
                        e is HttpException && (e.code() == 401 || e.code() == 412) -> {
                            errorLiveData.value = BaseError(errorMessage = e.message(), errorCode = e.code())
                        }
                        e is HttpException -> {
                            // The error body is parsed; if checkForConfirmation accepts it, it
                            // goes to confirmationLiveData, otherwise it becomes a screen error,
                            // and an unparseable body leaves only the exception.
                            val response = e.toBaseResponse()
                            response?.let {
                                if (checkForConfirmation(it)) confirmationLiveData.value = it
                                else _errorFacultiesData.value = ErrorViewState(it, e)
                            } ?: run { _errorFacultiesData.value = ErrorViewState(null, e) }
                        }
                        else -> {
                            _errorFacultiesData.value = ErrorViewState(null, e)
                        }
                    }
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    fun searchFaculty(query: String) {
        // Case-insensitive substring match; an empty query matches every faculty and so restores
        // the full list.
        val filteredFaculties = faculties.filter {
            it.facultyName.contains(query, ignoreCase = true)
        }
        _facultiesData.value = mapper.listMap(filteredFaculties)
    }

    fun selectFaculty(id: String) {
        // Matches on institutionCode; when no faculty matches, null is posted as the selection.
        val selectedFaculty = faculties.find { it.institutionCode == id }
        _facultySelectionEvent.value = selectedFaculty
    }
}
