/*
 * Builds the header maps sent with network requests. Language comes from the selected localization
 * language, falling back to the default, and Version comes from the installed package. Login
 * headers set Medium from the customer ID: an ID containing "@", such as "a@b", gets the corporate
 * code, and any other ID gets the retail code. Public headers carry no Medium entry.
 */
package al.com.bkt.mobile.auth.util

import al.com.bkt.mobile.auth.ui.UserType
import al.com.bkt.mobile.data.util.JWT
import android.app.Application
import android.content.pm.PackageManager
import com.seldalia.localizeit.LocalizeIt

/**
 * A helper class for providing headers for network requests.
 */
class HeaderProvider(private val application: Application) {

    /**
     * Get required headers for login api call
     *
     * @return A map of headers
     */
    fun loginHeaders(customerID: String): Map<String, String> = mapOf(
        "Language" to (LocalizeIt.selectedLanguage.value ?: LocalizeIt.fallbackLanguage)!!,
        "Country" to "AL",
        "Medium" to (if (customerID.contains("@")) UserType.CORPORATE.code else UserType.RETAIL.code),
        "OS" to "Android",
        "Version" to getApplicationVersionName()
    )

    /**
     * A null token yields an empty map. Otherwise Language, Country and Medium are copied from the
     * token's claims, in that order.
     */
    @Suppress("UNCHECKED_CAST")
    fun loginHeadersFromToken(jwt: JWT?): Map<String, String> {
        val headers = LinkedHashMap<String, String?>()
        if (jwt != null) {
            headers["Language"] = jwt.language
            headers["Country"] = jwt.country
            headers["Medium"] = jwt.medium
        }
        return headers as Map<String, String>
    }


    /**
     * Get required headers for public api calls
     *
     * @return A map of headers
     */
    fun publicHeaders(): Map<String, String> = mapOf(
        "Language" to (LocalizeIt.selectedLanguage.value ?: LocalizeIt.fallbackLanguage)!!,
        "Country" to "AL",
        "OS" to "Android",
        "Version" to getApplicationVersionName()
    )

    /**
     * Returns an empty string when the package lookup fails.
     */
    fun getApplicationVersionName(): String {
        var versionName: String? = ""
        try {
            versionName =
                application.packageManager.getPackageInfo(application.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            System.out.print(e.stackTrace)
            versionName = ""
        }
        return versionName!!
    }
}
