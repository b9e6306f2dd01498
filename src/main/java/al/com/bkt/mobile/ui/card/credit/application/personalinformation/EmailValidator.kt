/*
 * Checks an email string through the app's shared mailValidation string extension.
 */
package al.com.bkt.mobile.ui.card.credit.application.personalinformation

import al.com.bkt.mobile.extensions.mailValidation

internal object EmailValidator {

    fun isEmailValid(email: String): Boolean {

        return email.mailValidation()
    }
}
