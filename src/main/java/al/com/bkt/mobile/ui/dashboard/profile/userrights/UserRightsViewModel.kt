/*
 * Loads a customer's user rights from ProfileRepository and picks the list for the requested right
 * type. It then publishes that list through LiveData for the screen. getUserRights runs in
 * coroutineScope and turns the progress flag on and off around the call. Each failure goes to
 * errorLiveData for HTTP 401 or 412, to confirmationLiveData when the error body passes
 * checkForConfirmation, and to the error view state otherwise. A successful load also refills a
 * private cache, and searchUserRights filters only that cache.
 */
package al.com.bkt.mobile.ui.dashboard.profile.userrights

import al.com.bkt.mobile.data.model.profile.UserRight
import al.com.bkt.mobile.data.model.profile.UserRightType
import al.com.bkt.mobile.data.repository.ProfileRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class UserRightsViewModel(
    private val profileRepository: ProfileRepository
) : BaseViewModel() {

    /**
     * Holds the list on screen: either a filtered subset of allUserRights or null when the chosen
     * response field is null.
     */
    private val userRightsLiveData: MutableLiveData<List<UserRight>?> = MutableLiveData()
    private val errorViewStateLiveData: MutableLiveData<ErrorViewState> = MutableLiveData()
    /**
     * Public alias of the same MutableLiveData instance, so anything posted to
     * errorViewStateLiveData appears here too.
     */
    val errorUserRightsLiveData: MutableLiveData<ErrorViewState> = errorViewStateLiveData

    /**
     * Unfiltered copy of the last loaded list; searches read from it, so a second search never
     * narrows an already filtered result.
     */
    private val allUserRights = mutableListOf<UserRight>()

    fun getUserRights(customerNumber: String, userRightType: UserRightType) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = profileRepository.getUserRights(customerNumber)
                // Codes 200 to 399 count as success, so a 302 takes this branch while a 404 posts
                // the response as an error state.
                response.responseCode?.let { code ->
                    if (code in 200..399) {
                        // A null body makes !! throw, and the catch below posts that as an
                        // ErrorViewState carrying only the throwable.
                        val userRightsResponse = response.response!!
                        userRightsLiveData.value = when (userRightType) {
                            UserRightType.MONETARY -> userRightsResponse.monetaryProcesses
                            UserRightType.NON_MONETARY -> userRightsResponse.nonMonetaryProcesses
                            UserRightType.AUTHORIZER -> userRightsResponse.authorizerProcesses
                            UserRightType.CHECKER -> userRightsResponse.checkerProcesses
                            UserRightType.MONITORING -> userRightsResponse.watcherProcesses
                        }
                        allUserRights.clear()
                        allUserRights.addAll(userRightsLiveData.value.orEmpty())
                        errorViewStateLiveData.value = ErrorViewState(null, null)
                    } else {
                        errorViewStateLiveData.value = ErrorViewState(response, null)
                    }
                } ?: run {
                    // No response code: treat the response as an error
                    errorViewStateLiveData.value = ErrorViewState(response, null)
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    //In this case we have an error response
                    when (throwable.code()) {
                        401, 412 -> {
                            errorLiveData.value = BaseError(
                                null,
                                throwable.message(),
                                throwable.code(),
                                true
                            )
                        }
                        else -> {
                            val errorResponse = throwable.toBaseResponse()
                            // toBaseResponse can yield null; then the confirmation check is
                            // skipped and the error state carries only the throwable.
                            if (errorResponse != null && checkForConfirmation(errorResponse)) {
                                confirmationLiveData.value = errorResponse
                            } else {
                                errorViewStateLiveData.value = ErrorViewState(
                                    errorResponse,
                                    throwable
                                )
                            }
                        }
                    }
                } else {
                    errorViewStateLiveData.value = ErrorViewState(null, throwable)
                }
            } finally {
                progressLiveData.value = false
            }

        }
    }

    fun getUserRightsLiveData(): LiveData<List<UserRight>?> {
        return userRightsLiveData
    }

    /**
     * Case-insensitive match on name or code: query "pay" matches a right coded "PAY01". An empty
     * query keeps every right with a non-null name or code, and before any load the cache is
     * empty, so an empty list is posted.
     */
    fun searchUserRights(query: String) {
        val filteredRights = allUserRights.filter {
            (it.name?.contains(query, ignoreCase = true) == true) || (it.code?.contains(
                query,
                ignoreCase = true
            ) == true)
        }
        userRightsLiveData.value = filteredRights
    }
}
