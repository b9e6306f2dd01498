package al.com.bkt.mobile.data.repository

/**
 * Balances; nothing is read through this interface yet.
 */
interface BalanceRepository
