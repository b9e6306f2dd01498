/*
 * Groups shared string constants, each of whose values equals its own name.
 */
package al.com.bkt.mobile.util

object PrefConstants {

    const val FAKE_IMEI = "FAKE_IMEI"

    const val SELECTED_LANGUAGE = "SELECTED_LANGUAGE"
    const val LOCAL_SAVED_LANGUAGE_VARIABLES = "LOCAL_SAVED_LANGUAGE_VARIABLES"
    const val LAST_FETCHED_LANGUAGE_DATA_TIME = "LAST_FETCHED_LANGUAGE_DATA_TIME"
}
