/*
 * Converts a posted statement line into the dashboard TransactionResponseItem, so statement
 * entries can be shown like other transactions.
 */
@file:JvmName("StatementTransactionKt")

package al.com.bkt.mobile.data.model.card

import al.com.bkt.mobile.data.model.dashboard.TransactionResponseItem

/**
 * The reference number fills both transactionReference and categoryId, and postingDate is always
 * null.
 */
fun StatementTransaction.mapToTransaction(): TransactionResponseItem {
    // The date gets "T00:00" appended to give a midnight date-time, while dateTime keeps the raw
    // date; bonus points are cut toward zero, so 12.9 becomes 12.
    return TransactionResponseItem(
        transactionReference = this.referenceNumber,
        transactionDate = this.date + "T00:00",
        postingDate = null,
        merchantCaptation = this.description,
        transactionAmount = this.originalAmount,
        localAmount = this.amount,
        localCurrency = this.localCurrency,
        transactionSign = this.debitCreditFlag,
        currencyCode = this.currency,
        dateTime = this.date,
        bonusPoints = this.bonusPoints?.toInt(),
        categoryId = this.referenceNumber
    )
}
