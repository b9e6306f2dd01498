package al.com.bkt.mobile.network.service

/**
 * Balance calls; none are made through this interface yet.
 */
interface BalanceService
