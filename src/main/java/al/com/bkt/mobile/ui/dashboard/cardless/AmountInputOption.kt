/*
 * Couples an AmountInputType with a name; equality compares both fields.
 */
package al.com.bkt.mobile.ui.dashboard.cardless

data class AmountInputOption(val type: AmountInputType, val name: String)
