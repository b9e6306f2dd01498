/*
 * Plain value holder for one subscription's image path, name, date, amount and currency.
 */
package al.com.bkt.mobile.ui.card.debit.details

data class Subscription(
    val imagePath: String,
    val name: String,
    val date: String,
    val amount: Double,
    val currency: String
)
