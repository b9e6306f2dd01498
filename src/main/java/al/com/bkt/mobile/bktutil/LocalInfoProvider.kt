/*
 * Getters return the same currency code and phone prefix on every call.
 */
package al.com.bkt.mobile.bktutil

class LocalInfoProvider {
    val localCurrency: String
        get() = "ALL"

    val phoneCountryCode: String
        get() = "+355"
}
