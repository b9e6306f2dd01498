/*
 * Backs the bank account transfer flow. It loads source accounts, purpose categories and their
 * subcategories, beneficiary and customer classifications, countries and fee options; it also
 * checks the balance, executes the transfer and approves money requests. Each method hands its
 * arguments to TransferService and returns that call's result. Several service methods carry
 * different names from the repository ones, so a search by the repository name will not find them.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.transfers.Countries
import al.com.bkt.mobile.data.model.transfers.FeeOptionsResponse
import al.com.bkt.mobile.data.model.transfers.bankaccount.BeneficiaryClassificationResponse
import al.com.bkt.mobile.data.model.transfers.bankaccount.CheckBalanceResponse
import al.com.bkt.mobile.data.model.transfers.bankaccount.CustomerClassificationResponse
import al.com.bkt.mobile.data.model.transfers.bankaccount.ExecuteTransferRequest
import al.com.bkt.mobile.data.model.transfers.bankaccount.ExecuteTransferResponse
import al.com.bkt.mobile.data.model.transfers.bankaccount.InternationalTransferPurposeSubCategoriesResponse
import al.com.bkt.mobile.data.model.transfers.bankaccount.InternationalTransferPurposesResponse
import al.com.bkt.mobile.data.model.transfers.moneyrequest.MoneyApproveRequest
import al.com.bkt.mobile.data.model.transfers.moneyrequest.MoneyApproveResponse
import al.com.bkt.mobile.data.repository.TransferRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.TransferService

/**
 * Forwards each call to TransferService; errors propagate to the caller.
 */
class TransferRepositoryImpl(
    private val service: TransferService
) : TransferRepository {

    /**
     * Named transferAccounts here but calls getTransferAccounts on the service;
     * transferSubCategory is the only value passed.
     */
    override suspend fun transferAccounts(transferSubCategory: String): BaseResponse<AccountResponse> {
        return service.getTransferAccounts(transferSubCategory)
    }

    override suspend fun getTransferPurposes(): BaseResponse<InternationalTransferPurposesResponse> {
        return service.getTransferPurposes()
    }

    /**
     * Calls getTransferPurposesSubcategories, spelled with a lower-case c, passing
     * purposeCategoryCode unchanged.
     */
    override suspend fun getTransferPurposeSubCategories(purposeCategoryCode: String): BaseResponse<InternationalTransferPurposeSubCategoriesResponse> {
        return service.getTransferPurposesSubcategories(purposeCategoryCode)
    }

    override suspend fun getBeneficiaryClassifications(): BaseResponse<BeneficiaryClassificationResponse> {
        return service.getBeneficiaryClassifications()
    }

    override suspend fun getCustomerClassifications(): BaseResponse<CustomerClassificationResponse> {
        return service.getCustomerClassifications()
    }

    override suspend fun getCountries(): BaseResponse<Countries> {
        return service.getCountries()
    }

    /**
     * Calls the service's getFeePaymentOptions with the same two values in the same order.
     */
    override suspend fun getFeeOptions(transferSubCategory: String, currency: String): BaseResponse<FeeOptionsResponse> {
        return service.getFeePaymentOptions(transferSubCategory, currency)
    }

    override suspend fun checkBalance(
        accountBranch: String,
        accountNumber: String,
        transactionCurrency: String,
        transactionAmount: Double
    ): BaseResponse<CheckBalanceResponse> {
        // The arguments are reordered. The repository takes accountBranch first, but the service
        // call receives accountNumber first, then accountBranch; currency and amount keep their
        // places.
        return service.checkBalance(accountNumber, accountBranch, transactionCurrency, transactionAmount)
    }

    override suspend fun executeTransfer(
        requestBody: ExecuteTransferRequest,
        dateConfirmation: Boolean?
    ): BaseResponse<ExecuteTransferResponse> {
        // dateConfirmation is forwarded as given, null included.
        return service.executeTransfer(requestBody, dateConfirmation)
    }

    override suspend fun approveMoneyRequest(requestBody: MoneyApproveRequest): BaseResponse<MoneyApproveResponse> {
        // Calls the service's approve method with the body unchanged.
        return service.approve(requestBody)
    }
}
