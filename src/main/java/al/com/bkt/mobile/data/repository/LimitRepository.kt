/*
 * Declares one suspend check of a transfer limit by subcategory, with an optional currency.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.transfers.bankaccount.CheckLimitResponse
import al.com.bkt.mobile.framework.BaseResponse

interface LimitRepository {
    suspend fun checkLimit(transferSubCategory: String, currency: String?): BaseResponse<CheckLimitResponse>
}
