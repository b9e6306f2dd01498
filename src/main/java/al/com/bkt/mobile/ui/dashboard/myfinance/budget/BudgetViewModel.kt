/*
 * Loads budget settings through the repository and reduces the outcome to one boolean that says
 * whether settings exist. The load runs in a coroutine that raises the progress flag first and
 * clears it in finally. HTTP 401 and 412 failures go to the shared error stream, and error bodies
 * that need confirmation go to the confirmation stream; neither of these posts a result. Every
 * other outcome posts true or false.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget

import al.com.bkt.mobile.data.repository.BudgetRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class BudgetViewModel(private val repository: BudgetRepository) :
    BaseViewModel() {

    private val settingsSetEvent = MutableLiveData<Boolean>()
    /**
     * Exposed read-only so that only this view model posts the result. The last result is given
     * again to an observer of a rebuilt view, which sets its navigation graph from it.
     */
    private val settingsSetLiveData: LiveData<Boolean> = settingsSetEvent

    val isSettingsSetBefore: LiveData<Boolean>
        get() = settingsSetLiveData

    fun getBudgetSettings() {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                val response = repository.getSettings()

                // A null code makes the range check false, so false is posted; for example "200"
                // posts true and "404" posts false.
                if (response.responseCode?.toInt() in 200..399) {
                    // If the body is null this throws, and the generic catch below posts false.
                    val settings = response.response!!
                    settingsSetEvent.postValue(true)
                } else {
                    settingsSetEvent.postValue(false)
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        errorLiveData.value =
                            BaseError(
                                null,
                                throwable.message(),
                                throwable.code(),
                                true
                            )
                    } else {
                        val errorResponse = throwable.toBaseResponse()

                        // When the error body does not need confirmation, the failure is treated
                        // as settings not set.
                        if (errorResponse != null && checkForConfirmation(errorResponse)) {
                            confirmationLiveData.value = errorResponse
                        } else {
                            settingsSetEvent.postValue(false)
                        }
                    }
                } else {
                    settingsSetEvent.postValue(false)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }
}
