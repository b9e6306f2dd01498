/*
 * Loads the unpaid bills for one institution and customer identifier, and publishes the outcome
 * through the LiveData fields shared with BaseViewModel. A call to getUnpaidBillsByInstitution
 * starts a coroutine that sets the progress flag, awaits the repository, and then sends the
 * response to one of several places: the confirmation stream, the approval stream, the error
 * handling, or, on success, the mapped bill list plus the unpaidBillsLiveData event. The progress
 * flag is cleared on every exit.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register

import al.com.bkt.mobile.data.model.payment.bill.UnpaidBillsByInstitutionResponse
import al.com.bkt.mobile.data.repository.BillRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.UnpaidBill
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.mapUnpaidBillList
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class RegisterBillerSuccessViewModel(private val billRepository: BillRepository) : BaseViewModel() {
    private val _unpaidBillsLiveData = SingleLiveEvent<UnpaidBillsByInstitutionResponse>()
    val unpaidBillsLiveData: LiveData<UnpaidBillsByInstitutionResponse>
        get() = _unpaidBillsLiveData
    /**
     * Filled from the last successful response before observers of unpaidBillsLiveData are
     * notified, so it stays empty until a success arrives.
     */
    var unPaidBillList: List<UnpaidBill>  = emptyList()

    fun getUnpaidBillsByInstitution(
            institutionID: String,
            identifyType: String?,
            identifyTypeValue: String
    ) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true

                val response = billRepository.getUnpaidBillsByInstitution(
                        institutionID,
                        identifyType,
                        identifyTypeValue
                )

                // Confirmation and approval checks win over the status code, so a response that
                // needs either never reaches the success branch.
                when {
                    checkForConfirmation(response) -> confirmationLiveData.value = response
                    checkForApproval(response) -> approvalLiveData.value = response
                    else -> when (response.responseCode?.toInt()) {
                        in 200..399 -> {
                            val responseData = response.response!! as UnpaidBillsByInstitutionResponse
                            // Assigned before the LiveData value so that an observer reading
                            // unPaidBillList inside its callback sees the new list.
                            unPaidBillList = mapUnpaidBillList(responseData.bills)
                            _unpaidBillsLiveData.value = responseData
                        }
                        else -> setErrorLiveData(response)
                    }
                }

            } catch (error: Throwable) {
                when (error) {
                    is HttpException -> {
                        // An HTTP error body is parsed into the same response type, so it can
                        // still ask for confirmation or approval.
                        val errorResponse = error.toBaseResponse()
                        when {
                            errorResponse != null -> {
                                when {
                                    checkForConfirmation(errorResponse) -> confirmationLiveData.value = errorResponse
                                    checkForApproval(errorResponse) -> approvalLiveData.value = errorResponse
                                    else -> handleError(errorResponse)
                                }
                            }
                            else -> handleError(error)
                        }
                    }
                    else -> handleError(error)
                }
            } finally {
                // Runs on success, failure and coroutine cancellation, so the progress indicator
                // cannot stay on.
                progressLiveData.value = false
            }
        }
    }
}
