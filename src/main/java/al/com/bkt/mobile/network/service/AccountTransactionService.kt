package al.com.bkt.mobile.network.service

/**
 * Account transaction calls; none are made through this interface yet.
 */
interface AccountTransactionService
