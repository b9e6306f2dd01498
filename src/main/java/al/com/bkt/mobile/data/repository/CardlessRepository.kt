/*
 * Declares the suspend operations for cardless cash: SMS withdrawals, QR withdrawals and deposits
 * at an ATM, balance checks, withdrawal history and nearest ATMs. Each call returns its payload
 * inside a BaseResponse, and because they are suspend functions they can only be called from a
 * coroutine or another suspend function. Account lists come in pairs, one plain and one masked,
 * for each of the SMS withdrawal, QR withdrawal and QR deposit flows. Default arguments declared
 * here apply to every implementation, since Kotlin overrides cannot declare defaults of their own.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.cardless.CancelWithdrawRequest
import al.com.bkt.mobile.data.model.cardless.CancelWithdrawResponse
import al.com.bkt.mobile.data.model.cardless.CardLessAccountResponse
import al.com.bkt.mobile.data.model.cardless.CardLessMaskedAccountResponse
import al.com.bkt.mobile.data.model.cardless.CardlessAtmQRDepositRequest
import al.com.bkt.mobile.data.model.cardless.CardlessAtmQRDepositResponse
import al.com.bkt.mobile.data.model.cardless.CardlessAtmQRValidateRequest
import al.com.bkt.mobile.data.model.cardless.CardlessAtmQRValidateResponse
import al.com.bkt.mobile.data.model.cardless.CardlessAtmQRWithdrawRequest
import al.com.bkt.mobile.data.model.cardless.CardlessAtmQRWithdrawResponse
import al.com.bkt.mobile.data.model.cardless.CreateOcraChallengeResponse
import al.com.bkt.mobile.data.model.cardless.CreateWithdrawalRequest
import al.com.bkt.mobile.data.model.cardless.CreateWithdrawalResponse
import al.com.bkt.mobile.data.model.cardless.GetAccountNumberFromHashedValueResponse
import al.com.bkt.mobile.data.model.cardless.NearestAtmResponse
import al.com.bkt.mobile.data.model.cardless.ResponseValidateAmountResponse
import al.com.bkt.mobile.data.model.cardless.SmsWithdrawalResponse
import al.com.bkt.mobile.data.model.cardless.ValidateAmountRequest
import al.com.bkt.mobile.data.model.cardless.ValidityTimesResponse
import al.com.bkt.mobile.data.model.cardless.WithdrawalAllowedAmountResponse
import al.com.bkt.mobile.data.model.cardless.WithdrawalHistoryResponse
import al.com.bkt.mobile.data.model.transfers.bankaccount.CheckBalanceResponse
import al.com.bkt.mobile.framework.BaseResponse

interface CardlessRepository {

    suspend fun getSmsWithdrawalAccounts(): BaseResponse<CardLessAccountResponse>

    suspend fun getSmsWithdrawalMaskedAccounts(): BaseResponse<CardLessMaskedAccountResponse>

    suspend fun getValidityTimes(): BaseResponse<ValidityTimesResponse>

    suspend fun createWithdrawal(withdrawal: CreateWithdrawalRequest): BaseResponse<CreateWithdrawalResponse>

    suspend fun cancelWithdrawal(request: CancelWithdrawRequest): BaseResponse<CancelWithdrawResponse>

    /**
     * With no argument the call sends CARDLESS_TRANSACTIONS as the type. The default lives on the
     * interface, so it holds whichever implementation is bound.
     */
    suspend fun getWithdrawals(
        transactionType: String = "CARDLESS_TRANSACTIONS"
    ): BaseResponse<SmsWithdrawalResponse>

    suspend fun getQRWithdrawalAccounts(): BaseResponse<CardLessAccountResponse>

    suspend fun getQRWithdrawalMaskedAccounts(): BaseResponse<CardLessMaskedAccountResponse>

    suspend fun createOcraChallenge(): BaseResponse<CreateOcraChallengeResponse>

    suspend fun atmQRWithdraw(request: CardlessAtmQRWithdrawRequest): BaseResponse<CardlessAtmQRWithdrawResponse>

    suspend fun atmQRDeposit(request: CardlessAtmQRDepositRequest): BaseResponse<CardlessAtmQRDepositResponse>

    suspend fun getQRDepositAccounts(): BaseResponse<CardLessAccountResponse>

    suspend fun getQRDepositMaskedAccounts(): BaseResponse<CardLessMaskedAccountResponse>

    /**
     * Takes the branch and a hashed account number, the same pair that checkBalance below can
     * accept, and returns the account number for it.
     */
    suspend fun getAccountNumberFromHashedValue(
        accountBranch: String,
        hashedAccountNumber: String
    ): BaseResponse<GetAccountNumberFromHashedValueResponse>

    /**
     * Both accountNumber and hashedAccountNumber are nullable here, unlike in
     * CheckBalanceRepository.checkBalance, while branch, currency and amount must always be given.
     */
    suspend fun checkBalance(
        accountBranch: String,
        accountNumber: String?,
        hashedAccountNumber: String?,
        transactionCurrency: String,
        transactionAmount: Double
    ): BaseResponse<CheckBalanceResponse>

    suspend fun atmQRValidate(request: CardlessAtmQRValidateRequest): BaseResponse<CardlessAtmQRValidateResponse>

    /**
     * Every filter is nullable and defaults to null, so getWithdrawalHistory() with no arguments
     * is a valid call. The amount bounds are Strings here, not a Double as in checkBalance.
     */
    suspend fun getWithdrawalHistory(
        transactionType: String? = null,
        accountNumber: String? = null,
        atmName: String? = null,
        fromDate: String? = null,
        toDate: String? = null,
        minimumAmount: String? = null,
        maximumAmount: String? = null
    ): BaseResponse<WithdrawalHistoryResponse>

    /**
     * Position comes as two Doubles and distance as an Int. The name is required and has no
     * default.
     */
    suspend fun getWithdrawalsNearestAtm(
        latitude: Double,
        longitude: Double,
        distance: Int,
        name: String
    ): BaseResponse<NearestAtmResponse>

    suspend fun validateAmount(request: ValidateAmountRequest): BaseResponse<ResponseValidateAmountResponse>

    suspend fun getWithdrawalsAllowedAmount(currency: String): BaseResponse<WithdrawalAllowedAmountResponse>
}
