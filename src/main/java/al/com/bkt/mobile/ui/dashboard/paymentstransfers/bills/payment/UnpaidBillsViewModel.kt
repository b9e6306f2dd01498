/*
 * Loads the unpaid bills of one biller institution for a given identifier, shows them on the
 * screen, and turns a chosen UnpaidBill into a BillDetail for the detail view.
 * getUnpaidBillsByInstitution turns the progress flag on, calls the repository, then routes the
 * result. Confirmation and approval responses go to their LiveData. A success code fills
 * unPaidList, sets hasUnpaidBills and publishes the response on qrBillsLiveData, and any other
 * outcome goes to the error handlers. The count and total helpers hand their formatting to
 * StringProvider.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.payment

import al.com.bkt.mobile.data.model.payment.bill.UnpaidBillsByInstitutionResponse
import al.com.bkt.mobile.data.repository.BillRepository
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerInstitution
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.UnpaidBill
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail.BillDetail
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.mapUnpaidBillList
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.StringProvider

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class UnpaidBillsViewModel(
    private val stringProvider: StringProvider,
    private val billRepository: BillRepository
) : BaseViewModel() {

    /**
     * Must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var billerInstitution: BillerInstitution


    private val qrBillsMutableLiveData = MutableLiveData<UnpaidBillsByInstitutionResponse>()
    val qrBillsLiveData: LiveData<UnpaidBillsByInstitutionResponse> = qrBillsMutableLiveData


    var hasUnpaidBills = ObservableBoolean(false)
    /**
     * Each successful load appends to this list rather than replacing it.
     */
    var unPaidList: MutableList<UnpaidBill> = mutableListOf()


    fun createBillDetailFromUnpaidBill(unpaidBill: UnpaidBill): BillDetail {

        return with(unpaidBill) {
            // A missing institution image becomes an empty logo string. The invoice date is shown
            // reformatted from the invoice input format to the output format, while the raw
            // invoiceDate is also passed on unchanged.
            BillDetail(
                billerLogo = institutionImagePath ?: "",
                billerName = institutionName,
                billerID = institutionId,
                otherInfo = listOf(
                    stringProvider.customerName to customerName,
                    stringProvider.contractNumber to customerId,
                    stringProvider.invoiceNumber to invoiceNumber,
                    stringProvider.issueDate to formatStringDate(
                        invoiceDate,
                        DateFormats.BILL_INVOICE_DATE_INPUT_FORMAT.format,
                        DateFormats.BILL_OUTPUT_FORMAT.format
                    )
                ),
                0,
                amount = invoiceAmount,
                currency = currency,
                extraDetail = "",
                customerName = customerName,
                customerID = customerId,
                serviceID = serviceId,
                invoiceNumber = invoiceNumber,
                invoiceDate = invoiceDate,
                isEditable = isEditable
            )
        }
    }

    fun getUnpaidBillCount(unpaidBills: List<UnpaidBill>): String =
        stringProvider.getUnpaidBillCount(unpaidBills)

    fun getUnpaidBillTotalAmount(totalAmount: Double, currency: String): String =
        stringProvider.getFormattedMoney(totalAmount, currency)


    //region api calls

    fun getUnpaidBillsByInstitution(identifyTypeValue: String, institutionId: String) {
        coroutineScope.launch {

            try {
                progressLiveData.value = true

                // Runs inside the launched coroutine, so the progress flag set just above stays on
                // until the finally block clears it.
                val result = billRepository.getUnpaidBillsByInstitution(
                    institutionId,
                    null,
                    identifyTypeValue,
                )

                // Order matters here: confirmation is checked before approval, and both before the
                // response code, so such a response never reaches the success branch.
                when {

                    // confirmation
                    checkForConfirmation(result) -> confirmationLiveData.value = result

                    // approval
                    checkForApproval(result) -> approvalLiveData.value = result

                    else -> {
                        val responseCode = result.responseCode
                        // A null code counts as an error. For example, a code of 404 falls outside
                        // 200..399 and also goes to setErrorLiveData, while 204 counts as success.
                        if (responseCode == null) {
                            // error
                            setErrorLiveData(result)
                        } else if (responseCode.toInt() in 200..399) {

                            // On success the response must be non-null and of this type. Otherwise
                            // the exception thrown here is caught below and passed to handleError.
                            val response = result.response!! as UnpaidBillsByInstitutionResponse

                            unPaidList.addAll(mapUnpaidBillList(response.bills))

                            // The flag is written on every call and reflects whether the list
                            // holds any bills.
                            hasUnpaidBills.set(unPaidList.isNotEmpty())

                            qrBillsMutableLiveData.value = response
                        } else {
                            // error
                            setErrorLiveData(result)
                        }
                    }
                }

            } catch (throwable: Throwable) {

                if (throwable is HttpException) {
                    // Turns the HTTP error into a base response, so error bodies that carry
                    // confirmation or approval are routed the same way as successful results.
                    val providePaymentErrorResponse = throwable.toBaseResponse()

                    if (providePaymentErrorResponse != null) {

                        when {
                            checkForConfirmation(providePaymentErrorResponse) ->
                                confirmationLiveData.value = providePaymentErrorResponse

                            checkForApproval(providePaymentErrorResponse) ->
                                approvalLiveData.value = providePaymentErrorResponse

                            else -> {
                                handleError(providePaymentErrorResponse)
                            }
                        }
                    } else {
                        // handle http exception
                        handleError(throwable)
                    }
                } else {
                    // check for throwable
                    handleError(throwable)
                }
            } finally {
                // Runs after success, error or exception alike, so the progress indicator is
                // always cleared.
                progressLiveData.value = false
            }
        }
    }
    //endregion

}
