/*
 * Fetches the total available balance and stores it as the single entry of slot 2 in the view
 * model's shared adapter map, then posts that slot to balanceItems. On a 200 to 399 code it builds
 * one bold balance item. Other codes and thrown errors replace slot 2 with a single error view.
 * The caller supplies separate flags for updateBalanceVisibility on the success and error paths.
 * handleAuthErrors decides whether 401 and 412 are routed to errorLiveData instead.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.dashboard.BalanceResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.BalanceErrorView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.BalanceItem
import retrofit2.HttpException

/**
 * Loads the total available balance into adapter group 2, or an error view on failure.
 */
@Suppress("LongParameterList")
internal suspend fun OverviewViewModel.loadBalance(
    showProgress: Boolean,
    handleAuthErrors: Boolean,
    handleAuthErrorsBalanceError: Boolean,
    handleAuthErrorsBalanceSuccess: Boolean,
) {

    try {
        if (showProgress) progressLiveData.value = true
        // Called before the request, so it takes effect while the repository call suspends.
        showBalanceLoading()
        val result = balanceRepository.getBalances()
        if (result.responseCode?.toInt()?.let { it in 200 until 400 } == true) {
            val balanceResponse = result.response as BalanceResponse
            // A missing total shows as 0.0 and a missing currency as empty, so a success without
            // figures still yields one item.
            adapterMap[2] = arrayListOf(
                BalanceItem(
                    text = stringProvider.totalAvailableBalanceTitle,
                    amount = Amount(
                        value = balanceResponse.totalAvailableBalance ?: 0.0,
                        currency = balanceResponse.currency ?: ""
                    ),
                    showBold = true
                )
            )
            // The posted list is the one just stored in slot 2. Every path writes a one-element
            // list, so the slot holds either the balance item or an error view.
            balanceItems.postValue(adapterMap[2] as List<Any>)
            // The success flag is passed here, and the error flag on each error path.
            updateBalanceVisibility(handleAuthErrorsBalanceSuccess)
            ErrorViewState(null, null).also {
                if (it.isError) {
                    adapterMap[2] = arrayListOf(BalanceErrorView(it))
                    balanceItems.postValue(adapterMap[2] as List<Any>)
                    updateBalanceVisibility(handleAuthErrorsBalanceError)
                }
            }
        } else {
            ErrorViewState(result, null).also {
                if (it.isError) {
                    adapterMap[2] = arrayListOf(BalanceErrorView(it))
                    balanceItems.postValue(adapterMap[2] as List<Any>)
                    updateBalanceVisibility(handleAuthErrorsBalanceError)
                }
            }
        }
    } catch (t: Throwable) {
        // 401 and 412 are reported through errorLiveData when requested
        if (t is HttpException && (t.code() == 401 || t.code() == 412) && handleAuthErrors) {
            errorLiveData.value = BaseError(null, t.message(), t.code(), true)
            return
        }

        val baseResponse = if (t is HttpException) {
            t.toBaseResponse()
        } else {
            null
        }

        if (baseResponse != null) {
            // A confirmation request goes to confirmationLiveData and leaves slot 2 unchanged.
            if (checkForConfirmation(baseResponse)) {
                confirmationLiveData.value = baseResponse
                return
            }
        }

        ErrorViewState(baseResponse, t).also {
            if (it.isError) {
                adapterMap[2] = arrayListOf(BalanceErrorView(it))
                balanceItems.postValue(adapterMap[2] as List<Any>)
                updateBalanceVisibility(handleAuthErrorsBalanceError)
            }
        }
    } finally {
        // Runs on every exit, including the early returns above, so shown progress is always
        // cleared.
        if (showProgress) progressLiveData.value = false
    }
}
