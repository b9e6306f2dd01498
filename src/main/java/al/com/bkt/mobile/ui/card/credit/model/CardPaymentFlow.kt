/*
 * Two-way choice: pay with the selected card or with another card.
 */
package al.com.bkt.mobile.ui.card.credit.model

enum class CardPaymentFlow(){
    SELECTED_CARD,
    OTHER_CARD
}
