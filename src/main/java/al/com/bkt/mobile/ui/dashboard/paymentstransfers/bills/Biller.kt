package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills

/**
 * A row of the biller lists; viewType tells the adapter its kind: 0 a biller (an authorization),
 * 1 a header, 2 an institution.
 */
abstract class Biller(val viewType: Int)
