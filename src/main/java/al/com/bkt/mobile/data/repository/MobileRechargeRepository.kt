/*
 * Declares the suspend calls of a mobile top-up, each in a BaseResponse. They cover institutions
 * per country, an institution's offers and products, paying accounts, the last recharges, number
 * verification, a recharger search, available discounts and the top-up itself. Most lookups are
 * keyed by institutionId, paired as needed with a subscription number, type, package code or
 * contract number.
 */
package al.com.bkt.mobile.data.repository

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

/**
 * Mobile top-ups; pay-TV shares the offers, accounts, history and discount lookups.
 */
interface MobileRechargeRepository {
    suspend fun getInstitutions(country: String): BaseResponse<MobileRechargeInstitutionsResponse>
    /**
     * Offers depend on the subscription number as well as the institution, while
     * getMobileRechargeProducts needs only the institution.
     */
    suspend fun getMobileRechargeInstitutionsOffers(
        institutionId: String,
        subscriptionNumber: String
    ): BaseResponse<MobileRechargeOffer>

    suspend fun getMobileRechargeProducts(institutionId: String): BaseResponse<MobileRechargeProducts>
    suspend fun getMobileRechargeAccounts(): BaseResponse<AccountResponse>
    suspend fun getMobileLastRecharged(institutionId: String, type: String): BaseResponse<LastRechargedResponse>
    /**
     * verifyPhoneNumber takes the same two keys as getMobileRechargeInstitutionsOffers.
     */
    suspend fun verifyPhoneNumber(institutionId: String, subscriptionNumber: String): BaseResponse<VerifyMobileNumberResponse>
    suspend fun searchRechargers(request: MobileRechargersSearchRequest): BaseResponse<MobileRechargersSearchResponse>
    /**
     * Discounts need a package code and a contract number on top of the institution.
     */
    suspend fun getAvailableDiscounts(
        institutionId: String,
        packageCode: String,
        contractNumber: String
    ): BaseResponse<OfferDiscountResponse>

    suspend fun executeTopUp(request: ExecuteTopUpRequest): BaseResponse<ExecuteTopUpResponse>
}
