package al.com.bkt.mobile.data.receipt

/**
 * What the user does with a downloaded receipt.
 */
enum class OperationType {
    SAVE,
    SHARE
}
