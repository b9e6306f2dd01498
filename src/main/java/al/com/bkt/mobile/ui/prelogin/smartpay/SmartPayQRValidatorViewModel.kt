/*
 * Validates a scanned merchant QR payload through SmartPayRepository and turns the reply into
 * screen state. validateQR first reads an amount from the payload to pick the QR type, then sends
 * the code, type and amount from the base class's coroutine scope. The reply goes to confirmation,
 * approval, a QrScanDetails event or error handling, in that order of checks. progressLiveData is
 * set before the request and reset in finally, so each call opens and closes one progress span.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.smartpay.sendmoney.ValidateQrRequest
import al.com.bkt.mobile.data.model.smartpay.sendmoney.ValidateQrResponse
import al.com.bkt.mobile.data.repository.SmartPayRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails.QrScanDetails
import al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails.ShoppingItem
import al.com.bkt.mobile.util.StringProvider
import androidx.lifecycle.LiveData
import java.text.DecimalFormat
import kotlinx.coroutines.launch
import retrofit2.HttpException

class SmartPayQRValidatorViewModel(
    private val repository: SmartPayRepository,
    private val stringProvider: StringProvider,
) : BaseViewModel() {

    companion object {
        const val ACCOUNT_QR_TYPE = "Account"
        const val TICKET_QR_TYPE = "Ticket"
    }

    /**
     * Private and mutable, exposed to observers only through the read-only validateQrLiveData
     * below.
     */
    private val validateQrEvent = SingleLiveEvent<QrScanDetails>()
    val validateQrLiveData: LiveData<QrScanDetails> = validateQrEvent

    /**
     * Up to three fraction digits and no trailing zeros, so quantity 3.0 shows as "3" and 1.23456
     * as "1.235".
     */
    val decimalFormat = DecimalFormat("#.###")


    /**
     * Returns the fourth ';'-separated field as a Double, e.g. "a;b;c;12.5" gives 12.5. Payloads
     * with fewer than four fields or a non-numeric fourth field throw inside the try and yield
     * null.
     */
    private fun parseQrAmount(qrData: String): Double? {
        var amount: Double? = null
        try {
            val splitChain = qrData.split(";")
            if (splitChain.isNotEmpty()) {
                amount = splitChain[3].toDouble()
            }
        } catch (ex: Exception) {
            // No amount field in the QR data: treated as an account QR
        }
        return amount
    }

    fun validateQR(
        qrData: String
    ) {
        val amount = parseQrAmount(qrData)
        // Only a positive amount makes a ticket QR; null, zero or negative amounts fall back to
        // the account type.
        val type = if (amount != null && amount > 0.0)
            TICKET_QR_TYPE
        else
            ACCOUNT_QR_TYPE

        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = repository.validateQr(
                    ValidateQrRequest(
                        merchantQrCode = qrData,
                        type = type,
                        amount = amount
                    )
                )
                // Confirmation is tested before approval and before the success range, so a
                // response matching several checks goes to the first one only.
                if (checkForConfirmation(response)) {
                    confirmationLiveData.value = response
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else if (response.responseCode in 200..399) {
                    val qrDetails = response.response!! as ValidateQrResponse
                    validateQrEvent.value = QrScanDetails(
                        amount = Amount(
                            value = qrDetails.qr.amount.orZero(),
                            currency = qrDetails.qr.currency ?: stringProvider.getLocalCurrency()
                        ),
                        fromName = qrDetails.qr.fullName.orEmpty(),
                        fromIban = qrDetails.qr.iban.orEmpty(),
                        fromCustomerNumber = qrDetails.qr.customerNumber.orEmpty(),
                        referenceId = qrDetails.qr.referenceId.orEmpty(),
                        merchantId = qrDetails.qr.merchantId.orEmpty(),
                        type = qrDetails.qr.type.orEmpty(),
                        qrType = type,
                        additionalData = qrDetails.qr.additionalData?.map { Pair(it.key, it.value) },
                        displayData = qrDetails.qr.displayData?.map { Pair(it.key, it.value) },
                        items = qrDetails.qr.items?.map {
                            ShoppingItem(
                                name = it.name.orEmpty(),
                                quantity = String.format(decimalFormat.format(it.quantity)),
                                amount = stringProvider.moneyFormat(it.amount.orZero(), qrDetails.qr.currency.orEmpty()),
                                vatAmount = stringProvider.moneyFormat(it.amount.orZero(), qrDetails.qr.currency.orEmpty()),
                                unit = it.unit.orEmpty(),
                                currency =qrDetails.qr.currency.orEmpty()
                            )
                        },
                        isSubscribed = qrDetails.customerImage,
                        bktCustomer = qrDetails.qr.bktCustomer,
                        allowesCustomer = qrDetails.qr.allowesCustomer
                    )
                } else {
                    setErrorLiveData(response)
                }
            } catch (throwable: Throwable) {
                // An HTTP failure is first converted to a base response so that error bodies can
                // still trigger confirmation or approval, like a normal response does.
                if (throwable is HttpException) {
                    throwable.toBaseResponse()?.let {
                        if (checkForConfirmation(it)) {
                            confirmationLiveData.value = it
                        } else if (checkForApproval(it)) {
                            approvalLiveData.value = it
                        } else {
                            handleError(it)
                        }
                    } ?: run {
                        handleError(throwable)
                    }
                } else {
                    handleError(throwable)
                }
            } finally {
                // Runs after success, error and exception alike, so the progress indicator never
                // stays on.
                progressLiveData.value = false
            }
        }
    }
}
