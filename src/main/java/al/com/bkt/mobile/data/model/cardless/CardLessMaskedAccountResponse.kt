/*
 * Masked accounts of a semi-authenticated user; the list is empty when the constructor is not
 * given one.
 */
package al.com.bkt.mobile.data.model.cardless

data class CardLessMaskedAccountResponse(
    val accounts: List<CardLessMaskedAccount> = listOf()
)
