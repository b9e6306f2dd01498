package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails

/**
 * Direction of a transfer: the constant names are the gateway's transaction types, code is the
 * credit/debit flag ("C"/"D") the amount views sign by.
 */
enum class TransferType(val code: String) {
    INCOMING("C"),
    OUTGOING("D")
}
