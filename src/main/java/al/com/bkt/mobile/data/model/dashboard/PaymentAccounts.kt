/*
 * Holds one payment account's balances, limits and identifiers; every field except
 * cardPrimaryAccount is nullable, so absent values stay null.
 */
package al.com.bkt.mobile.data.model.dashboard

/**
 * Every property is a var, so an instance can be changed in place after construction.
 */
data class PaymentAccounts(
    var accountClass: String?,
    var availableBalance: Double?,
    var balance: Double?,
    var blockedAmount: Double?,
    var branch: String?,
    var cardPrimaryAccount: Boolean,
    var currency: String?,
    var customerNumber: String?,
    var description: String?,
    var iban: String?,
    var number: String?,
    var openedDate: String?,
    var overdraftLimit: Double?,
    var type: String?
)
