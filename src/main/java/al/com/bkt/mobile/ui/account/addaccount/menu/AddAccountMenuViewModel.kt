/*
 * Supplies the add-account menu entries for current, savings and robo accounts. Each MenuItem
 * pairs a Scope, which the fragment switches on, with a localized label from StringProvider, an
 * icon and a view id.
 */
package al.com.bkt.mobile.ui.account.addaccount.menu

import al.com.bkt.localization.R
import al.com.bkt.mobile.base.menu.MenuItem
import al.com.bkt.mobile.base.menu.MenuViewModel
import al.com.bkt.mobile.util.Scope
import al.com.bkt.mobile.util.StringProvider

class AddAccountMenuViewModel(
    private val stringProvider: StringProvider
) : MenuViewModel() {

    /**
     * This is a getter, not a stored list, so every read builds three new items and fetches the
     * labels again, picking up the current localization.
     */
    val menuItems: List<MenuItem>
        get() = listOf(
                MenuItem(
                    Scope.OPEN_CURRENT_ACCOUNT,
                    stringProvider.getLocalizedTextById(R.string.add_account_menu_current),
                    al.com.bkt.mobile.R.drawable.ic_current_account,
                    al.com.bkt.mobile.R.id.btn_current_account
                ),
                MenuItem(
                    Scope.OPEN_SAVING_ACCOUNT,
                    stringProvider.getLocalizedTextById(R.string.add_account_menu_savings),
                    al.com.bkt.mobile.R.drawable.ic_saving_account,
                    al.com.bkt.mobile.R.id.btn_savings_account
                ),
                MenuItem(
                    Scope.OPEN_ROBO_ACCOUNT,
                    stringProvider.getLocalizedTextById(R.string.add_account_menu_robo),
                    al.com.bkt.mobile.R.drawable.ic_robo_account,
                    al.com.bkt.mobile.R.id.btn_robo_account
                )
        )

}
