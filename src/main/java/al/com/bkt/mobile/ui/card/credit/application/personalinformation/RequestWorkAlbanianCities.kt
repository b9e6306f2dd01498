/*
 * Loads the work-city list through the repository and reports the outcome through this view
 * model's city LiveData, loading flag and error state, plus the progress, error and confirmation
 * channels of the passed model. On a 200 to 399 response, it may first preselect a city from the
 * customer's stored work city, then publishes the list and clears the error. Other or null codes
 * publish an error from the response. Thrown failures are sorted into a security error, a
 * confirmation request or a field error.
 */
package al.com.bkt.mobile.ui.card.credit.application.personalinformation

import al.com.bkt.mobile.data.model.card.credit.application.WorkAlbanianCitiesResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.takeZeroIfMinus
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.framework.BaseError
import retrofit2.HttpException

/**
 * showProgress sets the passed model's progress flag for the call. showUnauthorizedError decides
 * whether a 401 or 412 becomes a security error on the model.
 */
suspend fun CardApplicationPersonalInformationViewModel.requestWorkAlbanianCities(
    showProgress: Boolean = false,
    model: BaseViewModel,
    showUnauthorizedError: Boolean,
) {
    try {
        if (showProgress) {
            model.progressLiveData.value = true
        }
        workAlbanianCitiesLoadingState.set(true)
        repository.getWorkAlbanianCities().also {
            // A null responseCode turns into a null Int, which misses the range and goes to the
            // error branch.
            when (it.responseCode?.toInt()) {
                in 200..399 -> {
                    (it.response!! as WorkAlbanianCitiesResponse).albanianCities.let { data ->
                        domainData.customerInformation?.workCity?.let { workCity ->
                            if (selectedCityIndex == -1) {
                                // Preselection runs only when a work city is stored and
                                // selectedCityIndex is still -1, so an existing choice is never
                                // overwritten. indexOfFirst matches names exactly and yields -1
                                // when none match. That value goes through takeZeroIfMinus before
                                // onCitySelected.
                                val indexOfCityName =
                                    data.indexOfFirst { city -> city.cityName == workCity }
                                onCitySelected(indexOfCityName.takeZeroIfMinus())
                            }
                        }
                        // The list is published after onCitySelected has run, so observers receive
                        // it with the selection already applied.
                        workAlbanianCitiesMutableLiveData.value = data
                        // Both parts null clears any earlier error shown for the city list.
                        workAlbanianCitiesErrorMutableLiveData.value = ErrorViewState(null, null)
                        workAlbanianCitiesLoadingState.set(false)
                    }
                }

                else -> {
                    workAlbanianCitiesErrorMutableLiveData.value = ErrorViewState(it, null)
                    workAlbanianCitiesLoadingState.set(false)
                }
            }
        }
    } catch (throwable: Throwable) {
        when (throwable) {
            is HttpException -> {
                // Only when showUnauthorizedError is true do 401 and 412 become a security error;
                // otherwise they follow the same path as other HTTP failures.
                if ((throwable.code() == 401 || throwable.code() == 412) && showUnauthorizedError) {
                    model.errorLiveData.value = BaseError(
                        errorMessage = throwable.message(),
                        errorCode = throwable.code(),
                        securityError = true
                    )
                    return
                }
                throwable.toBaseResponse().let {
                    if (it != null) {
                        // A response that needs user confirmation goes to the model's confirmation
                        // channel and skips the field error.
                        if (model.checkForConfirmation(it)) {
                            model.confirmationLiveData.value = it
                            return
                        }
                        workAlbanianCitiesErrorMutableLiveData.value = ErrorViewState(it, throwable)
                        workAlbanianCitiesLoadingState.set(false)
                    } else {
                        workAlbanianCitiesErrorMutableLiveData.value = ErrorViewState(null, throwable)
                        workAlbanianCitiesLoadingState.set(false)
                    }
                }
            }

            else -> {
                // Any non-HTTP failure, such as a network or cast error, is shown with only the
                // throwable.
                workAlbanianCitiesErrorMutableLiveData.value = ErrorViewState(null, throwable)
                workAlbanianCitiesLoadingState.set(false)
            }
        }
    } finally {
        // Runs even after the early returns in the catch, so a progress flag set at the start is
        // cleared.
        if (showProgress) {
            model.progressLiveData.value = false
        }
    }
}
