package al.com.bkt.mobile.auth.ui.cardtypes

/**
 * A row of the card types list; viewType 1 is a card, 0 a section header.
 */
abstract class Card(val viewType: Int)
