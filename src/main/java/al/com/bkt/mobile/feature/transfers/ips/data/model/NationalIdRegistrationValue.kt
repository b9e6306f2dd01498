/*
 * Wraps a national ID and passes it to the RegistrationValue constructor.
 */
package al.com.bkt.mobile.feature.transfers.ips.data.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class NationalIdRegistrationValue(
    val nationalId: String
) : RegistrationValue(nationalId)
