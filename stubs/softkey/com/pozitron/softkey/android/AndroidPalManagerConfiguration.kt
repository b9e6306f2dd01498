// Stand-in for the soft-token SDK (com.pozitron.softkey), which no registry serves.
// The Android platform layer: token records live in the app's private SharedPreferences.
package com.pozitron.softkey.android

import android.content.Context
import com.pozitron.softkey.core.PalManagerConfiguration

class AndroidPalManagerConfiguration(context: Context) : PalManagerConfiguration {

    private val preferences =
        context.applicationContext.getSharedPreferences("softkey_tokens", Context.MODE_PRIVATE)

    override fun read(name: String): String? = preferences.getString(name, null)

    override fun write(name: String, value: String?) {
        preferences.edit().apply { if (value == null) remove(name) else putString(name, value) }.commit()
    }
}
