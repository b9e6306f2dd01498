/*
 * The customer's bank accounts; the list defaults to empty.
 */
package al.com.bkt.mobile.data.model.smartpay

data class BankAccountResponse(
    val accounts: List<BankAccount> = listOf()
)
