/*
 * Drives the splash screen's startup by running the inherited handshake with freshly built
 * headers, then making sure translation strings are loaded into LocalizeIt. On handshake success
 * it either replays strings cached in AppSecurity encrypted storage or, when none are cached,
 * fetches them from the translation repository, converts them to a JSON array, applies them and
 * caches them. The result is posted to continueAndFetchLanguageDataInBackground, while failures go
 * through the inherited errorLiveData and confirmationLiveData. The cached array under
 * LOCAL_SAVED_LANGUAGE_VARIABLES is the state shared by the apply, fetch and missing-check paths.
 */
package al.com.bkt.mobile.ui.splash

import al.com.bkt.mobile.auth.util.HeaderProvider
import al.com.bkt.mobile.base.HandshakeViewModel
import al.com.bkt.mobile.bktutil.extensions.formatToViewTime
import al.com.bkt.mobile.data.model.translation.TranslationResponse
import al.com.bkt.mobile.data.repository.AuthRepository
import al.com.bkt.mobile.data.repository.PublicTranslationRepository
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.extension.getErrorTitle
import al.com.bkt.mobile.framework.extension.getFilteredErrorMessageToDisplay
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.NetworkProvider
import al.com.bkt.mobile.framework.util.UniqueIdGenerator
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.StringProvider

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.seldalia.appsecurity.AppSecurity
import com.seldalia.localizeit.LocalizeIt

import java.util.Date

import kotlinx.coroutines.launch

import retrofit2.HttpException

class SplashViewModel(
    private val authRepository: AuthRepository,
    private val tokenProvider: TokenProvider,
    private val stringProvider: StringProvider,
    private val networkProvider: NetworkProvider,
    private val translationRepository: PublicTranslationRepository,
    private val headerProvider: HeaderProvider,
) : HandshakeViewModel(authRepository, tokenProvider, stringProvider) {

    /**
     * Set to false after a successful fetch or a failed handshake. Set to true when cached strings
     * were applied, or when the fetch failed without an auth or confirmation outcome.
     */
    private val continueAndFetchLanguageDataInBackgroundLiveData = MutableLiveData<Boolean>()
    val continueAndFetchLanguageDataInBackground: LiveData<Boolean>
        get() = continueAndFetchLanguageDataInBackgroundLiveData

    private fun applySavedLanguageData() {
        val savedLocalLanguageVariables = AppSecurity.getEncryptedString(
            "LOCAL_SAVED_LANGUAGE_VARIABLES", "",
        )

        // A blank value means nothing was ever cached, so LocalizeIt is left unchanged.
        if (savedLocalLanguageVariables.isNullOrBlank()) {
            return
        }

        // A corrupt cache, such as stored text that is not a JSON array, is only logged, so
        // startup carries on.
        try {
            val jsonArray = JsonParser.parseString(savedLocalLanguageVariables).asJsonArray
            LocalizeIt.appendStringsJson(jsonArray)
            Log.d(TAG, "Local saved language variables were applied.")
        } catch (exception: Exception) {
            Log.d(
                TAG,
                exception.localizedMessage ?: "Localized variables couldn't convert jsonArray",
            )
        }
    }

    private fun fetchLanguageData() {
        coroutineScope.launch {
            try {
                val response = translationRepository.getLanguageData(
                    null,
                    headerProvider.publicHeaders(),
                )
                val responseCode = response.responseCode
                // Only 2xx and 3xx response codes count as a successful fetch
                if (responseCode != null && responseCode.toInt() in 200..399) {
                    // If a successful code comes with a null body, the !! throws. The catch block
                    // treats that as a non-HTTP error and posts true.
                    val data = response.response!! as TranslationResponse
                    AppSecurity.putEncryptedString(
                        "LAST_FETCHED_LANGUAGE_DATA_TIME",
                        Date().formatToViewTime(DateFormats.THRESHOLD_DATE_FORMAT.format),
                    )

                    // Each item becomes one flat object: key "title" with translation map {a=x,
                    // b=y} becomes {"key":"title","a":"x","b":"y"}.
                    val jsonArray = JsonArray()
                    data.translations.forEach { item ->
                        val jsonObject = JsonObject().apply {
                            addProperty("key", item.key)
                            item.translation.keys.forEach { key ->
                                addProperty(key, item.translation[key])
                            }
                        }
                        jsonArray.add(jsonObject)
                    }

                    LocalizeIt.appendStringsJson(jsonArray)
                    // Caching the same array that was just applied lets applySavedLanguageData
                    // replay it on later launches. It also makes isLanguageDataMissing return
                    // false.
                    AppSecurity.putEncryptedString(
                        "LOCAL_SAVED_LANGUAGE_VARIABLES",
                        jsonArray.toString(),
                    )
                    continueAndFetchLanguageDataInBackgroundLiveData.value = false
                } else {
                    continueAndFetchLanguageDataInBackgroundLiveData.value = true
                }
            } catch (ex: Throwable) {
                if (ex is HttpException) {
                    // A 401 or 412 becomes a flagged BaseError and stops without posting. Other
                    // HTTP errors open a confirmation only when checkForConfirmation accepts the
                    // parsed body.
                    if (ex.code() == 401 || ex.code() == 412) {
                        errorLiveData.value = BaseError(null, ex.message(), ex.code(), true)
                        return@launch
                    } else {
                        val baseErrorResponse = ex.toBaseResponse()
                        if (baseErrorResponse != null && checkForConfirmation(baseErrorResponse)) {
                            confirmationLiveData.value = baseErrorResponse
                            return@launch
                        }
                        continueAndFetchLanguageDataInBackgroundLiveData.value = true
                    }
                } else {
                    continueAndFetchLanguageDataInBackgroundLiveData.value = true
                }
            }
        }
    }

    /**
     * A new UUID is generated on each call, so every handshake carries a distinct x-request-id.
     */
    private fun buildHandshakeHeaders(): Map<String, String> {
        return mapOf<String, String>(
            "x-request-id" to UniqueIdGenerator().generateUUID(),
            "Country" to "AL",
        )
    }

    private fun isLanguageDataMissing(): Boolean {
        val data = AppSecurity.getEncryptedString(
            "LOCAL_SAVED_LANGUAGE_VARIABLES", "",
        )
        return data.isNullOrBlank()
    }

    fun callHandshake() {
        // An error is shown only when the handshake failed, the network is available and it was
        // not a background token error. Failures while offline stay silent but still post false.
        doHandshake(buildHandshakeHeaders()) { isSuccess, error, _, isBackgroundTokenError ->
            if (!isSuccess &&
                networkProvider.isNetworkAvailable() &&
                !isBackgroundTokenError
            ) {
                errorLiveData.value = BaseError(
                    errorTitle = error.getErrorTitle(),
                    errorMessage = error?.getFilteredErrorMessageToDisplay()
                        ?: stringProvider.genericError,

                )
            }

            if (isSuccess) {
                // Language data is only loaded after a successful handshake. The network fetch
                // happens only when no cached strings exist.
                if (isLanguageDataMissing()) {
                    fetchLanguageData()
                } else {
                    applySavedLanguageData()
                    continueAndFetchLanguageDataInBackgroundLiveData.value = true
                }
            } else {
                continueAndFetchLanguageDataInBackgroundLiveData.value = false
            }
        }
    }

    companion object {
        private const val TAG = "SplashViewModel"
    }
}
