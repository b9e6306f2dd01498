/*
 * Order states with display labels, plus a lenient lookup from stored strings.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.model

enum class Status(val value : String) {
    NEW("New"),
    PAID("Paid"),
    DELIVERED("Delivered"),
    EXPIRED("Expired");

    companion object {
        fun getEnumByValue(value : String) : Status {
            // Case-insensitive, so "PAID" or "1" gives PAID; any other text, empty included, falls
            // back to EXPIRED.
            return when(value.lowercase()) {
                "0", "new" -> NEW
                "1", "paid" -> PAID
                "2", "delivered" -> DELIVERED
                "3", "expired" -> EXPIRED
                else -> EXPIRED
            }
        }
    }
}
