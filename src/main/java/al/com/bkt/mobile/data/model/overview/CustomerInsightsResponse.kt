package al.com.bkt.mobile.data.model.overview

import al.com.bkt.mobile.data.model.transfers.moneyrequest.MoneyRequest

/**
 * What waits for the customer on the overview: network invitations and money requests.
 */
data class CustomerInsightsResponse(
    val invitations: List<Invitation>? = null,
    val moneyRequestList: List<MoneyRequest>? = null
)
