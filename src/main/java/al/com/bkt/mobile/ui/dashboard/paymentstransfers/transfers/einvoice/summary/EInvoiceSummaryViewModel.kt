/*
 * Drives the e-invoice payment summary: it loads the charge options for the account currency,
 * records which one the user picks, and executes the fiscalization payment. Both requests follow
 * the same path: they raise the progress flag, call the repository, and route the reply to
 * confirmation, approval, success or error LiveData. The progress flag is cleared at the end.
 * `data` must be assigned before either request runs, and the charges must be loaded before a
 * selection can resolve.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.einvoice.summary

import al.com.bkt.mobile.data.model.fiscalization.FiscalizationPaymentExecuteRequest
import al.com.bkt.mobile.data.model.fiscalization.FiscalizationPaymentExecuteResponse
import al.com.bkt.mobile.data.repository.FiscalizationRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class EInvoiceSummaryViewModel(private val repository: FiscalizationRepository) : BaseViewModel() {

    private val charges = MutableLiveData<List<Option>>()
    val chargeList: LiveData<List<Option>> = charges
    private val executeEvent = SingleLiveEvent<FiscalizationPaymentExecuteResponse>()
    val executeResponse: LiveData<FiscalizationPaymentExecuteResponse> = executeEvent

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, which is
     * caught and passed to handleError.
     */
    lateinit var data: EInvoiceSummaryModel
    var selectedCharge: Option? = null
        private set

    fun getChargeOptions() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response =
                    repository.getChargeOptions(data.accountCurrency)

                // Confirmation and approval are checked before the status range, so they take
                // priority even on a success code. A null responseCode makes `null in 200..399`
                // false, so the reply falls to the error branch. A code such as "200" succeeds;
                // "404" goes to the error branch.
                when {
                    checkForConfirmation(response) -> confirmationLiveData.value = response
                    checkForApproval(response) -> approvalLiveData.value = response
                    // A non-numeric code makes toInt throw NumberFormatException, which reaches
                    // the generic handleError in the catch.
                    response.responseCode?.toInt() in 200..399 ->
                        charges.postValue(response.response!!.charges.map {
                            Option(it.key, it.value)
                        })
                    else -> setErrorLiveData(response)
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    // If the HTTP error body cannot be turned into a base response, the raw
                    // exception is reported instead.
                    throwable.toBaseResponse()?.run {
                        when {
                            checkForConfirmation(this) -> confirmationLiveData.value = this
                            checkForApproval(this) -> approvalLiveData.value = this
                            else -> handleError(this)
                        }
                    } ?: handleError(throwable)
                } else
                    handleError(throwable)

            } finally {
                // This runs after success, error or exception, so the progress indicator is always
                // cleared.
                progressLiveData.value = false
            }
        }
    }

    fun executePayment() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // If no charge was selected, an empty charge code is sent.
                val response = repository.paymentExecute(
                    FiscalizationPaymentExecuteRequest(
                        data.accountNumber,
                        data.useOverdraft,
                        data.accountCurrency,
                        data.sellerNipt,
                        selectedCharge?.code.orEmpty(),
                        data.iban,
                        data.eInvoiceAmount,
                        data.eInvoiceCurrency,
                        data.eInvoiceFic,
                        data.accountBranch,
                        data.amount.value,
                        data.description,
                        data.sellerName,
                        data.eInvoiceDateTime
                    )
                )
                when {
                    checkForConfirmation(response) -> confirmationLiveData.value = response
                    checkForApproval(response) -> approvalLiveData.value = response
                    // postValue delivers the result asynchronously, after progress is already set
                    // back to false.
                    response.responseCode?.toInt() in 200..399 ->
                        executeEvent.postValue(response.response!!)
                    else -> setErrorLiveData(response)
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    throwable.toBaseResponse()?.run {
                        when {
                            checkForConfirmation(this) -> confirmationLiveData.value = this
                            checkForApproval(this) -> approvalLiveData.value = this
                            else -> handleError(this)
                        }
                    } ?: handleError(throwable)
                } else
                    handleError(throwable)

            } finally {
                progressLiveData.value = false
            }
        }
    }

    fun setSelectedCharge(position: Int) {
        // Returns null if no charges are loaded yet. An index outside the loaded list throws
        // IndexOutOfBoundsException. Because charges are posted asynchronously, this can miss a
        // list that has not been delivered yet.
        selectedCharge = charges.value?.get(position)
    }

}
