package al.com.bkt.mobile.data.model.card

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelable so the result can travel in a Bundle. installmentNumber is a Double, so 6
 * installments read as 6.0.
 */
@Parcelize
data class CalculateMonthlyPaymentResponse(
    val transactionAmount: Double, // transaction amount
    val commissionAmount: Double, // commission amount
    val commissionRate: Double, // commission rate
    val installmentNumber: Double, // number of installments
    val installmentAmount: Double, // installment amount
    val totalCommissionAmount: Double, // total commission amount
    val totalAmountToBePaid: Double, // total amount to be paid
): Parcelable
