/*
 * An account given by IBAN, with its available balance as text.
 */
package al.com.bkt.mobile.data.model.smartpay

data class BankAccount(
    val iban: String?,
    val availableBalance: String?
)
