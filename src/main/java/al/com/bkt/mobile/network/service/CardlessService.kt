/*
 * Declares the cardless-cash calls under services/cardless, each suspending and wrapping its
 * payload in BaseResponse. Each of the three flows, SMS withdrawal, QR withdrawal and QR deposit,
 * has a pair of account lists: a full one and a masked one. The SMS flow creates, lists, cancels
 * and looks up the history of withdrawals through the withdrawals paths, supported by allowed
 * amounts, amount validation and validity times. The ATM QR flow sits beside createOcraChallenge
 * and then validates, withdraws or deposits through the atm-qr paths. Balance checks accept either
 * a plain or a hashed account number.
 */
package al.com.bkt.mobile.network.service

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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Cardless cash: SMS withdrawals (a code typed at the ATM) and ATM QR withdrawals and deposits
 * signed with the soft OTP's OCRA response.
 */
interface CardlessService {

    /**
     * Each flow puts its full and masked account lists at sibling paths. Full lists return
     * CardLessAccountResponse and masked lists return CardLessMaskedAccountResponse.
     */
    @GET("services/cardless/sms-withdrawal/accounts")
    suspend fun getSmsWithdrawalAccounts(): BaseResponse<CardLessAccountResponse>

    @GET("services/cardless/sms-withdrawal/accounts/masked")
    suspend fun getSmsWithdrawalMaskedAccounts(): BaseResponse<CardLessMaskedAccountResponse>

    /**
     * The QR withdrawal pair, shaped like the SMS pair above.
     */
    @GET("services/cardless/qr-withdrawal/accounts")
    suspend fun getQRWithdrawalAccounts(): BaseResponse<CardLessAccountResponse>

    @GET("services/cardless/qr-withdrawal/accounts/masked")
    suspend fun getQRWithdrawalMaskedAccounts(): BaseResponse<CardLessMaskedAccountResponse>

    /**
     * The QR deposit pair, which returns the same types as the withdrawal lists.
     */
    @GET("services/cardless/qr-deposit/accounts")
    suspend fun getQRDepositAccounts(): BaseResponse<CardLessAccountResponse>

    @GET("services/cardless/qr-deposit/accounts/masked")
    suspend fun getQRDepositMaskedAccounts(): BaseResponse<CardLessMaskedAccountResponse>

    /**
     * Takes no parameters, so the validity times returned do not depend on any account or amount.
     */
    @GET("services/cardless/validity-times")
    suspend fun getValidityTimes(): BaseResponse<ValidityTimesResponse>

    /**
     * createWithdrawal and getWithdrawals share the services/cardless/withdrawals path and differ
     * only in POST versus GET.
     */
    @POST("services/cardless/withdrawals")
    suspend fun createWithdrawal(@Body withdrawal: CreateWithdrawalRequest): BaseResponse<CreateWithdrawalResponse>

    /**
     * Cancellation is a POST with a CancelWithdrawRequest body to a /cancel sub-path, not a
     * DELETE.
     */
    @POST("services/cardless/withdrawals/cancel")
    suspend fun cancelWithdrawal(@Body request: CancelWithdrawRequest): BaseResponse<CancelWithdrawResponse>

    /**
     * transactionType is required here, whereas getWithdrawalHistory accepts it as null.
     */
    @GET("services/cardless/withdrawals")
    suspend fun getWithdrawals(@Query("transactionType") transactionType: String): BaseResponse<SmsWithdrawalResponse>

    /**
     * Every filter is nullable, and Retrofit leaves a null query parameter out of the URL, so
     * passing only nulls sends no filters at all. Dates and amount bounds travel as strings, and
     * the client does not parse or check them.
     */
    @GET("services/cardless/withdrawals/history")
    suspend fun getWithdrawalHistory(
        @Query("transactionType") transactionType: String?,
        @Query("accountNumber") accountNumber: String?,
        @Query("atmName") atmName: String?,
        @Query("fromDate") fromDate: String?,
        @Query("toDate") toDate: String?,
        @Query("minimumAmount") minimumAmount: String?,
        @Query("maximumAmount") maximumAmount: String?
    ): BaseResponse<WithdrawalHistoryResponse>

    /**
     * Takes latitude before longitude, the reverse of the order in BranchService. distance is a
     * whole number.
     */
    @GET("services/cardless/atms/nearest")
    suspend fun getCardLessNearestAtm(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("distance") distance: Int,
        @Query("name") name: String
    ): BaseResponse<NearestAtmResponse>

    /**
     * The amounts allowed depend only on the currency passed.
     */
    @GET("services/cardless/withdrawals/allowed-amounts")
    suspend fun getWithdrawalAllowedAmounts(@Query("currency") currency: String): BaseResponse<WithdrawalAllowedAmountResponse>

    /**
     * Posts the ValidateAmountRequest body and returns a ResponseValidateAmountResponse.
     */
    @POST("services/cardless/withdrawals/validate-amount")
    suspend fun validateAmount(@Body request: ValidateAmountRequest): BaseResponse<ResponseValidateAmountResponse>

    /**
     * Either account identifier may be null: a semi-authenticated user only knows the hashed one.
     */
    @GET("services/cardless/check-balance")
    suspend fun checkBalance(
        @Query("accountNumber") accountNumber: String?,
        @Query("hashedAccountNumber") hashedAccountNumber: String?,
        @Query("accountBranch") accountBranch: String,
        @Query("transactionCurrency") transactionCurrency: String,
        @Query("transactionAmount") transactionAmount: Double
    ): BaseResponse<CheckBalanceResponse>

    /**
     * Resolves a hashedAccountNumber, like the one checkBalance accepts, into the account number
     * for the given branch. Both values are required.
     */
    @GET("services/cardless/accounts/hashed")
    suspend fun getAccountNumberFromHashedValue(
        @Query("accountBranch") accountBranch: String,
        @Query("hashedAccountNumber") hashedAccountNumber: String
    ): BaseResponse<GetAccountNumberFromHashedValueResponse>

    /**
     * A POST with no body. The challenge it returns is the OCRA challenge that the class comment
     * says the soft OTP answers to sign QR operations.
     */
    @POST("services/cardless/ocra-challenge")
    suspend fun createOcraChallenge(): BaseResponse<CreateOcraChallengeResponse>

    /**
     * Each of the three atm-qr calls posts its own request type and returns its own response type.
     */
    @POST("services/cardless/atm-qr/validate")
    suspend fun atmQRValidate(@Body request: CardlessAtmQRValidateRequest): BaseResponse<CardlessAtmQRValidateResponse>

    @POST("services/cardless/atm-qr/withdraw")
    suspend fun atmQRWithdraw(@Body request: CardlessAtmQRWithdrawRequest): BaseResponse<CardlessAtmQRWithdrawResponse>

    @POST("services/cardless/atm-qr/deposit")
    suspend fun atmQRDeposit(@Body request: CardlessAtmQRDepositRequest): BaseResponse<CardlessAtmQRDepositResponse>
}
