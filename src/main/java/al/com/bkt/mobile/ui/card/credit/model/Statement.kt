/*
 * Turns the last-statement response into a Parcelable Statement the statement screens can pass
 * around. mapToStatement copies the twelve response fields in declaration order and sets the ten
 * breakdown fields to null.
 */
package al.com.bkt.mobile.ui.card.credit.model

import al.com.bkt.mobile.data.model.dashboard.CreditCardStatementResponse
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Arguments are positional, so reordering Statement's constructor parameters would silently swap
 * same-typed values such as the Double amounts or the currency strings.
 */
fun CreditCardStatementResponse.mapToStatement():Statement {
    // lastStatementDate is the only non-null field in Statement, so a missing response date
    // becomes an empty string; the other fields pass through as they are, nulls included.
    return Statement (cardNumber ,
        lastDueDate ,
        lastStatementDate ?: "",
        minimumAmount ,
        minimumAmountCurrency ,
        nextDueDate ,
        nextStatementDate ,
        totalAmount ,
        totalAmountCurrency ,
        totalUnstatedInstallments ,
        totalUnstatedPayments ,
        unstatedCurrency ,
        null ,
        null ,
        null ,
        null ,
        null ,
        null ,
        null ,
        null ,
        null ,
        null)
}

/**
 * The card's current statement as the statement screens show it. The fields after unstatedCurrency
 * are the statement's breakdown, which the last-statement answer does not carry.
 */
@Parcelize
data class Statement(
    val cardNumber: String?,
    val lastDueDate: String?,
    val lastStatementDate: String,
    val minimumAmount: Double?,
    val minimumAmountCurrency: String?,
    val nextDueDate: String?,
    val nextStatementDate: String?,
    val totalAmount: Double?,
    val totalAmountCurrency: String?,
    val totalUnstatedInstallments: Double?,
    val totalUnstatedPayments: Double?,
    val unstatedCurrency: String?,
    val previousBalance: Double?,
    val totalPayments: Double?,
    val totalPurchases: Double?,
    val totalCashAdvances: Double?,
    val totalInstallments: Double?,
    val totalInterest: Double?,
    val totalFees: Double?,
    val bonusPoints: Double?,
    val bonusAmount: Double?,
    val statementCurrency: String?
) : Parcelable
