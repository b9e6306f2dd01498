package al.com.bkt.mobile.data.model.transfers

/**
 * Who pays a transfer's fee: value is the code sent back with the transfer, type one of ME,
 * BENEFICIARY, SHARED, and order the place in the list.
 */
data class FeeOption(
    val type: String,
    val value: String,
    val order: Int
)
