/*
 * Supplies the two entries of the invoice payment settings menu, settings first and transactions
 * second. Each entry pairs a scope with localized text, an icon and a view id.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.menu

import al.com.bkt.localization.R
import al.com.bkt.mobile.base.menu.MenuItem
import al.com.bkt.mobile.base.menu.MenuViewModel
import al.com.bkt.mobile.util.Scope
import al.com.bkt.mobile.util.StringProvider

class InvoicePaymentSettingsMenuViewModel(
    private val stringProvider: StringProvider
) : MenuViewModel() {

    /**
     * This is a getter, not a stored list, so every read builds a new list and asks the string
     * provider for both texts again. The scopes here must match the ones the fragment's listener
     * handles, or a tap does nothing.
     */
    val menuItems: List<MenuItem>
        get() = listOf(
            MenuItem(
                Scope.RECEIVE_MONEY_SETTINGS,
                stringProvider.getLocalizedTextById(R.string.settings),
                al.com.bkt.mobile.R.drawable.ic_settings_red,
                al.com.bkt.mobile.R.id.btn_invoice_payment_settings
            ),
            MenuItem(
                Scope.RECEIVE_MONEY_TRANSACTIONS,
                stringProvider.getLocalizedTextById(R.string.transactions),
                al.com.bkt.mobile.R.drawable.ic_transactions,
                al.com.bkt.mobile.R.id.btn_invoice_payment_transactions
            )
        )
}
