/*
 * Runs an IBAN or account-number check through the beneficiary repository and publishes the
 * outcome on the beneficiary view model's live data. A successful response becomes either a
 * prefilled new-beneficiary record or a no-IBAN-info event. Failures go through
 * handleCheckIbanError, which picks an action from the error code and whether the flow is a
 * transfer. HTTP errors can instead be sent to the base view model's error or confirmation
 * channels, and the progress flag brackets the whole call.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary

import al.com.bkt.mobile.data.model.dashboard.IbanResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.ResponseMatrix
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Address
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Country
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

/**
 * Checks the given IBAN or account number and publishes the result, or the
 * resulting error, to the beneficiary view model.
 */
suspend fun checkIbanHandleAsyncAndError(
    scope: CoroutineScope,
    showProgress: Boolean,
    viewModel: BaseViewModel,
    showErrorDialog: Boolean,
    beneficiaryViewModel: BeneficiaryViewModel,
    iban: String,
    countryCode: String,
    ibanOrAccount: String,
    defaultAccountOrIban: String,
    defaultBankCountry: String
) {
    try {
        // The finally block resets this flag, so the progress indicator is cleared after success,
        // failure or cancellation.
        if (showProgress) viewModel.progressLiveData.value = true
        // This is stored before the request, so it holds the latest attempt even when the check
        // fails.
        beneficiaryViewModel.lastCheckedIbanOrAccountNumber = iban
        // With no selected option, an empty type string is sent to the repository.
        val beneficiaryOptionType = (beneficiaryViewModel.beneficiarySelectionType.get() as AddBeneficiaryOption?)?.type?.name ?: ""
        val response = beneficiaryViewModel.beneficiaryRepository.checkIban(
            iban, beneficiaryOptionType, countryCode, beneficiaryViewModel.beneficiaryFlow == BeneficiaryFlow.UPDATE, beneficiaryViewModel.existingBeneficiary?.id
        )
        // A null code gives null, which is not in the range and so takes the error branch; for
        // example, "302" becomes 302 and counts as success.
        if (response.responseCode?.toInt() in 200..399) {
            // A null body throws here and is caught by the Throwable handler below, which passes
            // it on as the throwable.
            val ibanResponse: IbanResponse = response.response!!
            // An existing beneficiary's country wins over the response's country, and an empty
            // code is the last fallback.
            beneficiaryViewModel.selectedBeneficiaryCountry.value =
                Country(code = beneficiaryViewModel.existingBeneficiary?.addressCountry ?: ibanResponse.addressCountry ?: "")
            // Only the "IBAN_ACCOUNT" type builds beneficiary data; any other type is posted as
            // the raw response on noIbanInfoEvent.
            if (ibanResponse.type == "IBAN_ACCOUNT") {
                beneficiaryViewModel.newBeneficiaryData.value =
                    BeneficiaryViewModel.NewBeneficiary(
                        oid = beneficiaryViewModel.existingBeneficiary?.id,
                        accountOrIban = ibanResponse.accountOrIban ?: defaultAccountOrIban,
                        customerNumber = ibanResponse.customerNumber,
                        nameSurname = ibanResponse.nameSurname ?: "",
                        address =
                        Address(
                            street = beneficiaryViewModel.existingBeneficiary?.addressStreet,
                            city = beneficiaryViewModel.existingBeneficiary?.addressCity,
                            country = beneficiaryViewModel.selectedBeneficiaryCountry.value,
                            zipCode = beneficiaryViewModel.existingBeneficiary?.addressZipCode
                        ),
                        mobileNumber = beneficiaryViewModel.existingBeneficiary?.phoneNumber,
                        bankCountry = ibanResponse.bankCountry ?: defaultBankCountry,
                        bankCountryName = "",
                        bankName = ibanResponse.bankName,
                        bankSwiftCode = ibanResponse.bankSwiftCode,
                        bankCode = beneficiaryViewModel.existingBeneficiary?.bankSwiftCode,
                        bankAddress = ibanResponse.bankAddress,
                        bankCity = ibanResponse.bankCity,
                        bankZipCode = ibanResponse.bankZipCode,
                        bktAccountNumber = ibanResponse.bktAccountNumber,
                        bktAccountBranch = ibanResponse.bktAccountBranch,
                        bktAccountCurrency = ibanResponse.accountCurrency,
                        accounts = emptyList(),
                        nickname = beneficiaryViewModel.nicknameEntered,
                        transferCategory = ibanResponse.transferCategory,
                        transferSubCategory = ibanResponse.transferSubCategory,
                        bankImagePath = ibanResponse.bankImagePath
                    )
                // This is set after newBeneficiaryData, so observers of the event already see the
                // populated record.
                beneficiaryViewModel.ibanInfoEvent.value = Unit
            } else beneficiaryViewModel.noIbanInfoEvent.value = ibanResponse

            // On success the handler receives neither a response nor a throwable; whether anything
            // happens depends on ErrorViewState.isError.
            handleCheckIbanError(beneficiaryViewModel, ibanOrAccount, null, null)
        } else
            handleCheckIbanError(beneficiaryViewModel, ibanOrAccount, response, null)
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the Throwable catch below cannot swallow coroutine
        // cancellation.
        throw e
    } catch (e: Throwable) {
        // A 401 or 412 goes to the generic error channel only when a dialog is wanted; otherwise
        // it falls to the next branch like any HTTP error.
        if (e is HttpException && (e.code() == 401 || e.code() == 412) && showErrorDialog) {
            viewModel.errorLiveData.value =
                BaseError(errorMessage = e.message(), errorCode = e.code())
        } else if (e is HttpException) {
            // The HTTP error body is parsed into a BaseResponse, which may be null.
            val baseResponse = e.toBaseResponse()
            // When the view model flags the parsed response as needing confirmation, it is
            // published for confirmation and no error handling runs.
            if (baseResponse != null && viewModel.checkForConfirmation(baseResponse)) viewModel.confirmationLiveData.value =
                baseResponse
            else handleCheckIbanError(beneficiaryViewModel, ibanOrAccount, baseResponse, e)
        } else handleCheckIbanError(beneficiaryViewModel, ibanOrAccount, null, e)
    } finally {
        if (showProgress) viewModel.progressLiveData.value = false
    }
}

/**
 * Chooses the view-model reaction to a failed check from the error code and from whether the
 * beneficiary screen is in a transfer flow.
 */
private fun handleCheckIbanError(
    beneficiaryViewModel: BeneficiaryViewModel,
    ibanOrAccount: String,
    baseResponse: BaseResponse<*>?, throwable: Throwable?
) {
    val errorViewState = ErrorViewState(baseResponse, throwable)
    // Nothing happens unless ErrorViewState reports an error.
    if (errorViewState.isError) {
        when (errorViewState.errorCode) {
            ResponseMatrix.ALREADY_EXIST.code -> {
                // In a transfer flow, an already-existing beneficiary is looked up by the entered
                // IBAN or account instead of being shown as an error.
                if (beneficiaryViewModel.isTransferFlow()) beneficiaryViewModel.findExistedBeneficiaryByIban(
                    ibanOrAccount
                )
                else beneficiaryViewModel.handleCustomerInfoResult(
                    baseResponse, throwable
                )
            }
            ResponseMatrix.INVALID_IBAN_FOR_SELECTED_COUNTRY.code -> {
                // The transfer flow reports this as an error, while other flows post a null
                // no-IBAN-info event.
                if (beneficiaryViewModel.isTransferFlow()) beneficiaryViewModel.handleCustomerInfoResult(
                    baseResponse, throwable
                )
                else beneficiaryViewModel.noIbanInfoEvent.setValue(null)
            }
            else -> {
                // Every other error code is handled as a customer-info result.
                beneficiaryViewModel.handleCustomerInfoResult(
                    baseResponse, throwable
                )
            }
        }
    }
}
