package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model

/**
 * A row of a beneficiary list; viewType tells the adapters which kind it is (0 a beneficiary,
 * 2 a header).
 */
abstract class Beneficiary(val viewType: Int)
