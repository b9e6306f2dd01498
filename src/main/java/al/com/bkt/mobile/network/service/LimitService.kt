/*
 * Declares a single Retrofit GET that checks the limit for a transfer subcategory, optionally
 * narrowed to one currency.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.transfers.bankaccount.CheckLimitResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface LimitService {

    /**
     * A null currency is left out of the query.
     */
    @GET("services/limits/check")
    suspend fun checkLimit(
        @Query("transferSubCategory") transferSubCategory: String,
        @Query("currency") currency: String?
    ): BaseResponse<CheckLimitResponse>
}
