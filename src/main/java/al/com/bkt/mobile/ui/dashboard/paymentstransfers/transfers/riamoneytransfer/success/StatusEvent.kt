/*
 * Result of one status poll: settled flag plus Ria order number.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.success

data class StatusEvent(val isStatusOk: Boolean, val transactionId: String?)
