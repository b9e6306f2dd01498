/*
 * Forwards each cardless cash operation (QR deposit and withdrawal, SMS withdrawal, balance
 * checks, ATM search and history) to the injected CardlessService and returns its BaseResponse as
 * is. Nothing is cached, validated or caught, so a failed call reaches the caller as whatever the
 * service returns or throws. Most methods keep their argument order. checkBalance reorders its
 * arguments, and some methods call a service member with a different name from their own, which
 * matters when renaming either side.
 */
package al.com.bkt.mobile.network.repository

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
import al.com.bkt.mobile.data.repository.CardlessRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.CardlessService

/**
 * Keeps no state beyond the service reference, so no call depends on another having been made
 * first.
 */
class CardlessRepositoryImpl (
    private val cardlessService: CardlessService
) : CardlessRepository {
    /**
     * The QR deposit, validate and withdraw calls each take a prepared request object and send it
     * without modification.
     */
    override suspend fun atmQRDeposit(request: CardlessAtmQRDepositRequest): BaseResponse<CardlessAtmQRDepositResponse> {
        return cardlessService.atmQRDeposit(request)
    }

    override suspend fun atmQRValidate(request: CardlessAtmQRValidateRequest): BaseResponse<CardlessAtmQRValidateResponse> {
        return cardlessService.atmQRValidate(request)
    }

    override suspend fun atmQRWithdraw(request: CardlessAtmQRWithdrawRequest): BaseResponse<CardlessAtmQRWithdrawResponse> {
        return cardlessService.atmQRWithdraw(request)
    }

    /**
     * Cancellation receives the whole CancelWithdrawRequest, and which withdrawal is cancelled is
     * decided by its contents, not here.
     */
    override suspend fun cancelWithdrawal(request: CancelWithdrawRequest): BaseResponse<CancelWithdrawResponse> {
        return cardlessService.cancelWithdrawal(request)
    }

    /**
     * accountNumber and hashedAccountNumber may each be null, and both are forwarded so the
     * service receives whichever the caller supplied.
     */
    override suspend fun checkBalance(
        accountBranch: String,
        accountNumber: String?,
        hashedAccountNumber: String?,
        transactionCurrency: String,
        transactionAmount: Double
    ): BaseResponse<CheckBalanceResponse> {
        // The order differs from this method's signature. The service expects the two account
        // numbers first and the branch third, so putting the branch back in first place would send
        // it as an account number.
        return cardlessService.checkBalance(
            accountNumber,
            hashedAccountNumber,
            accountBranch,
            transactionCurrency,
            transactionAmount
        )
    }

    override suspend fun createOcraChallenge(): BaseResponse<CreateOcraChallengeResponse> {
        return cardlessService.createOcraChallenge()
    }

    override suspend fun createWithdrawal(withdrawal: CreateWithdrawalRequest): BaseResponse<CreateWithdrawalResponse> {
        return cardlessService.createWithdrawal(withdrawal)
    }

    /**
     * Resolves a hashed account number to the plain one, with the branch first in both the
     * signature and the call.
     */
    override suspend fun getAccountNumberFromHashedValue(accountBranch: String, hashedAccountNumber: String): BaseResponse<GetAccountNumberFromHashedValueResponse> {
        return cardlessService.getAccountNumberFromHashedValue(
            accountBranch,
            hashedAccountNumber
        )
    }

    /**
     * Each account source has a full and a masked variant, returning CardLessAccountResponse and
     * CardLessMaskedAccountResponse respectively.
     */
    override suspend fun getQRDepositAccounts(): BaseResponse<CardLessAccountResponse> {
        return cardlessService.getQRDepositAccounts()
    }

    override suspend fun getQRDepositMaskedAccounts(): BaseResponse<CardLessMaskedAccountResponse> {
        return cardlessService.getQRDepositMaskedAccounts()
    }

    override suspend fun getQRWithdrawalAccounts(): BaseResponse<CardLessAccountResponse> {
        return cardlessService.getQRWithdrawalAccounts()
    }

    override suspend fun getQRWithdrawalMaskedAccounts(): BaseResponse<CardLessMaskedAccountResponse> {
        return cardlessService.getQRWithdrawalMaskedAccounts()
    }

    /**
     * SMS withdrawal accounts follow the same full and masked pairing as the QR lists above.
     */
    override suspend fun getSmsWithdrawalAccounts(): BaseResponse<CardLessAccountResponse> {
        return cardlessService.getSmsWithdrawalAccounts()
    }

    override suspend fun getSmsWithdrawalMaskedAccounts(): BaseResponse<CardLessMaskedAccountResponse> {
        return cardlessService.getSmsWithdrawalMaskedAccounts()
    }

    override suspend fun getValidityTimes(): BaseResponse<ValidityTimesResponse> {
        return cardlessService.getValidityTimes()
    }

    /**
     * Every filter is nullable and is passed through unchanged and in the same order, including
     * the dates and amount bounds, which stay strings here.
     */
    override suspend fun getWithdrawalHistory(
        transactionType: String?,
        accountNumber: String?,
        atmName: String?,
        fromDate: String?,
        toDate: String?,
        minimumAmount: String?,
        maximumAmount: String?
    ): BaseResponse<WithdrawalHistoryResponse> {
        return cardlessService.getWithdrawalHistory(
            transactionType,
            accountNumber,
            atmName,
            fromDate,
            toDate,
            minimumAmount,
            maximumAmount
            )
    }

    /**
     * transactionType is required here, unlike the nullable one in the history query.
     */
    override suspend fun getWithdrawals(transactionType: String): BaseResponse<SmsWithdrawalResponse> {
        return cardlessService.getWithdrawals(transactionType)
    }

    /**
     * Delegates to getWithdrawalAllowedAmounts, a service member whose name differs from this
     * method's.
     */
    override suspend fun getWithdrawalsAllowedAmount(currency: String): BaseResponse<WithdrawalAllowedAmountResponse> {
        return cardlessService.getWithdrawalAllowedAmounts(currency)
    }

    /**
     * Takes latitude before longitude, the reverse of the branch search in BranchRepositoryImpl,
     * and passes them in that order to getCardLessNearestAtm.
     */
    override suspend fun getWithdrawalsNearestAtm(
        latitude: Double,
        longitude: Double,
        distance: Int,
        name: String
    ): BaseResponse<NearestAtmResponse> {
        return cardlessService.getCardLessNearestAtm(
            latitude,
            longitude,
            distance,
            name
        )
    }

    /**
     * The validation result comes back in ResponseValidateAmountResponse without being inspected
     * here.
     */
    override suspend fun validateAmount(request: ValidateAmountRequest): BaseResponse<ResponseValidateAmountResponse> {
        return cardlessService.validateAmount(request)
    }

}
