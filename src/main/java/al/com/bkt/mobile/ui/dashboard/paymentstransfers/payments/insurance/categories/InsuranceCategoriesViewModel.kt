/*
 * Loads the insurance categories from the repository when the view model is created and exposes
 * them as LiveData, along with an observable flag for an empty list. One coroutine runs the
 * request. The shared progress LiveData goes up before the request and comes down in finally, so
 * it resets on every outcome. Results go to separate channels: the categories with a cleared error
 * on success, a category error state on failure, the base error for 401 and 412, and the
 * confirmation channel.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.categories

import al.com.bkt.mobile.data.model.insurance.InsuranceCategoriesResponse
import al.com.bkt.mobile.data.model.insurance.InsuranceCategory
import al.com.bkt.mobile.data.repository.InsuranceRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class InsuranceCategoriesViewModel constructor(private val insuranceRepository: InsuranceRepository) : BaseViewModel() {

    private val insuranceCategoriesLiveData = MutableLiveData<List<InsuranceCategory>>()
    private val insuranceCategoriesErrorLiveData = MutableLiveData<ErrorViewState>()

    /**
     * Starts false and changes only on success, so after a failed reload it keeps the value the
     * last successful load set.
     */
    private val menuEmpty = ObservableBoolean(false)

    init {
        // Starts the first load at construction. Calling getInsuranceCategories again later
        // repeats the whole sequence.
        getInsuranceCategories()
    }

    fun getErrorInsuranceCategoriesLiveData() = insuranceCategoriesErrorLiveData as LiveData<ErrorViewState>

    fun getInsuranceCategories() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = insuranceRepository.getInsuranceCategories()
                // If the response body is null or is not an InsuranceCategoriesResponse, the
                // success branch throws, and the catch below reports it as ErrorViewState(null,
                // t).
                response.responseCode?.let { code ->
                    // 2xx and 3xx codes count as success
                    if (code.toInt() in 200 until 400) {
                        (response.response!! as InsuranceCategoriesResponse).let { categoriesResponse ->
                            insuranceCategoriesLiveData.value = categoriesResponse.categories
                            // isNullOrEmpty makes both a null list and an empty list show the
                            // empty-menu state.
                            isMenuEmpty().set(categoriesResponse.categories.isNullOrEmpty())
                        }
                        // An empty ErrorViewState clears any error left by an earlier failed
                        // attempt.
                        insuranceCategoriesErrorLiveData.value = ErrorViewState(null, null)
                    } else {
                        // For example, a code of 404 falls outside 200 until 400 and lands here
                        // with the response but no throwable.
                        insuranceCategoriesErrorLiveData.value = ErrorViewState(response, null)
                    }
                } ?: run {
                    // A missing response code is handled like a failing one.
                    insuranceCategoriesErrorLiveData.value = ErrorViewState(response, null)
                }
            } catch (t: Throwable) {
                if (t is HttpException) {
                    // These two codes go to the base error channel, flagged as a security error,
                    // and no category error is posted.
                    if (t.code() == 401 || t.code() == 412) {
                        errorLiveData.value = BaseError(
                            errorMessage = t.message(),
                            errorCode = t.code(),
                            securityError = true
                        )
                    } else {
                        // Other HTTP failures have their body parsed. If parsing yields null, only
                        // the exception is reported.
                        t.toBaseResponse()?.let { res ->
                            if (checkForConfirmation(res)) {
                                // A body that needs confirmation goes only to the confirmation
                                // channel.
                                confirmationLiveData.value = res
                            } else {
                                insuranceCategoriesErrorLiveData.value = ErrorViewState(res, t)
                            }
                        } ?: run {
                            insuranceCategoriesErrorLiveData.value = ErrorViewState(null, t)
                        }
                    }
                } else {
                    insuranceCategoriesErrorLiveData.value = ErrorViewState(null, t)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    fun getInsuranceCategoriesLiveData(): LiveData<List<InsuranceCategory>> = insuranceCategoriesLiveData

    fun isMenuEmpty(): ObservableBoolean = menuEmpty

}
