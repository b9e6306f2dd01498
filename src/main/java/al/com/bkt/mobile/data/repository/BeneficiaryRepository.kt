/*
 * Declares the suspend operations over saved beneficiaries. Beneficiaries can be listed by
 * transfer type, by frequency or by search text, and can be created, updated and deleted. The
 * operations also read a beneficiary's transactions and check an IBAN, an account's currencies or
 * a mobile number before money is sent. Every call returns its payload wrapped in BaseResponse, so
 * callers unwrap a result rather than receive it bare, and all of them must run inside a
 * coroutine.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.beneficiaries.BeneficiaryTransactionsResponse
import al.com.bkt.mobile.data.model.beneficiaries.DeleteBeneficiaryResponse
import al.com.bkt.mobile.data.model.dashboard.BeneficiariesResponse
import al.com.bkt.mobile.data.model.dashboard.BeneficiaryResponse
import al.com.bkt.mobile.data.model.dashboard.CreateBeneficiaryRequest
import al.com.bkt.mobile.data.model.dashboard.CreatedBeneficiaryResponse
import al.com.bkt.mobile.data.model.dashboard.IbanMainAccountsResponse
import al.com.bkt.mobile.data.model.dashboard.IbanResponse
import al.com.bkt.mobile.data.model.transfers.mobilenumber.MainAccountByMobileResponse
import al.com.bkt.mobile.framework.BaseResponse

interface BeneficiaryRepository {
    suspend fun getBeneficiariesForTransferType(transferType: String): BaseResponse<BeneficiariesResponse>
    suspend fun getMostFrequentBeneficiaries(adjustIsFree: String): BaseResponse<BeneficiariesResponse>
    suspend fun searchBeneficiaries(searchValue: String, productType: String): BaseResponse<BeneficiariesResponse>
    /**
     * createBeneficiary and updateBeneficiary take the same request type and return the same
     * result type, so the method chosen, not the request, tells the two operations apart.
     */
    suspend fun createBeneficiary(request: CreateBeneficiaryRequest): BaseResponse<CreatedBeneficiaryResponse>
    suspend fun updateBeneficiary(request: CreateBeneficiaryRequest): BaseResponse<CreatedBeneficiaryResponse>
    /**
     * A beneficiary is deleted by its id together with its beneficiaryType, not by the id alone.
     */
    suspend fun deleteBeneficiary(beneficiaryId: String, beneficiaryType: String): BaseResponse<DeleteBeneficiaryResponse>
    suspend fun getBeneficiaryTransactions(beneficiaryId: String): BaseResponse<BeneficiaryTransactionsResponse>
    suspend fun getBeneficiary(customerNumber: String): BaseResponse<BeneficiaryResponse>
    suspend fun getBeneficiaryMainAccounts(searchValue: String): BaseResponse<IbanMainAccountsResponse>
    /**
     * beneficiaryId is nullable alongside the isUpdate flag, so a check for a new beneficiary can
     * pass no id.
     */
    suspend fun checkIban(
        iban: String,
        beneficiaryType: String,
        countryCode: String,
        isUpdate: Boolean,
        beneficiaryId: String?
    ): BaseResponse<IbanResponse>
    suspend fun checkIbanMainAccountCurrencies(
        ibanOrAccountNumber: String,
        bankCode: String,
        beneficiaryType: String
    ): BaseResponse<IbanMainAccountsResponse>
    /**
     * amount is a Double sent with its currency as a separate String, so the two must describe the
     * same sum.
     */
    suspend fun getMainAccountByMobileNumber(
        mobileNumber: String,
        amount: Double,
        currency: String
    ): BaseResponse<MainAccountByMobileResponse>
}
