/*
 * Deletes a beneficiary and loads that beneficiary's transfers through BeneficiaryRepository,
 * publishing each outcome through LiveData. Each public method launches a coroutine on the
 * inherited coroutineScope. Deletion reports through the base class's shared progress,
 * confirmation, approval and error channels. Transfer loading uses its own progress and error
 * channels, so the transfer list can show its own loading and failure state. Both methods treat a
 * response code from 200 to 399 as success and route everything else to an error path.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails

import al.com.bkt.mobile.data.model.beneficiaries.BeneficiaryTransactionsResponse
import al.com.bkt.mobile.data.model.beneficiaries.DeleteBeneficiaryResponse
import al.com.bkt.mobile.data.repository.BeneficiaryRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.BeneficiaryTransactionToBeneficiaryTransferMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class BeneficiaryDetailsViewModel(
    private val repository: BeneficiaryRepository,
    private val beneficiaryTransferMapper: BeneficiaryTransactionToBeneficiaryTransferMapper
) : BaseViewModel() {

    /**
     * Lateinit, so reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var selectedBeneficiary: BeneficiaryItem

    //Keeps the mapped transfers of the selected beneficiary
    private val beneficiaryTransfersLiveData: MutableLiveData<List<BeneficiaryTransfer>> =
        MutableLiveData()

    //Progress state of the beneficiary transfers request
    private val transfersProgressLiveData: MutableLiveData<Boolean> =
        MutableLiveData()

    //Error state of the beneficiary transfers request
    private val transfersErrorLiveData: MutableLiveData<ErrorViewState> =
        MutableLiveData()

    //Keeps the beneficiary delete response
    private val beneficiaryDeleteLiveData: MutableLiveData<DeleteBeneficiaryResponse> =
        MutableLiveData()

    val showExpiredIdMessage = ObservableBoolean(false)

    var deleteBeneficiaryBackOption = DeleteBeneficiaryBackOption.PAYMENT_AND_TRANSFERS

    /**
     * Public getters expose the private mutable holders as read-only LiveData, so only this view
     * model can publish values.
     */
    val beneficiaryDelete: LiveData<DeleteBeneficiaryResponse>
        get() = beneficiaryDeleteLiveData

    val beneficiaryTransfers: LiveData<List<BeneficiaryTransfer>>
        get() = beneficiaryTransfersLiveData

    val errorBeneficiaryTransfersLiveData: LiveData<ErrorViewState>
        get() = transfersErrorLiveData

    val progressBeneficiaryTransfersLiveData: LiveData<Boolean>
        get() = transfersProgressLiveData

    /**
     * Wrapper function that deletes beneficiary
     */
    fun deleteBeneficiary(beneficiaryId: String, beneficiaryType: String) {
        coroutineScope.launch {
            try {
                // Delete states are set by value assignment rather than postValue, and LiveData
                // only allows that on the main thread.
                progressLiveData.value = true
                val response = repository.deleteBeneficiary(
                    beneficiaryId = beneficiaryId,
                    beneficiaryType = beneficiaryType
                )
                // Confirmation is checked before approval, so a response that matches both is
                // published only as a confirmation.
                when {
                    response.checkForConfirmation() -> {
                        confirmationLiveData.value = response
                    }
                    response.checkForApproval() -> {
                        approvalLiveData.value = response
                    }
                    else -> {
                        // A null response code becomes null, which is not in the range, so it
                        // takes the error branch. For example, 204 publishes the delete body,
                        // while 404 goes to setErrorLiveData.
                        if (response.responseCode?.toInt() in 200..399) {
                            // The non-null assertion and the cast throw if the body is missing or
                            // has another type, and the catch block below sends that to
                            // handleError.
                            val deleteBeneficiaryResponse =
                                response.response!! as DeleteBeneficiaryResponse
                            beneficiaryDeleteLiveData.value = deleteBeneficiaryResponse
                        } else {
                            setErrorLiveData(response)
                        }
                    }
                }
            } catch (e: Throwable) {
                // An HTTP error can still carry a body that asks for confirmation or approval.
                // When toBaseResponse can parse it, the body is routed the same way as a normal
                // response.
                if (e is HttpException) {
                    val response = e.toBaseResponse()
                    if (response != null) {
                        when {
                            response.checkForConfirmation() -> {
                                confirmationLiveData.value = response
                            }
                            response.checkForApproval() -> {
                                approvalLiveData.value = response
                            }
                            else -> {
                                handleError(response)
                            }
                        }
                    } else {
                        handleError(e)
                    }
                } else {
                    handleError(e)
                }

            } finally {
                // Runs on success, error and exception paths alike, so the shared progress
                // indicator is always switched off.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Wrapper function that loads the transfers of a beneficiary
     */
    fun getBeneficiaryTransfers(beneficiaryId: String) {
        coroutineScope.launch {
            try {
                // Clears any earlier error at the start, so a stale error is not shown while the
                // list reloads.
                transfersProgressLiveData.postValue(true)
                transfersErrorLiveData.postValue(ErrorViewState(null, null))
                val response = repository.getBeneficiaryTransactions(beneficiaryId = beneficiaryId)
                if (response.responseCode?.toInt() in 200..399) {
                    val transfers = response.response!! as BeneficiaryTransactionsResponse
                    // listMap converts the transfers from the response into the list that
                    // observers receive.
                    beneficiaryTransfersLiveData.postValue(
                        beneficiaryTransferMapper.listMap(
                            transfers.transfers
                        )
                    )
                    transfersProgressLiveData.postValue(false)
                    transfersErrorLiveData.postValue(ErrorViewState(null, null))
                } else {
                    transfersProgressLiveData.postValue(false)
                    transfersErrorLiveData.postValue(ErrorViewState(response, null))
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // Unauthorized and precondition failures are reported as global errors
                    if (e.code() == 401 || e.code() == 412) {
                        transfersProgressLiveData.postValue(false)
                        // Reported on the base errorLiveData with securityError set. The transfer
                        // error channel keeps the cleared state it got at the start.
                        errorLiveData.value = BaseError(
                            errorMessage = e.message(),
                            errorCode = e.code(),
                            securityError = true
                        )
                    } else {
                        val response = e.toBaseResponse()
                        if (response != null) {
                            // Only confirmation is checked here. An approval response falls
                            // through to the transfer error together with the exception.
                            when {
                                response.checkForConfirmation() -> {
                                    transfersProgressLiveData.postValue(false)
                                    confirmationLiveData.value = response
                                }
                                else -> {
                                    transfersProgressLiveData.postValue(false)
                                    transfersErrorLiveData.postValue(ErrorViewState(response, e))
                                }
                            }
                        } else {
                            // The error body could not be parsed, so the error state carries only
                            // the exception.
                            transfersProgressLiveData.postValue(false)
                            transfersErrorLiveData.postValue(ErrorViewState(null, e))
                        }
                    }
                } else {
                    // Other failures, such as the assertion or cast failing on a success response,
                    // also end up as a transfer error that carries the exception.
                    transfersProgressLiveData.postValue(false)
                    transfersErrorLiveData.postValue(ErrorViewState(null, e))
                }
            }
        }
    }
}
