/*
 * Deletes a vehicle plate through the repository on a coroutine and routes the result into
 * LiveData. The possible outcomes are a confirmation request, an approval request, the delete
 * response or an error. The progress flag is raised before the call and cleared in finally, so it
 * resets whether the call succeeds, fails or throws. Errors carried by an HTTP failure are checked
 * for confirmation and approval in the same order as normal responses.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.vehicledetails

import al.com.bkt.mobile.data.model.payment.trafficfine.TrafficFinePlateDeleteResponse
import al.com.bkt.mobile.data.repository.TrafficFinesRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.util.StringProvider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class VehicleDetailsViewModel(
    val repository: TrafficFinesRepository,
    val stringProvider: StringProvider
) : BaseViewModel() {

    private val plateDeleteLiveData = MutableLiveData<TrafficFinePlateDeleteResponse>()
    val plateDelete: LiveData<TrafficFinePlateDeleteResponse>
        get() = plateDeleteLiveData

    fun deletePlate(plate: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                repository.deletePlate(plate).run {
                    when {
                        // Confirmation is checked first, then approval, and only then the status
                        // code, so a 200 response that needs confirmation never reaches the
                        // success branch.
                        this.checkForConfirmation() -> {
                            confirmationLiveData.value = this
                        }
                        this.checkForApproval() -> {
                            approvalLiveData.value = this
                        }
                        responseCode.let {
                            // A null code gives null, which lies outside the range, so it falls to
                            // the error branch. For example, "204" counts as success and "404"
                            // does not. A non-numeric code throws inside toInt and ends up in the
                            // catch block.
                            it?.toInt() in 200..399
                        } -> {
                            // A null response here throws, and the catch block then treats it as a
                            // non-HTTP failure.
                            plateDeleteLiveData.value = response!!
                        }
                        else -> {
                            setErrorLiveData(this)
                        }
                    }
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    throwable.toBaseResponse()?.run {
                        when {
                            this.checkForConfirmation() -> {
                                confirmationLiveData.value = this
                            }
                            this.checkForApproval() -> {
                                approvalLiveData.value = this
                            }
                            else -> {
                                handleError(this)
                            }
                        }
                        // Unit makes the block yield a non-null value, so the fallback after the
                        // elvis operator runs only when no response could be read from the
                        // exception.
                        Unit
                    } ?: run {
                        handleError(throwable)
                    }
                } else handleError(throwable)
            } finally {
                progressLiveData.value = false
            }
        }
    }
}
