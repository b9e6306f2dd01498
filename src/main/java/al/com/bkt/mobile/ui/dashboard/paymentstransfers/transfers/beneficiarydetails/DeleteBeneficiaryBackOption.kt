package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails

import al.com.bkt.localization.R

/**
 * Where the user returns after deleting a beneficiary, with the text of the button that goes
 * there.
 */
enum class DeleteBeneficiaryBackOption(val backButtonTextId: Int) {
    PAYMENT_AND_TRANSFERS(R.string.return_to_payments_transfers),
    MY_NETWORK(R.string.return_to_my_network)
}
