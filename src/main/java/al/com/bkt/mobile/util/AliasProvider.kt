/*
 * Reads string aliases from the bundled properties asset. The asset is reopened and parsed on
 * every masterKey read, so nothing is cached, and a missing key gives an empty string.
 */
package al.com.bkt.mobile.util

import android.app.Application
import java.util.Properties

class AliasProvider(context: Application) {

    private val application: Application = context

    private fun loadAliasProperty(key: String): String {
        val properties = Properties()
        application.assets.open("alias-prod.properties").use { inputStream ->
            properties.load(inputStream)
        }
        return properties.getProperty(key) ?: ""
    }

    /**
     * Master key alias read from the bundled alias properties.
     */
    val masterKey
        get() = loadAliasProperty("shared_pref_alias")
}
