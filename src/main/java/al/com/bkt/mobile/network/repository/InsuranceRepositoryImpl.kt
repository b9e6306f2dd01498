/*
 * Implements InsuranceRepository by handing every call straight to InsuranceService and returning
 * its BaseResponse untouched. Arguments go through in the same order and with the same values. No
 * result is mapped, cached or checked here, so any exception the service throws reaches the
 * repository's caller. The methods share no state and this class imposes no call order, so any
 * sequencing between lookups, quotes and payment is left to callers. Every method suspends and
 * must run inside a coroutine.
 */
package al.com.bkt.mobile.network.repository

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
import al.com.bkt.mobile.data.repository.InsuranceRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.InsuranceService

/**
 * Holds only the injected service and caches nothing, so calling the same method twice makes two
 * service calls.
 */
class InsuranceRepositoryImpl(
    private val service: InsuranceService
) : InsuranceRepository {

    override suspend fun getInsuranceCategories(): BaseResponse<InsuranceCategoriesResponse> {
        return service.getInsuranceCategories()
    }

    /**
     * Unlike getInsuranceCategories, this variant takes headers built by the caller and forwards
     * the map unchanged; this class adds or removes no entries.
     */
    override suspend fun getPublicInsuranceCategories(headers: Map<String, String>): BaseResponse<InsuranceCategoriesResponse> {
        return service.getPublicInsuranceCategories(headers)
    }

    /**
     * The categoryId is passed as given; an empty or unknown id is not checked here and is left to
     * the service.
     */
    override suspend fun getInsuranceSubCategories(categoryId: String): BaseResponse<InsuranceSubCategoriesResponse> {
        return service.getInsuranceSubCategories(categoryId)
    }

    /**
     * Takes a subcategory id, not a category id; both are plain Strings, so passing one where the
     * other belongs still compiles.
     */
    override suspend fun getInsuranceSubcategoryParameters(subcategoryId: String): BaseResponse<InsuranceParameters> {
        return service.getInsuranceSubcategoryParameters(subcategoryId)
    }

    override suspend fun getQuotes(request: RetrieveQuotesRequest): BaseResponse<RetrieveQuotesResponse> {
        return service.getQuotes(request)
    }

    /**
     * offerId and companyId are both Strings and go through by position, so swapping them at a
     * call site compiles but asks about the wrong pair.
     */
    override suspend fun getQuoteFaqs(offerId: String, companyId: String): BaseResponse<QuoteFaqResponse> {
        return service.getQuoteFaqs(offerId, companyId)
    }

    override suspend fun retrieveVehicleChassis(plate: String): BaseResponse<VehicleChassisResponse> {
        return service.retrieveVehicleChassis(plate)
    }

    /**
     * plate comes before vin both in this signature and in the service call; this class does not
     * check the two against each other.
     */
    override suspend fun getVehicleDetail(plate: String, vin: String): BaseResponse<VehicleDetailInfo> {
        return service.getVehicleDetail(plate, vin)
    }

    /**
     * The familyMember flag is forwarded unchanged alongside the ssn; this class gives it no
     * meaning of its own.
     */
    override suspend fun retrieveCustomerDetails(ssn: String, familyMember: Boolean): BaseResponse<CustomerDetailResponse> {
        return service.retrieveCustomerDetails(ssn, familyMember)
    }

    override suspend fun getVehicleInsuranceCities(): BaseResponse<InsuranceCitiesResponse> {
        return service.getVehicleInsuranceCities()
    }

    override suspend fun getPropertyInsuranceCities(): BaseResponse<InsuranceCitiesResponse> {
        return service.getPropertyInsuranceCities()
    }

    override suspend fun getPropertyInsuranceAdministrativeZones(city: String): BaseResponse<PropertyInsuranceAdministrativeZonesResponse> {
        return service.getPropertyInsuranceAdministrativeZones(city)
    }

    override suspend fun getPropertyInsuranceCadastralZones(): BaseResponse<PropertyInsuranceCadastralZonesResponse> {
        return service.getPropertyInsuranceCadastralZones()
    }

    /**
     * The currency String is forwarded as is, with no format or case check in this class.
     */
    override suspend fun getAccounts(currency: String): BaseResponse<AccountResponse> {
        return service.getAccounts(currency)
    }

    override suspend fun getTermsConditions(): BaseResponse<TermsConditionsResponse> {
        return service.getTermsConditions()
    }

    /**
     * The payment request is handed over unchanged; calling this twice sends two requests, because
     * nothing here guards against repeats.
     */
    override suspend fun executePayment(request: InsurancePaymentRequest): BaseResponse<InsurancePaymentResponse> {
        return service.executePayment(request)
    }

    override suspend fun getMyInsurances(): BaseResponse<InsurancesResponse> {
        return service.getMyInsurances()
    }

    /**
     * Returns whatever BaseResponse the service gives for the policy id; nothing here decodes,
     * saves or opens the policy.
     */
    override suspend fun downloadPolicy(policyId: String): BaseResponse<InsurancePolicyResponse> {
        return service.downloadPolicy(policyId)
    }
}
