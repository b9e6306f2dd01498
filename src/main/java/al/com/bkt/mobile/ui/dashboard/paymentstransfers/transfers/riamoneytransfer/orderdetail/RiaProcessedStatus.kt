package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.orderdetail

/**
 * State of a money transfer order: the constant names are the gateway's processedStatus values,
 * text is the lowercase form the order list compares against.
 */
enum class RiaProcessedStatus(val text: String) {
    Initialized("initialized"),
    Verifying("verifying"),
    Paying("paying"),
    Success("success"),
    Failed("failed")
}
