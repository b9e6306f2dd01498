/*
 * Sends a pay-TV top-up payment built from a stored confirmation item and routes the outcome to
 * LiveData streams. Callers must call setData before executeTvTopUp. Otherwise the not-null
 * assertions throw, and handleError receives that exception. executeTvTopUp runs in coroutineScope
 * and shows progress while it builds the request and calls the repository. It then sends the
 * result to confirmation, approval, the one-off success event or error handling. HTTP failures are
 * first turned into a base response, so they can still lead to confirmation or approval.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.confirmation

import al.com.bkt.mobile.data.model.paytv.ExecuteTvTopUpRequest
import al.com.bkt.mobile.data.model.paytv.ExecuteTvTopUpResponse
import al.com.bkt.mobile.data.repository.TvRechargeRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class TvRechargeConfirmationViewModel(
    val repository: TvRechargeRepository
) : BaseViewModel() {

    private var confirmationItem: TvConfirmationItem? = null

    private val topUpEvent = SingleLiveEvent<ExecuteTvTopUpResponse>()
    /**
     * Exposed as plain LiveData so observers cannot post to the event themselves.
     */
    val topUpLiveData = topUpEvent as LiveData<ExecuteTvTopUpResponse>

    fun setData(item: TvConfirmationItem) {
        confirmationItem = item
    }

    fun executeTvTopUp() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true

                val institution = confirmationItem?.selectedInstitution
                val account = confirmationItem?.selectedAccount
                val packageInfo = confirmationItem?.productInformation

                // Without a discount the package amount is used, and a null amount becomes 0. With
                // a discount, priceWithDiscount is used instead.
                val amount = if (!confirmationItem!!.hasDiscount) {
                    packageInfo?.amount.orZero()
                } else {
                    confirmationItem!!.priceWithDiscount
                }

                // Missing fields become empty strings rather than nulls. Channel and notification
                // flag are fixed, and contractId is always null.
                val request = ExecuteTvTopUpRequest(
                    institutionId = institution?.institutionId.orEmpty(),
                    institutionName = institution?.institutionName.orEmpty(),
                    mobileNumber = confirmationItem?.mobileNumber.orEmpty(),
                    srcBranch = account?.branch.orEmpty(),
                    srcNumber = account?.number.orEmpty(),
                    amount = amount,
                    currency = packageInfo?.currency.orEmpty(),
                    channel = "MOBILE",
                    notificationEnabled = true,
                    productCode = packageInfo?.code.orEmpty(),
                    contractId = null,
                    contractNumber = confirmationItem?.contractNumber.orEmpty()
                )

                val response = repository.executeTvPopUp(request)
                // Confirmation and approval are checked before the status code, so those responses
                // never count as success. A null responseCode counts as 500, which is an error,
                // while "204" counts as success. A non-numeric code makes toInt throw, which lands
                // in the catch.
                when {
                    checkForConfirmation(response) -> confirmationLiveData.value = response
                    checkForApproval(response) -> approvalLiveData.value = response
                    (response.responseCode?.toInt() ?: 500) in 200..399 -> {
                        topUpEvent.value = response.response as ExecuteTvTopUpResponse
                    }
                    else -> setErrorLiveData(response)
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    // If the error body cannot be turned into a base response, the raw exception
                    // is handled instead.
                    val baseResponse = throwable.toBaseResponse<ExecuteTvTopUpResponse>()
                    if (baseResponse != null) {
                        when {
                            checkForConfirmation(baseResponse) -> confirmationLiveData.value = baseResponse
                            checkForApproval(baseResponse) -> approvalLiveData.value = baseResponse
                            else -> handleError(baseResponse)
                        }
                    } else {
                        handleError(throwable)
                    }
                } else {
                    handleError(throwable)
                }
            } finally {
                // Runs on every path, including exceptions, so the progress indicator is always
                // cleared.
                progressLiveData.value = false
            }
        }
    }
}
