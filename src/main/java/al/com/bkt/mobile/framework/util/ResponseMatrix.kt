/*
 * Pairs numeric response codes with fixed English message text. The codes mix the HTTP success
 * status 200 with other numeric values.
 */
package al.com.bkt.mobile.framework.util

enum class ResponseMatrix(val code: Int, val message: String) {
    SUCCESS(200, "Success!"),
    NO_BIRTHDAY_PASSWORD(2106, "Password should not be your birthday!"),
    NOT_ENOUGH_FOUNDS(601, "You don't have enough founds!"),
    NO_REGISTERED_PLATE(3202, "You don't have any registered plate!"),
    NO_VEHICLE_FOUND(3209, "No vehicle found for customer!"),
    ALREADY_EXIST(712, "Already exists!"),
    INVALID_IBAN_FOR_SELECTED_COUNTRY(703, "Invalid iban for selected country."),
    DEEP_LINK_EXPIRED(4601, "Deeplink has expired!")
}
