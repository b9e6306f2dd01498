/*
 * A country as offered for transfers: its display name and its code.
 */
package al.com.bkt.mobile.data.model.transfers

data class Country(
    val name: String,
    val code: String
)
