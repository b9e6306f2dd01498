/*
 * A section title row; view type 0 marks it as a header.
 */
package al.com.bkt.mobile.auth.ui.cardtypes

data class CardHeader(val title: String) : Card(0)
