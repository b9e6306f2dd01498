/*
 * Keeps a vehicle's e-mail and SMS notification choices for traffic-fine settings and sends update
 * or disable requests through the repository inside coroutines. Each request turns progress on,
 * calls the repository and then routes the result. A confirmation or approval response goes to the
 * matching LiveData, a success to its own LiveData, and anything else to error handling. Progress
 * is turned off in finally. HTTP errors whose body can be read are checked for confirmation and
 * approval in the same way. The toggles must be set before updateVehicleConfigurations is called,
 * because the notification type is read when the request is built.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.vehicledetails.configurations

import al.com.bkt.mobile.data.model.payment.trafficfine.DisableNotificationsRequest
import al.com.bkt.mobile.data.model.payment.trafficfine.DisableNotificationsResponse
import al.com.bkt.mobile.data.model.payment.trafficfine.UpdateVehicleConfigurationsRequest
import al.com.bkt.mobile.data.model.payment.trafficfine.UpdateVehicleConfigurationsResponse
import al.com.bkt.mobile.data.repository.TrafficFinesRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.CustomPeriod
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.QuickSelection

import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class VehicleConfigurationsViewModel(val repository: TrafficFinesRepository) : BaseViewModel() {

    companion object {
        /**
         * These values serve both as toggle keys for updateNotificationType and as the type
         * strings sent to the server; the combined form joins them with "&".
         */
        const val NOTIFICATION_TYPE_EMAIL = "E-MAIL"
        const val NOTIFICATION_TYPE_SMS = "SMS"
    }

    /**
     * Both flags start false and flip through updateNotificationType, though they are also
     * publicly writable.
     */
    var notifyViaEmail: Boolean = false
    var notifyViaSMS: Boolean = false

    val updateConfigurationsLiveData: MutableLiveData<UpdateVehicleConfigurationsResponse> = SingleLiveEvent()
    val disableNotificationsLiveData: MutableLiveData<DisableNotificationsResponse> = SingleLiveEvent()

    /**
     * With both flags true the result is "E-MAIL&SMS"; with only SMS it is "SMS"; with neither it
     * is null, so the request carries no notification type.
     */
    private fun buildNotificationType(): String? {
        return when {
            notifyViaEmail && notifyViaSMS -> "$NOTIFICATION_TYPE_EMAIL&$NOTIFICATION_TYPE_SMS"
            notifyViaEmail -> NOTIFICATION_TYPE_EMAIL
            notifyViaSMS -> NOTIFICATION_TYPE_SMS
            else -> null
        }
    }

    /**
     * A checkbox change flips the channel of the given type (NOTIFICATION_TYPE_EMAIL or _SMS).
     */
    fun updateNotificationType(type: String) {
        // Any other string changes nothing; since each call flips the flag, two calls with the
        // same type restore the previous state.
        when (type) {
            NOTIFICATION_TYPE_EMAIL -> notifyViaEmail = !notifyViaEmail
            NOTIFICATION_TYPE_SMS -> notifyViaSMS = !notifyViaSMS
        }
    }

    fun disableNotifications(carPlate: String) {
        coroutineScope.launch {
            try {
                // Setting progress inside try means finally clears it on every path, including
                // thrown exceptions.
                progressLiveData.value = true

                val requestBody = DisableNotificationsRequest(carPlate)
                val response = repository.disableNotifications(requestBody)
                // Confirmation is checked before approval, and the response code is read only when
                // neither applies.
                if (checkForConfirmation(response)) {
                    confirmationLiveData.value = response
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    // Codes 200..399 count as success
                    response.responseCode?.let {
                        // For example, a code of "204" posts the payload, while "400" goes to
                        // setErrorLiveData; a code that is not numeric makes toInt throw, which
                        // the catch below handles.
                        if (it.toInt() in 200..399) {
                            disableNotificationsLiveData.value = response.response!!
                        } else {
                            setErrorLiveData(response)
                        }
                    } ?: setErrorLiveData(response)
                }

            } catch (throwable: Throwable) {
                /*
                * Check if API has returned an error response body
                * */
                if (throwable is HttpException) {
                    // When no response can be built from the error, the exception itself goes to
                    // handleError.
                    val response = throwable.toBaseResponse()
                    if (response != null) {
                        if (checkForConfirmation(response)) {
                            confirmationLiveData.value = response
                        } else if (checkForApproval(response)) {
                            approvalLiveData.value = response
                        } else {
                            handleError(response)
                        }
                    } else {
                        handleError(throwable)
                    }
                } else {
                    handleError(throwable)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    fun updateVehicleConfigurations(plate: String, startDate: String, endDate: String?) {
        // The request is built before launch, so it reflects the notification flags at call time;
        // it is passed positionally with endDate first, and endDate may be null.
        val requestBody = UpdateVehicleConfigurationsRequest(
            endDate,
            startDate,
            buildNotificationType(),
            plate
        )

        coroutineScope.launch {
            try {
                progressLiveData.value = true

                val response = repository.updateVehicleConfigurations(requestBody)
                if (checkForConfirmation(response)) {
                    confirmationLiveData.value = response
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    // Codes 200..399 count as success
                    response.responseCode?.let {
                        if (it.toInt() in 200..399) {
                            updateConfigurationsLiveData.value = response.response!!
                        } else {
                            setErrorLiveData(response)
                        }
                    } ?: setErrorLiveData(response)
                }

            } catch (throwable: Throwable) {
                /*
                * Check if API has returned an error response body
                * */
                if (throwable is HttpException) {
                    val response = throwable.toBaseResponse()
                    if (response != null) {
                        if (checkForConfirmation(response)) {
                            confirmationLiveData.value = response
                        } else if (checkForApproval(response)) {
                            approvalLiveData.value = response
                        } else {
                            handleError(response)
                        }
                    } else {
                        handleError(throwable)
                    }
                } else {
                    handleError(throwable)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * The match is a case-insensitive substring test, so "E-MAIL&SMS" matches both "E-MAIL" and
     * "sms", and a null notifType gives false.
     */
    fun isNotificationTypeSelected(notifType: String?, checkType: String): Boolean {
        return notifType?.contains(checkType, true) ?: false
    }

    fun getCustomPeriodIndex(items: List<QuickSelection>): Int? {
        // indexOfFirst returns -1 when no item is a CustomPeriod, and that case becomes null.
        val index = items.indexOfFirst { it is CustomPeriod }
        return if (index < 0) null
        else index
    }

}
