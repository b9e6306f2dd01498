/*
 * Fetches description content from LoanRepository at creation and on each retry, and publishes
 * either the content or an ErrorViewState for the fragment. The progress flag is raised before the
 * request and lowered in finally. HTTP 401 and 412 failures become security errors on
 * errorLiveData. Responses needing confirmation go to confirmationLiveData, and all other failures
 * go to the error state.
 */
package al.com.bkt.mobile.ui.digitalloan.overview

import al.com.bkt.mobile.data.model.dashboard.DescriptionResponse
import al.com.bkt.mobile.data.repository.LoanRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class DigitalLoanOverviewViewModel(private val repository: LoanRepository) : BaseViewModel() {
    private val longDescriptionData = MutableLiveData<String>()
    val longDescriptionLiveData: LiveData<String> = longDescriptionData
    private val errorGeneralInformationData = MutableLiveData<ErrorViewState>()
    val errorGeneralInformationLiveData: LiveData<ErrorViewState> = errorGeneralInformationData


    init {
        getHtmlContent()
    }

    fun getHtmlContent() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val result = repository.getDescription()
                // A null responseCode makes the check false, so it is treated as an error; "404"
                // becomes 404, which is outside 200..399, so the result is posted as the error
                // state.
                if (result.responseCode?.toInt() in 200..399) {
                    // If response is not a DescriptionResponse, the cast throws, and handleError
                    // posts ErrorViewState(null, t).
                    val response = result.response as DescriptionResponse
                    // Null content is published as an empty string.
                    longDescriptionData.postValue(response.content ?: "")
                    errorGeneralInformationData.postValue(ErrorViewState(null, null))
                } else {
                    errorGeneralInformationData.postValue(ErrorViewState(result, null))
                }
            } catch (t: Throwable) {
                handleError(t)
            } finally {
                // Runs after success or any caught Throwable, so progress is always turned off.
                progressLiveData.value = false
            }
        }
    }

    private fun handleError(t: Throwable) {
        if (t is HttpException) {
            if ((t.code() == 401 || t.code() == 412)) {
                errorLiveData.value = BaseError(errorMessage = t.message(), errorCode = t.code(),
                    securityError = true)
            } else {
                // When no response body can be built from the exception, only the throwable is
                // posted.
                val result = t.toBaseResponse()
                if (result != null) {
                    if (checkForConfirmation(result)) {
                        confirmationLiveData.value = result
                    } else {
                        errorGeneralInformationData.postValue(ErrorViewState(result, t))
                    }
                } else
                    errorGeneralInformationData.postValue(ErrorViewState(null, t))
            }
        } else {
            errorGeneralInformationData.postValue(ErrorViewState(null, t))
        }
    }
}
