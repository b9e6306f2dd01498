package al.com.bkt.mobile.util

/**
 * Keys of values passed between screens in a Bundle.
 */
enum class ArgumentKeys(val key: String) {
    TRANSFER_FLOW_KEY("transferFlow")
}
