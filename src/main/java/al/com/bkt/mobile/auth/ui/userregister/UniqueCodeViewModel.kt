/*
 * Drives the unique-code step of registration and password recovery: it works out how many digits
 * the code has and sends the entered code for validation. On construction the length is read from
 * the value cached in InstanceDataProvider or fetched as a remote key, then published through
 * unicodeLengthLiveData. Whenever error handling reports an error, it falls back to
 * AL_UNIQUE_CODE_LENGTH. validateUniqueCode relies on flowMode, so setFlow must run first. Results
 * reach the screen through the inherited progress, error, confirmation and approval LiveData plus
 * validatedLiveAction.
 */
package al.com.bkt.mobile.auth.ui.userregister

import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.auth.util.AuthStringProvider
import al.com.bkt.mobile.auth.util.HeaderProvider
import al.com.bkt.mobile.auth.util.instanceDataProvider.InstanceDataProvider
import al.com.bkt.mobile.data.model.login.ValidateUniqueCodeResponse
import al.com.bkt.mobile.data.model.prelogin.DeviceType
import al.com.bkt.mobile.data.model.prelogin.ThirdPartyKeys
import al.com.bkt.mobile.data.repository.RegisterRepository
import al.com.bkt.mobile.data.repository.ThirdPartyKeysRepository
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class UniqueCodeViewModel(
    private val repository: RegisterRepository,
    private val tokenProvider: TokenProvider,
    private val stringProvider: AuthStringProvider,
    private val headerProvider: HeaderProvider,
    private val instanceDataProvider: InstanceDataProvider,
    private val thirdPartyKeysRepository: ThirdPartyKeysRepository,
) : BaseViewModel() {
    companion object {
        /**
         * Fallback length of 6 published whenever loading the length ends in a reported error.
         */
        const val AL_UNIQUE_CODE_LENGTH = 6
        const val KS_UNIQUE_CODE_LENGTH = 4

        /**
         * Key name asked of the third-party keys repository to read the code length.
         */
        const val UNICODE_LENGTH = "unicode-otp-length"
    }

    /**
     * One-shot event: true after a valid code whose access token was stored, false after a
     * rejection message was posted.
     */
    private val validatedAction = SingleLiveEvent<Boolean>()
    val validatedLiveAction: LiveData<Boolean> get() = validatedAction

    /**
     * Set either synchronously in init from the cache or later from the coroutine; LiveData keeps
     * the latest value for observers that attach afterwards.
     */
    private val unicodeLengthData = MutableLiveData<Int>()
    val unicodeLengthLiveData = unicodeLengthData as LiveData<Int>
    /**
     * Must be assigned through setFlow before validateUniqueCode runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var flowMode: FlowMode

    init {
        loadUnicodeLength()
    }

    // Uses the cached code length if present, otherwise fetches it; falls back to the default length on error.
    private fun loadUnicodeLength() {

        // The cached string is parsed with toInt here, outside any try, so only a numeric cached
        // value is handled.
        if (instanceDataProvider.unicodeLength.isNotEmpty()) {
            unicodeLengthData.value = instanceDataProvider.unicodeLength.toInt()
        } else {
            coroutineScope.launch {
                try {
                    progressLiveData.value = true
                    val baseResponse =
                        thirdPartyKeysRepository.getKey(
                            UNICODE_LENGTH,
                            DeviceType.ANDROID.name,
                            headerProvider.publicHeaders()
                        )

                    // A null responseCode gives null, which matches no range and takes the else
                    // branch; "200" becomes 200 and takes the success branch.
                    when (baseResponse.responseCode?.toInt()) {
                        in 200..399 -> {
                            val thirdPartyKeys = baseResponse.response as ThirdPartyKeys
                            // Only the first key is read. An empty key list throws
                            // IndexOutOfBoundsException, and a null value becomes "", whose toInt
                            // throws NumberFormatException. Both land in the catch's non-HTTP
                            // branch. For example, a value of "6" is cached and published as 6.
                            val unicodeValue = thirdPartyKeys.keys[0].value ?: ""
                            // Cached so that later instances take the synchronous branch and skip
                            // the network call.
                            instanceDataProvider.storeUnicodeLength(unicodeValue)
                            unicodeLengthData.value = unicodeValue.toInt()
                            val errorViewState = ErrorViewState(null, null)
                            if (errorViewState.isError) {
                                unicodeLengthData.value = AL_UNIQUE_CODE_LENGTH
                            }
                        }
                        else -> {
                            val errorViewState = ErrorViewState(baseResponse, null)
                            if (errorViewState.isError) {
                                unicodeLengthData.value = AL_UNIQUE_CODE_LENGTH
                            }
                        }
                    }
                } catch (throwable: Throwable) {

                    if (throwable is HttpException) {

                        // 401 and 412 are reported as security errors and return without
                        // publishing any length.
                        if (throwable.code() == 401 || throwable.code() == 412) {
                            errorLiveData.value = BaseError(
                                errorMessage = throwable.message(),
                                errorCode = throwable.code(),
                                securityError = true
                            )
                            return@launch
                        }

                        val baseResponse = throwable.toBaseResponse()

                        if (baseResponse != null) {
                            // A response needing confirmation is forwarded as is and no length is
                            // published.
                            if (checkForConfirmation(baseResponse)) {
                                confirmationLiveData.value = baseResponse
                                return@launch
                            }

                            val errorViewState = ErrorViewState(baseResponse, throwable)
                            if (errorViewState.isError) {
                                unicodeLengthData.value = AL_UNIQUE_CODE_LENGTH
                            }

                        } else {
                            val errorViewState = ErrorViewState(null, throwable)
                            if (errorViewState.isError) {
                                unicodeLengthData.value = AL_UNIQUE_CODE_LENGTH
                            }

                        }
                    } else {
                        val errorViewState = ErrorViewState(null, throwable)
                        if (errorViewState.isError) {
                            unicodeLengthData.value = AL_UNIQUE_CODE_LENGTH
                        }
                    }
                } finally {
                    // A finally block runs on the early return@launch paths as well, so the
                    // progress indicator is cleared on every exit.
                    progressLiveData.value = false
                }
            }
        }

    }

    /**
     * Call before validateUniqueCode; it decides which endpoint that method uses.
     */
    fun setFlow(flow: FlowMode) {
        flowMode = flow
    }

    fun validateUniqueCode(username: String, uniqueCode: String) {
            coroutineScope.launch {
                try {
                    val accessHeaders: Map<String, String>
                    progressLiveData.value = true

                    // Both branches build the same login headers from the username; only the
                    // repository endpoint differs. FlowMode.REGISTER selects the register call,
                    // and every other mode uses forgot-password.
                    val baseResponse = if (flowMode == FlowMode.REGISTER) {
                        accessHeaders = headerProvider.loginHeaders(username)
                        repository.validateRegisterUniqueCode(
                            accessHeaders,
                            username,
                            uniqueCode
                        )
                    } else {
                        accessHeaders = headerProvider.loginHeaders(username)
                        repository.validateForgotPasswordUniqueCode(
                            accessHeaders,
                            username,
                            uniqueCode
                        )
                    }

                    // Confirmation is checked before approval, so a response matching both is sent
                    // only to confirmationLiveData.
                    if (checkForConfirmation(baseResponse)) {
                        confirmationLiveData.value = baseResponse
                    } else if (checkForApproval(baseResponse)) {
                        approvalLiveData.value = baseResponse
                    } else {
                        when (baseResponse.responseCode?.toInt()) {
                            in 200..399 -> {
                                val errorMsg: String?

                                val data = baseResponse.response as ValidateUniqueCodeResponse
                                // The order of checks decides the outcome. validParola true wins
                                // even if blocked is also true, and authenticated false is
                                // reported before blocked. Blocked and unblockable produce the
                                // same message.
                                if (data.validParola == true) {
                                    tokenProvider.putAccessToken(data.accessToken)
                                    errorMsg = null
                                    validatedAction.value = true
                                } else if (data.authenticated == false) {
                                    errorMsg = stringProvider.getCredentialAreWrong()
                                } else if (data.blocked == true) {
                                    errorMsg = stringProvider.getUserBlocked()
                                } else if (data.unblockable == true) {
                                    errorMsg = stringProvider.getUserBlocked()
                                } else {
                                    // No flag matched: no error is posted and validatedAction does
                                    // not fire, so the screen only sees progress turn off.
                                    errorMsg = null
                                }

                                if (errorMsg != null) {
                                    errorLiveData.value = BaseError(errorMessage = errorMsg)
                                    validatedAction.value = false
                                }
                            }
                            else -> {
                                // Any other code, including a null responseCode, is handed to the
                                // base class error handling.
                                setErrorLiveData(baseResponse)
                            }
                        }
                    }
                } catch (throwable: Throwable) {
                    // An HTTP error with a readable body goes through the same confirmation and
                    // approval checks as a normal response. Unlike loadUnicodeLength, 401 and 412
                    // get no special security handling here.
                    if (throwable is HttpException) {
                        val baseResponse = throwable.toBaseResponse()
                        if (baseResponse != null) {

                            if (checkForConfirmation(baseResponse)) {
                                confirmationLiveData.value = baseResponse
                            } else if (checkForApproval(baseResponse)) {
                                approvalLiveData.value = baseResponse
                            } else {
                                handleError(baseResponse)
                            }
                        } else {
                            handleError(throwable)
                        }
                    } else {
                        handleError(throwable)
                    }
                } finally {
                    // Clears progress whether validation succeeded, was rejected or threw.
                    progressLiveData.value = false
                }
            }

    }

}
