/*
 * Holds the account and linked-business lists set by the add-business sheet. It answers two
 * lookups: the IBAN for an account number, empty when none matches, and whether a code is already
 * linked, false while the list is unset.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.settings.add

import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.settings.BusinessItem

import androidx.lifecycle.ViewModel

class AddBusinessViewModel : ViewModel() {
    var accounts: List<Account>? = null
    var existingBusinessAccounts: List<BusinessItem>? = null

    fun getSelectedAccountIban(accountNumber: String): String {
        return accounts?.find {
            it.number == accountNumber
        }?.iban.orEmpty()
    }

    fun isBusinessLinkedBefore(code: String): Boolean {
        return existingBusinessAccounts?.any { it.businessCode == code } ?: false
    }
}
