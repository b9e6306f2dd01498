/*
 * Holds string constants for request header names, the two flavor codes, the OS name and a
 * development version string.
 */
package al.com.bkt.mobile.data.util

object HeaderConstants {
    // Header keys
    const val X_REQUEST_ID = "x-request-id"
    /**
     * HTTP header names match case-insensitively, so this mixed casing and the lowercase
     * x-request-id behave alike on the wire.
     */
    const val HEADER_MEDIUM = "Medium"
    const val HEADER_LANGUAGE = "Language"
    const val HEADER_COUNTRY = "Country"
    const val HEADER_OS = "OS"
    const val HEADER_VERSION = "Version"

    // Flavor values
    const val PROD_AL_FLAVOR = "al"
    const val PROD_KS_FLAVOR = "ks"

    // Static values
    const val OS_NAME = "Android"

    // Version names
    const val APP_VERSION_DEV = "4.0.00"
}
