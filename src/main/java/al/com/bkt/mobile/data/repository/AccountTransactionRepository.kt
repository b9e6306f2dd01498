package al.com.bkt.mobile.data.repository

/**
 * Account transactions; nothing is read through this interface yet.
 */
interface AccountTransactionRepository
