/*
 * Loads ATMs near a coordinate for an SMS withdrawal and publishes them through the view model's
 * LiveData fields. A missing response code, or one outside 200..399, goes to atmsState as an
 * error. Otherwise the list fills atmsData and selectedAtm. Thrown exceptions become auth errors,
 * confirmation prompts or plain failures, and finally clears the progress flag on every exit.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.sms

import al.com.bkt.mobile.data.model.cardless.NearestAtmResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.cardless.AtmItem
import al.com.bkt.mobile.ui.dashboard.cardless.mapToAtmDetailItem
import retrofit2.HttpException

internal suspend fun NewSmsWithdrawalViewModel.fetchNearestAtms(
    showProgress: Boolean,
    model: BaseViewModel,
    showAuthError: Boolean,
    lat: Double,
    lon: Double,
    maxDistance: Int,
    amount: String,
    radius: Int,
    account: String,
) {
    try {
        if (showProgress) model.progressLiveData.value = true
        val response = repository.getWithdrawalsNearestAtm(
            lat,
            lon,
            maxDistance,
            amount
        )
        val responseCode = response.responseCode
        if (responseCode == null) {
            atmsState.value = ErrorViewState(response, null)
            return
        }
        // Codes 200 through 399 count as success; a 404, for example, stops here with the response
        // attached and nothing published.
        if (responseCode.toInt() !in 200..399) {
            atmsState.value = ErrorViewState(response, null)
            return
        }
        val nearestAtmResponse: NearestAtmResponse = response.response!!
        // Use the farthest returned ATM's distance, but never less than 5.0
        val filteredRadius = if (radius == 200 && account.isEmpty()) {
            radius.toDouble()
        } else {
            (nearestAtmResponse.atms.maxByOrNull { it.distance.orZero() }?.distance ?: 5.0)
                .coerceAtLeast(5.0)
        }
        // allAtm always sits at index 0, so the list is never empty and index 0 selects it.
        val itemsList = mutableListOf(allAtm)
        itemsList.addAll(nearestAtmResponse.atms.map { it.mapToAtmDetailItem() })
        selectedAtm.value = itemsList[0]
        atmsData.value = AtmItem(filteredRadius, itemsList)
        // Both fields null marks success.
        atmsState.value = ErrorViewState(null, null)
    } catch (e: Throwable) {
        val httpException = e as? HttpException
        if (httpException == null) {
            atmsState.value = ErrorViewState(null, e)
            return
        }
        // Without showAuthError, 401 and 412 fall through to the generic HTTP handling below.
        if ((httpException.code() == 401 || httpException.code() == 412) && showAuthError) {
            model.errorLiveData.value =
                BaseError(
                    errorMessage = httpException.message(),
                    errorCode = httpException.code(),
                    securityError = true)
            return
        }
        val response = httpException.toBaseResponse()
        if (response != null && model.checkForConfirmation(response)) {
            model.confirmationLiveData.value = response
            return
        }
        atmsState.value = ErrorViewState(response, e)
    } finally {
        if (showProgress) {
            model.progressLiveData.value = false
        }
    }
}
