/*
 * Reads certificate pinning settings from a bundled properties asset, reopening and parsing the
 * file on every getter call. The pin getter returns a comma-split list and the hostname getter
 * returns a single string, with a missing key giving empty text.
 */
package al.com.bkt.mobile.network.util

import android.app.Application
import java.util.Properties

class CertificateProvider(context: Application) {
    private val application: Application = context

    private fun readStringProperty(key: String): String {
        val properties = Properties()
        application.assets.open("certificate-prod.properties").use { inputStream ->
            properties.load(inputStream)
        }
        return properties.getProperty(key) ?: ""
    }

    private fun readListProperty(key: String): List<String> {
        val properties = Properties()
        application.assets.open("certificate-prod.properties").use { inputStream ->
            properties.load(inputStream)
        }

        val value = properties.getProperty(key) ?: ""

        // Without a comma the result has exactly one element, even for a missing key; "a,b"
        // becomes ["a","b"] with no trimming of spaces.
        return if (value.isNotEmpty() && value.contains(",")) {
            value.split(",").toList()
        } else listOf(value)
    }

    val certificateDigestPin: List<String>
        get() = this.readListProperty(key = "certificateDigestPin")

    val certificateHostname: String
        get() = this.readStringProperty(key = "certificateHostname")
}
