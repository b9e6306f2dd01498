package com.seldalia.appsecurity.securestore

import android.content.Context
import android.content.SharedPreferences

/**
 * Opens the encrypted preferences protected by the key named masterKey.
 */
internal interface PreferencesInitializer {
    fun initSecuredPrefs(context: Context, masterKey: String): SharedPreferences
}
