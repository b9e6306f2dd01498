/*
 * Sends a pension add-funds request built from the reviewed values and routes the result to the
 * screen's live data. setReviewItemData must run first, because addPensionFund reads only the
 * observable fields and the selected account it fills. A response goes to confirmation, then
 * approval, then success with a reference number, and otherwise to an error. HTTP failures are
 * parsed and get the same confirmation and approval checks before falling back to error handling.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.addfunds

import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.pension.newpension.PensionAddFundsRequest
import al.com.bkt.mobile.data.model.pension.newpension.PensionAddFundsResponse
import al.com.bkt.mobile.data.repository.PensionRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.model.AddFundItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.model.AddFundReviewItem

import androidx.databinding.ObservableField

import kotlinx.coroutines.launch

import retrofit2.HttpException

class AddFundsReviewViewModel(
    private val pensionRepository: PensionRepository
) : BaseViewModel() {
    /**
     * Like the three fields below, this is set by setReviewItemData and read when the request is
     * built.
     */
    var addFundItem: ObservableField<AddFundItem> = ObservableField()
    var enteredDescription: ObservableField<String> = ObservableField()
    var selectedAccountCurrency: ObservableField<String> = ObservableField()
    var enteredAmount: ObservableField<Double> = ObservableField()

    /**
     * Only setReviewItemData assigns this; when it is null, the request carries empty account
     * number and branch.
     */
    var selectedAccount: Account? = null
        private set

    /**
     * Fires only on a success response, carrying the reference number returned by the server.
     */
    private val referenceNumberEvent = SingleLiveEvent<String>()
    val referenceNumberLiveData: SingleLiveEvent<String> = referenceNumberEvent

    fun addPensionFund() {
        coroutineScope.launch {
            try {
                // The finally block resets this flag, even if the call throws.
                progressLiveData.value = true
                val response =
                    pensionRepository.addPensionFund(
                        PensionAddFundsRequest(
                            enteredAmount.get().orZero(),
                            selectedAccountCurrency.get().orEmpty(),
                            selectedAccount?.number.orEmpty(),
                            selectedAccount?.branch.orEmpty(),
                            addFundItem.get()?.contractNumber.orEmpty(),
                            enteredDescription.get().orEmpty()
                        )
                    )
                // Confirmation is checked before approval, so a response matching both goes only
                // to confirmation.
                if (checkForConfirmation(response)) {
                    confirmationLiveData.value = response
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    // A null response code skips the let block, and the elvis branch reports it as
                    // an error.
                    response.responseCode?.let {
                        // For example, 201 or 302 counts as success, while 400 is sent to
                        // setErrorLiveData.
                        if (it in 200..399) {
                            // A null body or a body of another type throws here, and the catch
                            // passes that to handleError.
                            val pensionAddFundsResponse = response.response!! as PensionAddFundsResponse
                            referenceNumberEvent.value = pensionAddFundsResponse.referenceNumber
                        } else setErrorLiveData(response)
                    } ?: setErrorLiveData(response)
                }
            } catch (t: Throwable) {
                // An HTTP error body can still ask for confirmation or approval; other throwables,
                // or bodies that toBaseResponse cannot turn into a response, go straight to
                // handleError.
                if (t is HttpException) {
                    val errorResponse = t.toBaseResponse()
                    if (errorResponse != null) {
                        if (checkForConfirmation(errorResponse)) {
                            confirmationLiveData.value = errorResponse
                        } else if (checkForApproval(errorResponse)) {
                            approvalLiveData.value = errorResponse
                        } else handleError(errorResponse)
                    } else handleError(t)
                } else handleError(t)
            } finally {
                progressLiveData.value = false
            }
        }
    }

    fun setReviewItemData(reviewItem: AddFundReviewItem?) {
        // A null item leaves every field and the selected account as they were.
        reviewItem?.let {
            addFundItem.set(it.addFundItem)

            selectedAccount = it.selectedAccount

            enteredAmount.set(it.enteredAmount)
            enteredDescription.set(it.enteredDescription)
            selectedAccountCurrency.set(it.selectedAccountCurrency)
        }
    }

}
