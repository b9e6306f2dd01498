/*
 * Loads the user's insurance policies when the view model is created and splits them into active
 * and expired lists for display. getMyInsurances runs on the inherited coroutine scope, calls the
 * repository, and on a success code publishes both lists through LiveData. It also sets observable
 * flags for section visibility, the "Show All" buttons and the loading shimmer. Failures go to
 * errorInsurancesLiveData, except HTTP 401/412, which go to the inherited errorLiveData as
 * security errors, and confirmation bodies, which go to confirmationLiveData.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.insurancelist

import al.com.bkt.mobile.data.model.insurance.Insurance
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

class InsuranceListViewModel constructor(private val repository: InsuranceRepository) : BaseViewModel() {
    private val activeInsurancesLiveData = MutableLiveData<List<Insurance>>()
    fun getActiveInsurancesLiveData(): LiveData<List<Insurance>> {
        return activeInsurancesLiveData
    }

    private val errorInsurancesLiveData = MutableLiveData<ErrorViewState>()
    fun getErrorInsurancesLiveData(): LiveData<ErrorViewState> {
        return errorInsurancesLiveData
    }

    private val expiredInsurancesLiveData = MutableLiveData<List<Insurance>>()
    fun getExpiredInsurancesLiveData(): LiveData<List<Insurance>> {
        return expiredInsurancesLiveData
    }

    //Booleans to manage the visibility of the two sections(subtitle+recycler view)
    private val hasActiveInsurances = ObservableBoolean(false)
    fun getHasActiveInsurances(): ObservableBoolean {
        return hasActiveInsurances
    }

    private val hasExpiredInsurances = ObservableBoolean(false)
    fun getHasExpiredInsurances(): ObservableBoolean {
        return hasExpiredInsurances
    }

    //Booleans to manage the visibility of the two "Show All" buttons
    private val showAllExpiredInsurancesVisible = ObservableBoolean(false)
    fun getShowAllExpiredInsurancesVisible(): ObservableBoolean {
        return showAllExpiredInsurancesVisible
    }

    private val showAllActiveInsurancesVisible = ObservableBoolean(false)
    fun getShowAllActiveInsurancesVisible(): ObservableBoolean {
        return showAllActiveInsurancesVisible
    }

    /**
     * Starts true so shimmers show before the first result. It is cleared on success and on every
     * path that posts to errorInsurancesLiveData, but stays true on the security-error and
     * confirmation paths.
     */
    private val policiesLoadingState = ObservableBoolean(true)
    fun getPoliciesLoadingState(): ObservableBoolean {
        return policiesLoadingState
    }

    //Constant numbers used to control the "SHOW ALL" section
    companion object {
        /**
         * A section shows its "Show All" button only when its list is strictly longer than this; 3
         * active policies hide the button, 4 show it.
         */
        const val NUMBER_OF_ACTIVE_INSURANCES_TO_SHOW = 3
        const val NUMBER_OF_EXPIRED_INSURANCES_TO_SHOW = 3
    }

    /**
     * The request starts during construction, so the screen does not need to trigger the first
     * load; LiveData replays the latest value to observers attached later.
     */
    init {
        getMyInsurances()
    }

    /**
     * Function to send the request to get the user's policies
     * No progress is shown while loading the policies, only the shimmers
     */
    fun getMyInsurances() {
        coroutineScope.launch {
            try {
                val response = repository.getMyInsurances()
                val responseCode = response.responseCode
                if (responseCode != null) {
                    // Codes 200 through 399 count as success; a code of 400 or above takes the
                    // else branch, which passes the whole response to the error state.
                    if (responseCode in 200 until 400) {
                        // Assumes any 200–399 response carries a body. A null body throws here,
                        // and the catch block handles it as a non-HTTP throwable.
                        val insurancesResponse = response.response!!
                        val activeInsurances: MutableList<Insurance> = mutableListOf()
                        activeInsurances.clear()
                        // Each policy lands in exactly one list, chosen by its active flag, so the
                        // two lists together hold every returned policy.
                        activeInsurances.addAll(insurancesResponse.insurances.filter { insurance -> insurance.active })
                        val expiredInsurances: MutableList<Insurance> = mutableListOf()
                        expiredInsurances.clear()
                        expiredInsurances.addAll(insurancesResponse.insurances.filter { insurance -> !insurance.active })
                        hasActiveInsurances.set(activeInsurances.isNotEmpty())
                        hasExpiredInsurances.set(expiredInsurances.isNotEmpty())
                        activeInsurancesLiveData.value = activeInsurances
                        expiredInsurancesLiveData.value = expiredInsurances
                        showAllExpiredInsurancesVisible.set(expiredInsurances.size > NUMBER_OF_EXPIRED_INSURANCES_TO_SHOW)
                        showAllActiveInsurancesVisible.set(activeInsurances.size > NUMBER_OF_ACTIVE_INSURANCES_TO_SHOW)
                        policiesLoadingState.set(false)
                        // Posting an ErrorViewState with both fields null after success replaces
                        // any error left by an earlier failed call.
                        errorInsurancesLiveData.value = ErrorViewState(null, null)
                    } else {
                        errorInsurancesLiveData.value = ErrorViewState(response, null)
                        policiesLoadingState.set(false)
                    }
                } else {
                    // A missing response code is handled the same way as a failing one.
                    errorInsurancesLiveData.value = ErrorViewState(response, null)
                    policiesLoadingState.set(false)
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    if (e.code() == 401 || e.code() == 412) {
                        // Unauthorized: handled globally by the base view model
                        errorLiveData.value = BaseError(errorMessage = e.message(), errorCode = e.code(), securityError = true)
                    } else {
                        // A null result means the error body could not be turned into a response,
                        // so only the exception is passed on.
                        val baseResponse = e.toBaseResponse()
                        if (baseResponse == null) {
                            errorInsurancesLiveData.value = ErrorViewState(null, e)
                            policiesLoadingState.set(false)
                        } else if (checkForConfirmation(baseResponse)) {
                            confirmationLiveData.value = baseResponse
                        } else {
                            errorInsurancesLiveData.value = ErrorViewState(baseResponse, e)
                            policiesLoadingState.set(false)
                        }
                    }
                } else {
                    // Any throwable other than HttpException, including the null-body case above,
                    // reaches the error state with no response attached.
                    errorInsurancesLiveData.value = ErrorViewState(null, e)
                    policiesLoadingState.set(false)
                }
            }
        }
    }
}
