/*
 * Describes a payment plan: optional sums, interest rates, commission and installments, with a
 * required first installment date.
 */
package al.com.bkt.mobile.data.model.dashboard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation from the constructor properties.
 */
@Parcelize
data class PaymentPlanResponse(
    val scheduledPayment: Double?,
    val totalPayment: Double?,
    val totalInterest: Double?,
    val actualInterestRate: Double?,
    val effectiveInterestRate: Double?,
    val firstInstallmentDate: String,
    val commissionAmount: Double?,
    val payments: List<PaymentPlan>?
) : Parcelable
