/*
 * Needs a country code of one to three digits, with or without a leading plus, such as "+12" or
 * "12", and a non-empty phone number made only of digits.
 */
package al.com.bkt.mobile.feature.transfers.ips.common

import al.com.bkt.mobile.bktutil.interfaces.Validator
import android.text.TextUtils

class PhoneNumberInputValidator(
    private val countryCode: String?,
    private val phoneNumber: String?
) : Validator {
    override fun validate() =
        !countryCode.isNullOrEmpty() && countryCode.matches("([+]\\d{1,3}|\\d{1,3})".toRegex())
                && !phoneNumber.isNullOrEmpty() && TextUtils.isDigitsOnly(phoneNumber)
}
