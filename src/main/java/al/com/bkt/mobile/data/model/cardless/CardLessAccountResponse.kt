/*
 * Accounts a cardless withdrawal can draw from; the list is empty when the constructor is not
 * given one.
 */
package al.com.bkt.mobile.data.model.cardless

data class CardLessAccountResponse(
    val accounts: List<CardLessAccount> = listOf()
)
