/*
 * Supplies the rows of a home-screen exchange-rate widget and keeps them filled from the public
 * API. Each widget id gets one cached factory, whose onCreate starts a handshake; the handshake's
 * success callback loads translation strings and then fetches rates on the IO dispatcher. A
 * successful fetch swaps the shared exchangeRates list under its own lock, tells AppWidgetManager
 * the list changed and broadcasts to CurrencyWidgetProvider, while failures broadcast an error
 * message instead. The RemoteViews callbacks getCount and getViewAt read that same locked list, so
 * rows appear only after a fetch completes. A 401 or 412 during a fetch triggers one further
 * handshake until the next successful fetch.
 */
package al.com.bkt.mobile.ui.widgets.currencyrates

import al.com.bkt.mobile.BKTSmartApp
import al.com.bkt.mobile.R
import al.com.bkt.mobile.auth.TokenProviderFactory
import al.com.bkt.mobile.auth.util.HeaderProvider
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProviderFactory
import al.com.bkt.mobile.bktutil.extensions.formatToViewTime
import al.com.bkt.mobile.data.model.exchange.ExchangeRate
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.framework.util.NetworkProvider
import al.com.bkt.mobile.network.BKTSmartServiceFactory
import al.com.bkt.mobile.network.repository.AuthRepositoryImpl
import al.com.bkt.mobile.network.repository.PublicExchangeRateRepositoryImpl
import al.com.bkt.mobile.network.repository.PublicTranslationRepositoryImpl
import al.com.bkt.mobile.network.service.PublicExchangeRateService
import al.com.bkt.mobile.network.service.PublicTranslationService
import al.com.bkt.mobile.network.util.CertificateProvider
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.StringProvider

import android.app.Application
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.util.Log
import android.widget.RemoteViews
import android.widget.RemoteViewsService

import com.bumptech.glide.Glide
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.seldalia.appsecurity.AppSecurity
import com.seldalia.localizeit.LocalizeIt

import java.io.IOException
import java.io.Serializable
import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.HttpException

/**
 * One instance serves one widget id, and that id is reused as the broadcast request code and the
 * widget-id extra; the repositories are built once per instance in the property initializers.
 */
class CurrencyWidgetFactory(internal val application: Application,
                            internal val widgetId: Int) : RemoteViewsService.RemoteViewsFactory {

    /**
     * Written by fetchExchangeRates on an IO thread and read by the RemoteViews callbacks on
     * another thread, so every access in this class synchronizes on the list itself.
     */
    internal val exchangeRates = ArrayList<ExchangeRate>()
    private var authRepository = AuthRepositoryImpl()

    /**
     * Computed once at construction and reused for the translation and rate requests;
     * callHandshake passes a mutable copy instead.
     */
    internal var headers = HeaderProvider(application).publicHeaders()

    /**
     * Coroutines start on Main, but each network call here is moved to IO with withContext or
     * launch(Dispatchers.IO).
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Volatile because it is written on IO threads in fetchExchangeRates and by onCreate, which
     * run on different threads.
     */
    @Volatile
    private var handshakeRetried = false
    private val componentName =
        ComponentName(application.applicationContext, CurrencyWidgetProvider::class.java)
    internal val appWidgetManager = AppWidgetManager.getInstance(application.applicationContext)

    /**
     * Both repositories receive this same provider, so the handshake result stored in
     * callHandshake applies to rate and translation requests alike.
     */
    internal val tokenProvider: TokenProvider = TokenProviderFactory.makeSecureTokenProvider()
    internal val networkProvider = NetworkProvider.getNetworkProvider(application)
    internal val stringProvider = StringProvider.getInstance(application)
    private var customerIdProvider: CustomerIdProvider = CustomerIdProviderFactory.makeCustomerIdProvider()

    @Suppress("UNCHECKED_CAST")
    internal var exchangeRateRepository: PublicExchangeRateRepositoryImpl =
        PublicExchangeRateRepositoryImpl(
            BKTSmartServiceFactory.makeBKTSmartService(
                PublicExchangeRateService::class.java,
                "https://api.example/mobile-api-gateway/api/",
                "https://api.example/mobile-api-gateway/api/v1/oauth/token",
                "https://api.example/mobile-api-gateway/api/v1/cryptography/handshake",
                tokenProvider,
                CertificateProvider(application)
            ) as PublicExchangeRateService
        )
    internal val translationRepository = PublicTranslationRepositoryImpl(
        BKTSmartServiceFactory.makeBKTSmartService(
            PublicTranslationService::class.java,
            "https://api.example/mobile-api-gateway/api/",
            "https://api.example/mobile-api-gateway/api/v1/oauth/token",
            "https://api.example/mobile-api-gateway/api/v1/cryptography/handshake",
            tokenProvider,
            CertificateProvider(application)
        ) as PublicTranslationService
    )

@Suppress("PrivatePropertyName")
    companion object {

        // Keyed by widget id; the lookup runs before the lock and only creation happens inside it,
        // storing the new factory for later calls with that id.
        private val cache = LinkedHashMap<Int, CurrencyWidgetFactory>()
        fun getInstance(application: Application, widgetId: Int): CurrencyWidgetFactory {
            return cache[widgetId] ?: synchronized(this) {
                CurrencyWidgetFactory(application, widgetId).also { cache[widgetId] = it }
            }
        }

        // Action and extra keys for the broadcasts to CurrencyWidgetProvider: a loaded action
        // carries a Boolean extra, and the two error actions carry a String message under
        // ERROR_MESSAGE_EXTRAS.
        const val EXCHANGE_RATES_LOADED = "ExchangeRatesLoaded"
        const val EXCHANGE_RATES_LOADED_EXTRAS = "ExchangeRatesLoadedExtras"

        const val HANDSHAKE_ERROR = "HandshakeError"
        const val EXCHANGE_RATES_ERROR = "ExchangeRatesError"
        const val ERROR_MESSAGE_EXTRAS = "ErrorMessageExtras"

    }

    /**
     * Reapplies translations saved by fetchExchangeRates's sibling fetchLanguageData; a missing
     * value reads as the empty default and returns early, and text that does not parse as a JSON
     * array is only logged.
     */
    internal fun applySavedLanguageVariables() {
        val localSavedLanguageVariables =
            AppSecurity.getEncryptedString("LOCAL_SAVED_LANGUAGE_VARIABLES", "")
        if (localSavedLanguageVariables.isNullOrBlank()) return
        try {
            val jsonArray = JsonParser.parseString(localSavedLanguageVariables).asJsonArray
            LocalizeIt.appendStringsJson(jsonArray)
            Log.d(
                "CurrencyWidgetFactory", "Local saved language variables were applied."
            )
        } catch (e: Exception) {
            Log.d(
                "CurrencyWidgetFactory", e.localizedMessage ?: "Localized variables couldn't convert jsonArray"
            ) // convert throws illegal state exception
        }
    }

    /**
     * The callback receives the success flag, the failure cause if any, and a key hash that
     * callHandshake ignores.
     */
    internal fun performHandshake(
        customHeaders: MutableMap<String, String>,
        onResult: (isSuccessful: Boolean, t: Throwable?, keyHash: String?) -> Unit
    ) {
        authRepository.doHandshake(customHeaders, onResult)
    }

    /**
     * Builds one JSON object per translation key, e.g. key "greeting" with map {"a": "x"} becomes
     * {"key":"greeting","a":"x"}, then appends and stores the array. The fetch time is stored
     * before conversion, and null translations still save "[]", which is not blank, so later
     * handshakes take the saved-data branch. HTTP and IO failures fall back to loadLanguageData.
     */
    internal fun fetchLanguageData() {
        scope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val data = translationRepository.getLanguageData(null, headers)
                    AppSecurity.putEncryptedString(
                        "LAST_FETCHED_LANGUAGE_DATA_TIME",
                        Date().formatToViewTime(DateFormats.THRESHOLD_DATE_FORMAT.format)
                    )

                    val jsonArray = JsonArray()
                    val translations = data.response?.translations
                    if (translations != null) {
                        for (key in translations) {
                            val jsonObject = JsonObject()
                            jsonObject.addProperty("key", key.key)
                            for (ltr in key.translation.keys) {
                                jsonObject.addProperty(ltr, key.translation[ltr])
                            }
                            jsonArray.add(jsonObject)
                        }
                    }
                    LocalizeIt.appendStringsJson(jsonArray)
                    AppSecurity.putEncryptedString(
                        "LOCAL_SAVED_LANGUAGE_VARIABLES",
                        jsonArray.toString()
                    )
                } catch (exc: HttpException) {
                    exc.printStackTrace()
                    loadLanguageData()
                    Log.d("CurrencyWidgetFactory", "fetchLanguageDataOnBackGround because exception was thrown ${exc.message}")
                } catch (exc: IOException) {
                    exc.printStackTrace()
                    loadLanguageData()
                    Log.d("CurrencyWidgetFactory", "fetchLanguageDataOnBackGround because exception was thrown ${exc.message}")
                }
            }
        }
    }

    /**
     * Does nothing unless the application is a BKTSmartApp.
     */
    internal fun loadLanguageData() {
        scope.launch (Dispatchers.IO) {
            if (application is BKTSmartApp)
                application.getLanguageData()
        }

    }

    internal fun fetchExchangeRates() {
        scope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val data = exchangeRateRepository.getToALLExchangeRates(headers)
                    // Only a 200 response replaces the rows; any other code broadcasts the
                    // server's message, or the generic error text when it is null.
                    if (data.responseCode == 200) {

                        // A null response body yields an empty list, which clears the widget
                        // rather than keeping old rows.
                        val rates = data.response?.exchangeRates.orEmpty()

                        // Clear and refill inside one lock, so getCount and getViewAt see either
                        // the old list or the new one, never a half-filled list.
                        synchronized(exchangeRates) {
                            exchangeRates.clear()
                            exchangeRates.addAll(rates)
                        }
                        // Allows the next 401 or 412 to trigger a handshake again.
                        handshakeRetried = false

                        // This makes the widget host call onDataSetChanged and then re-read
                        // getCount and getViewAt.
                        appWidgetManager.notifyAppWidgetViewDataChanged(
                            widgetId, R.id.list_currencies
                        )

                        createPendingIntent(
                            application,
                            false,
                            true,
                            EXCHANGE_RATES_LOADED,
                            EXCHANGE_RATES_LOADED_EXTRAS
                        ).send()


                    } else createPendingIntent(application, true,
                        data.responseMessage ?: stringProvider.genericError,
                        EXCHANGE_RATES_ERROR, ERROR_MESSAGE_EXTRAS).send()
                } catch (httpExc: HttpException) {
                    // The first 412 or 401 since the last successful fetch starts a new handshake,
                    // which on success calls fetchExchangeRates again. Other HTTP errors are only logged.
                    if ((httpExc.response()?.code() == 412 || httpExc.response()?.code() == 401) && !handshakeRetried) {
                        handshakeRetried = true
                        callHandshake()
                    }
                    httpExc.printStackTrace()
                    Log.d("CurrencyWidgetFactory", "exchange rates method throws exception ${httpExc.message}")
                } catch (ioExc: IOException) {
                    // Network failures are only logged; no broadcast is sent and the current rows
                    // stay.
                    ioExc.printStackTrace()
                    Log.d("CurrencyWidgetFactory", "exchange rates method throws exception ${ioExc.message}")
                }
            }
        }
    }


    // Broadcast to CurrencyWidgetProvider carrying a String extra (error message) or a Boolean extra (rates loaded)
    internal fun createPendingIntent(
        context: Context,
        isStringValue: Boolean,
        value: Any?,
        actionKey: String,
        extraKey: String
    ): PendingIntent {
        val intent = Intent(context, CurrencyWidgetProvider::class.java)
        intent.action = actionKey
        // The cast enforces the flag: a true flag requires a String value and a false one a
        // Boolean, otherwise a ClassCastException is thrown.
        val data: Serializable = if (isStringValue) value as String else value as Boolean
        intent.putExtra(extraKey, data)
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)

        // Using the widget id as request code keeps PendingIntents for different widgets with the
        // same action distinct.
        return PendingIntent.getBroadcast(
            context, widgetId, intent, CurrencyWidgetProvider.flag
        )
    }

    /**
     * Reads the same key that fetchLanguageData writes; a stored "[]" counts as saved data.
     */
    internal fun hasNoSavedLanguageData(): Boolean {
        val localSavedLanguageVariables =
            AppSecurity.getEncryptedString("LOCAL_SAVED_LANGUAGE_VARIABLES", "")
        return localSavedLanguageVariables.isNullOrBlank()
    }

    /**
     * On failure the error broadcast carries the exception message when network is available, or
     * the localized no-internet text otherwise. On success, language data is loaded first and then
     * rates are fetched, but both calls only launch coroutines, so the two requests run
     * concurrently.
     */
    fun callHandshake() {
        scope.launch {
            withContext(Dispatchers.IO) {
                try {
                    // The tokenProvider flag is set before either branch, so later requests see
                    // the latest handshake outcome even when it failed.
                    performHandshake(headers.toMutableMap()) { isSuccessful, t, _ ->
                        tokenProvider.setHandshake(isSuccessful)

                        if (!isSuccessful) {

                            val isNetworkAvailable = networkProvider.isNetworkAvailable()
                            if (isNetworkAvailable) {

                                createPendingIntent(
                                    application,
                                    true,
                                    t?.localizedMessage ?: stringProvider.genericError,
                                    HANDSHAKE_ERROR,
                                    ERROR_MESSAGE_EXTRAS
                                ).send()


                            } else {
                                createPendingIntent(
                                    application, true,
                                    stringProvider.getLocalizedTextById(
                                        al.com.bkt.localization.R.string.functionality_requires_internet
                                    ), HANDSHAKE_ERROR, ERROR_MESSAGE_EXTRAS
                                ).send()

                            }


                        }
                        if (isSuccessful) {
                            if (hasNoSavedLanguageData())
                                fetchLanguageData()
                            else {
                                applySavedLanguageVariables()
                                loadLanguageData()
                            }
                            fetchExchangeRates()
                        }
                    }
                } catch (httpExc: HttpException) {
                    // An HTTP 412 or 401 thrown while starting the handshake launches another
                    // callHandshake.
                    if (httpExc.response()?.code() == 412 || httpExc.response()?.code() == 401) {
                        callHandshake()
                    }
                    httpExc.printStackTrace()
                    Log.d("CurrencyWidgetFactory", "call handshake method throws exception ${httpExc.message}")
                }
            }
        }
    }

    /**
     * Locked like the writer, so the count matches a fully replaced list.
     */
    override fun getCount() = synchronized(exchangeRates) { exchangeRates.size }

    override fun getViewAt(position: Int): RemoteViews {

        val row = RemoteViews(application.packageName, R.layout.widget_item_currency)
        // getOrNull returns null when the list shrank after getCount, e.g. cleared by onDestroy,
        // and the row is then returned with only the layout.
        val rate: ExchangeRate = synchronized(exchangeRates) { exchangeRates.getOrNull(position) } ?: return row

        row.setTextViewText(R.id.tv_currency_symbol, rate.fromCurrency)
        // Keeps the text before the first hyphen, so "Euro - Europe" shows "Euro "; split always
        // returns at least one element, so an empty name gives "".
        row.setTextViewText(R.id.tv_currency_title, rate.fromCurrencyName.orEmpty().split("-")[0])
        // Formatted with two decimals in the default locale, e.g. 123.456 shows as 123.46 with the
        // locale's decimal separator.
        row.setTextViewText(R.id.tv_bank_buys, String.format("%.2f", rate.buyRate))
        row.setTextViewText(R.id.tv_bank_sells, String.format("%.2f", rate.sellRate))

        try {
            // submit().get() blocks until the image loads, which RemoteViewsFactory allows because
            // getViewAt runs off the main thread; on any failure the row is returned without a
            // flag image.
            val bitmap: Bitmap = Glide
                .with(application)
                .asBitmap()
                .load(rate.fromCurrencyImagePath)
                .submit()
                .get()
            row.setImageViewBitmap(R.id.img_flag, bitmap)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return row
    }

    /**
     * Returning null makes the widget host use its default loading view.
     */
    override fun getLoadingView(): RemoteViews? = null

    /**
     * Ids are row positions, so a given position keeps the same id across refreshes.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun getViewTypeCount() = 1

    /**
     * Resets the retry flag so the first 401 or 412 after creation can trigger another handshake.
     */
    override fun onCreate() {
        Log.i("CurrencyWidgetFactory", "on created")
        handshakeRetried = false
        callHandshake()
    }

    /**
     * Rows are filled asynchronously by fetchExchangeRates, so nothing is loaded here.
     */
    override fun onDataSetChanged() {
        Log.i("CurrencyWidgetFactory", "on data changed")
    }

    /**
     * The instance stays in the companion cache, so a later getInstance for this widget id returns
     * it with an empty list until its next fetch.
     */
    override fun onDestroy() {
        Log.i("CurrencyWidgetFactory", "on destroyed")
        synchronized(exchangeRates) { exchangeRates.clear() }
    }

    override fun hasStableIds() = true


}
