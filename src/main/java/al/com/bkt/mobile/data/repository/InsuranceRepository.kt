/*
 * Declares the suspend calls of the insurance feature, each wrapped in BaseResponse. Products
 * narrow from categories to subcategories to a subcategory's parameters, which precede a quote
 * request. Vehicle and customer data are looked up by plate, VIN and SSN, and property insurance
 * adds cities and zones. The flow ends with accounts in a currency, terms, payment, the customer's
 * policies and a policy download.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.insurance.CustomerDetailResponse
import al.com.bkt.mobile.data.model.insurance.InsuranceCategoriesResponse
import al.com.bkt.mobile.data.model.insurance.InsuranceCitiesResponse
import al.com.bkt.mobile.data.model.insurance.InsuranceParameters
import al.com.bkt.mobile.data.model.insurance.InsurancePaymentRequest
import al.com.bkt.mobile.data.model.insurance.InsurancePaymentResponse
import al.com.bkt.mobile.data.model.insurance.InsurancePolicyResponse
import al.com.bkt.mobile.data.model.insurance.InsuranceSubCategoriesResponse
import al.com.bkt.mobile.data.model.insurance.InsurancesResponse
import al.com.bkt.mobile.data.model.insurance.PropertyInsuranceAdministrativeZonesResponse
import al.com.bkt.mobile.data.model.insurance.PropertyInsuranceCadastralZonesResponse
import al.com.bkt.mobile.data.model.insurance.QuoteFaqResponse
import al.com.bkt.mobile.data.model.insurance.RetrieveQuotesRequest
import al.com.bkt.mobile.data.model.insurance.RetrieveQuotesResponse
import al.com.bkt.mobile.data.model.insurance.TermsConditionsResponse
import al.com.bkt.mobile.data.model.insurance.VehicleChassisResponse
import al.com.bkt.mobile.data.model.insurance.VehicleDetailInfo
import al.com.bkt.mobile.framework.BaseResponse

/**
 * Insurance products, quotes and policies; getPublicInsuranceCategories is the pre-login call.
 */
interface InsuranceRepository {
    suspend fun getInsuranceCategories(): BaseResponse<InsuranceCategoriesResponse>
    /**
     * This is the only call in this interface that takes an explicit headers map, which the caller
     * builds.
     */
    suspend fun getPublicInsuranceCategories(headers: Map<String, String>): BaseResponse<InsuranceCategoriesResponse>
    suspend fun getInsuranceSubCategories(categoryId: String): BaseResponse<InsuranceSubCategoriesResponse>
    /**
     * Parameters are keyed by subcategoryId, one step below the categoryId that
     * getInsuranceSubCategories takes.
     */
    suspend fun getInsuranceSubcategoryParameters(subcategoryId: String): BaseResponse<InsuranceParameters>
    suspend fun getQuotes(request: RetrieveQuotesRequest): BaseResponse<RetrieveQuotesResponse>
    suspend fun getQuoteFaqs(offerId: String, companyId: String): BaseResponse<QuoteFaqResponse>
    /**
     * The chassis lookup needs only the plate, while getVehicleDetail needs both plate and vin.
     */
    suspend fun retrieveVehicleChassis(plate: String): BaseResponse<VehicleChassisResponse>
    suspend fun getVehicleDetail(plate: String, vin: String): BaseResponse<VehicleDetailInfo>
    /**
     * familyMember is sent as a Boolean alongside the SSN, and the same lookup serves both values
     * of the flag.
     */
    suspend fun retrieveCustomerDetails(ssn: String, familyMember: Boolean): BaseResponse<CustomerDetailResponse>
    suspend fun getVehicleInsuranceCities(): BaseResponse<InsuranceCitiesResponse>
    suspend fun getPropertyInsuranceCities(): BaseResponse<InsuranceCitiesResponse>
    /**
     * Administrative zones are filtered by city, while cadastral zones are read with no argument.
     */
    suspend fun getPropertyInsuranceAdministrativeZones(city: String): BaseResponse<PropertyInsuranceAdministrativeZonesResponse>
    suspend fun getPropertyInsuranceCadastralZones(): BaseResponse<PropertyInsuranceCadastralZonesResponse>
    /**
     * Accounts are filtered by currency here, unlike the argument-free getAccounts of several
     * other payment repositories.
     */
    suspend fun getAccounts(currency: String): BaseResponse<AccountResponse>
    suspend fun getTermsConditions(): BaseResponse<TermsConditionsResponse>
    suspend fun executePayment(request: InsurancePaymentRequest): BaseResponse<InsurancePaymentResponse>
    suspend fun getMyInsurances(): BaseResponse<InsurancesResponse>
    /**
     * A policy is fetched by policyId and returned wrapped in BaseResponse, like every other call
     * here.
     */
    suspend fun downloadPolicy(policyId: String): BaseResponse<InsurancePolicyResponse>
}
