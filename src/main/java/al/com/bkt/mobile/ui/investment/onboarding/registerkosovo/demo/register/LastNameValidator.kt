/*
 * Accepts a last name only at three or more characters, so "Li" fails and "Lee" passes.
 */
package al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.demo.register

internal object LastNameValidator: (String) -> Boolean {
    fun isLastNameValid(input: String): Boolean {
        return input.isNotEmpty() && input.length > 2
    }

    override fun invoke(input: String): Boolean {
        return isLastNameValid(input)
    }
}
