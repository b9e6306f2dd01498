/*
 * Compile-time constants for the AL build: country flags and codes, currency, mobile number
 * lengths per country and an unselected-index marker.
 */
package al.com.bkt.mobile.bktutil

object Constants {
    const val IS_KS_APP = false
    const val IS_AL_APP = true
    const val BUILD_COUNTRY = "AL"

    const val COUNTRY_CODE_AL = "AL"
    const val COUNTRY_CODE_KS = "KS"
    const val CURRENCY_ALBANIA = "ALL"
    const val MOBILE_NUMBER_LENGTH_ALBANIA = 9
    const val MOBILE_NUMBER_LENGTH_KOSOVA = 8
    const val UNSELECTED_INDEX = -1

    const val CARD_TYPE_1 = "535636"
    const val CARD_TYPE_2 = "419185"
}
