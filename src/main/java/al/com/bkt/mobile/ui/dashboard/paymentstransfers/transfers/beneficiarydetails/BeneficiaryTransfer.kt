package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails

/**
 * A row of a beneficiary's transfer list; viewType tells TransferAdapter which kind it is
 * (2 a transfer, 3 a date header).
 */
abstract class BeneficiaryTransfer(val viewType: Int)
