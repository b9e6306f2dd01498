package al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters

/**
 * A removable chip of an active filter. toString is the chip's text.
 */
sealed class FilterItem
