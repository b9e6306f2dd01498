/*
 * One entry of the currency list; any of its fields may be absent.
 */
package al.com.bkt.mobile.network.model.currency

data class Currency(
    val code: String?,
    val name: String?,
    val imagePath: String?
)
