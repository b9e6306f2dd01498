/*
 * Pairs an AccountModel with an Int position.
 */
package al.com.bkt.mobile.uicomponents.accountpicker

data class SelectedAccount(val account: AccountModel, val position: Int)
