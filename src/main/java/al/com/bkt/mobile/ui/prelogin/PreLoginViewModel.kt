/*
 * Drives the pre-login screen: it loads the language list and the Storyly token on construction,
 * and it exposes calls for the handshake, the force-update check, SmartPOS authentication, the
 * notification status and the terms document. Each network call runs in the inherited
 * coroutineScope and reports results through LiveData fields the UI observes. One-shot results use
 * SingleLiveEvent fields. Most calls check a response in the same order: confirmation first, then
 * approval, then a response code from 200 to 399, and otherwise an error. An HttpException is
 * turned into a base response with toBaseResponse and goes through the same checks. The language
 * getters assume loadLanguages has already filled the list.
 */
package al.com.bkt.mobile.ui.prelogin

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.mobile.R
import al.com.bkt.mobile.auth.ui.UserType
import al.com.bkt.mobile.auth.ui.softotp.SoftOtpManager
import al.com.bkt.mobile.auth.util.HeaderProvider
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.auth.util.instanceDataProvider.InstanceDataProvider
import al.com.bkt.mobile.base.HandshakeViewModel
import al.com.bkt.mobile.data.document.model.Document
import al.com.bkt.mobile.data.document.model.DocumentType
import al.com.bkt.mobile.data.document.repo.DocumentRepository
import al.com.bkt.mobile.data.model.forceupdate.ForceUpdate
import al.com.bkt.mobile.data.model.login.OtpValidateResponse
import al.com.bkt.mobile.data.model.notifications.NotificationsWithoutLoginResponse
import al.com.bkt.mobile.data.model.prelogin.DeviceType
import al.com.bkt.mobile.data.model.prelogin.ThirdPartyKeys
import al.com.bkt.mobile.data.model.smartpos.AuthenticateRequest
import al.com.bkt.mobile.data.repository.AuthRepository
import al.com.bkt.mobile.data.repository.BKTSmartRepository
import al.com.bkt.mobile.data.repository.CommonRepository
import al.com.bkt.mobile.data.repository.NotificationRepository
import al.com.bkt.mobile.data.repository.SmartPosRepository
import al.com.bkt.mobile.data.repository.ThirdPartyKeysRepository
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.extension.getErrorTitle
import al.com.bkt.mobile.framework.extension.getFilteredErrorMessageToDisplay
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.util.UniqueIdGenerator
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.uicomponents.R as UiComponentsR
import al.com.bkt.mobile.util.DrawableProvider
import al.com.bkt.mobile.util.StringProvider

import android.content.res.Resources
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonParser
import com.seldalia.appsecurity.AppSecurity
import com.seldalia.localizeit.LocalizeIt

import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * Passes authRepository, tokenProvider and stringProvider to HandshakeViewModel, which supplies
 * the progress, error, confirmation and approval LiveData used by every call here.
 */
class PreLoginViewModel(private val smartRepository: BKTSmartRepository,
                        private val drawableProvider: DrawableProvider,
                        private val stringProvider: StringProvider,
                        private val tokenProvider: TokenProvider,
                        private val authRepository: AuthRepository,
                        private val instanceDataProvider: InstanceDataProvider,
                        private val thirdPartyKeysRepository: ThirdPartyKeysRepository,
                        private val headerProvider: HeaderProvider,
                        private val commonRepository: CommonRepository,
                        private val softOtpManager: SoftOtpManager,
                        private val documentRepository: DocumentRepository,
                        private val notificationRepository: NotificationRepository,
                        private val customerIdProvider: CustomerIdProvider,
                        private val smartPosRepository: SmartPosRepository) : HandshakeViewModel(authRepository, tokenProvider, stringProvider) {

    /**
     * Declared var so setLanguages can swap in a different LiveData object; observers still
     * attached to the old object receive no later updates.
     */
    private var languages = MutableLiveData<List<Language>>()
    private val selectedLanguagePositionData = MutableLiveData<Int>()
    /**
     * A read-only view of selectedLanguagePositionData, which only setSelectedLanguagePosition
     * writes.
     */
    var selectedLanguagePosition: LiveData<Int> = selectedLanguagePositionData
    /**
     * Holds the success flag from the latest makeHandshake callback.
     */
    private val handshakeState = MutableLiveData<Boolean>()
    /**
     * Starts false and becomes true once checkUpdates reaches a result; it stays false after a
     * 401/412 security error or a confirmation response.
     */
    private var updatesChecked: Boolean = false
    private val forceUpdateEvent = SingleLiveEvent<ForceUpdate>()
    private val forceUpdateErrorEvent = SingleLiveEvent<ErrorViewState>()
    /**
     * Receives the Storyly token, either from the cache or after fetching it.
     */
    private val storylyTokenData = MutableLiveData<String>()

    private val termsAndConditionsDocumentEvent = SingleLiveEvent<Document>()
    val termsAndConditionsLiveData: LiveData<Document> = termsAndConditionsDocumentEvent

    private val notificationsWithoutLoginStatusEvent = SingleLiveEvent<Boolean>()
    val notificationsWithoutLoginStatus: LiveData<Boolean> = notificationsWithoutLoginStatusEvent

    private val authenticationValidEventSource = SingleLiveEvent<Unit>()
    val authenticationValidEvent: LiveData<Unit> = authenticationValidEventSource

    private val authenticationErrorEventSource = SingleLiveEvent<Unit>()
    val authenticationErrorEvent: LiveData<Unit> = authenticationErrorEventSource

    /**
     * Both loads start as soon as the view model is built. When the token is already cached,
     * storylyTokenData has its value before the constructor returns.
     */
    init {
        loadLanguages()
        loadStorylyToken()
    }

    companion object {
        /**
         * The key name passed to thirdPartyKeysRepository.getKey to request the Storyly token.
         */
        const val STORYLY_TOKEN: String = "storilyToken"
    }

    /**
     * Each call creates a new request id. The language is the selected one, or the fallback if
     * none is selected, or an empty string if both are null.
     */
    private fun buildHandshakeParams(): Map<String, String> {
        val uuid = UniqueIdGenerator().generateUUID()

        val language = (LocalizeIt.selectedLanguage.value ?: LocalizeIt.fallbackLanguage).orEmpty()

        return mapOf(
            "x-request-id" to uuid,
            "Country" to "AL",
            "Language" to language
        )
    }

    /**
     * Runs on the caller's thread. The stored value defaults to an empty string, and a blank value
     * is skipped. A value that fails to parse or is not a JSON array is caught and logged, and the
     * localized strings stay as they were.
     */
    fun getLanguageData() {
        val savedLanguageVariables = AppSecurity.getEncryptedString("LOCAL_SAVED_LANGUAGE_VARIABLES", "")

        if (!savedLanguageVariables.isNullOrBlank()) {
            try {
                val jsonArray = JsonParser.parseString(savedLanguageVariables).asJsonArray
                LocalizeIt.appendStringsJson(jsonArray)
                Log.d("PreLoginActivity", "Local saved language variables were applied.")
            } catch (e: Exception) {
                Log.d("PreLoginActivity", e.localizedMessage ?: "Localized variables couldn't convert jsonArray")
            }
        }
    }

    /**
     * Maps each repository entry to a Language, with its icon looked up by the entry's tag. On
     * failure the error goes to handleError and languages keeps no value.
     */
    private fun loadLanguages() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                languages.postValue(smartRepository.getLanguages().map {
                    Language(
                        name = it.language,
                        drawable = drawableProvider.getLanguageIcon(it.tag),
                        code = it.tag
                    )
                })
            } catch (error: Throwable) {
                handleError(error)
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * A non-empty cached token is published at once with no network call. Otherwise the token is
     * fetched, and a success both caches it and publishes it.
     */
    private fun loadStorylyToken() {
        val storylyToken = instanceDataProvider.storylyToken
        if (storylyToken.isNotEmpty()) {
            storylyTokenData.value = storylyToken
        } else {
            coroutineScope.launch {
                try {
                    progressLiveData.value = true
                    val response =
                        thirdPartyKeysRepository.getKey(STORYLY_TOKEN, DeviceType.ANDROID.name, headerProvider.publicHeaders())
                    // Confirmation is checked before approval, so a response that matches both is
                    // sent only to confirmationLiveData.
                    if (checkForConfirmation(response)) {
                        confirmationLiveData.value = response
                    } else if (checkForApproval(response)) {
                        approvalLiveData.value = response
                    } else {
                        val responseCode = response.responseCode
                        // The range 200 until 400 covers 200 to 399, so a 302 counts as success
                        // and a 400 does not.
                        if (responseCode != null && responseCode.toInt() in 200 until 400) {
                            // Only the first key is read; a null value becomes an empty string. An
                            // empty keys list throws here, and the catch block passes the error to
                            // handleError. A stored empty token fails the isNotEmpty check, so the
                            // next load fetches again.
                            val storylyTokenValue = (response.response as ThirdPartyKeys).keys[0].value ?: ""
                            instanceDataProvider.storeStorylyToken(storylyTokenValue)
                            storylyTokenData.value = storylyTokenValue
                        } else {
                            setErrorLiveData(response)
                        }
                    }

                } catch (t: Throwable) {
                    // When the error body of an HttpException parses into a base response, it gets
                    // the same confirmation and approval checks. Otherwise the raw throwable goes
                    // to handleError.
                    if(t is HttpException) {
                        val baseResponse = t.toBaseResponse()
                        if (baseResponse != null) {
                            if (checkForConfirmation(baseResponse)) {
                                confirmationLiveData.value = baseResponse
                            } else if (checkForApproval(baseResponse)) {
                                approvalLiveData.value = baseResponse
                            } else {
                                handleError(baseResponse)
                            }
                        } else {
                            handleError(t)
                        }
                    } else {
                        handleError(t)
                    }
                } finally {
                    progressLiveData.value = false
                }
            }
        }
    }

    /**
     * Sends the public headers plus a Medium header set to the corporate code. The + operator
     * builds a new map and leaves the provider's map as it is. On success the access token is
     * stored and authenticationValidEvent fires; any other code fires authenticationErrorEvent.
     */
    fun authenticateSmartPos() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true

                val additionalHeader = "Medium" to UserType.CORPORATE.code
                val response = smartPosRepository.authenticate(headerProvider.publicHeaders() + additionalHeader,
                    AuthenticateRequest(instanceDataProvider.getInstanceId(false)))

                val responseCode = response.responseCode
                if (responseCode != null && responseCode.toInt() in 200 until 400) {
                    val body = response.response as OtpValidateResponse
                    tokenProvider.putAccessToken(body.accessToken)
                    authenticationValidEventSource.value = Unit
                } else {
                    authenticationErrorEventSource.value = Unit
                }
            } catch (error: Throwable) {
                // A 401 or 412 becomes a security BaseError on errorLiveData. The return@launch
                // leaves the coroutine, but the finally block still clears progress.
                if (error is HttpException && (error.code() == 401 || error.code() == 412)) {
                    errorLiveData.value = BaseError(errorMessage = error.message(),
                        errorCode = error.code(), securityError = true)
                    return@launch
                } else if (error is HttpException){

                    val baseResponse = error.toBaseResponse()

                    // Only confirmation is checked on this path. Every other HTTP error body,
                    // approval included, fires authenticationErrorEvent.
                    if (baseResponse != null && checkForConfirmation(baseResponse)) {
                        confirmationLiveData.value = baseResponse
                    } else {
                        authenticationErrorEventSource.value = Unit
                    }
                } else {
                    authenticationErrorEventSource.value = Unit
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Sends the version as "4C" followed by the version name, so a version name of 5.1.0 is sent
     * as 4C5.1.0. This call does not touch progressLiveData.
     */
    fun checkUpdates() {
        coroutineScope.launch {
            try {
                val response = commonRepository.checkForceUpdate(DeviceType.ANDROID.name, "4C" + headerProvider.getApplicationVersionName())
                val responseCode = response.responseCode
                if (responseCode != null && responseCode.toInt() in 200 until 400) {
                    updatesChecked = true
                    // On success, observers of forceUpdateEvent get the body first. Then
                    // forceUpdateErrorEvent gets a state with both fields null. A null body throws
                    // here and reaches the non-HTTP branch below, which sends the throwable on
                    // forceUpdateErrorEvent.
                    forceUpdateEvent.value = response.response!!
                    updatesChecked = true
                    forceUpdateErrorEvent.value = ErrorViewState(response = null, throwable = null)
                } else {
                    updatesChecked = true
                    forceUpdateErrorEvent.value = ErrorViewState(response = response, throwable = null)
                }
            } catch (t: Throwable) {
                // The security-error and confirmation branches leave updatesChecked unchanged, so
                // isUpdatesChecked still reports false afterwards.
                if (t is HttpException && (t.code() == 401 || t.code() == 412)) {
                    errorLiveData.value = BaseError(errorMessage = t.message(),
                        errorCode = t.code(), securityError = true)
                    return@launch
                } else if (t is HttpException){

                    val baseResponse = t.toBaseResponse()

                    if (baseResponse != null && checkForConfirmation(baseResponse)) {
                        confirmationLiveData.value = baseResponse
                    } else {
                        // The error state carries both the parsed body, which may be null, and the
                        // exception, so observers can read either one.
                        updatesChecked = true
                        forceUpdateErrorEvent.value = ErrorViewState(response = baseResponse, throwable = t)
                    }
                } else {
                    updatesChecked = true
                    forceUpdateErrorEvent.value = ErrorViewState(response = null, throwable = t)
                }
            }
        }
    }

    /**
     * Built again on each read, so the labels follow the current language. The corporate option
     * comes before the retail one.
     */
    val termsOptions: List<TermsAndConditionsModel>
        get() = listOf(
            TermsAndConditionsModel(
                stringProvider.getLocalizedTextById(LocalizationR.string.business),
                UserType.CORPORATE
            ),
            TermsAndConditionsModel(
                stringProvider.getLocalizedTextById(LocalizationR.string.title_terms_individual),
                UserType.RETAIL
            )
        )

    fun clearToken() {
        tokenProvider.removeAccessToken()
    }

    fun getLanguages(): MutableLiveData<List<Language>> {
        return languages
    }

    /**
     * Replaces the LiveData object itself, not its value, so callers keep whichever object they
     * got from getLanguages before.
     */
    fun setLanguages(newLanguagesData: MutableLiveData<List<Language>>) {
        this.languages = newLanguagesData
    }

    /**
     * Codes "sq" and "AL" get the 46sdp size and every other code gets 42sdp; the dimension is cut
     * to an Int. The position must be a valid index, and the list must already be loaded.
     */
    fun getLanguageFlagSize(position: Int, resources: Resources): Int {
        return when (languages.value!![position].code) {
            "sq", "AL" -> (resources.getDimension(UiComponentsR.dimen._46sdp)).toInt()
            else -> (resources.getDimension(UiComponentsR.dimen._42sdp)).toInt()
        }
    }

    /**
     * Returns the drawable resource id stored for that position; like the flag size, it needs a
     * loaded list and a valid index.
     */
    fun getSelectedLanguageDrawable(position: Int): Int {
        return languages.value!![position].drawable
    }

    /**
     * Passes false to getSavedUser, where isRetailRememberMeActivated uses the default argument; a
     * non-null saved user counts as activated.
     */
    fun isBusinessRememberMeActivated(): Boolean {
        val savedUser = customerIdProvider.getSavedUser(false)
        return savedUser != null
    }

    fun isHandshakeMade(): Boolean = tokenProvider.isHandshakeMade()

    fun isRetailRememberMeActivated(): Boolean {
        val savedUser = customerIdProvider.getSavedUser()
        return savedUser != null
    }

    fun isSmartPosActivatedBefore(): Boolean {
        return instanceDataProvider.isSmartPosActivated()
    }

    /**
     * Reads the soft OTP token with null as the default and passes it to softOtpManager to decide
     * whether soft OTP is active.
     */
    fun isSoftOtpActive(): Boolean {
        val instanceId = instanceDataProvider.getSoftOtpActiveToken(null)
        return softOtpManager.isActivated(instanceId)
    }

    fun isUpdatesChecked(): Boolean {
        return updatesChecked
    }

    /**
     * Rebuilt on each read with freshly localized labels. It holds thirteen buttons, each pairing
     * a label, an icon and a PreLoginButtonType, in the order written here.
     */
    val buttonList: List<PreLoginButtonModel>
        get() = arrayListOf(
            PreLoginButtonModel(
                stringProvider.getLocalizedTextById(LocalizationR.string.smart_pay_button),
                R.drawable.ic_scan_barcode,
                PreLoginButtonType.SmartPay
            ), PreLoginButtonModel(
                stringProvider.getLocalizedTextById(LocalizationR.string.otp_smartbkt),
                R.drawable.ic_otp, PreLoginButtonType.Otp
            ), PreLoginButtonModel(
                stringProvider.getLocalizedTextById(LocalizationR.string.cardless),
                R.drawable.ic_atm_cardless,
                PreLoginButtonType.Cardless
            ), PreLoginButtonModel(
                stringProvider.getLocalizedTextById(LocalizationR.string.currency_rates),
                R.drawable.ic_exchange_icon,
                PreLoginButtonType.CurrencyRates
            ), PreLoginButtonModel(
                stringProvider.getLocalizedTextById(LocalizationR.string.queue_ticket),
                R.drawable.ic_ticket, PreLoginButtonType.QueueTickets
            ),
            PreLoginButtonModel(
                stringProvider.getLocalizedTextById(LocalizationR.string.smart_pos),
                R.drawable.ic_smartpos, PreLoginButtonType.SmartPos
            ),
            PreLoginButtonModel(
                stringProvider.getLocalizedTextById(LocalizationR.string.nearest_atms),
                R.drawable.ic_icon_bank, PreLoginButtonType.NearestBKT
            ),
            PreLoginButtonModel(
                stringProvider.getLocalizedTextById(LocalizationR.string.notifications),
                R.drawable.ic_icon_prologin_notification, PreLoginButtonType.Notifications
            ),
            PreLoginButtonModel(
                stringProvider.getLocalizedTextById(LocalizationR.string.smart_invest),
                R.drawable.ic_pre_login_smart_invest, PreLoginButtonType.SmartInvest
            ),
            PreLoginButtonModel(
                stringProvider.getLocalizedTextById(LocalizationR.string.calculator),
                R.drawable.ic_calculator, PreLoginButtonType.Calculator
            ),
            PreLoginButtonModel(
                stringProvider.getLocalizedTextById(LocalizationR.string.terms),
                R.drawable.ic_terms, PreLoginButtonType.Terms
            ),
            PreLoginButtonModel(
                stringProvider.getLocalizedTextById(LocalizationR.string.contact_us),
                R.drawable.ic_pointer, PreLoginButtonType.ContactUs
            ),
            PreLoginButtonModel(
                stringProvider.getLocalizedTextById(LocalizationR.string.buy_a_new_insurance),
                R.drawable.ic_insurance_48dp, PreLoginButtonType.NewInsurance
            )
        )

    fun getForceUpdateErrorLiveData(): LiveData<ErrorViewState> {
        return forceUpdateErrorEvent
    }

    fun getForceUpdateLiveData(): LiveData<ForceUpdate> {
        return forceUpdateEvent
    }

    fun getHandShakeLiveData(): LiveData<Boolean> {
        return handshakeState
    }

    fun getStorylyTokenLiveData(): LiveData<String> {
        return storylyTokenData
    }

    /**
     * Progress turns on at once and is cleared in the callback whatever the result. An error is
     * shown only when the handshake failed and was not cancelled. The message falls back to the
     * generic error when no filtered message is available.
     */
    fun makeHandshake() {
        progressLiveData.value = true
        doHandshake(buildHandshakeParams()) { success, error, message, cancelled ->
            handshakeState.value = success
            if (!success && !cancelled)
                errorLiveData.value = BaseError(errorTitle = error.getErrorTitle(), errorMessage = error?.getFilteredErrorMessageToDisplay()
                    ?: stringProvider.genericError)
            progressLiveData.value = false
        }
    }

    fun setSelectedLanguagePosition(position: Int) {
        selectedLanguagePositionData.value = position
    }

    /**
     * Uses the current customer id, or else the saved user's customer number. If both are missing,
     * null is passed to the repository.
     */
    fun getNotificationsWithoutLoginStatus() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                var customerNumber: String? =
                    customerIdProvider.getCustomerId()
                if (customerNumber == null) {
                    val savedUser =
                        customerIdProvider.getSavedUser()
                    customerNumber = savedUser?.customerNumber
                }
                val response = notificationRepository.getNotificationsWithoutLoginStatus(customerNumber, headerProvider.publicHeaders())
                if (checkForConfirmation(response)) {
                    confirmationLiveData.value = response
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    val responseCode = response.responseCode
                    if (responseCode != null && responseCode.toInt() in 200 until 400) {
                        val notificationsWithoutLoginResponse = response.response as NotificationsWithoutLoginResponse
                        // Publishes the status flag read from the response body.
                        notificationsWithoutLoginStatusEvent.value = notificationsWithoutLoginResponse.notificationsWithoutLogin
                    } else {
                        setErrorLiveData(response)
                    }
                }
            } catch (t: Throwable) {
                if(t is HttpException) {
                    val baseResponse = t.toBaseResponse()
                    if (baseResponse != null) {
                        if (checkForConfirmation(baseResponse)) {
                            confirmationLiveData.value = baseResponse
                        } else if (checkForApproval(baseResponse)) {
                            approvalLiveData.value = baseResponse
                        } else {
                            handleError(baseResponse)
                        }
                    } else {
                        handleError(t)
                    }
                } else {
                    handleError(t)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * The cast needs publicHeaders to return a HashMap; any other map type throws, and the catch
     * block passes the error to handleError. The Medium header is then set on that same map to the
     * chosen user type's code.
     */
    fun getTermsAndConditions(userType: UserType) {

        coroutineScope.launch {
            try {
                progressLiveData.value = true

                val headers = headerProvider.publicHeaders() as HashMap
                headers["Medium"] = userType.code

                val response = documentRepository.getDocumentWithType(DocumentType.TERMS, true, headers)

                if (checkForConfirmation(response)) {
                    confirmationLiveData.value = response
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    val responseCode = response.responseCode
                    if (responseCode != null && responseCode.toInt() in 200 until 400) {
                        // Uses postValue where the other success paths assign value, and a null
                        // body throws here and is handled in the catch block.
                        termsAndConditionsDocumentEvent.postValue(response.response!!)
                    } else {
                        setErrorLiveData(response)
                    }
                }
            } catch (e: Throwable) {
                if(e is HttpException) {
                    val baseResponse = e.toBaseResponse()
                    if (baseResponse != null) {
                        if (checkForConfirmation(baseResponse)) {
                            confirmationLiveData.value = baseResponse
                        } else if (checkForApproval(baseResponse)) {
                            approvalLiveData.value = baseResponse
                        } else {
                            handleError(baseResponse)
                        }
                    } else {
                        handleError(e)
                    }
                } else {
                    handleError(e)
                }
            } finally {
                // Runs after every path, including confirmation, approval and errors, so progress
                // is always cleared when the request ends.
                progressLiveData.value = false
            }
        }
    }
}
