package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary

import al.com.bkt.mobile.base.transactions.TransactionLoadStateAdapter

/**
 * The footer of the paged beneficiary lists is the same spinner as that of the paged transactions.
 */
typealias BeneficiaryLoadStateAdapter = TransactionLoadStateAdapter
