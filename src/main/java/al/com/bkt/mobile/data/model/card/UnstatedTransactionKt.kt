/*
 * Converts an unstated card transaction into the dashboard TransactionResponseItem and passes
 * nullable fields through unchanged.
 */
@file:JvmName("UnstatedTransactionKt")

package al.com.bkt.mobile.data.model.card

import al.com.bkt.mobile.data.model.dashboard.TransactionResponseItem

/**
 * The single amount fills both transactionAmount and localAmount, and status is passed along as
 * transactionStatus.
 */
fun UnstatedTransaction.mapToTransaction(): TransactionResponseItem {
    // A null date stays null here instead of becoming "nullT00:00", because the suffix is only
    // added inside let.
    return TransactionResponseItem(
        transactionReference = this.referenceNumber,
        transactionDate = this.date?.let { "${it}T00:00" },
        postingDate = null,
        merchantCaptation = this.description,
        transactionAmount = this.amount,
        localAmount = this.amount,
        transactionSign = this.debitCreditFlag,
        currencyCode = this.currency,
        dateTime = this.date,
        transactionStatus = this.status,
        bonusPoints = this.bonusPoints,
        categoryId = this.referenceNumber
    )
}
