/*
 * Passes exactly ten digits, such as "0123456789". Null, empty, letters, spaces and any other
 * length fail.
 */
package al.com.bkt.mobile.feature.transfers.ips.common

import al.com.bkt.mobile.bktutil.interfaces.Validator

class KosovoSSNInputValidator(private val ssn: String?) : Validator {
    override fun validate() = !ssn.isNullOrEmpty() && ssn.matches("[0-9]{10}".toRegex())
}
