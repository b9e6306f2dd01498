/*
 * Decides whether the current customer may use investment features by asking the repository for
 * their investment user and posting a pair of flags to investmentStatusLiveData. A successful
 * answer yields contractSigned to tradeEnabled, and every other outcome yields false to false.
 * There are two exceptions: HTTP 401 or 412 goes to errorLiveData, and an HTTP error whose body
 * passes checkForConfirmation goes to confirmationLiveData.
 */
package al.com.bkt.mobile.ui.investment

import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.data.model.investment.GetInvestmentUserResponse
import al.com.bkt.mobile.data.repository.InvestmentRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class InvestmentEnableChecker(
    private val investmentRepository: InvestmentRepository,
    private val customerIdProvider: CustomerIdProvider
) : BaseViewModel() {

    private val statusEvent = SingleLiveEvent<Pair<Boolean, Boolean>>()
    val investmentStatusLiveData: LiveData<Pair<Boolean, Boolean>> get() = statusEvent

    fun getInvestmentStatus() {
        coroutineScope.launch {
            var error = true
            var showCoverProgress = false
            try {
                if (showCoverProgress) progressLiveData.value = true
                // A missing customer id is sent as an empty string rather than stopping the
                // request.
                val response = investmentRepository.getInvestmentUserAndVerify(customerIdProvider.getCustomerId().orEmpty())
                val responseCode = response.responseCode
                if (responseCode != null) {
                    // Any 2xx/3xx code counts as a successful answer
                    if (responseCode.toInt() in 200 until 400) {
                        // If the body is absent or of another type, the exception thrown here is
                        // caught below, and since it is not an HttpException it ends as false to
                        // false.
                        val investmentUser = response.response!! as GetInvestmentUserResponse
                        statusEvent.postValue(investmentUser.contractSigned to investmentUser.tradeEnabled)
                    } else {
                        statusEvent.postValue(false to false)
                    }
                } else {
                    statusEvent.postValue(false to false)
                }
            } catch (ex: Throwable) {
                if (ex is HttpException) {
                    // For example, a 412 response becomes a BaseError carrying that code and its
                    // message, and no status pair is posted, so status observers receive nothing.
                    if ((ex.code() == 401 || ex.code() == 412) && error) {
                        errorLiveData.value = BaseError(
                            errorMessage = ex.message(),
                            errorCode = ex.code()
                        )
                    } else {
                        // Other HTTP failures try to parse the error body, and only a body that
                        // checkForConfirmation accepts is routed to confirmation.
                        val body = ex.toBaseResponse()
                        if (body != null && checkForConfirmation(body)) {
                            confirmationLiveData.value = body
                        } else {
                            statusEvent.postValue(false to false)
                        }
                    }
                } else {
                    statusEvent.postValue(false to false)
                }
            } finally {
                if (showCoverProgress) progressLiveData.value = false
            }
        }
    }
}
