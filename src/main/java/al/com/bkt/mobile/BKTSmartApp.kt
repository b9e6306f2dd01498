/*
 * Starts the app: it initialises the security, network and localization libraries, starts Koin
 * dependency injection, keeps a per-install random id and applies the chosen language before any
 * screen runs. The translation repository and header provider come lazily from Koin, so they are
 * usable only after onCreate has called startKoin. getLanguageData downloads translations, turns
 * each into a JSON object with a key property plus its map entries, merges the array into
 * LocalizeIt and stores it encrypted with the fetch time. The companion holds a shared list of
 * loaded image names and clears Glide's disk cache off the main thread.
 */
package al.com.bkt.mobile

import al.com.bkt.mobile.auth.ui.authModule
import al.com.bkt.mobile.auth.util.HeaderProvider
import al.com.bkt.mobile.bktutil.utilityModule
import al.com.bkt.mobile.bktutil.extensions.formatToViewTime
import al.com.bkt.mobile.common.documentviewer.documentViewerModule
import al.com.bkt.mobile.data.account.accountModule
import al.com.bkt.mobile.data.document.documentModule
import al.com.bkt.mobile.data.receipt.receiptModule
import al.com.bkt.mobile.data.repository.PublicTranslationRepository
import al.com.bkt.mobile.di.adapterModule
import al.com.bkt.mobile.di.applicationModule
import al.com.bkt.mobile.di.deciderModule
import al.com.bkt.mobile.di.mapperModule
import al.com.bkt.mobile.di.navigatorModule
import al.com.bkt.mobile.di.repositoryModule
import al.com.bkt.mobile.di.serviceModule
import al.com.bkt.mobile.di.smartPosViewModelModule
import al.com.bkt.mobile.di.viewModelModule
import al.com.bkt.mobile.feature.transfers.transfersModule
import al.com.bkt.mobile.util.AliasProvider
import al.com.bkt.mobile.util.DateFormats
import android.app.Application
import android.content.Context
import android.util.Log
import com.bumptech.glide.Glide
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.seldalia.appsecurity.AppSecurity
import com.seldalia.core.MobKit
import com.seldalia.localizeit.LocalizeIt
import com.seldalia.network.SecureNetwork
import com.vanniktech.emoji.EmojiManager
import com.vanniktech.emoji.google.GoogleEmojiProvider
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.koin.androidContext
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.startKoin

@OptIn(KoinInternalApi::class)
class BKTSmartApp : Application() {

    /**
     * Resolved on first use under a lock, so concurrent callers share one instance; it needs Koin
     * started first.
     */
    private val translationRepositoryLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<PublicTranslationRepository>()
    }

    private val headerProviderLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<HeaderProvider>()
    }

    private val getHeaderProvider: HeaderProvider
            by headerProviderLazy

    private val getTranslationRepository: PublicTranslationRepository
            by translationRepositoryLazy

    /**
     * Failures, whether a response code outside 200..399 or a thrown exception, are only logged,
     * so the strings already in LocalizeIt stay in effect.
     */
    suspend fun getLanguageData() {
        coroutineScope {
            try {

                val response = getTranslationRepository.getLanguageData(null, getHeaderProvider.publicHeaders())

                // The fetch time is saved before the body is read, so a response with no
                // translations still updates it.
                if (response.responseCode in 200..399) {
                    AppSecurity.putEncryptedString(
                        "LAST_FETCHED_LANGUAGE_DATA_TIME",
                        Date().formatToViewTime(DateFormats.THRESHOLD_DATE_FORMAT.format)
                    )

                    val array = JsonArray()

                    // For key "title" with map {a: "x"}, this builds {"key":"title","a":"x"}; a
                    // null body adds nothing.
                    response.response?.translations?.forEach { translations ->
                        val obj = JsonObject()
                        obj.addProperty("key", translations.key)

                        translations.translation.keys.forEach { key ->
                            obj.addProperty(key, translations.translation[key])
                        }

                        array.add(obj)
                    }

                    // The same array is merged into the live table and persisted encrypted, so the
                    // download can be read back on later launches.
                    LocalizeIt.appendStringsJson(array)
                    AppSecurity.putEncryptedString("LOCAL_SAVED_LANGUAGE_VARIABLES", array.toString())

                    Log.d("BKTSmartApp", "Language variables updated!")
                } else {
                    Log.d("BKTSmartApp", "Language variables couldn't update")
                }
            } catch (e: Exception) {
                Log.d("BKTSmartApp", "Language variables couldn't update. Message: ${e.message}")
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The libraries are set up, and the master key assigned, before the first encrypted read
        // or write below.
        MobKit.init(this, false, AppSecurity, SecureNetwork, LocalizeIt)

        AppSecurity.preferencesMasterKey = AliasProvider(this).masterKey

        startKoin {
            androidContext(this@BKTSmartApp)
            modules(
                listOf(
                    applicationModule,
                    viewModelModule,
                    smartPosViewModelModule,
                    adapterModule,
                    repositoryModule,
                    serviceModule,
                    mapperModule,
                    deciderModule,
                    navigatorModule,
                    authModule,
                    transfersModule,
                    accountModule,
                    receiptModule,
                    documentViewerModule,
                    utilityModule,
                    documentModule
                )
            )
        }

        // Written only when absent, so the random UUID stays the same across launches of one
        // install.
        val FAKE_IMEI = AppSecurity.getEncryptedString("FAKE_IMEI", null)
        if (FAKE_IMEI == null){
            AppSecurity.putEncryptedString("FAKE_IMEI", UUID.randomUUID().toString())
        }

        // Localization setup
        LocalizeIt.fallbackLanguage = "sq"

        LocalizeIt.supportedLanguages = arrayListOf("sq", "en")

        // Restores the saved language; on first launch "sq" is both stored and applied, matching
        // the fallback.
        val savedLanguage = AppSecurity.getEncryptedString("SELECTED_LANGUAGE", null)

        if (savedLanguage != null) {
            LocalizeIt.changeLanguage(savedLanguage)
        } else {
            AppSecurity.putEncryptedString("SELECTED_LANGUAGE", "sq")
            LocalizeIt.changeLanguage("sq")
        }

        // Runs on every start; the call returns at once because the clearing happens on the IO
        // dispatcher.
        clearImageCache(this)

        EmojiManager.install(GoogleEmojiProvider())
    }

    companion object {
        // Images already shown this session; cleared when a new profile photo is uploaded.
        val listOfImagesLoaded = arrayListOf<String>()

        /**
         * GlobalScope means the clearing is not cancelled with the caller, and Glide requires
         * clearDiskCache to run on a background thread.
         */
        fun clearImageCache(context: Context) {
            GlobalScope.launch(Dispatchers.IO) {
                Glide.get(context).clearDiskCache()
            }
        }
    }
}
