package al.com.bkt.mobile.base.success

/**
 * Which receipt endpoint a success screen downloads from.
 */
enum class ReceiptReportType {
    Default,
    EAlbania
}
