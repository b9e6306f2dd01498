/*
 * Drives a bill-payment confirmation screen. setBillDetail fills the observable fields shown on
 * screen, getExecuteRequest turns the same BillDetail into a payment request, and
 * executeBillPayment sends that request and routes the outcome. Each outcome goes to exactly one
 * of the confirmation, approval, success or error outputs, and the progress flag stays raised for
 * the whole call.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail

import al.com.bkt.mobile.data.model.payment.bill.ExecuteBillPaymentRequest
import al.com.bkt.mobile.data.model.payment.bill.ExecuteBillPaymentResponse
import al.com.bkt.mobile.data.repository.BillRepository
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.StringProvider
import androidx.databinding.ObservableField
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BillConfirmationViewModel(
  private val billRepository: BillRepository,
  private val stringProvider: StringProvider
) : BaseViewModel() {

  val billDetail = ObservableField<BillDetail>()
  val feeAmount = ObservableField<String>()
  val totalAmount = ObservableField<String>()

  val billPaymentSuccessEvent = SingleLiveEvent<ExecuteBillPaymentResponse>()

  /**
   * dateConfirmation defaults to null and is passed to the repository unchanged. Routing checks
   * confirmation first, then approval, then the response code.
   */
  fun executeBillPayment(requestBody: ExecuteBillPaymentRequest, dateConfirmation: Boolean? = null) {
    coroutineScope.launch {
      try {
        progressLiveData.value = true
        billRepository.executeBillPayment(requestBody, dateConfirmation).also { response ->
          when {
            checkForConfirmation(response) -> confirmationLiveData.value = response
            checkForApproval(response) -> approvalLiveData.value = response
            else -> response.responseCode?.let {
              // Codes 200 to 399 count as success. A null payload throws here, and the catch block
              // below sends that exception to handleError.
              if (it in 200..399) billPaymentSuccessEvent.value = response.response!!
              else setErrorLiveData(response)
            } ?: run {
              // A missing response code is treated as an error.
              setErrorLiveData(response)
            }
          }
        }
      } catch (t: Throwable) {
        if (t is HttpException) {
          // An HTTP error body can still carry a confirmation or approval response. If it yields
          // no base response, the raw exception goes to handleError.
          t.toBaseResponse()?.also { response ->
            when {
              checkForConfirmation(response) -> confirmationLiveData.value = response
              checkForApproval(response) -> approvalLiveData.value = response
              else -> handleError(response)
            }
          } ?: run {
            handleError(t)
          }
        } else {
          handleError(t)
        }
      } finally {
        // Runs after success and after failure alike, so the progress indicator is always cleared.
        progressLiveData.value = false
      }
    }
  }

  fun getExecuteRequest(billDetail: BillDetail): ExecuteBillPaymentRequest {
    return billDetail.run {
      // paymentDate is the current device time in the default locale. A null paymentAccount leaves
      // the account number, branch and currency as empty strings.
      ExecuteBillPaymentRequest(
        billerName = billerName,
        billerId = billerID,
        customerName = customerName,
        customerId = customerID,
        serviceId = serviceID,
        invoiceId = invoiceNumber,
        invoiceDate = invoiceDate.formatStringDate(
          DateFormats.BILL_INVOICE_DATE_INPUT_FORMAT.format,
          DateFormats.DEFAULT_FORMAT.format
        ),
        amount = amount,
        currency = currency,
        paymentDate = SimpleDateFormat(DateFormats.DEFAULT_FORMAT.format, Locale.getDefault()).format(Date()),
        fromAccount = paymentAccount?.number ?: "",
        branch = paymentAccount?.branch ?: "",
        accountCurrency = paymentAccount?.currency ?: "",
        extraDetail = extraDetail,
        overdraftUsed = overdraftUsed
      )
    }
  }

  fun setBillDetail(item: BillDetail) {
    billDetail.set(item)
    // The fee is always shown as a fixed "0.00 ALL", so the total displays only the bill amount in
    // the bill's currency.
    feeAmount.set("0.00 ALL")
    totalAmount.set(
      stringProvider.getFormattedMoney(
        item.amount,
        item.currency
      )
    )
  }
}
