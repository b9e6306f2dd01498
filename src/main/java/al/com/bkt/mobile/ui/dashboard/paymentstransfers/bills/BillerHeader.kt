/*
 * Header row of the biller lists, showing the given name.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills

data class BillerHeader(val name: String) : Biller(1)
