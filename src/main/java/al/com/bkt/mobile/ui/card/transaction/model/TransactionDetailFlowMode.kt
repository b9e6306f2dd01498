package al.com.bkt.mobile.ui.card.transaction.model

/**
 * What a transaction detail was opened from.
 */
enum class TransactionDetailFlowMode {
    ACCOUNT,
    CREDIT_CARD,
    DEBIT_CARD,
    INVESTMENT
}
