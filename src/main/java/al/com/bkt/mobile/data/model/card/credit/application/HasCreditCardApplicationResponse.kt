/*
 * Holds an optional flag for whether an application exists; it is null by default.
 */
package al.com.bkt.mobile.data.model.card.credit.application

data class HasCreditCardApplicationResponse(
    val hasCreditCardApplication: Boolean? = null,
)
