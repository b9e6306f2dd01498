/*
 * Accepts a phone number of ten or more characters of any kind, since only length is checked; nine
 * characters fail.
 */
package al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.demo.register

internal object PhoneNumberValidator: (String) -> Boolean {
    fun isPhoneNumberValid(input: String): Boolean {
        return input.isNotEmpty() && input.length > 9
    }

    override fun invoke(input: String): Boolean {
        return isPhoneNumberValid(input)
    }
}
