/*
 * Gathers what is needed to register a bill payment authorization: institution, customer, debit
 * account, dates, amount limit and notification choices.
 */
package al.com.bkt.mobile.data.model.payment.bill

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Institution and customer IDs, start date, account number, branch, currency and type code are
 * non-null; every other text field may be null.
 */
@Parcelize
data class RegisterAuthorizationRequest(
    val authorizationNumber: String?,
    val institutionName: String?,
    val institutionId: String,
    val customerId: String,
    val customerName: String?,
    val serviceId: String?,
    val startDate: String,
    val endDate: String?,
    val paymentDay: String?,
    val accountNumber: String,
    val accountBranch: String,
    val accountCurrency: String,
    val typeCode: String,
    val amountLimit: String?,
    val notificationBillPaymentEmail: Boolean,
    val notificationBillReceiveEmail: Boolean,
    val notificationBillPaymentSms: Boolean
) : Parcelable
