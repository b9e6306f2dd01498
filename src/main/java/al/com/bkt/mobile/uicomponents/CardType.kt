package al.com.bkt.mobile.uicomponents

/**
 * The card scheme, which decides how a card number is grouped.
 */
enum class CardType {
    Visa,
    MasterCard,
    AmericanExpress,
    Undefined;

    companion object {
        /**
         * From the card type code the bank sends, e.g. "VISA_CLASSIC" or "MASTERCARD_DEBIT".
         */
        fun byType(type: String): CardType {
            val code = type.uppercase()
            return when {
                code.contains("VISA") -> Visa
                code.contains("MASTER") -> MasterCard
                code.contains("AMEX") || code.contains("AMERICAN") -> AmericanExpress
                else -> Undefined
            }
        }
    }
}
