/*
 * Drives step-up authentication of the user's session. It loads the server's ordered list of
 * allowed elevation methods, lets the screen move between those methods, and submits either an OTP
 * or a card PIN to obtain an elevated access token. getTokenElevationStatus must run first,
 * because the fallback and lookup methods read the list it publishes and return nothing until that
 * list exists. Both elevateToken overloads build their request lazily and share launchElevation,
 * which reports through validatedLiveData, the base class error and confirmation streams, and
 * progress. currentIndex is the shared cursor into the loaded list when stepping to the next
 * method.
 */
package al.com.bkt.mobile.auth.ui.tokenelevation

import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.ui.UserType
import al.com.bkt.mobile.auth.ui.softotp.SoftOtpManager
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.auth.util.instanceDataProvider.InstanceDataProvider
import al.com.bkt.mobile.data.model.login.OtpValidateResponse
import al.com.bkt.mobile.data.model.tokenelevation.ElevateTokenRequest
import al.com.bkt.mobile.data.repository.TokenElevationRepository
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

open class TokenElevationViewModel(
    private val tokenElevationRepository: TokenElevationRepository,
    private val instanceDataProvider: InstanceDataProvider,
    private val softOtpManager: SoftOtpManager,
    private val customerIdProvider: CustomerIdProvider,
    private val tokenProvider: TokenProvider
) : BaseViewModel() {

    /**
     * Position in the loaded elevation list; only fallbackToNextScenario advances it, starting
     * from the first entry.
     */
    private var currentIndex = 0

    /**
     * Evaluated once at construction, so a later change of user type is not picked up; it selects
     * which instance id is read.
     */
    val isRetail = customerIdProvider.getUserType() == UserType.RETAIL

    /**
     * Emits a fresh Any each time, so observers see every cancellation even though the payload
     * carries no data.
     */
    private val cancelFlowData = MutableLiveData<Any>()
    val cancelFlowLiveData: LiveData<Any>
        get() = cancelFlowData

    private val tokenElevationTypesData = MutableLiveData<List<TokenElevationType>>()
    val tokenElevationTypesLiveData: LiveData<List<TokenElevationType>>
        get() = tokenElevationTypesData

    private val validatedData = MutableLiveData<Boolean>()
    val validatedLiveData: LiveData<Boolean>
        get() = validatedData

    /**
     * Carries an index into the elevation list that the screen should switch to.
     */
    private val fallbackData = MutableLiveData<Int>()
    val fallbackLiveData: LiveData<Int>
        get() = fallbackData

    /**
     * Stores the new access token before signalling success, so observers of validatedLiveData can
     * rely on it being in place.
     */
    private val validatedHandler: (OtpValidateResponse) -> Unit = {
        tokenProvider.putAccessToken(it.accessToken)
        validatedData.value = true
    }

    /**
     * Accepts a failed response, a throwable, or both. The response wins when both are present,
     * and with both null it does nothing, leaving validatedLiveData untouched.
     */
    private val errorHandler: (BaseResponse<*>?, Throwable?) -> Unit =
        { response, throwable ->
            if (response != null || throwable != null) {
                validatedData.value = false
                if (response != null) {
                    handleError(response)
                } else if (throwable != null) {
                    handleError(throwable, null)
                }
            }
        }

    /**
     * Only a soft OTP request carries the instance id; other types send null there, and the card
     * fields stay null for this overload.
     */
    fun elevateToken(otp: String, type: TokenElevationType) {
        launchElevation {
            ElevateTokenRequest(
                type.code,
                if (type == TokenElevationType.SOFT_OTP) instanceDataProvider.getInstanceId(
                    isRetail
                ) else null,
                otp, null, null, null
            )
        }
    }

    fun fallbackToAnotherScenario(position: Int) {
        fallbackData.value = position
    }

    /**
     * Stops at the last entry: with three types the index goes 0, 1, 2, and further calls emit
     * nothing. Does nothing before the list is loaded.
     */
    fun fallbackToNextScenario() {
        tokenElevationTypesLiveData.value?.let {
            if (currentIndex < it.size - 1) {
                fallbackData.value = ++currentIndex
            }
        }
    }

    /**
     * Returns null when the list is not loaded yet or the position is past its end.
     */
    fun getElevationType(position: Int): TokenElevationType? {
        return tokenElevationTypesLiveData.value?.let {
            if (position < it.size) {
                it[position]
            } else null
        }
    }

    /**
     * An expression when with no else branch, so the compiler requires a graph for every
     * TokenElevationType.
     */
    fun getGraphDependOnType(type: TokenElevationType) = when (type) {
        TokenElevationType.SOFT_OTP -> R.navigation.graph_validation_soft_otp
        TokenElevationType.CARD_PIN -> R.navigation.graph_validation_card_pin
        TokenElevationType.SMS_OTP -> R.navigation.graph_validation_sms_otp
    }

    fun getTokenElevationStatus() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val customerId = customerIdProvider.getCustomerId()
                // Passes the instance id only when soft OTP is activated for this customer; a
                // missing customer id is checked as an empty string.
                val response = tokenElevationRepository.getTokenElevationStatus(
                    if (softOtpManager.isActivated(customerId ?: ""))
                        instanceDataProvider.getInstanceId(isRetail) else null
                )
                val responseCode = response.responseCode
                // Any code from 200 to 399 inclusive counts as success, e.g. 302 passes while 400
                // cancels the flow.
                if (responseCode != null && responseCode.toInt() in 200..399) {
                    // Orders are sorted by their order field before mapping, so SMS with order 2
                    // and soft OTP with order 1 yield [SOFT_OTP, SMS_OTP].
                    tokenElevationTypesData.value =
                        response.response!!.tokenElevationOrders.sortedBy { it.order }
                            .map { TokenElevationType.getTypeByCode(it.tokenElevationType) }
                } else {
                    cancelFlowData.value = Any()
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // Session problems become a security error instead of cancelling the flow.
                    if (e.code() == 401 || e.code() == 412) {
                        errorLiveData.value = BaseError(
                            errorMessage = e.message(),
                            errorCode = e.code(),
                            securityError = true
                        )
                    } else {
                        val errorResponse = e.toBaseResponse()
                        // Error bodies that ask for confirmation go to the confirmation stream;
                        // any other failure cancels the flow.
                        if (errorResponse != null && checkForConfirmation(errorResponse)) {
                            confirmationLiveData.value = errorResponse
                        } else {
                            cancelFlowData.value = Any()
                        }
                    }
                } else {
                    cancelFlowData.value = Any()
                }
            } finally {
                // Runs on every path, including the error branches, so the progress indicator is
                // always cleared.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Looks up the type's index in the loaded list; a type not in the list leaves fallbackLiveData
     * unchanged.
     */
    fun fallbackToAnotherScenario(type: TokenElevationType) {
        tokenElevationTypesLiveData.value?.let { data ->
            if (data.indexOf(type) != -1) {
                fallbackData.value = tokenElevationTypesLiveData.value?.indexOf(type)
            }
        }
    }

    /**
     * Card PIN request: it sends no instance id or OTP, only card type, number and PIN.
     */
    fun elevateToken(cardType: String, cardNumber: String, pin: String) {
        launchElevation {
            ElevateTokenRequest(
                TokenElevationType.CARD_PIN.code,
                null,
                null, cardType, cardNumber, pin
            )
        }
    }

    // Sends the elevation request with a progress indicator; 401/412 become a session error,
    // confirmation responses are forwarded, everything else goes to the error handler.
    private fun launchElevation(createRequest: () -> ElevateTokenRequest) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = tokenElevationRepository.elevateToken(createRequest())
                val responseCode = response.responseCode
                if (responseCode != null && responseCode.toInt() in 200..399) {
                    validatedHandler(response.response!!)
                    errorHandler(null, null)
                } else {
                    errorHandler(response, null)
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    if (e.code() == 401 || e.code() == 412) {
                        errorLiveData.value = BaseError(
                            errorMessage = e.message(),
                            errorCode = e.code(),
                            securityError = true
                        )
                    } else {
                        val errorResponse = e.toBaseResponse()
                        if (errorResponse != null && checkForConfirmation(errorResponse)) {
                            confirmationLiveData.value = errorResponse
                        } else {
                            // Passes both the parsed body, which may be null, and the exception;
                            // errorHandler prefers the body when it is present.
                            errorHandler(errorResponse, e)
                        }
                    }
                } else {
                    errorHandler(null, e)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }
}
