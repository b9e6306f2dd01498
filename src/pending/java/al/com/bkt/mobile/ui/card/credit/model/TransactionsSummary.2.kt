package al.com.bkt.mobile.ui.card.credit.model

import al.com.bkt.mobile.data.model.dashboard.SummaryTransaction

/**
 * Arguments are positional, so their order must match Summary's constructor parameters.
 */
fun SummaryTransaction.mapToSummary() = Summary(
    amount,
    categoryImagePath,
    currency,
    transactionTypeCategory,
)
