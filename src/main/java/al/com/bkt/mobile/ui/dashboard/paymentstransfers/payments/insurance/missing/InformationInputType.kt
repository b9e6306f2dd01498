package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.missing

/**
 * How a missing customer field is typed in the missing-information sheet: a date picker, a number
 * keyboard or plain text.
 */
enum class InformationInputType {
    PLAIN,
    NUMBER,
    DATE;

    companion object {
        /**
         * From the missing-field code ("name", "surname", "fathername", "phone_number",
         * "birthdate"): the birth date is picked as a date, the phone number typed as a number,
         * everything else as text.
         */
        fun getInformationInputType(code: String): InformationInputType = when (code.lowercase()) {
            "birthdate" -> DATE
            "phone_number" -> NUMBER
            else -> PLAIN
        }
    }
}
