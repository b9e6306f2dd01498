package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills

/**
 * Where a customer finds what identifies them at an institution, with the localization key of its
 * text.
 */
enum class CustomerInformationSourceType(val code: String, val stringKey: String) {
    CONTRACT_NUMBER("CONTRACT_NUMBER", "contract_number"),
    CUSTOMER_NUMBER("CUSTOMER_NUMBER", "customer_number"),
    PHONE_NUMBER("PHONE_NUMBER", "phone_number");

    companion object {
        /**
         * The localization key for a source code; an unknown code is its own key.
         */
        fun valueOfStringKey(code: String): String =
            values().firstOrNull { it.code.equals(code, true) }?.stringKey ?: code
    }
}
