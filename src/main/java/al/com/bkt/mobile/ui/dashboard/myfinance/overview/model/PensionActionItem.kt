/*
 * Pension row holding one label string; its viewType is 11002.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

data class PensionActionItem(val actionText: String) : OverviewPension(11002)
