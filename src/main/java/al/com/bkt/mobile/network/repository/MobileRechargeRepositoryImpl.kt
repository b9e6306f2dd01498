/*
 * Implements MobileRechargeRepository by forwarding to MobileRechargeService. Several repository
 * methods map to service methods with shorter names, for example offers, products, accounts and
 * last recharged, so a search for the repository name will not find the service call. The methods
 * run as independent calls. An institution id from getInstitutions is what the offer, product,
 * verification and discount calls take, but this class does not enforce that link. Each response
 * is returned unchanged and any exception reaches the caller.
 */
package al.com.bkt.mobile.network.repository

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
import al.com.bkt.mobile.data.repository.MobileRechargeRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.MobileRechargeService

/**
 * Keeps no fields besides the service, so institution lists and offers are fetched again on each
 * call.
 */
class MobileRechargeRepositoryImpl(
    private val service: MobileRechargeService
) : MobileRechargeRepository {

    override suspend fun getInstitutions(country: String): BaseResponse<MobileRechargeInstitutionsResponse> {
        return service.getInstitutions(country)
    }

    /**
     * Calls service.getOffers; institutionId comes first and subscriptionNumber second, both
     * Strings, so their order at call sites matters.
     */
    override suspend fun getMobileRechargeInstitutionsOffers(
        institutionId: String,
        subscriptionNumber: String
    ): BaseResponse<MobileRechargeOffer> {
        return service.getOffers(institutionId, subscriptionNumber)
    }

    /**
     * Calls service.getProducts with the institution id unchanged.
     */
    override suspend fun getMobileRechargeProducts(institutionId: String): BaseResponse<MobileRechargeProducts> {
        return service.getProducts(institutionId)
    }

    /**
     * Calls service.getAccounts with no arguments, unlike the insurance account lookup, which
     * takes a currency.
     */
    override suspend fun getMobileRechargeAccounts(): BaseResponse<AccountResponse> {
        return service.getAccounts()
    }

    /**
     * Calls service.getLastRecharged; the type String is forwarded without checking against any
     * fixed set of values.
     */
    override suspend fun getMobileLastRecharged(institutionId: String, type: String): BaseResponse<LastRechargedResponse> {
        return service.getLastRecharged(institutionId, type)
    }

    /**
     * Takes the same two arguments, in the same order, as the offer lookup above.
     */
    override suspend fun verifyPhoneNumber(institutionId: String, subscriptionNumber: String): BaseResponse<VerifyMobileNumberResponse> {
        return service.verifyPhoneNumber(institutionId, subscriptionNumber)
    }

    override suspend fun searchRechargers(request: MobileRechargersSearchRequest): BaseResponse<MobileRechargersSearchResponse> {
        return service.searchRechargers(request)
    }

    /**
     * Three Strings go through by position, so mixing up packageCode and contractNumber compiles
     * but queries the wrong discount.
     */
    override suspend fun getAvailableDiscounts(
        institutionId: String,
        packageCode: String,
        contractNumber: String
    ): BaseResponse<OfferDiscountResponse> {
        return service.getAvailableDiscounts(institutionId, packageCode, contractNumber)
    }

    /**
     * The top-up request is sent once per call; this class does not guard against sending it
     * twice.
     */
    override suspend fun executeTopUp(request: ExecuteTopUpRequest): BaseResponse<ExecuteTopUpResponse> {
        return service.executeTopUp(request)
    }
}
