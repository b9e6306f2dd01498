package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.payment.mobilerecharge.RechargeEnums
import al.com.bkt.mobile.data.model.payment.mobilerecharge.SubscriptionRecharge
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.LastRechargedNumber

/**
 * A pay-TV subscription is one whose institution type is the TV one. The number shown for a
 * mobile subscription falls back to the subscription number, and the recharge itself becomes the
 * first (and until "show more", only) recharge date.
 */
class SubscriptionRechargeToLastRechargedNumberMapper(
    private val rechargeDateMapper: SubscriptionRechargeToRechargeDateItemMapper
) : Mapper<SubscriptionRecharge, LastRechargedNumber> {

    override fun map(unmappedObject: SubscriptionRecharge): LastRechargedNumber =
        LastRechargedNumber(
            institutionId = unmappedObject.institutionId,
            subscriptionNumber = unmappedObject.subscriptionNumber,
            mobileNumber = unmappedObject.mobileNumber ?: unmappedObject.subscriptionNumber,
            fullName = unmappedObject.fullName.orEmpty(),
            userProfileUrl = unmappedObject.userProfileUrl,
            mobileOperatorLogo = unmappedObject.mobileOperatorLogo,
            isPayTv = unmappedObject.institutionType == RechargeEnums.TV_INSTITUTION.type,
            rechargeDates = mutableListOf(rechargeDateMapper.map(unmappedObject))
        )

    override fun listMap(data: List<SubscriptionRecharge>): List<LastRechargedNumber> = data.map(::map)
}
