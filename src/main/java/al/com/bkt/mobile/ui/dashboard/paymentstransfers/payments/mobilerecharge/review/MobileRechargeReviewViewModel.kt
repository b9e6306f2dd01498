/*
 * Sends a mobile top-up for state the caller sets on this view model, and routes the outcome to
 * confirmation, approval, a success event or an error. The caller must assign productInformation
 * and the three selected fields before calling executeTopUp. If any of them, or the account's
 * branch or number, is null, the call throws inside the try block and goes to handleError. The
 * progress flag is raised for the whole request and cleared on every path.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.review

import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.mobile.PreviouslyUsedRecharge
import al.com.bkt.mobile.data.model.mobilerecharge.ExecuteTopUpRequest
import al.com.bkt.mobile.data.model.mobilerecharge.ExecuteTopUpResponse
import al.com.bkt.mobile.data.repository.MobileRechargeRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.detail.model.ProductInformation
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.MobileRechargeInstitution
import kotlinx.coroutines.launch
import retrofit2.HttpException

class MobileRechargeReviewViewModel(
    val repository: MobileRechargeRepository
) : BaseViewModel() {

    var selectedInstitution: MobileRechargeInstitution? = null
    var selectedRecharge: PreviouslyUsedRecharge? = null
    var selectedAccount: Account? = null
    /**
     * Being lateinit, reading it unassigned throws inside executeTopUp's try block and is handled
     * as an error.
     */
    lateinit var productInformation: ProductInformation

    /**
     * Private so only executeTopUp can post to it; the public property below exposes the same
     * object.
     */
    private val _topUpExecuted = SingleLiveEvent<ExecuteTopUpResponse>()
    val topUpExecutedEvent: SingleLiveEvent<ExecuteTopUpResponse> = _topUpExecuted

    fun executeTopUp() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true

                val response = repository.executeTopUp(
                    ExecuteTopUpRequest(
                        selectedInstitution!!.institutionId,
                        selectedInstitution!!.institutionName,
                        selectedRecharge!!.phone.replace("+", ""),
                        selectedAccount!!.branch!!,
                        selectedAccount!!.number!!,
                        productInformation.amount,
                        productInformation.currency,
                        "MOBILE",
                        null,
                        productInformation.isOffer,
                        productInformation.code
                    )
                )

                // Confirmation and approval checks run before the status-code check, so those
                // responses never reach the success event.
                when {
                    checkForConfirmation(response) -> confirmationLiveData.value = response
                    checkForApproval(response) -> approvalLiveData.value = response
                    else -> {
                        // A missing code becomes 0, which falls outside 200..399 and is reported
                        // as an error; a non-numeric code makes toInt throw and lands in the catch
                        // block.
                        val responseCode = response.responseCode?.toInt() ?: 0
                        if (responseCode in 200..399) {
                            _topUpExecuted.value = response.response!!
                        } else {
                            setErrorLiveData(response)
                        }
                    }
                }

            } catch (t: Throwable) {
                // Only an HttpException gets a chance to be parsed into a base response; any other
                // throwable goes straight to handleError.
                if (t is HttpException) {
                    val baseResponse = t.toBaseResponse()
                    when {
                        baseResponse == null -> handleError(t)
                        checkForConfirmation(baseResponse) -> confirmationLiveData.value =
                            baseResponse

                        checkForApproval(baseResponse) -> approvalLiveData.value = baseResponse
                        else -> handleError(baseResponse)
                    }
                } else handleError(t)
            } finally {
                // Runs after success, error and exception alike, so the progress indicator never
                // stays on.
                progressLiveData.value = false
            }
        }
    }
}
