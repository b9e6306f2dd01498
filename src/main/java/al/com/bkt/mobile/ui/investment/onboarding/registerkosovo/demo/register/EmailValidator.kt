/*
 * Checks an email string through the mailValidation extension, and the object can also be called
 * as a (String) -> Boolean function.
 */
package al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.demo.register

import al.com.bkt.mobile.extensions.mailValidation

internal object EmailValidator: (String) -> Boolean {
    fun isEmailValid(input: String): Boolean {
        return input.mailValidation()
    }

    override fun invoke(input: String): Boolean {
        return isEmailValid(input)
    }
}
