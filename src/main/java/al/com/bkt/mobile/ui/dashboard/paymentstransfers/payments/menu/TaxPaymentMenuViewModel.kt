/*
 * Builds the fixed menu for the tax payment screen: treasury first, then taxation, each with a
 * localized title and an icon.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.menu

import al.com.bkt.localization.R
import al.com.bkt.mobile.base.menu.MenuItem
import al.com.bkt.mobile.base.menu.MenuViewModel
import al.com.bkt.mobile.util.Scope
import al.com.bkt.mobile.util.StringProvider

class TaxPaymentMenuViewModel(
    private val stringProvider: StringProvider
) : MenuViewModel() {
    /**
     * Titles are read through stringProvider on each call, so every call builds a new list instead
     * of reusing a cached one.
     */
    fun getMenuItems(): List<MenuItem> = listOf(
        MenuItem(
            Scope.TREASURY_PAYMENT,
            stringProvider.getLocalizedTextById(R.string.treasury),
            al.com.bkt.mobile.R.drawable.ic_treasury_payment,
        ),
        MenuItem(
            Scope.TAX_PAYMENT,
            stringProvider.getLocalizedTextById(R.string.taxation),
            al.com.bkt.mobile.R.drawable.ic_einvoice,
        )
    )
}
