/*
 * Supplies the rows of a home-screen notification list widget and loads those rows from the
 * network. On creation it checks the saved user and the notification setting, and then either
 * broadcasts an error to NotificationWidgetProvider or runs a secure handshake. After a successful
 * handshake it applies saved translation strings or downloads them, and it requests the
 * notifications. Fetched items replace the shared list under a lock, and the widget manager is
 * then told that the list changed so the host reads getCount and getViewAt again. Each outcome
 * goes out as a broadcast PendingIntent carrying the widget id, and the companion keeps one
 * factory per widget id.
 */
package al.com.bkt.mobile.ui.widgets.notifications

import al.com.bkt.mobile.BKTSmartApp
import al.com.bkt.mobile.R
import al.com.bkt.mobile.auth.TokenProviderFactory
import al.com.bkt.mobile.auth.util.HeaderProvider
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProviderFactory
import al.com.bkt.mobile.bktutil.extensions.formatToViewTime
import al.com.bkt.mobile.data.model.notifications.Notification
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.extensions.convertDateToDayMonthWithYear
import al.com.bkt.mobile.framework.util.NetworkProvider
import al.com.bkt.mobile.network.BKTSmartServiceFactory
import al.com.bkt.mobile.network.util.CertificateProvider
import al.com.bkt.mobile.ui.widgets.notifications.service.NotificationWidgetService
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.StringProvider
import al.com.bkt.localization.R as LocalizationR

import android.annotation.SuppressLint
import android.app.Application
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import android.widget.Toast

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.seldalia.appsecurity.AppSecurity
import com.seldalia.localizeit.LocalizeIt
import com.seldalia.network.SecureNetwork

import java.io.IOException
import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.HttpException

/**
 * widgetId is used as the broadcast request code, as an intent extra and as the target of the
 * data-change notice, so each factory serves exactly one widget.
 */
class NotificationWidgetListFactory(
    private val application: Application,
    private val widgetId: Int
) : RemoteViewsService.RemoteViewsFactory {

    /**
     * Written from the coroutine in fetchNotifications and read by the host's getCount and
     * getViewAt calls, so every access goes through synchronized on this list.
     */
    private val notifications: MutableList<Notification> = mutableListOf()
    /**
     * Built once at construction and reused by the handshake, the language request and the
     * notification request.
     */
    private var headers: Map<String, String> = HeaderProvider(application).publicHeaders()
    /**
     * Each launch starts on the main thread, and the network work inside it switches to
     * Dispatchers.IO.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Retrofit-style service for this widget, built against the gateway addresses given in
     * createService.
     */
    private var service: NotificationWidgetService = createService(application)
    private val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(application.applicationContext)
    private val componentName = ComponentName(application.applicationContext, NotificationWidgetProvider::class.java)

    /**
     * Receives the handshake result in startHandshake.
     */
    private val tokenProvider: TokenProvider = TokenProviderFactory.makeSecureTokenProvider()
    private val networkProvider: NetworkProvider = NetworkProvider.getNetworkProvider(application)
    private val stringProvider = StringProvider.getInstance(application)
    /**
     * Source of the saved user, the customer id and the notify-without-login setting read by
     * conditionsMessage and fetchNotifications.
     */
    private var customerIdProvider: CustomerIdProvider = CustomerIdProviderFactory.makeCustomerIdProvider()

    /**
     * Runs the whole load chain in this order: conditions check, then handshake, then language
     * data and notifications. An unmet condition sends only the CONDITIONS_NOT_MET_ERROR
     * broadcast, and no network call is made.
     */
    fun checkConditionsAndDoNetworkRequests() {
        val errorMessage = conditionsMessage()
        if (errorMessage.isNotEmpty())
            buildActionIntent(
                application,
                true,
                errorMessage,
                CONDITIONS_NOT_MET_ERROR,
                ERROR_MESSAGE_EXTRAS
            ).send()
        else
            startHandshake()
    }

    override fun onCreate() {
        checkConditionsAndDoNetworkRequests()
    }

    /**
     * Left empty because fetchNotifications fills the list itself before calling
     * notifyAppWidgetViewDataChanged, so nothing has to be reloaded here.
     */
    override fun onDataSetChanged() {}

    override fun onDestroy() {
        // Empties the list so that a later getCount returns 0. The factory stays in the
        // companion's instances map.
        synchronized(notifications) { notifications.clear() }
    }

    override fun getCount(): Int = synchronized(notifications) { notifications.size }

    @SuppressLint("RemoteViewLayout")
    override fun getViewAt(position: Int): RemoteViews {
        // Every row is rebuilt from the item layout, and getViewTypeCount stays at 1 because only
        // this one layout is used.
        val views =
            RemoteViews(
                application.applicationContext.packageName,
                R.layout.item_notification_widget
            )
        // position can pass the current size after a refresh; an empty row is returned then.
        val item = synchronized(notifications) { notifications.getOrNull(position) } ?: return views
        views.setTextViewText(
            R.id.tvNotificationMessageTitle,
            item.titleEnglish
        )
        views.setTextViewText(
            R.id.tvNotificationMessageDesc,
            item.description
        )
        // A date that fails to convert shows as empty text rather than failing the row.
        views.setTextViewText(
            R.id.tvNotificationMessageDate,
            item.date.convertDateToDayMonthWithYear(DateFormats.NOTIFICATION_LIST_FORMAT.format) ?: ""
        )
        return views
    }

    /**
     * A null return lets the host use its default loading view.
     */
    override fun getLoadingView(): RemoteViews? = null

    override fun getViewTypeCount(): Int = 1

    /**
     * The position doubles as the id. Together with hasStableIds this means ids follow list order
     * and not the identity of each notification.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun hasStableIds(): Boolean = true

    // Returns an empty string when the widget may load notifications, otherwise the message to show
    private fun conditionsMessage(): String {
        // getSavedUser() and getSavedUser(false) give the two flags. For example, no user from the
        // first call but a user from the second means not logged in and retail, which selects the
        // retail-only message.
        val isLoggedIn = customerIdProvider.getSavedUser() != null
        val isRetail = customerIdProvider.getSavedUser(false) != null
        val notificationWithoutLogInStatus = customerIdProvider.getUserNotificationWithoutLoginStatus()
        // Only the first branch allows loading. For a logged-in user who has the setting off, the
        // first four branches are all skipped, and the else text asks them to enable notifications
        // without login.
        return when {
            notificationWithoutLogInStatus && isLoggedIn -> ""
            !isLoggedIn && isRetail ->
                stringProvider.getLocalizedTextById(LocalizationR.string.notifications_only_for_retail_message)

            notificationWithoutLogInStatus && !isLoggedIn ->
                stringProvider.getLocalizedTextById(LocalizationR.string.activate_remember_me)

            !notificationWithoutLogInStatus && !isLoggedIn ->
                stringProvider.getLocalizedTextById(LocalizationR.string.activate_notifications)

            else -> stringProvider.getLocalizedTextById(LocalizationR.string.activate_notifications_without_logged_in)
        }
    }

    private fun createService(application: Application): NotificationWidgetService {
        // The first address is the API base; the other two are the token and handshake endpoints.
        // A separately made secure token provider and the certificate provider are passed with
        // them.
        return BKTSmartServiceFactory.makeBKTSmartService(
            NotificationWidgetService::class.java,
            "https://gateway.example/mobile-api-gateway/api/",
            "https://gateway.example/mobile-api-gateway/api/v1/oauth/token",
            "https://gateway.example/mobile-api-gateway/api/v1/cryptography/handshake",
            TokenProviderFactory.makeSecureTokenProvider(),
            CertificateProvider(application)
        )
    }

    private fun startHandshake() {
        scope.launch {
            withContext(Dispatchers.IO) {
                try {
                    // The handshake result is stored through setHandshake before any branch runs,
                    // so later code sees the latest outcome even after a failure.
                    handshake(headers) { isSuccessful, throwable, _ ->
                        tokenProvider.setHandshake(isSuccessful)
                        if (isSuccessful.not()) {
                            // Check if network is available
                            if (networkProvider.isNetworkAvailable()) buildActionIntent(
                                application,
                                true,
                                throwable?.localizedMessage ?: stringProvider.genericError,
                                HANDSHAKE_ERROR,
                                ERROR_MESSAGE_EXTRAS,
                            ).send()
                            else {
                                buildActionIntent(
                                    application,
                                    true,
                                    stringProvider.getLocalizedTextById(LocalizationR.string.functionality_requires_internet),
                                    HANDSHAKE_ERROR,
                                    ERROR_MESSAGE_EXTRAS
                                ).send()
                            }
                        }
                        if (isSuccessful) {
                            // With no saved strings, they are downloaded. Otherwise the saved ones
                            // are applied at once and a refresh runs in the background.
                            // fetchNotifications is launched right after either path and does not
                            // wait for the language work to finish.
                            if (isLanguageDataMissing()) loadLanguageData()
                            else {
                                applySavedLanguageVariables()
                                refreshLanguageData()
                            }
                            fetchNotifications()
                        }
                    }
                } catch (httpException: HttpException) {
                    val statusCode = httpException.response()?.code()
                    // A 412 or 401 response starts the whole handshake again from the beginning.
                    // Other status codes are only logged.
                    if (statusCode == 412 || statusCode == 401) {
                        startHandshake()
                    }
                    httpException.printStackTrace()
                    Log.d(
                        "NotificationController",
                        "call handshake method throws exception ${httpException.message}"
                    )
                }
            }
        }
    }

    private fun isLanguageDataMissing(): Boolean {
        val savedVariables =
            AppSecurity.getEncryptedString("LOCAL_SAVED_LANGUAGE_VARIABLES", "") ?: ""
        return savedVariables.isBlank()
    }

    private fun applySavedLanguageVariables() {
        val variables =
            AppSecurity.getEncryptedString("LOCAL_SAVED_LANGUAGE_VARIABLES", "") ?: ""
        // Returns early when nothing is saved; loadLanguageData is the path that fills this key.
        if (variables.isBlank()) return
        try {
            // Expects the array format that loadLanguageData writes. Malformed or non-array text
            // is caught below and only logged, so the bundled strings remain in use.
            val jsonArray = JsonParser.parseString(variables).asJsonArray
            LocalizeIt.appendStringsJson(jsonArray)
            Log.d("NotificationController", "Local saved language variables were applied.")
        } catch (exception: Exception) {
            Log.d(
                "NotificationController",
                exception.localizedMessage ?: "Localized variables couldn't convert jsonArray"
            )
        }
    }

    private fun handshake(
        customHeaders: Map<String, String>,
        onResult: (Boolean, Throwable?, String?) -> Unit
    ) {
        // onResult receives the success flag, an optional throwable and an unused string.
        SecureNetwork.handshake(customHeaders, onResult)
    }

    private fun loadLanguageData() {
        scope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val languageDataResponse = service.getLanguageData(null, headers)
                    // The fetch time is recorded as soon as the response arrives, before the
                    // translations are parsed and stored.
                    AppSecurity.putEncryptedString(
                        "LAST_FETCHED_LANGUAGE_DATA_TIME",
                        Date().formatToViewTime(DateFormats.THRESHOLD_DATE_FORMAT.format)
                    )
                    val jsonArray = JsonArray()
                    languageDataResponse.response?.translations?.forEach { translation ->
                        val jsonObject = JsonObject().apply {
                            addProperty("key", translation.key)
                            translation.translation.keys.forEach { header ->
                                addProperty(
                                    header,
                                    translation.translation[header]
                                )
                            }
                        }
                        jsonArray.add(jsonObject)
                    }
                    // The new strings are applied in memory first and then saved encrypted under
                    // the key that isLanguageDataMissing and applySavedLanguageVariables read.
                    LocalizeIt.appendStringsJson(jsonArray)
                    AppSecurity.putEncryptedString(
                        "LOCAL_SAVED_LANGUAGE_VARIABLES",
                        jsonArray.toString()
                    )
                } catch (exception: IOException) {
                    exception.printStackTrace()
                    // A Toast must be shown on the main thread, so the code switches back from IO
                    // only for this call.
                    withContext(Dispatchers.Main) {
                        Toast.makeText(application, "Failed to load language data", Toast.LENGTH_SHORT).show()
                    }
                    // After an I/O failure, falls back to the application's own language loader.
                    refreshLanguageData()
                } catch (httpException: HttpException) {
                    httpException.printStackTrace()
                }
            }
        }
    }

    private fun refreshLanguageData() {
        scope.launch(Dispatchers.IO) {
            // Does nothing when the application is not that app class.
            if (application is BKTSmartApp) {
                application.getLanguageData()
            }
        }
    }

    private fun fetchNotifications() {
        scope.launch {
            withContext(Dispatchers.IO) {
                try {
                    // Uses the stored customer id when there is one and otherwise the saved user's
                    // customerNumber.
                    var customerId = customerIdProvider.getCustomerId()
                    if (customerId == null) customerId =
                        customerIdProvider.getSavedUser()?.customerNumber
                    var userEmail =
                        customerIdProvider.getSavedUser()?.customerNumber

                    // When that id contains @, the saved user's customerNumber is sent. Otherwise
                    // the id itself is sent. For example, the id 12345 is sent unchanged.
                    userEmail = if (customerId?.contains("@") == true) userEmail else customerId

                    val response = service.getNotifications(userEmail, headers)

                    // Any response code other than 200 sends NOTIFICATION_ERROR with the server
                    // message or the generic error, and no list update happens.
                    if (response.responseCode != 200) {
                        buildActionIntent(
                            application,
                            true,
                            response.responseMessage ?: stringProvider.genericError,
                            NOTIFICATION_ERROR,
                            ERROR_MESSAGE_EXTRAS,
                        ).send()
                        return@withContext
                    }

                    // A missing response body or a missing list leaves the widget with zero rows.
                    val notificationsList = response.response?.notifications ?: emptyList()

                    // Swaps the whole list on the main dispatcher and then notifies the host,
                    // which calls onDataSetChanged, getCount and getViewAt again for
                    // R.id.notification_list.
                    scope.launch {
                        synchronized(notifications) {
                            notifications.clear()
                            notifications.addAll(notificationsList)
                        }
                        appWidgetManager.notifyAppWidgetViewDataChanged(
                            widgetId,
                            R.id.notification_list
                        )
                    }

                    // The loaded flag is always true. The coroutine above is only launched, not
                    // awaited, before this broadcast is sent.
                    buildActionIntent(
                        application,
                        false,
                        true,
                        NOTIFICATION_LOADED,
                        NOTIFICATION_LOADED_EXTRAS
                    ).send()
                } catch (httpException: HttpException) {
                    val statusCode = httpException.response()?.code()
                    // The same 412/401 rule as in startHandshake: a fresh handshake is run, and if
                    // it succeeds it fetches the notifications again.
                    if (statusCode == 412 || statusCode == 401) {
                        startHandshake()
                    }
                    httpException.printStackTrace()
                    Log.d(
                        "NotificationController",
                        "get notifications method throws exception ${httpException.message}"
                    )
                } catch (ioException: IOException) {
                    ioException.printStackTrace()
                }
            }
        }
    }

    /**
     * value must match isStringValue: a String when it is true and a Boolean when it is false, or
     * the cast fails. The intent goes to NotificationWidgetProvider with actionKey as its action.
     */
    private fun buildActionIntent(
        context: Context,
        isStringValue: Boolean,
        value: Any?,
        actionKey: String,
        extraKey: String
    ): PendingIntent {
        val intent = Intent(context, NotificationWidgetProvider::class.java).apply {
            action = actionKey
            putExtra(extraKey, if (isStringValue) value as String else value as Boolean)
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        }
        // The request code is widgetId. The action and request code together identify the
        // PendingIntent, so each widget and action pair has its own. Whether the extras are
        // replaced depends on NotificationWidgetProvider.flag.
        return PendingIntent.getBroadcast(
            context,
            widgetId,
            intent,
            NotificationWidgetProvider.flag
        )
    }

    companion object {
        /**
         * Action names set on the broadcasts that NotificationWidgetProvider receives.
         */
        const val NOTIFICATION_LOADED = "NotificationLoaded"
        const val CONDITIONS_NOT_MET_ERROR = "ConditionsNotMetError"
        const val HANDSHAKE_ERROR = "HandshakeError"
        const val NOTIFICATION_ERROR = "NotificationError"

        /**
         * Extra keys: the loaded extra carries the Boolean true, and the error extra carries the
         * String message.
         */
        const val NOTIFICATION_LOADED_EXTRAS = "NotificationLoadedExtras"
        const val ERROR_MESSAGE_EXTRAS = "ErrorMessageExtras"

        /**
         * Maps each widget id to its factory, and entries are only ever added.
         */
        private val instances = mutableMapOf<Int, NotificationWidgetListFactory>()

        fun getInstance(application: Application, widgetId: Int): NotificationWidgetListFactory {
            // A cached factory is returned without locking. Only the creation of a new factory
            // runs inside synchronized.
            return instances[widgetId] ?: synchronized(this) {
                NotificationWidgetListFactory(application, widgetId).also {
                    instances[widgetId] = it
                }
            }
        }
    }
}
