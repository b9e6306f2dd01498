/*
 * Maps the JSON key debitCards onto the cards list, defaulting to empty.
 */
package al.com.bkt.mobile.data.model.card

import com.google.gson.annotations.SerializedName

data class DebitCardsResponse(
    @SerializedName("debitCards")
    val cards: List<DebitCard> = listOf()
)
