/*
 * Loads the overdraft application landing screen's FAQ list and general information texts from the
 * repository and exposes them to the view. Each public LiveData is a read-only view of a private
 * MutableLiveData. getFAQData and getGeneralInformation each run one coroutine that sets a loading
 * flag, calls the repository, and posts either content plus an empty error state or an error
 * state. HTTP 401 and 412 failures go to the base class's shared error stream, and responses that
 * checkForConfirmation accepts go to its confirmation stream.
 */
package al.com.bkt.mobile.ui.overdraft.application.landing

import al.com.bkt.mobile.data.model.FAQ
import al.com.bkt.mobile.data.model.overdraft.application.FAQResponse
import al.com.bkt.mobile.data.model.overdraft.application.GeneralInformationResponse
import al.com.bkt.mobile.data.repository.OverdraftApplicationRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class OverdraftApplicationLandingViewModel(
    private val repository: OverdraftApplicationRepository
) : BaseViewModel() {

    /**
     * The getter reads the private field declared below only when called, so declaring it later is
     * allowed.
     */
    val shortDescriptionLiveData: LiveData<String>
        get() = shortDescriptionData

    private val shortDescriptionData = MutableLiveData<String>()

    val longDescriptionLiveData: LiveData<String>
        get() = longDescriptionData

    private val longDescriptionData = MutableLiveData<String>()

    val interestAndCommissionLiveData: LiveData<String>
        get() = interestAndCommissionData

    private val interestAndCommissionData = MutableLiveData<String>()

    val errorGeneralInformationLiveData: LiveData<ErrorViewState>
        get() = generalInformationData

    private val generalInformationData = MutableLiveData<ErrorViewState>()

    /**
     * Set directly with set() rather than posted, so bindings see the loading flag change as soon
     * as it is set.
     */
    val generalInfoLoadingState = ObservableBoolean(false)

    val faqData: LiveData<List<FAQ>>
        get() = faqListData

    private val faqListData = MutableLiveData<List<FAQ>>()

    val errorFAQData: LiveData<ErrorViewState>
        get() = errorFAQMutableData
    private val errorFAQMutableData = MutableLiveData<ErrorViewState>()

    val progressFAQData: LiveData<Boolean>
        get() = progressFAQMutableData
    private val progressFAQMutableData = MutableLiveData<Boolean>()


    /**
     * Retrieves FAQ items
     */
    fun getFAQData() {
        coroutineScope.launch {
            try {
                // Posted before the request so the progress indicator shows while the repository
                // call suspends.
                progressFAQMutableData.postValue(true)
                val response = repository.getFAQ()
                // A null responseCode makes the left side null, and a null value is never in the
                // range, so that case takes the else branch; "204" gives 204 and succeeds, while
                // "404" goes to else.
                if (response.responseCode?.toInt() in 200..399) {
                    val faqListResponse = response.response!! as FAQResponse
                    val faqList = faqListResponse.faqs
                    // sortedBy is stable, so items with equal order keep their server order;
                    // orders 3, 1, 2 become 1, 2, 3.
                    val sortedFaqList = faqList.sortedBy { it.order }
                    faqListData.postValue(sortedFaqList)
                    progressFAQMutableData.postValue(false)
                    // An error state with both parts null tells observers that any earlier FAQ
                    // error is cleared.
                    errorFAQMutableData.postValue(ErrorViewState(null, null))
                } else {
                    progressFAQMutableData.postValue(false)
                    errorFAQMutableData.postValue(ErrorViewState(response, null))
                }
            } catch (ex: Throwable) {
                if (ex is HttpException) {
                    // These two codes skip the FAQ error state and raise a BaseError on the shared
                    // error stream, with true as its last argument.
                    if (ex.code() == 401 || ex.code() == 412) {
                        progressFAQMutableData.postValue(false)
                        errorLiveData.value = BaseError(null, ex.message(), ex.code(), true)
                        return@launch
                    }
                    val baseResponse = ex.toBaseResponse()
                    if (baseResponse != null) {
                        // A confirmation response is sent to confirmationLiveData instead of being
                        // shown as an FAQ error.
                        if (checkForConfirmation(baseResponse)) {
                            confirmationLiveData.value = baseResponse
                        } else {
                            progressFAQMutableData.postValue(false)
                            errorFAQMutableData.postValue(ErrorViewState(baseResponse, ex))
                        }
                    } else {
                        progressFAQMutableData.postValue(false)
                        errorFAQMutableData.postValue(ErrorViewState(null, ex))
                    }
                } else {
                    // Any non-HTTP throwable lands here, including a failure from the !! or the
                    // cast on the success path.
                    progressFAQMutableData.postValue(false)
                    errorFAQMutableData.postValue(ErrorViewState(null, ex))
                }
            }
        }
    }

    /**
     * Retrieves the general information data that are shown in the Information Screen.
     */
    fun getGeneralInformation() {
        coroutineScope.launch {
            try {
                generalInfoLoadingState.set(true)
                val response = repository.getGeneralInformation()
                // Same success rule as getFAQData: a null code or a code outside 200..399 is
                // treated as an error response.
                if (response.responseCode?.toInt() in 200..399) {
                    val generalInfoResponse = (response.response!!) as GeneralInformationResponse
                    // Missing texts become empty strings, so observers always receive a non-null
                    // value.
                    shortDescriptionData.postValue(generalInfoResponse.shortDescription ?: "")
                    longDescriptionData.postValue(generalInfoResponse.longDescription ?: "")
                    interestAndCommissionData.postValue(generalInfoResponse.interestAndCommisions
                        ?: "")
                    // Clears any earlier general information error after the three texts are
                    // posted.
                    generalInformationData.postValue(ErrorViewState(null, null))
                    generalInfoLoadingState.set(false)
                } else {
                    generalInformationData.postValue(ErrorViewState(response, null))
                    generalInfoLoadingState.set(false)
                }
            } catch (ex: Throwable) {
                if (ex is HttpException) {
                    // Handled the same way as in getFAQData, through the shared error stream
                    // instead of generalInformationData.
                    if (ex.code() == 401 || ex.code() == 412) {
                        generalInfoLoadingState.set(false)
                        errorLiveData.value = BaseError(null, ex.message(), ex.code(), true)
                        return@launch
                    }
                    val response = ex.toBaseResponse()
                    if (response != null) {
                        if (checkForConfirmation(response)) {
                            confirmationLiveData.value = response
                        } else {
                            generalInformationData.postValue(ErrorViewState(response, ex))
                            generalInfoLoadingState.set(false)
                        }
                    } else {
                        generalInformationData.postValue(ErrorViewState(null, ex))
                        generalInfoLoadingState.set(false)
                    }
                } else {
                    // Covers every non-HTTP throwable, including the null-assertion or cast
                    // failures on the success path.
                    generalInformationData.postValue(ErrorViewState(null, ex))
                    generalInfoLoadingState.set(false)
                }
            }
        }
    }
}
