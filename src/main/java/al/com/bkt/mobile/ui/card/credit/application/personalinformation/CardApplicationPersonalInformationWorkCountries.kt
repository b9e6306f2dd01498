/*
 * Loads the list of countries for the work-country step of a credit card application and publishes
 * the outcome into the view model's LiveData and loading flag. loadWorkCountries raises the
 * loading flag and calls the repository. On a 2xx or 3xx code it pushes the countries list and
 * preselects one if none is chosen yet. Other codes and thrown errors go to
 * workCountriesErrorMutableLiveData, the shared errorLiveData or confirmationLiveData. The
 * optional progress indicator on the BaseViewModel is switched on first and switched off in
 * finally, so it is cleared on every path.
 */
package al.com.bkt.mobile.ui.card.credit.application.personalinformation

import al.com.bkt.mobile.data.model.card.credit.application.WorkCountriesResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.takeZeroIfMinus
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException
import java.net.HttpURLConnection

/**
 * Must run where LiveData.value may be set, the main thread, because it assigns values directly
 * rather than posting them.
 */
internal suspend fun CoroutineScope.loadWorkCountries(
    showProgress: Boolean,
    model: BaseViewModel,
    doAfterSuccess: Boolean,
    viewModel: CardApplicationPersonalInformationViewModel
) = try {
    if (showProgress) {
        model.progressLiveData.value = true
    }
    viewModel.workCountriesLoadingState.set(true)
    val response = viewModel.repository.getWorkCountries()
    val responseCode = response.responseCode
    when {
        // Codes 200..399 count as success; a missing code is an error
        responseCode != null && responseCode.toInt() in 200 until 400 -> {
            //Success
            val workCountries = (response.response!! as WorkCountriesResponse).countries
            // A default is picked only while selectedCountryIndex is -1: the first country whose
            // code is AL. If no country matches, indexOfFirst returns -1, and that -1 is passed
            // through takeZeroIfMinus before selection.
            if (viewModel.selectedCountryIndex == -1) {
                viewModel.onCountrySelected(
                    workCountries
                        .indexOfFirst { it.countryCode == "AL" }
                        .takeZeroIfMinus()
                )
            }
            viewModel.workCountriesMutableLiveData.value = workCountries
            viewModel.workCountriesLoadingState.set(false)
            // An ErrorViewState with both fields null clears any error left from an earlier
            // attempt.
            viewModel.workCountriesErrorMutableLiveData.value = ErrorViewState(null, null)
            viewModel.workCountriesLoadingState.set(false)
        }
        else -> {
            //Error
            viewModel.workCountriesErrorMutableLiveData.value = ErrorViewState(response, null)
            viewModel.workCountriesLoadingState.set(false)
        }
    }
} catch (throwable: Throwable) {
    when (throwable) {
        is HttpException -> {
            // 401 and 412 become a security error on the shared errorLiveData only when
            // doAfterSuccess is true; when it is false they are handled like any other HTTP error
            // below.
            when {
                (throwable.code() == HttpURLConnection.HTTP_UNAUTHORIZED ||
                    throwable.code() == HttpURLConnection.HTTP_PRECON_FAILED) && doAfterSuccess -> {
                    model.errorLiveData.value = BaseError(
                        errorMessage = throwable.message(),
                        errorCode = throwable.code(),
                        securityError = true
                    )
                    viewModel.workCountriesLoadingState.set(false)
                }
                else -> {
                    // Tries to turn the error body into a BaseResponse; a null result falls to the
                    // run block, which reports only the throwable.
                    val response = throwable.toBaseResponse()
                    response?.let {
                        //Check for confirmation
                        if (model.checkForConfirmation(response)) {
                            model.confirmationLiveData.value = response
                        } else {
                            viewModel.workCountriesErrorMutableLiveData.value =
                                ErrorViewState(response, throwable)
                            viewModel.workCountriesLoadingState.set(false)
                        }
                    } ?: run {
                        viewModel.workCountriesErrorMutableLiveData.value =
                            ErrorViewState(null, throwable)
                        viewModel.workCountriesLoadingState.set(false)
                    }
                }
            }
        }
        else -> {
            viewModel.workCountriesErrorMutableLiveData.value = ErrorViewState(null, throwable)
            viewModel.workCountriesLoadingState.set(false)
        }
    }
} finally {
    if (showProgress) {
        model.progressLiveData.value = false
    }
}
