/*
 * Declares the suspend calls behind a transfer: loading source accounts, reference lists for
 * international transfers (purposes, purpose subcategories, beneficiary and customer
 * classifications, countries), fee options, a balance check, execution, and approval of money
 * requests. Parameters tie the calls together. A purposeCategoryCode selects subcategories, and
 * one transferSubCategory string keys both transferAccounts and getFeeOptions, the latter also per
 * currency.
 */
package al.com.bkt.mobile.data.repository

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
import al.com.bkt.mobile.framework.BaseResponse

/**
 * AccountResponse here comes from the dashboard package, not the account package used by the fines
 * repository, so the two are not interchangeable. executeTransfer's
 * dateConfirmation defaults to null rather than false.
 */
interface TransferRepository {
    suspend fun transferAccounts(transferSubCategory: String): BaseResponse<AccountResponse>
    suspend fun getTransferPurposes(): BaseResponse<InternationalTransferPurposesResponse>
    suspend fun getTransferPurposeSubCategories(purposeCategoryCode: String): BaseResponse<InternationalTransferPurposeSubCategoriesResponse>
    suspend fun getBeneficiaryClassifications(): BaseResponse<BeneficiaryClassificationResponse>
    suspend fun getCustomerClassifications(): BaseResponse<CustomerClassificationResponse>
    suspend fun getCountries(): BaseResponse<Countries>
    suspend fun getFeeOptions(
        transferSubCategory: String,
        currency: String
    ): BaseResponse<FeeOptionsResponse>

    /**
     * Names the account by branch and number as separate strings, together with the currency and
     * amount of the planned transaction, so the check is made against that specific amount.
     */
    suspend fun checkBalance(
        accountBranch: String,
        accountNumber: String,
        transactionCurrency: String,
        transactionAmount: Double
    ): BaseResponse<CheckBalanceResponse>

    suspend fun executeTransfer(
        requestBody: ExecuteTransferRequest,
        dateConfirmation: Boolean? = null
    ): BaseResponse<ExecuteTransferResponse>

    /**
     * Uses the moneyrequest models rather than the bankaccount models that executeTransfer takes.
     */
    suspend fun approveMoneyRequest(requestBody: MoneyApproveRequest): BaseResponse<MoneyApproveResponse>
}
