/*
 * Loads the education payment services for an institution and exposes them as mapped selection
 * items through LiveData, alongside a most-frequent list and separate error states. getServices
 * fills allServices, which searchService and selectService then read, so filtering or selecting
 * before a successful load works on an empty list. Failures take one of three paths: HTTP 401 and
 * 412 go to the shared base error stream, confirmation responses go to confirmationLiveData, and
 * everything else goes to servicesErrorLiveData. The progress flag is raised at the start of each
 * load and cleared in the finally block.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.service

import al.com.bkt.mobile.data.model.payment.education.Faculty
import al.com.bkt.mobile.data.model.payment.education.Service
import al.com.bkt.mobile.data.model.payment.education.University
import al.com.bkt.mobile.data.repository.EducationRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.ServiceToSelectionItemMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.SelectionItem

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class ServiceSelectionViewModel(
    private val repository: EducationRepository,
    private val mapper: ServiceToSelectionItemMapper
) : BaseViewModel() {

    private val mutableMostFrequentServices = MutableLiveData<List<SelectionItem>>()
    val mostFrequentServicesLiveData: LiveData<List<SelectionItem>> = mutableMostFrequentServices

    private val mutableMostFrequentServicesError = MutableLiveData<ErrorViewState>()
    val mostFrequentServicesErrorLiveData: LiveData<ErrorViewState> = mutableMostFrequentServicesError

    private val mutableServices = MutableLiveData<List<SelectionItem>>()
    val servicesLiveData: LiveData<List<SelectionItem>> = mutableServices

    private val mutableServicesError = MutableLiveData<ErrorViewState>()
    val servicesErrorLiveData: LiveData<ErrorViewState> = mutableServicesError

    private val mutableServiceSelectionEvent = SingleLiveEvent<Service?>()
    val serviceSelectionEvent: LiveData<Service?> = mutableServiceSelectionEvent

    /**
     * Both are lateinit, so reading them before setData runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedUniversity: University
    lateinit var selectedFaculty: Faculty

    private val allServices = mutableListOf<Service>()

    private val mostFrequentServiceList = mutableListOf<Service>()


    init {
        // Gives observers of the most-frequent list a value at once, mapped from whatever
        // mostFrequentServiceList holds when the view model is built.
        mutableMostFrequentServices.value = mapper.listMap(mostFrequentServiceList)
    }

    fun getServices(institutionCode: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = repository.getServices(institutionCode)

                // A null responseCode makes the left side null, which is not in the range, so it
                // takes the error branch. For example, "204" counts as success and "404" does not.
                if (response.responseCode?.toInt() in 200..399) {
                    val servicesResponse = response.response!!
                    // Clearing first makes a repeated load replace the cached list instead of
                    // appending to it.
                    allServices.clear()
                    allServices.addAll(servicesResponse.services)
                    mutableServices.value = mapper.listMap(servicesResponse.services)
                    // A state with no response and no throwable follows every success, replacing
                    // any earlier error state.
                    mutableServicesError.value = ErrorViewState(null, null)
                } else {
                    mutableServicesError.value = ErrorViewState(response, null)
                }
            } catch (e: Throwable) {
                // Status 401 and 412 bypass this screen's error state and go to the base view
                // model's errorLiveData.
                if (
                    e is HttpException &&
                    (e.code() == 401 || e.code() == 412)
                ) {
                    errorLiveData.value = BaseError(
                        errorMessage = e.message(),
                        errorCode = e.code()
                    )
                } else if (e is HttpException) {
                    val response = e.toBaseResponse()
                    // Responses that checkForConfirmation accepts are shown as a confirmation, not
                    // as an error.
                    if (response != null && checkForConfirmation(response)) {
                        confirmationLiveData.value = response
                    } else if (response != null) {
                        mutableServicesError.value = ErrorViewState(response, e)
                    } else {
                        mutableServicesError.value = ErrorViewState(null, e)
                    }

                } else {
                    mutableServicesError.value = ErrorViewState(null, e)
                }
            } finally {
                // Because this sits in finally, the progress flag is cleared after success, an
                // error code or a thrown exception.
                progressLiveData.value = false
            }

        }
    }

    fun searchService(query: String) {
        mutableServices.value = mapper.listMap(allServices.filter {
            // This is a case-insensitive substring match, so an empty query keeps every service.
            it.serviceDescription.contains(query, true)
        })
        mutableMostFrequentServices.value = mapper.listMap(mostFrequentServiceList.filter {
            it.serviceDescription.contains(query, true)
        })
    }

    fun selectService(name: String) {
        // The match is exact and case-sensitive. With duplicate descriptions the first one wins,
        // and when nothing matches a null is emitted.
        mutableServiceSelectionEvent.value =
            allServices.firstOrNull { it.serviceDescription == name }
    }

    fun setData(university: University, faculty: Faculty) {
        selectedUniversity = university
        selectedFaculty = faculty
    }
}
