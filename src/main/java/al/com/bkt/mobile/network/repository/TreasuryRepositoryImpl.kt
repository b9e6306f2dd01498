/*
 * Fetches the treasures list through a single no-argument call forwarded to TreasuryService,
 * returning its BaseResponse unchanged and holding no state.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.treasury.TreasuresResponse
import al.com.bkt.mobile.data.repository.TreasuryRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.TreasuryService

class TreasuryRepositoryImpl(
    private val service: TreasuryService
) : TreasuryRepository {

    override suspend fun getTreasures(): BaseResponse<TreasuresResponse> = service.getTreasures()
}
