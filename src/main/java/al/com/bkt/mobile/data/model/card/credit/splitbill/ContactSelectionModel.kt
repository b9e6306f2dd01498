package al.com.bkt.mobile.data.model.card.credit.splitbill

import al.com.bkt.mobile.data.model.base.MobileBeneficiary

/**
 * A contact the bill can be split with: the money-request beneficiaries are listed as they come.
 */
typealias ContactSelectionModel = MobileBeneficiary
