/*
 * Passes the country code and number joined without a separator to RegistrationValue, so "355" and
 * "69123" give "35569123".
 */
package al.com.bkt.mobile.feature.transfers.ips.data.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class PhoneNumberRegistrationValue(
    val countryCode: String,
    val phoneNumber: String
) : RegistrationValue(countryCode + phoneNumber)
