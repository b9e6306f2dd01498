/*
 * Converts the top-up institutions returned for mobile recharge into the provider-selection model
 * used by the recharge screens.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.payment.mobilerecharge.TopUpInstitution
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.MobileRechargeInstitution

/**
 * Missing texts become empty strings; the image path and extra field stay null when absent.
 */
class TopUpInstitutionToMobileRechargeInstitutionMapper : Mapper<TopUpInstitution, MobileRechargeInstitution> {

    /**
     * institutionId and institutionName pass through with no fallback, unlike prefix, country,
     * response and responseData, which default to "".
     */
    override fun map(unmappedObject: TopUpInstitution): MobileRechargeInstitution =
        MobileRechargeInstitution(
            prefix = unmappedObject.prefix.orEmpty(),
            country = unmappedObject.country.orEmpty(),
            institutionId = unmappedObject.institutionId,
            institutionName = unmappedObject.institutionName,
            institutionImagePath = unmappedObject.institutionImagePath,
            response = unmappedObject.response.orEmpty(),
            responseData = unmappedObject.responseData.orEmpty(),
            extraField = unmappedObject.extraField
        )

    /**
     * Produces one institution per entry and keeps the order.
     */
    override fun listMap(data: List<TopUpInstitution>): List<MobileRechargeInstitution> = data.map(::map)
}
