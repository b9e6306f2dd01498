/*
 * Builds the two sign-up options offered to a new user, one for the payment card and one for the
 * unique code, each pairing a Scope with a localized title, a drawable and a localized description
 * from the injected providers.
 */
package al.com.bkt.mobile.auth.ui.userregister

import al.com.bkt.localization.R
import al.com.bkt.mobile.auth.ui.userregister.options.OptionsMenuItem
import al.com.bkt.mobile.auth.util.AuthDrawableProvider
import al.com.bkt.mobile.auth.util.AuthStringProvider
import al.com.bkt.mobile.auth.util.Scope
import al.com.bkt.mobile.framework.BaseViewModel

class RegisterNewUserViewModel(
    private val drawableProvider: AuthDrawableProvider,
    private val stringProvider: AuthStringProvider
) : BaseViewModel() {

    /**
     * Returns a new list on each call with a fixed order (payment card first, then unique code),
     * so any consumer that depends on position sees the same order every time.
     */
    fun getMenuItems() =
        listOf<OptionsMenuItem>(
            OptionsMenuItem(
                Scope.PAYMENT_CARD,
                stringProvider.getLocalizedTextById(R.string.your_bkt),
                drawableProvider.paymentCard,
                stringProvider.getLocalizedTextById(R.string.your_bkt_description)
            ),
            OptionsMenuItem(
                Scope.UNIQUE_CODE,
                stringProvider.getLocalizedTextById(R.string.unique_code),
                drawableProvider.uniqueCode,
                stringProvider.getLocalizedTextById(R.string.unique_code_description)
            )
        )

}
