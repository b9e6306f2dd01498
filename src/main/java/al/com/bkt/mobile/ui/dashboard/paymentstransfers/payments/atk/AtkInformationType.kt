package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk

/**
 * How a tax is looked up: by the fiscal number (a list of declarations) or by its uniref (one).
 * The order is the order of the options on the reference number screen.
 */
enum class AtkInformationType {
    FISCAL_NO,
    UNIREF;

    companion object {
        fun getEnumByValue(value: Int): AtkInformationType = values().getOrElse(value) { FISCAL_NO }
    }
}
