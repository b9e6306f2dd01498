/*
 * Reports whether the card checked out; null when no flag arrives.
 */
package al.com.bkt.mobile.data.model.login

data class ValidateCardResponse(
    val validCard: Boolean?
)
