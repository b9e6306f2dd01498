package al.com.bkt.mobile.uicomponents.statusinfoview

/**
 * The state of an order, which decides the colours and icon of StatusInfoView.
 */
enum class Status {
    Initialized,
    Processing,
    Success,
    Failed
}
