/*
 * Loads the investment part of the overview screen in two stages. The investment user is fetched
 * and verified first, and whether a contract is signed is published. If trading is enabled, a
 * second request fetches the investment info and maps it to an item; otherwise a prompt item to
 * enable the service is posted. A response code outside 200..399 becomes an error state. Thrown
 * failures go through one shared handler.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.dashboard.InvestmentInfo
import al.com.bkt.mobile.data.model.investment.GetInvestmentUserResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.InvestmentEnableItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.mapToInvestmentItem
import android.text.SpannableString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.HttpException

internal suspend fun CoroutineScope.loadInvestmentUser(showProgress: Boolean, baseModel: BaseViewModel, handleUnauthorized: Boolean, vm: OverviewViewModel) {
    try {
        if (showProgress) baseModel.progressLiveData.value = true

        val response = vm.investmentRepository.getInvestmentUserAndVerify(vm.customerIdProvider.getCustomerId().orEmpty())
        // A non-numeric code throws here and is handled by the catch. A null code is never in the
        // range, so it takes the error branch. For example, "302" counts as success and "404" does
        // not.
        val code = response.responseCode?.toInt()
        if (code in 200..399) {
            // A null body or a body of another type throws here, which routes it to the handler as
            // a non-HTTP error.
            val data = response.response!! as GetInvestmentUserResponse

            vm.contractSignedLiveData.postValue(data.contractSigned)

            if (data.tradeEnabled) {
                // Runs as a separate job in the view model's scope with progress off. Unauthorized
                // handling is always on for this job, whatever the caller passed.
                vm.coroutineScope.launch {
                    loadInvestmentInfo(vm, showProgress = false, handleUnauthorized = true)
                }
            } else {
                val item = InvestmentEnableItem(
                    imageRes = R.drawable.ic_investment,
                    title = SpannableString(vm.stringProvider.investmentEnableTitle),
                    description = vm.stringProvider.investmentEnableServiceTitle
                )
                vm.postState(investmentItem = item)
            }

            ErrorViewState(null, null).takeIf { it.isError() }?.let {
                vm.postState(errorState = it)
            }
        } else {
            ErrorViewState(response, null).takeIf { it.isError() }?.let {
                vm.postState(errorState = it)
            }
        }
    } catch (e: Throwable) {
        handleInvestmentError(e, baseModel, handleUnauthorized, vm)
    } finally {
        // Runs on success and on failure, so a progress flag that was shown is always cleared.
        if (showProgress) baseModel.progressLiveData.value = false
    }
}
private suspend fun CoroutineScope.loadInvestmentInfo(vm: OverviewViewModel, showProgress: Boolean, handleUnauthorized: Boolean) {
    try {
        if (showProgress) vm.progressLiveData.value = true

        val response = vm.investmentRepository.getInvestmentInfo()
        val code = response.responseCode?.toInt()
        if (code in 200..399) {
            val data = response.response!! as InvestmentInfo
            // Keeps the mapped source data on the view model in addition to posting the item.
            vm.investmentInfo = data
            val item = data.mapToInvestmentItem(vm.stringProvider, vm.drawableProvider)
            vm.postState(investmentItem = item)

            ErrorViewState(null, null).takeIf { it.isError() }?.let {
                vm.postState(errorState = it)
            }
        } else {
            ErrorViewState(response, null).takeIf { it.isError() }?.let {
                vm.postState(errorState = it)
            }
        }
    } catch (e: Throwable) {
        // The overview view model serves as both the base model and the state target here.
        handleInvestmentError(e, vm, handleUnauthorized, vm)
    } finally {
        if (showProgress) vm.progressLiveData.value = false
    }
}
private fun handleInvestmentError(
    e: Throwable,
    baseModel: BaseViewModel,
    handleUnauthorized: Boolean,
    vm: OverviewViewModel
) {
    if (e is HttpException) {
        when {
            // Unauthorized / precondition failures are reported as a session-level error
            handleUnauthorized && (e.code() == 401 || e.code() == 412) -> {
                // Flagged as a security error on the base model instead of being posted as a
                // screen error state.
                baseModel.errorLiveData.value = BaseError(errorMessage = e.message(), errorCode = e.code(), securityError = true)
            }
            else -> {
                // Without a parsable error body, only the exception itself feeds the error state.
                val errBody = e.toBaseResponse()
                when {
                    errBody == null -> {
                        ErrorViewState(null, e).takeIf { it.isError() }?.let {
                            vm.postState(errorState = it)
                        }
                    }
                    // A body that needs confirmation goes to the confirmation channel and produces
                    // no error state.
                    baseModel.checkForConfirmation(errBody) -> {
                        baseModel.confirmationLiveData.value = errBody
                    }
                    else -> {
                        ErrorViewState(errBody, e).takeIf { it.isError() }?.let {
                            vm.postState(errorState = it)
                        }
                    }
                }
            }
        }
    } else {
        // Non-HTTP failures such as network, parsing, cast or null errors are posted with only the
        // exception.
        ErrorViewState(null, e).takeIf { it.isError() }?.let {
            vm.postState(errorState = it)
        }
    }
}
