/*
 * Null or empty input fails before isValidMail is called. Any other input is judged by isValidMail
 * alone.
 */
package al.com.bkt.mobile.feature.transfers.ips.common

import al.com.bkt.mobile.bktutil.extensions.isValidMail
import al.com.bkt.mobile.bktutil.interfaces.Validator

class EmailInputValidator(private val email: String?) : Validator {
    override fun validate() = !email.isNullOrEmpty() && email.isValidMail()
}
