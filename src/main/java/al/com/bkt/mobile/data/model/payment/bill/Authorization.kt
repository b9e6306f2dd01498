/*
 * Holds one bill-payment authorization as immutable values, and is Parcelable so Android
 * components can pass it through an Intent or Bundle.
 */
package al.com.bkt.mobile.data.model.payment.bill

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parceling code from the constructor properties, so any added field must be
 * a parcelable type. endDate is the only nullable value, and all dates stay unparsed strings.
 */
@Parcelize
data class Authorization(
    val customerNumber: String,
    val id: String,
    val institutionName: String,
    val institutionId: String,
    val institutionImagePath: String,
    val customerId: String,
    val customerName: String,
    val serviceId: String,
    val startDate: String,
    val endDate: String?,
    val paymentDay: Int,
    val accountNumber: String,
    val accountBranch: String,
    val accountCurrency: String,
    val typeCode: String,
    val typeDescription: String,
    val statusCode: String,
    val statusDescription: String,
    val amountLimit: Double,
    val notificationType: String,
    val notificationBillPaymentEmail: Boolean,
    val notificationBillReceiveEmail: Boolean,
    val notificationBillPaymentSms: Boolean,
    val instMinPaymentDay: Int,
    val instMaxPaymentDay: Int,
): Parcelable
