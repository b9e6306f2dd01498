/*
 * Wraps an email address and passes it to the RegistrationValue constructor.
 */
package al.com.bkt.mobile.feature.transfers.ips.data.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class MailRegistrationValue(
    val mail: String
) : RegistrationValue(mail)
