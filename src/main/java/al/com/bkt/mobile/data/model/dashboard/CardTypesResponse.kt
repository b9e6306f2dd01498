/*
 * The card products on offer; the list has no default value.
 */
package al.com.bkt.mobile.data.model.dashboard

data class CardTypesResponse(
    val cardTypes: List<Card>
)
