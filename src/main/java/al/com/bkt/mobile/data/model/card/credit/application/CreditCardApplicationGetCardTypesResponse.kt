/*
 * Holds the list of CreditCardType entries; as a plain class, not a data class, it compares by
 * identity and has no generated copy or toString.
 */
package al.com.bkt.mobile.data.model.card.credit.application

class CreditCardApplicationGetCardTypesResponse(
    val cardTypes: List<CreditCardType>
)
