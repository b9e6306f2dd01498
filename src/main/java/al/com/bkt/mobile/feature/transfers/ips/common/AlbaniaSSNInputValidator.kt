/*
 * Passes only a letter, then eight digits, then a letter, such as "A12345678B". Null or empty
 * input fails.
 */
package al.com.bkt.mobile.feature.transfers.ips.common

import al.com.bkt.mobile.bktutil.interfaces.Validator

class AlbaniaSSNInputValidator(private val ssn: String?) : Validator {
    override fun validate() = !ssn.isNullOrEmpty() && ssn.matches("([A-Za-z][0-9]{8}[A-Za-z])".toRegex())
}
