/*
 * Declares the Retrofit calls of the insurance flow: the catalogue (categories, subcategories and
 * their parameters), quotes and their FAQs, and lookups of vehicles, customers, cities and
 * property zones, followed by payment, the customer's policies and policy documents. The paths are
 * relative, so Retrofit resolves them against the base URL. Each call is a suspend function that
 * returns a body type, so Retrofit throws a non-2xx reply as an HttpException instead of returning
 * it.
 */
package al.com.bkt.mobile.network.service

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

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface InsuranceService {

    @GET("services/insurance/categories")
    suspend fun getInsuranceCategories(): BaseResponse<InsuranceCategoriesResponse>

    /**
     * Unlike getInsuranceCategories, this call sits under the public prefix and takes every header
     * from the caller's map. Retrofit adds each map entry as a request header, and both return the
     * same response type.
     */
    @GET("public/services/insurance/categories")
    suspend fun getPublicInsuranceCategories(@HeaderMap headers: Map<String, String>): BaseResponse<InsuranceCategoriesResponse>

    /**
     * categoryId fills the path segment, so an id of 12 calls
     * services/insurance/categories/12/subcategories.
     */
    @GET("services/insurance/categories/{categoryId}/subcategories")
    suspend fun getInsuranceSubCategories(@Path("categoryId") categoryId: String): BaseResponse<InsuranceSubCategoriesResponse>

    @GET("services/insurance/subcategories/{subcategoryId}/parameters")
    suspend fun getInsuranceSubcategoryParameters(@Path("subcategoryId") subcategoryId: String): BaseResponse<InsuranceParameters>

    /**
     * Reads quotes with a POST, so the criteria travel in the request body, converted by the
     * configured converter, rather than in the query string.
     */
    @POST("services/insurance/quotes")
    suspend fun getQuotes(@Body request: RetrieveQuotesRequest): BaseResponse<RetrieveQuotesResponse>

    /**
     * Both ids are required strings; Retrofit appends them as the offerId and companyId query
     * parameters.
     */
    @GET("services/insurance/quotes/faqs")
    suspend fun getQuoteFaqs(
        @Query("offerId") offerId: String,
        @Query("companyId") companyId: String
    ): BaseResponse<QuoteFaqResponse>

    @GET("services/insurance/vehicles/chassis")
    suspend fun retrieveVehicleChassis(@Query("plate") plate: String): BaseResponse<VehicleChassisResponse>

    /**
     * Sends the plate and the vin together, while retrieveVehicleChassis takes only the plate.
     */
    @GET("services/insurance/vehicles/details")
    suspend fun getVehicleDetail(
        @Query("plate") plate: String,
        @Query("vin") vin: String
    ): BaseResponse<VehicleDetailInfo>

    /**
     * The Boolean is written as text, so the query ends in familyMember=true or
     * familyMember=false.
     */
    @GET("services/insurance/customers/details")
    suspend fun retrieveCustomerDetails(
        @Query("ssn") ssn: String,
        @Query("familyMember") familyMember: Boolean
    ): BaseResponse<CustomerDetailResponse>

    @GET("services/insurance/cities/vehicle")
    suspend fun getVehicleInsuranceCities(): BaseResponse<InsuranceCitiesResponse>

    @GET("services/insurance/cities/property")
    suspend fun getPropertyInsuranceCities(): BaseResponse<InsuranceCitiesResponse>

    /**
     * Administrative zones are filtered by the city in the query, while cadastral zones below take
     * no filter at all.
     */
    @GET("services/insurance/property/administrative-zones")
    suspend fun getPropertyInsuranceAdministrativeZones(@Query("city") city: String): BaseResponse<PropertyInsuranceAdministrativeZonesResponse>

    @GET("services/insurance/property/cadastral-zones")
    suspend fun getPropertyInsuranceCadastralZones(): BaseResponse<PropertyInsuranceCadastralZonesResponse>

    /**
     * Unlike the parameterless account lists of the giro, top-up and pension services, this one is
     * filtered by a currency query parameter.
     */
    @GET("services/insurance/accounts")
    suspend fun getAccounts(@Query("currency") currency: String): BaseResponse<AccountResponse>

    @GET("services/insurance/terms-conditions")
    suspend fun getTermsConditions(): BaseResponse<TermsConditionsResponse>

    @POST("services/insurance/execute")
    suspend fun executePayment(@Body request: InsurancePaymentRequest): BaseResponse<InsurancePaymentResponse>

    @GET("services/insurance/policies")
    suspend fun getMyInsurances(): BaseResponse<InsurancesResponse>

    /**
     * policyId fills the path, and the document comes back through the same BaseResponse wrapper
     * as the other calls, not as a raw response body.
     */
    @GET("services/insurance/policies/{policyId}/document")
    suspend fun downloadPolicy(@Path("policyId") policyId: String): BaseResponse<InsurancePolicyResponse>
}
