/*
 * Loads assets and liabilities from the repository on the view model's coroutine scope and exposes
 * the results as LiveData for a two-page screen. pageType decides which loader may post into the
 * shared data stream. The page must already be selected when a response arrives, or the mapped
 * result is dropped. Each loader raises progressLiveData around its request and posts an empty
 * ErrorViewState on success. It sends failures to errorViewState, errorLiveData or
 * confirmationLiveData. The two loaders differ only in repository call, response type, mapper and
 * checked page.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.assetsandliabilities

import al.com.bkt.mobile.data.model.assetsandliabilities.AssetsResponse
import al.com.bkt.mobile.data.model.assetsandliabilities.LiabilitiesResponse
import al.com.bkt.mobile.data.repository.AssetsAndLiabilitiesRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.AssetsResponseToAssetsAndLiabilitiesDataMapper
import al.com.bkt.mobile.mapper.LiabilitiesResponseToAssetsAndLiabilitiesDataMapper
import al.com.bkt.mobile.ui.dashboard.myfinance.assetsandliabilities.model.AssetsAndLiabilitiesData

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * Assets and liabilities share one data stream; each page's data is posted only while that page
 * is selected, so a late response of the other page does not replace it.
 */
class AssetsAndLiabilitiesViewModel(
    private val repository: AssetsAndLiabilitiesRepository,
    private val assetsResponseMapper: AssetsResponseToAssetsAndLiabilitiesDataMapper,
    private val liabilitiesResponseMapper: LiabilitiesResponseToAssetsAndLiabilitiesDataMapper,
) : BaseViewModel() {

    /**
     * Starts on ASSETS, so a getAssets result is posted even if changePageType was never called.
     */
    private val mutablePageType = MutableLiveData(AssetsAndLiabilitiesPageType.ASSETS)
    val pageType: LiveData<AssetsAndLiabilitiesPageType> = mutablePageType

    /**
     * Has no initial value, so observers receive nothing until the selected page first loads
     * successfully.
     */
    private val mutableData = MutableLiveData<AssetsAndLiabilitiesData>()
    val data: LiveData<AssetsAndLiabilitiesData> = mutableData

    /**
     * Success posts ErrorViewState(null, null); failures carry the response, the throwable, or
     * both.
     */
    private val mutableErrorViewState = MutableLiveData<ErrorViewState>()
    val errorViewState: LiveData<ErrorViewState> = mutableErrorViewState

    /**
     * Switches the shown page; nothing is posted when the page is already selected.
     */
    fun changePageType(type: AssetsAndLiabilitiesPageType) {
        // postValue applies the value later on the main thread, so this check and the loaders'
        // page checks see the old page until then.
        if (mutablePageType.value == type) return

        mutablePageType.postValue(type)
    }

    fun getAssets() {
        coroutineScope.launch {
            // The finally block lowers this again on every outcome, including thrown exceptions.
            progressLiveData.value = true
            try {
                val response: BaseResponse<*> = repository.getAssets()
                val responseCode = response.responseCode
                if (responseCode != null) {
                    val code = responseCode.toInt()
                    // Accepts 200 through 399, so for example 304 counts as success while 400 goes
                    // to the else branch.
                    if (code in 200 until 400) {
                        // A null body fails the !! and a different type fails the cast; the catch
                        // block at its last branch reports either as ErrorViewState(null, e).
                        val data: AssetsResponse = response.response!! as AssetsResponse

                        // If LIABILITIES is selected, this assets result is discarded, but the
                        // error state below is still cleared.
                        if (mutablePageType.value == AssetsAndLiabilitiesPageType.ASSETS) {
                            mutableData.postValue(assetsResponseMapper.map(data))
                        }
                        mutableErrorViewState.postValue(ErrorViewState(null, null))
                    } else {
                        mutableErrorViewState.postValue(ErrorViewState(response, null))
                    }
                } else {
                    mutableErrorViewState.postValue(ErrorViewState(response, null))
                }
            } catch (e: Throwable) {
                // Retrofit throws HttpException for non-2xx HTTP responses.
                if (e is HttpException) {
                    // 401 and 412 are reported as session errors
                    if (e.code() == 401 || e.code() == 412) {
                        // Session errors go only to errorLiveData; errorViewState keeps its
                        // previous value.
                        errorLiveData.value = BaseError(errorMessage = e.message(), errorCode = e.code(), securityError = true)
                    } else {
                        // Builds a BaseResponse from the error; when that yields null, only the
                        // exception is reported.
                        val errorResponse = e.toBaseResponse()
                        if (errorResponse != null) {
                            // Responses that checkForConfirmation accepts go to
                            // confirmationLiveData instead of the error view state.
                            if (checkForConfirmation(errorResponse)) {
                                confirmationLiveData.value = errorResponse
                            } else {
                                mutableErrorViewState.postValue(ErrorViewState(errorResponse, e))
                            }
                        } else {
                            mutableErrorViewState.postValue(ErrorViewState(null, e))
                        }
                    }
                } else {
                    // Covers network failures, null or mistyped bodies, and any other non-HTTP
                    // exception.
                    mutableErrorViewState.postValue(ErrorViewState(null, e))
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Mirrors getAssets step for step, using the liabilities call, the LiabilitiesResponse type
     * and its mapper.
     */
    fun getLiabilities() {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                val response: BaseResponse<*> = repository.getLiabilities()
                val responseCode = response.responseCode
                if (responseCode != null) {
                    val code = responseCode.toInt()
                    if (code in 200 until 400) {
                        val data: LiabilitiesResponse = response.response!! as LiabilitiesResponse

                        // If ASSETS is selected, this result is dropped, so switching pages
                        // requires calling this loader again afterwards.
                        if (mutablePageType.value == AssetsAndLiabilitiesPageType.LIABILITIES) {
                            mutableData.postValue(liabilitiesResponseMapper.map(data))
                        }
                        mutableErrorViewState.postValue(ErrorViewState(null, null))
                    } else {
                        mutableErrorViewState.postValue(ErrorViewState(response, null))
                    }
                } else {
                    mutableErrorViewState.postValue(ErrorViewState(response, null))
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // 401 and 412 are reported as session errors
                    if (e.code() == 401 || e.code() == 412) {
                        // Same session-error routing as in getAssets, so errorViewState is left
                        // unchanged.
                        errorLiveData.value = BaseError(errorMessage = e.message(), errorCode = e.code(), securityError = true)
                    } else {
                        val errorResponse = e.toBaseResponse()
                        if (errorResponse != null) {
                            if (checkForConfirmation(errorResponse)) {
                                confirmationLiveData.value = errorResponse
                            } else {
                                mutableErrorViewState.postValue(ErrorViewState(errorResponse, e))
                            }
                        } else {
                            mutableErrorViewState.postValue(ErrorViewState(null, e))
                        }
                    }
                } else {
                    mutableErrorViewState.postValue(ErrorViewState(null, e))
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }
}
