/*
 * Holds the list of CreditCardAccount entries as one data class, compared by value.
 */
package al.com.bkt.mobile.data.model.card.credit.application

data class CreditCardApplicationGetAccountsResponse(
    val accounts: List<CreditCardAccount>,
)
