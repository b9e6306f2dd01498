/*
 * Callbacks for an entered card expiry, one for valid input and one for invalid input.
 */
package al.com.bkt.mobile.uicomponents

interface ExpireDateListener {
    fun onValidExpireDateInput(expireDate: ExpireDate)

    fun onInvalidExpireDateInput(expireDate: ExpireDate)
}
