package al.com.bkt.mobile.ui.investment.close

/**
 * One label and its formatted value, as the key-value lists and the information view show them.
 */
typealias InfoItem = Pair<String, String>
