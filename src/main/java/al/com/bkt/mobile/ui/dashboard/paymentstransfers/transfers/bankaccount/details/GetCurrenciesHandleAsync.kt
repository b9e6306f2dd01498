/*
 * Loads the currencies a bank-account transfer can use for the beneficiary's bank country and
 * publishes them on the details view model. Confirmation and approval responses go to their own
 * LiveData before any success check. A 200–399 code fills currencyData and selectedCurrency, then
 * runs a limit check. Other codes and thrown errors go to the BaseViewModel error handlers.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.details

import al.com.bkt.mobile.data.model.base.Currency
import al.com.bkt.mobile.data.model.base.CurrencyResponse
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

suspend fun BaseViewModel.getCurrenciesHandleAsync(
    showProgress: Boolean,
    viewModel: TransferToBankAccountDetailsViewModel,
    transferType: String
) {
    try {
        if (showProgress)
            progressLiveData.value = true
        // A missing beneficiary or country code sends an empty string, not null, to the
        // repository.
        val response = viewModel.currencyRepository.getCurrencies(viewModel.selectedBeneficiary?.bankCountryCode.orEmpty())
        if (checkForConfirmation(response)) {
            confirmationLiveData.value = response
        } else if (checkForApproval(response)) {
            approvalLiveData.value = response
        } else if (response.responseCode?.toInt() in 200 until 400) {
            response as BaseResponse<CurrencyResponse>
            var currencies = arrayListOf<Currency>()

            // Domestic transfers only offer the beneficiary account's currency
            if (transferType == "TRNDOMES_BKT_AL") {
                currencies.addAll(response.response!!.currencies.filter { currency ->
                    currency.code.equals(
                        viewModel.selectedBeneficiary?.accountCurrency, ignoreCase = true
                    )
                })

                viewModel.selectedCurrency = currencies.firstOrNull()
            } else {
                currencies = response.response!!.currencies as ArrayList<Currency>
                // Otherwise every returned currency is offered, and the preselection is the one
                // matching the source account's currency, or null if none matches.
                viewModel.selectedCurrency = currencies.firstOrNull { currency ->
                    currency.code.equals(
                        viewModel.selectedAccount?.currency, ignoreCase = true
                    )

                }
            }
            viewModel.currencyData.value = currencies

            // The limit check uses the currency just chosen, so it must run after selectedCurrency
            // is set; with no selected beneficiary it is skipped.
            viewModel.selectedBeneficiary?.let {
                viewModel.checkLimit(
                    it.transferSubCategory.orEmpty(),
                    viewModel.selectedCurrency?.code.orEmpty()
                )
            }
        } else {
            setErrorLiveData(response)
        }
    } catch (e: Throwable) {
        if (e is HttpException) {
            val response = e.toBaseResponse()
            val handled = response?.run {
                if (checkForConfirmation(response))
                    confirmationLiveData.value = response
                else if (checkForApproval(response))
                    approvalLiveData.value = response
                else
                    handleError(response)
                true
            } ?: false
            if (!handled)
                handleError(e)
        } else {
            handleError(e)
        }
    } finally {
        // Runs after success, error and exception alike, so the progress flag raised above is
        // cleared again whenever showProgress is true.
        if (showProgress)
            progressLiveData.value = false
    }
}
