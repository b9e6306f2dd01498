@file:JvmName("ImagePathKt")

package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil

/**
 * Same choice of path and type as [BeneficiaryIconUtil.toBeneficiaryImagePath].
 */
fun ImagePath.toBeneficiaryImage(): BeneficiaryImagePath = BeneficiaryIconUtil().toBeneficiaryImagePath(this)
