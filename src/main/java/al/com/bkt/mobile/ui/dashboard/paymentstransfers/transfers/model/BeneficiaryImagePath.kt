/*
 * A picture address that may be null, paired with BeneficiaryIconUtil's image type for it.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil

data class BeneficiaryImagePath(
    val url: String?,
    val type: BeneficiaryIconUtil.ImageType
)
