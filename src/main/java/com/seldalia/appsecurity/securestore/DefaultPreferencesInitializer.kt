/*
 * Creates the EncryptedSharedPreferences file named secured_prefs. On API 23 and above, masterKey
 * is used as the alias of a 256-bit AES-GCM Keystore key, which is created if missing;
 * MasterKeys.getOrCreate returns that alias for create. Below API 23 the string is passed through
 * unchanged. Preference keys are encrypted with AES256-SIV and values with AES256-GCM.
 */
package com.seldalia.appsecurity.securestore

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

internal class DefaultPreferencesInitializer : PreferencesInitializer {

    override fun initSecuredPrefs(context: Context, masterKey: String): SharedPreferences {
        val resultKey: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            KeyGenParameterSpec.Builder(
                masterKey,
                KeyProperties.PURPOSE_DECRYPT or KeyProperties.PURPOSE_ENCRYPT
            ).apply {
                setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                // GCM block mode takes no padding, so ENCRYPTION_PADDING_NONE is the padding this
                // key spec needs.
                setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                setKeySize(256)
            }.build().let { spec -> MasterKeys.getOrCreate(spec) }
        } else {
            masterKey
        }
        return EncryptedSharedPreferences.create(
            SECURED_PREFS,
            resultKey,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    companion object {
        /**
         * File name shared by every call, so each call opens the same preferences file.
         */
        private const val SECURED_PREFS = "secured_prefs"
    }
}
