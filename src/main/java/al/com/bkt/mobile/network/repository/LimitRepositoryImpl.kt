/*
 * Implements LimitRepository with one method that forwards a limit check to LimitService and
 * returns its reply unchanged.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.transfers.bankaccount.CheckLimitResponse
import al.com.bkt.mobile.data.repository.LimitRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.LimitService

class LimitRepositoryImpl(
    private val service: LimitService
) : LimitRepository {

    /**
     * currency may be null and is forwarded as null; this class supplies no default.
     */
    override suspend fun checkLimit(transferSubCategory: String, currency: String?): BaseResponse<CheckLimitResponse> =
        service.checkLimit(transferSubCategory, currency)
}
