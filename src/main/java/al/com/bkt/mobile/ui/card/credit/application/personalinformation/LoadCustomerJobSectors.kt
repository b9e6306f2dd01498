/*
 * Fetches job sectors, publishes them to LiveData and preselects the sector matching the
 * customer's stored employment code. It raises the loading flag, and the passed model's progress
 * indicator when showProgress is set, before the request. The outcome then goes to one of three
 * places: the list on success, an ErrorViewState on failure, or the model as a security error or
 * confirmation. Progress is hidden in finally when it was shown.
 */
package al.com.bkt.mobile.ui.card.credit.application.personalinformation

import al.com.bkt.mobile.data.model.card.credit.application.CustomerJobSectorResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException

internal suspend fun CardApplicationPersonalInformationViewModel.loadCustomerJobSectors(
    showProgress: Boolean,
    model: BaseViewModel,
    showAuthError: Boolean
) {
    try {
        if (showProgress) {
            model.progressLiveData.value = true
        }
        jobSectorsLoadingState.set(true)
        repository.getCustomerJobSectors().run {
            // Any code from 200 to 399 counts as success, so 302 publishes the list, while 404 or
            // a missing code goes to the error branch with the response itself.
            val code = responseCode?.toInt()
            when {
                code != null && code in 200..399 -> {
                    val jobSectorsResponse = (this.response as CustomerJobSectorResponse)
                    
                    // Preselect the job sector matching the customer's stored employment code.
                    if (selectedJobSectorIndex == -1) {
                        // An index already chosen is never overwritten. indexOfFirst gives -1 when
                        // no sector has the stored code, and a null employment leaves the index
                        // untouched, so a later load can still try to preselect.
                        domainData.customerInformation?.employment?.let { selectedJobSectorCode ->
                            selectedJobSectorIndex = jobSectorsResponse.jobSectorList.indexOfFirst { it.code == selectedJobSectorCode }
                        }
                    }
                    
                    jobSectorsMutableLiveData.value = jobSectorsResponse.jobSectorList
                    jobSectorsLoadingState.set(false)
                    jobSectorsErrorMutableLiveData.value = ErrorViewState(
                        null,
                        null
                    )
                }
                else -> {
                    jobSectorsErrorMutableLiveData.value = ErrorViewState(
                        this,
                        null
                    )
                    jobSectorsLoadingState.set(false)
                }
            }
        }
    } catch (throwable: Throwable) {
        when {
            // A 401 or 412 becomes a security error on the shared model only when showAuthError is
            // true; otherwise it takes the generic path below.
            throwable is HttpException && (throwable.code() == 401 || throwable.code() == 412) && showAuthError -> {
                model.errorLiveData.value = BaseError(
                    errorMessage = throwable.message(),
                    errorCode = throwable.code(),
                    securityError = true
                )
            }

            else -> {
                val baseResponse = when (throwable) {
                    is HttpException -> throwable.toBaseResponse()
                    else -> null
                }
                when {
                    baseResponse != null && model.checkForConfirmation(baseResponse) -> {
                        model.confirmationLiveData.value = baseResponse
                    }

                    else -> {
                        jobSectorsErrorMutableLiveData.value = ErrorViewState(
                            baseResponse,
                            throwable
                        )
                        jobSectorsLoadingState.set(false)
                    }
                }
            }
        }
    } finally {
        if (showProgress) {
            model.progressLiveData.value = false
        }
    }
}
