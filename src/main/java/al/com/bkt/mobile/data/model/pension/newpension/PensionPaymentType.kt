/*
 * Pension payment types, once-off or automatic deposit; each code equals the constant's name, so
 * getValueByCode finds constants by that name.
 */
package al.com.bkt.mobile.data.model.pension.newpension

enum class PensionPaymentType(val code: String) {
    ONE_TIME("ONE_TIME"),
    AUTO_DEPOSIT("AUTO_DEPOSIT");

    companion object {
        /**
         * Unknown codes give null.
         */
        fun getValueByCode(code: String): PensionPaymentType? = values().firstOrNull { it.code == code }
    }
}
