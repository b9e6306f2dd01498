/*
 * Declares the Retrofit calls of mobile and subscription top-ups. Institutions are listed per
 * country. Most of the other calls are keyed by institutionId, which selects the offers, products,
 * last recharges, number check and discounts. executeTopUp posts the payment in its own request
 * body.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.mobile.LastRechargedResponse
import al.com.bkt.mobile.data.model.mobile.MobileRechargeOffer
import al.com.bkt.mobile.data.model.mobile.MobileRechargeProducts
import al.com.bkt.mobile.data.model.mobilerecharge.ExecuteTopUpRequest
import al.com.bkt.mobile.data.model.mobilerecharge.ExecuteTopUpResponse
import al.com.bkt.mobile.data.model.mobilerecharge.VerifyMobileNumberResponse
import al.com.bkt.mobile.data.model.payment.mobilerecharge.MobileRechargeInstitutionsResponse
import al.com.bkt.mobile.data.model.payment.mobilerecharge.MobileRechargersSearchRequest
import al.com.bkt.mobile.data.model.payment.mobilerecharge.MobileRechargersSearchResponse
import al.com.bkt.mobile.data.model.paytv.OfferDiscountResponse
import al.com.bkt.mobile.framework.BaseResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MobileRechargeService {

    @GET("services/top-up/institutions")
    suspend fun getInstitutions(@Query("country") country: String): BaseResponse<MobileRechargeInstitutionsResponse>

    /**
     * subscriptionNumber is the phone number, or the contract number of a pay-TV subscription.
     */
    @GET("services/top-up/offers")
    suspend fun getOffers(
        @Query("institutionId") institutionId: String,
        @Query("subscriptionNumber") subscriptionNumber: String
    ): BaseResponse<MobileRechargeOffer>

    /**
     * Products are read for one institution only, with no subscription number.
     */
    @GET("services/top-up/products")
    suspend fun getProducts(@Query("institutionId") institutionId: String): BaseResponse<MobileRechargeProducts>

    @GET("services/top-up/accounts")
    suspend fun getAccounts(): BaseResponse<AccountResponse>

    /**
     * type is passed through unchanged as a query parameter next to institutionId.
     */
    @GET("services/top-up/last-recharged")
    suspend fun getLastRecharged(
        @Query("institutionId") institutionId: String,
        @Query("type") type: String
    ): BaseResponse<LastRechargedResponse>

    /**
     * Uses the same two query names as getOffers and checks subscriptionNumber against the given
     * institution.
     */
    @GET("services/top-up/verify-number")
    suspend fun verifyPhoneNumber(
        @Query("institutionId") institutionId: String,
        @Query("subscriptionNumber") subscriptionNumber: String
    ): BaseResponse<VerifyMobileNumberResponse>

    /**
     * The search criteria go in a POST body rather than in the query string.
     */
    @POST("services/top-up/recharges/search")
    suspend fun searchRechargers(@Body request: MobileRechargersSearchRequest): BaseResponse<MobileRechargersSearchResponse>

    /**
     * All three parameters are non-null, so Retrofit always sends institutionId, packageCode and
     * contractNumber together.
     */
    @GET("services/top-up/offers/discount")
    suspend fun getAvailableDiscounts(
        @Query("institutionId") institutionId: String,
        @Query("packageCode") packageCode: String,
        @Query("contractNumber") contractNumber: String
    ): BaseResponse<OfferDiscountResponse>

    @POST("services/top-up/execute")
    suspend fun executeTopUp(@Body request: ExecuteTopUpRequest): BaseResponse<ExecuteTopUpResponse>
}
