/*
 * Closes an investment through the repository and routes the outcome to one of the channels
 * inherited from BaseViewModel: confirmation, approval, a one-shot success event, or error
 * handling. An HttpException body is converted with toBaseResponse and sent through the same
 * confirmation and approval checks, so those requests still arrive when the server answers with an
 * error status. The progress flag is raised before the call and lowered when it ends, whatever the
 * result. The two getters turn the values they are given into label and value pairs for display.
 */
package al.com.bkt.mobile.ui.investment.close

import al.com.bkt.mobile.data.model.investment.fund.InvestmentOperationResult
import al.com.bkt.mobile.data.repository.InvestmentRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.util.StringProvider

import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class InvestmentCloseViewModel(
    private val stringProvider: StringProvider,
    private val investmentRepository: InvestmentRepository
) :
    BaseViewModel() {

    /**
     * Rows of label and formatted value, exposed read-only through getInvestmentsLiveData.
     */
    private val investments = MutableLiveData<List<Pair<String, String>>>()
    /**
     * Equity rows, filled by getTotalInfo and exposed through getTotalInfoLiveData.
     */
    private val totalInfo = MutableLiveData<List<Pair<String, String>>>()
    val cashBalance = ObservableDouble(0.0)
    val cashBalanceCurrency = ObservableField<String>("EUR")
    /**
     * Fires once per successful close with the result carried in the response body.
     */
    val successEvent = SingleLiveEvent<InvestmentOperationResult>()

    fun closeInvestment() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = investmentRepository.closeInvestment()
                // Confirmation is checked before approval, so a response that matches both goes
                // only to confirmationLiveData.
                if (checkForConfirmation(response)) {
                    confirmationLiveData.value = response
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    val code = response.responseCode
                    if (code != null) {
                        // 2xx and 3xx codes count as success
                        val intValue = code.toInt()
                        // For example, "204" gives 204 and counts as success, while "400" goes to
                        // setErrorLiveData. A non-numeric code makes toInt throw, and the generic
                        // handleError in the catch block deals with it.
                        if (intValue in 200 until 400) {
                            successEvent.value = response.response!!
                        } else {
                            setErrorLiveData(response)
                        }
                    } else {
                        setErrorLiveData(response)
                    }
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // If the body cannot be converted, the result is null and the raw exception is
                    // passed to handleError instead.
                    val errorResponse = e.toBaseResponse()
                    if (errorResponse != null) {
                        if (checkForConfirmation(errorResponse)) {
                            confirmationLiveData.value = errorResponse
                        } else if (checkForApproval(errorResponse)) {
                            approvalLiveData.value = errorResponse
                        } else {
                            handleError(errorResponse)
                        }
                    } else {
                        handleError(e)
                    }
                } else {
                    handleError(e)
                }
            } finally {
                // Runs on success and on every handled failure, so the progress indicator never
                // stays on.
                progressLiveData.value = false
            }
        }
    }

    fun getInvestmentsLiveData(): LiveData<List<Pair<String, String>>> = investments

    fun getInvestments(openPosition: Boolean) {
        // Always a single row stating whether open positions exist, with the boolean turned into
        // text by stringProvider.
        investments.value = listOf(
            stringProvider.investmentOpenPositions to stringProvider.getBooleanAsString(
                openPosition
            )
        )
    }

    fun getTotalInfo(totalEquity: Double, transactionsNotBooked: Double, currency: String) {
        // Two rows, with both amounts formatted in the same currency.
        totalInfo.value = listOf(
            stringProvider.totalEquity to stringProvider.getFormattedMoney(
                totalEquity,
                currency
            ),
            stringProvider.transactionsNotBooked to stringProvider.getFormattedMoney(
                transactionsNotBooked,
                currency
            )
        )
    }

    fun getTotalInfoLiveData(): LiveData<List<Pair<String, String>>> = totalInfo
}
