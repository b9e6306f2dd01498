/*
 * Runs one beneficiary lookup by IBAN or account number and publishes the outcome into a
 * BeneficiaryViewModel. Calling an instance runs processIbanCheck, which turns progress on,
 * records the number being checked, asks the repository for the main account currencies and, on a
 * success code, fills the selected country and either newBeneficiaryData with ibanInfoEvent or
 * noIbanInfoEvent. A non-success or null code, and any thrown error routed by handleError, end in
 * handleCustomerInfoResult, the shared errorLiveData or confirmationLiveData. Progress is switched
 * off in a finally block, so it is reset on every exit path.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary

import al.com.bkt.mobile.data.model.dashboard.IbanMainAccountsResponse
import al.com.bkt.mobile.data.model.dashboard.toIbanResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Address
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Country

import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Each instance holds the inputs of a single lookup, so invoking it twice sends the same request
 * again. showProgress gates both progress updates, and showErrorOnUnauthorized chooses how 401 and
 * 412 responses are reported.
 */
internal class IbanMainAccountCheck(
    private val showProgress: Boolean,
    private val baseViewModel: BaseViewModel,
    private val showErrorOnUnauthorized: Boolean,
    private val viewModel: BeneficiaryViewModel,
    private val ibanOrAccountNumber: String,
    private val bankCode: String,
    private val defaultBankCountry: String
) {
    /**
     * CancellationException is rethrown so coroutine cancellation reaches the caller instead of
     * being reported as a lookup error.
     */
    suspend operator fun invoke() {
        try {
            processIbanCheck()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Catches every other Throwable, including the !! and cast and an empty currency list below,
            // so none of them escape invoke.
            handleError(e)
        } finally {
            // This runs after success, after a handled error and after cancellation alike,
            // matching the progress switched on when the lookup starts.
            if (showProgress) baseViewModel.progressLiveData.value = false
        }
    }

    private suspend fun processIbanCheck() {
        if (showProgress) baseViewModel.progressLiveData.value = true
        // The number is stored before the request, so it records the attempt even when the request
        // then fails.
        viewModel.lastCheckedIbanOrAccountNumber = ibanOrAccountNumber

        // The third argument is the selection type's name, or an empty string when no selection
        // type or type is set.
        val mainAccountCurrenciesResponse = viewModel.beneficiaryRepository.checkIbanMainAccountCurrencies(
            ibanOrAccountNumber, bankCode, viewModel.beneficiarySelectionType.get()?.type?.name.orEmpty()
        )

        val responseCode = mainAccountCurrenciesResponse.responseCode
        // A null code skips the success handling and falls through to the last branch, which
        // forwards the whole response.
        if (responseCode != null) {
            // 2xx and 3xx codes count as success
            if (responseCode.toInt() in 200 until 400) {
                // A null body or a body of another type throws here and ends in handleError's
                // non-HTTP branch.
                val mainAccountCurrencies = mainAccountCurrenciesResponse.response!! as IbanMainAccountsResponse
                // Prefers the existing beneficiary's stored country, then the bank's country, then
                // an empty code.
                viewModel.selectedBeneficiaryCountry.value = Country(code = viewModel.existingBeneficiary?.addressCountry ?: mainAccountCurrencies.bankCountry ?: "")
                // Only the type "IBAN_ACCOUNT" builds a NewBeneficiary. Any other value, null
                // included, is converted and sent through noIbanInfoEvent. In the built data,
                // bankCountry falls back to defaultBankCountry, while the selected country falls
                // back to an empty code.
                if (mainAccountCurrencies.type == "IBAN_ACCOUNT") {
                    //by default, main account would be the first item in the list
                    viewModel.newBeneficiaryData.value = BeneficiaryViewModel.NewBeneficiary(
                        oid = viewModel.existingBeneficiary?.id,
                        accountOrIban = mainAccountCurrencies.mainAccountCurrencies[0].iban,
                        customerNumber = mainAccountCurrencies.customerNumber,
                        nameSurname = mainAccountCurrencies.nameSurname ?: "",
                        address = Address(
                            street = viewModel.existingBeneficiary?.addressStreet,
                            city = viewModel.existingBeneficiary?.addressCity,
                            country = viewModel.selectedBeneficiaryCountry.value,
                            zipCode = viewModel.existingBeneficiary?.addressZipCode
                        ),
                        mobileNumber = viewModel.existingBeneficiary?.phoneNumber,
                        bankCountry = mainAccountCurrencies.bankCountry ?: defaultBankCountry,
                        bankName = mainAccountCurrencies.bankName,
                        bankSwiftCode = mainAccountCurrencies.bankSwiftCode,
                        bankCode = viewModel.existingBeneficiary?.bankSwiftCode,
                        bankAddress = mainAccountCurrencies.bankAddress,
                        bankCity = mainAccountCurrencies.bankCity,
                        bankZipCode = mainAccountCurrencies.bankZipCode,
                        bktAccountNumber = mainAccountCurrencies.mainAccountCurrencies[0].accountNumber,
                        bktAccountBranch = mainAccountCurrencies.mainAccountCurrencies[0].accountBranch,
                        bktAccountCurrency = mainAccountCurrencies.mainAccountCurrencies[0].accountCurrency,
                        accounts = emptyList(),
                        nickname = viewModel.nicknameEntered,
                        transferCategory = mainAccountCurrencies.transferCategory,
                        transferSubCategory = mainAccountCurrencies.transferSubCategory,
                        bankImagePath = mainAccountCurrencies.bankImagePath,
                        askToSave = mainAccountCurrencies.mainAccountCurrencies[0].askToSave

                    )
                    // The event fires only after newBeneficiaryData is set, so an observer
                    // reacting to it can read the new data.
                    viewModel.ibanInfoEvent.value = Unit
                } else {
                    viewModel.noIbanInfoEvent.value = mainAccountCurrencies.toIbanResponse()
                }
                if (ErrorViewState(null, null).isError()) {
                    viewModel.handleCustomerInfoResult(null, null)
                }
            } else if (ErrorViewState(mainAccountCurrenciesResponse, null).isError()) {
                // A code outside 200 to 399, for example 404, forwards the response with no
                // exception.
                viewModel.handleCustomerInfoResult(mainAccountCurrenciesResponse, null)
            }
        } else if (ErrorViewState(mainAccountCurrenciesResponse, null).isError()) {
            viewModel.handleCustomerInfoResult(mainAccountCurrenciesResponse, null)
        }

    }

    private fun handleError(exc: Throwable) {
        when (exc) {
            is HttpException -> {
                // A 401 or 412 is reported as a BaseError carrying the HTTP message and code only
                // when showErrorOnUnauthorized is set. Otherwise the error body is examined.
                if (((exc.code() == 401) || (exc.code() == 412)) && showErrorOnUnauthorized) {
                    baseViewModel.errorLiveData.value = exc.run { BaseError(errorMessage = message(), errorCode = code()) }
                } else {
                    exc.toBaseResponse()?.let {
                        // A parsed body that needs confirmation goes to confirmationLiveData. Any
                        // other body is forwarded together with the exception.
                        if (baseViewModel.checkForConfirmation(it)) {
                            baseViewModel.confirmationLiveData.value = it
                        } else {
                            if (ErrorViewState(it, exc).isError()) {
                                viewModel.handleCustomerInfoResult(it, exc)
                            }
                        }
                    } ?: run {
                        // An error body that cannot be turned into a response leaves only the
                        // exception to forward.
                        if (ErrorViewState(null, exc).isError()) {
                            viewModel.handleCustomerInfoResult(null, exc)
                        }
                    }
                }
            }
            else -> {
                // Non-HTTP failures, such as the failed cast or list index in processIbanCheck,
                // are forwarded with no response.
                if (ErrorViewState(null, exc).isError()) {
                    viewModel.handleCustomerInfoResult(null, exc)
                }
            }
        }
    }
}
