/*
 * Builds the three cardless menu entries: SMS withdrawal, QR withdrawal and QR deposit. Each has a
 * localized title, an icon and the id the fragment's listener switches on. Each entry's scope is
 * the SEMI_ variant when the user holds the SEMI right, and the plain cardless scope otherwise.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.menu

import al.com.bkt.localization.R as Localization
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.menu.MenuItem
import al.com.bkt.mobile.base.menu.MenuViewModel
import al.com.bkt.mobile.util.Scope
import al.com.bkt.mobile.util.ScopeManager
import al.com.bkt.mobile.util.StringProvider

class CardlessMenuViewModel(
    private val stringProvider: StringProvider,
    private val scopeManager: ScopeManager
) : MenuViewModel() {

    /**
     * A getter, not a stored value, so scopeManager is queried again on each access and reflects
     * the rights at the time getMenuItems runs.
     */
    private val hasUserSemiAuth: Boolean
        get() = scopeManager.hasRight(Scope.SEMI)


    /**
     * Example: if hasRight(Scope.SEMI) is true, the QR deposit item gets SEMI_CARDLESS_QR_DEPOSIT;
     * if it is false, it gets CARDLESS_QR_DEPOSIT. A new list is built on each call.
     */
    fun getMenuItems(): List<MenuItem> {
        return listOf(
            MenuItem(
                scope = if (hasUserSemiAuth) Scope.SEMI_CARDLESS_SMS_WITHDRAWAL else Scope.CARDLESS_SMS_WITHDRAWAL,
                title = stringProvider.getLocalizedTextById(Localization.string.sms_withdrawal),
                icon = R.drawable.ic_sms_withdrawal,
                id = R.id.btn_sms_withdrawal
            ),
            MenuItem(
                scope = if (hasUserSemiAuth) Scope.SEMI_CARDLESS_QR_WITHDRAWAL else Scope.CARDLESS_QR_WITHDRAWAL,
                title = stringProvider.getLocalizedTextById(Localization.string.qr_withdrawal),
                icon = R.drawable.ic_qr_withdrawal,
                id = R.id.btn_qr_withdrawal
            ),
            MenuItem(
                scope = if (hasUserSemiAuth) Scope.SEMI_CARDLESS_QR_DEPOSIT else Scope.CARDLESS_QR_DEPOSIT,
                title = stringProvider.getLocalizedTextById(Localization.string.qr_deposit),
                icon = R.drawable.ic_qr_deposit,
                id = R.id.btn_qr_deposit
            )
        )
    }
}
