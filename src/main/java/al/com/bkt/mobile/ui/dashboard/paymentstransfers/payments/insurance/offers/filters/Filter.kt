package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.filters

/**
 * A filter the offers lists (insurance, pension) can apply and show as a removable chip: its id
 * and the name shown.
 */
abstract class Filter(val id: String, val name: String)
