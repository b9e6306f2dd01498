/*
 * Two callbacks take an IBAN string: one for valid input and one for invalid input.
 */
package al.com.bkt.mobile.uicomponents

interface IbanListener {
    fun onValidIbanInput(iban: String)

    fun onInvalidIbanInput(invalidIban: String)
}
