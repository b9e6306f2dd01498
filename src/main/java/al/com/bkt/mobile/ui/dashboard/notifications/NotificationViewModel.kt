/*
 * Loads a user's notification settings and notification messages from NotificationRepository, and
 * sends changed settings back. Each call runs in coroutineScope from BaseViewModel. Results go out
 * through LiveData: values on success, an ErrorViewState stream for each fetch, and the progress,
 * confirmation, approval and error streams the base class provides. Messages load as soon as the
 * object is built, but settings load only through fetchNotificationConfiguration, which also sets
 * notificationsWithoutLogin for needsToActivateRememberMe. Callers set everydayCheck,
 * friendlyCheck, withoutLoginCheck and the templates before updateNotificationConfiguration builds
 * its request from them.
 */
package al.com.bkt.mobile.ui.dashboard.notifications

import al.com.bkt.mobile.auth.util.HeaderProvider
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.notifications.Notification
import al.com.bkt.mobile.data.model.notifications.NotificationResponse
import al.com.bkt.mobile.data.model.notifications.NotificationsMessagesResponse
import al.com.bkt.mobile.data.model.notifications.UpdateNotificationRequest
import al.com.bkt.mobile.data.model.notifications.UpdateNotificationResponse
import al.com.bkt.mobile.data.model.profile.UserData
import al.com.bkt.mobile.data.repository.NotificationRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class NotificationViewModel(
    private val notificationRepository: NotificationRepository,
    private val customerIdProvider: CustomerIdProvider,
    private val headerProvider: HeaderProvider
) : BaseViewModel() {

    private val notificationConfigurationLiveData = MutableLiveData<NotificationResponse>()
    private val notificationMessagesLiveData = MutableLiveData<List<Notification>>()
    private val errorNotificationMessagesData = MutableLiveData<ErrorViewState>()
    val errorNotificationMessages: LiveData<ErrorViewState?> = errorNotificationMessagesData

    private val updateNotificationConfigurationLiveData = MutableLiveData<UpdateNotificationResponse>()

    private val notificationConfigErrorLiveData = MutableLiveData<ErrorViewState>()

    fun getNotificationConfigErrorLiveData(): LiveData<ErrorViewState> = notificationConfigErrorLiveData

    val notificationConfiguration: LiveData<NotificationResponse> = notificationConfigurationLiveData
    val notificationMessages: LiveData<List<Notification>> = notificationMessagesLiveData
    val updateNotificationConfiguration : MutableLiveData<UpdateNotificationResponse> = updateNotificationConfigurationLiveData
    /**
     * Stays false until fetchNotificationConfiguration succeeds, so until then
     * needsToActivateRememberMe returns true whenever there is no saved user.
     */
    var notificationsWithoutLogin = false

    var selectedAccount : Account? = null
    var everydayCheck: Boolean = false
    var friendlyCheck: Boolean = false
    var withoutLoginCheck: Boolean = false
    /**
     * Nothing here clears this list, so every template ever added, duplicates included, goes into
     * each later update request.
     */
    private val templateList: ArrayList<UpdateNotificationRequest.Template> = arrayListOf()

    init {
        // Messages are requested at construction, so observers may get a value or error before the
        // screen asks for anything.
        fetchNotificationMessages()
    }

    /**
     * Returns whether the caller still has to turn on remember-me. With a saved user, or with no
     * saved user but notificationsWithoutLogin true, it launches an update, stores check through
     * the provider and returns false. Otherwise it sends nothing and returns true. The update runs
     * asynchronously, so the stored flag is set before the request completes.
     */
    fun needsToActivateRememberMe(check: Boolean): Boolean {
        val user: UserData? = customerIdProvider.getSavedUser()

        if (user != null) { //for logged in user
            updateNotificationConfiguration()
            customerIdProvider.setUserNotificationsWithoutLoginOn(check)
            return false
        } else if (notificationsWithoutLogin && user == null) { //for non logged in user
            updateNotificationConfiguration()
            customerIdProvider.setUserNotificationsWithoutLoginOn(check)

            // This reset happens after the update is launched, while the request reads
            // withoutLoginCheck only when the coroutine body runs.
            withoutLoginCheck = false
            return false
        }
        return true
    }

    /**
     * Appends a single template on each call; it does not replace the list.
     */
    fun setTemplateList(list: UpdateNotificationRequest.Template) {
        templateList.add(list)
    }

    fun setUserNotificationsWithoutLoginOn(notificationsWithoutLogin : Boolean) {
        customerIdProvider.setUserNotificationsWithoutLoginOn(notificationsWithoutLogin)
    }

    fun updateNotificationConfiguration() {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                // The request takes the flags and templates as they stand when the coroutine runs,
                // not when the call was made.
                val newList = UpdateNotificationRequest(everydayCheck, friendlyCheck, withoutLoginCheck, templateList)
                val baseUpdateResponse = notificationRepository.notificationUpdate(newList)

                // Confirmation is checked first, then approval, then the status code, so a
                // response routed to confirmation never reaches the success cast.
                if (checkForConfirmation(baseUpdateResponse)) {
                    confirmationLiveData.value = baseUpdateResponse
                }
                else if(checkForApproval(baseUpdateResponse))
                    approvalLiveData.value = baseUpdateResponse
                else if(baseUpdateResponse.responseCode?.toInt() in 200..399) {

                    updateNotificationConfigurationLiveData.value = baseUpdateResponse.response as UpdateNotificationResponse
                }
                else {
                    // Reached when responseCode is null or outside 200..399; a code that toInt
                    // cannot parse throws instead and ends in the catch below.
                    setErrorLiveData(baseUpdateResponse)
                }
            } catch (throwable: Throwable) {
                // Confirmation and approval can also arrive as an HTTP error body. If
                // toBaseResponse gives null, the raw exception goes to handleError.
                when (throwable) {
                    is HttpException -> {
                        throwable.toBaseResponse()?.let {
                            if (checkForConfirmation(it)) {
                                confirmationLiveData.value = it
                            }
                            else if(checkForApproval(it)) {
                                approvalLiveData.value = it
                            }
                            else {
                                handleError(it)
                            }
                        } ?: run {
                            handleError(throwable)
                        }
                    }
                    else -> handleError(throwable)
                }
            } finally {
                // Clears the spinner on every path, including failure and cancellation.
                progressLiveData.value = false
            }
        }
    }

    fun fetchNotificationConfiguration() {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                val baseResponse = notificationRepository.getNotificationsConfigurations()
                // A null responseCode makes the range test false, so for example 302 counts as
                // success, while 400 or null counts as an error.
                if(baseResponse.responseCode?.toInt() in 200..399 ) {
                    val response = baseResponse.response as NotificationResponse
                    notificationConfigurationLiveData.value = response
                    notificationsWithoutLogin = response.notificationsWithoutLogin
                    // An empty ErrorViewState replaces any earlier error, so observers can clear a
                    // stale error message.
                    notificationConfigErrorLiveData.value = ErrorViewState()
                }else{
                    notificationConfigErrorLiveData.value = ErrorViewState(baseResponse)
                }
            }catch (throwable: Throwable){
                when (throwable) {
                    is HttpException -> {
                        // 401 and 412 skip the screen's error stream and the confirmation check,
                        // and go to the shared errorLiveData flagged as a security error. Unlike
                        // the update path, no approval check is made here.
                        if (throwable.code() == 401  || throwable.code() == 412) {
                            errorLiveData.value = BaseError(errorMessage = throwable.message(), errorCode = throwable.code(), securityError = true)
                        }else{
                            throwable.toBaseResponse()?.let {
                                if (checkForConfirmation(it)) {
                                    confirmationLiveData.value = it
                                } else {
                                    notificationConfigErrorLiveData.value = ErrorViewState(it, throwable)
                                }
                            } ?: run {
                                notificationConfigErrorLiveData.value = ErrorViewState(throwable = throwable)
                            }
                        }
                    }
                    else -> notificationConfigErrorLiveData.value = ErrorViewState(throwable = throwable)
                }
            }finally {
                progressLiveData.value = false
            }
        }
    }

    fun fetchNotificationMessages() {
        // Unlike the other two calls, this one never sets progressLiveData and has no finally
        // block, so loading messages shows no spinner.
        coroutineScope.launch {
            try {

                // The customer number of the saved user is the fallback. If neither source has
                // one, null is still passed to the repository.
                val customerId = customerIdProvider.getCustomerId() ?: customerIdProvider.getSavedUser()?.customerNumber
                val publicHeader = headerProvider.publicHeaders()

                val baseResponse = notificationRepository.getNotifications(customerId, publicHeader)
                if(baseResponse.responseCode?.toInt() in 200..399) {
                    // A null notifications field becomes an empty list, so observers always
                    // receive a list on success.
                    notificationMessagesLiveData.value = (baseResponse.response as NotificationsMessagesResponse).notifications?: emptyList()
                    errorNotificationMessagesData.value = ErrorViewState()
                }else{
                    errorNotificationMessagesData.value = ErrorViewState(baseResponse)
                }
            }catch (throwable: Throwable){
                when (throwable) {
                    is HttpException -> {
                        // Same handling as the configuration fetch: security codes go to the
                        // shared error stream, and other HTTP errors go to confirmation or to this
                        // screen's message error stream.
                        if (throwable.code() == 401  || throwable.code() == 412) {
                            errorLiveData.value = BaseError(errorMessage = throwable.message(), errorCode = throwable.code(), securityError = true)
                        }else{
                            throwable.toBaseResponse()?.let {
                                if (checkForConfirmation(it)) {
                                    confirmationLiveData.value = it
                                } else {
                                    errorNotificationMessagesData.value = ErrorViewState(it, throwable)
                                }
                            } ?: run {
                                errorNotificationMessagesData.value = ErrorViewState(throwable = throwable)
                            }
                        }
                    }
                    else -> errorNotificationMessagesData.value = ErrorViewState(throwable = throwable)
                }
            }
        }
    }

}
