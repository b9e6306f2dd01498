package al.com.bkt.mobile.data.model.dashboard

/**
 * A row of a grouped transaction list: a TransactionResponseHeader or a TransactionResponseItem.
 */
abstract class Transaction
