package al.com.bkt.mobile.ui.dashboard.paymentstransfers

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Beneficiary

/** A row of the beneficiary lists of the payments and transfers home (a beneficiary or a header). */
typealias BeneficiaryListDashboardItem = Beneficiary
