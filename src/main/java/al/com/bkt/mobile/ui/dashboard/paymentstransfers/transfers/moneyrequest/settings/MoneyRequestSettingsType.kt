package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.settings

/**
 * Who may send the customer money requests: anyone, only the contacts on the list (white list) or
 * anyone but them (black list); code is the value the server uses.
 */
enum class MoneyRequestSettingsType(val code: String) {
    NO_CONTROL("NO_CONTROL"),
    WHITE_LIST("WHITE_LIST"),
    BLACK_LIST("BLACK_LIST");

    companion object {
        /**
         * An unknown or missing value counts as no control.
         */
        fun fromString(code: String?): MoneyRequestSettingsType =
            values().firstOrNull { it.code == code } ?: NO_CONTROL
    }
}
