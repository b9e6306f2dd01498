/*
 * Fetches the full pension list and publishes the one pension whose contract number matches,
 * mapped to a display item. Each response, including one recovered from an HttpException, is
 * checked first for confirmation, then for approval, and only then treated as success or error.
 * Progress is raised before the request and cleared in finally on every path.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.success

import al.com.bkt.mobile.data.model.pension.newpension.Pension
import al.com.bkt.mobile.data.repository.PensionRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.mapper.PensionToPensionItemMapper
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.PensionItem
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class PensionPaymentSuccessViewModel(
    private val pensionRepository: PensionRepository,
    private val mapper: PensionToPensionItemMapper,
) : BaseViewModel() {

    /**
     * Single-shot event, so an observer receives the found pension once; it is exposed read-only
     * through pensionLiveData.
     */
    private val pensionEvent = SingleLiveEvent<PensionItem>()
    val pensionLiveData: LiveData<PensionItem> = pensionEvent

    fun getPensions(contractNumber: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = pensionRepository.getPensions()
                when {
                    checkForConfirmation(response) -> {
                        confirmationLiveData.value = response
                    }
                    checkForApproval(response) -> {
                        approvalLiveData.value = response
                    }
                    else -> {
                        val responseCode = response.responseCode
                        if (responseCode != null) {
                            // A non-numeric code throws here and ends in the catch block as a
                            // generic error. For example, "204" passes the range check, while
                            // "404" goes to setErrorLiveData.
                            val code = responseCode.toInt()
                            // Codes 200..399 count as success
                            if (code in 200 until 400) {
                                val pension: Pension? = response.response!!.firstOrNull { p ->
                                    p.contractNumber == contractNumber
                                }
                                // If no pension matches contractNumber, nothing is emitted and no
                                // error is raised, so the screen only sees progress end.
                                if (pension != null) {
                                    pensionEvent.postValue(mapper.map(pension))
                                }
                            } else {
                                setErrorLiveData(response)
                            }
                        } else {
                            setErrorLiveData(response)
                        }
                    }
                }
            } catch (t: Throwable) {
                if (t is HttpException) {
                    // An error body that converts to a base response gets the same confirmation
                    // and approval checks as a normal response. If the conversion yields null, the
                    // raw exception is handled instead.
                    t.toBaseResponse()?.run {
                        when {
                            checkForConfirmation(this) -> {
                                confirmationLiveData.value = this
                            }
                            checkForApproval(this) -> {
                                approvalLiveData.value = this
                            }
                            else -> {
                                handleError(this)
                            }
                        }
                    } ?: handleError(t)
                } else {
                    handleError(t)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }
}
