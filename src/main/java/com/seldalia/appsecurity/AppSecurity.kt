package com.seldalia.appsecurity

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.LayoutRes
import com.seldalia.appsecurity.screenshot.ScreenShotDeclineLevel
import com.seldalia.appsecurity.securestore.DefaultPreferencesInitializer
import com.seldalia.appsecurity.securestore.PreferencesInitializer
import com.seldalia.core.MobKitModule

/**
 * Encrypted preferences and the screenshot settings that SecureActivity reads. MobKit.init must
 * hand it the context before the first encrypted value is read or written.
 */
@SuppressLint("StaticFieldLeak")
object AppSecurity : MobKitModule {

    private var context: Context? = null
    private val preferencesInitializer: PreferencesInitializer = DefaultPreferencesInitializer()
    private var securedPreferences: SharedPreferences? = null

    /**
     * Keystore alias of the key that encrypts the preferences. Setting it makes the next access
     * open the preferences with the new alias.
     */
    var preferencesMasterKey: String = "app_security_master_key"
        set(value) {
            field = value
            securedPreferences = null
        }

    var screenShotDeclineLevel: ScreenShotDeclineLevel = ScreenShotDeclineLevel.DECLINE_NOTHING

    /** Layout shown over the content while the activity is paused (DECLINE_ONLY_BACKGROUND). */
    @LayoutRes
    var screenShotGuardView: Int = 0

    var declineScreenRecording: Boolean = false

    override fun init(context: Context) {
        this.context = context.applicationContext ?: context
    }

    @Synchronized
    private fun preferences(): SharedPreferences = securedPreferences
        ?: preferencesInitializer.initSecuredPrefs(
            checkNotNull(context) { "MobKit.init must run before AppSecurity is used" },
            preferencesMasterKey
        ).also { securedPreferences = it }

    fun putEncryptedString(key: String, value: String?) {
        preferences().edit().putString(key, value).apply()
    }

    fun getEncryptedString(key: String, defaultValue: String?): String? =
        preferences().getString(key, defaultValue)

    fun putEncryptedBoolean(key: String, value: Boolean) {
        preferences().edit().putBoolean(key, value).apply()
    }

    fun getEncryptedBoolean(key: String, defaultValue: Boolean): Boolean =
        preferences().getBoolean(key, defaultValue)
}
