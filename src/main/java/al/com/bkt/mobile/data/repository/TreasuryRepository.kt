package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.treasury.TreasuresResponse
import al.com.bkt.mobile.framework.BaseResponse

/**
 * Treasury data: the treasury bills and government bonds the customer holds.
 */
interface TreasuryRepository {
    suspend fun getTreasures(): BaseResponse<TreasuresResponse>
}
