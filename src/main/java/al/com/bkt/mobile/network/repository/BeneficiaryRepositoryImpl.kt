/*
 * Adapts BeneficiaryService to BeneficiaryRepository for managing saved beneficiaries and checking
 * where money can be sent. The class holds no state besides the service, so its methods can be
 * called in any order. Each result is the service's BaseResponse, with no caching or mapping.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.beneficiaries.BeneficiaryTransactionsResponse
import al.com.bkt.mobile.data.model.beneficiaries.DeleteBeneficiaryResponse
import al.com.bkt.mobile.data.model.dashboard.BeneficiariesResponse
import al.com.bkt.mobile.data.model.dashboard.BeneficiaryResponse
import al.com.bkt.mobile.data.model.dashboard.CreateBeneficiaryRequest
import al.com.bkt.mobile.data.model.dashboard.CreatedBeneficiaryResponse
import al.com.bkt.mobile.data.model.dashboard.IbanMainAccountsResponse
import al.com.bkt.mobile.data.model.dashboard.IbanResponse
import al.com.bkt.mobile.data.model.transfers.mobilenumber.MainAccountByMobileResponse
import al.com.bkt.mobile.data.repository.BeneficiaryRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.BeneficiaryService

/**
 * Forwards each call to BeneficiaryService; errors propagate to the caller.
 */
class BeneficiaryRepositoryImpl(
    private val service: BeneficiaryService
) : BeneficiaryRepository {

    /**
     * The repository and service names differ here. transferType reaches getBeneficiaries
     * unchanged.
     */
    override suspend fun getBeneficiariesForTransferType(transferType: String): BaseResponse<BeneficiariesResponse> =
        service.getBeneficiaries(transferType)

    /**
     * adjustIsFree is a String, not a Boolean, and is passed on without conversion.
     */
    override suspend fun getMostFrequentBeneficiaries(adjustIsFree: String): BaseResponse<BeneficiariesResponse> =
        service.getMostFrequentBeneficiaries(adjustIsFree)

    /**
     * Neither argument is trimmed or checked for blank, so an empty searchValue goes to the
     * service as it is.
     */
    override suspend fun searchBeneficiaries(searchValue: String, productType: String): BaseResponse<BeneficiariesResponse> =
        service.searchBeneficiaries(searchValue, productType)

    /**
     * Create and update take the same request type. Only the service method called tells a new
     * record from an edit.
     */
    override suspend fun createBeneficiary(request: CreateBeneficiaryRequest): BaseResponse<CreatedBeneficiaryResponse> =
        service.createBeneficiary(request)

    override suspend fun updateBeneficiary(request: CreateBeneficiaryRequest): BaseResponse<CreatedBeneficiaryResponse> =
        service.updateBeneficiary(request)

    /**
     * The id and its type are both sent. Nothing here checks first that the beneficiary exists.
     */
    override suspend fun deleteBeneficiary(beneficiaryId: String, beneficiaryType: String): BaseResponse<DeleteBeneficiaryResponse> =
        service.deleteBeneficiary(beneficiaryId, beneficiaryType)

    override suspend fun getBeneficiaryTransactions(beneficiaryId: String): BaseResponse<BeneficiaryTransactionsResponse> =
        service.getBeneficiaryTransactions(beneficiaryId)

    /**
     * customerNumber is forwarded as given, with no format check.
     */
    override suspend fun getBeneficiary(customerNumber: String): BaseResponse<BeneficiaryResponse> =
        service.getBeneficiary(customerNumber)

    override suspend fun getBeneficiaryMainAccounts(searchValue: String): BaseResponse<IbanMainAccountsResponse> =
        service.getBeneficiaryMainAccounts(searchValue)

    /**
     * beneficiaryId may be null and is then forwarded as null. isUpdate and beneficiaryId travel
     * separately, and nothing here ties one to the other.
     */
    override suspend fun checkIban(
        iban: String,
        beneficiaryType: String,
        countryCode: String,
        isUpdate: Boolean,
        beneficiaryId: String?
    ): BaseResponse<IbanResponse> = service.checkIban(iban, beneficiaryType, countryCode, isUpdate, beneficiaryId)

    /**
     * The first argument may be an IBAN or an account number. It goes out unchanged, with no
     * formatting or validation.
     */
    override suspend fun checkIbanMainAccountCurrencies(
        ibanOrAccountNumber: String,
        bankCode: String,
        beneficiaryType: String
    ): BaseResponse<IbanMainAccountsResponse> =
        service.checkIbanMainAccountCurrencies(ibanOrAccountNumber, bankCode, beneficiaryType)

    /**
     * amount is a Double forwarded as it is, so any rounding to currency precision happens outside
     * this class.
     */
    override suspend fun getMainAccountByMobileNumber(
        mobileNumber: String,
        amount: Double,
        currency: String
    ): BaseResponse<MainAccountByMobileResponse> = service.getMainAccountByMobileNumber(mobileNumber, amount, currency)
}
