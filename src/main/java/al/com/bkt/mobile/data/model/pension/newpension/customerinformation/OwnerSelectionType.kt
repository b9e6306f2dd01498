package al.com.bkt.mobile.data.model.pension.newpension.customerinformation

/**
 * Whose pension is opened; only the customer's own is offered.
 */
enum class OwnerSelectionType(val code: String) {
    OWNER("OWNER");

    companion object {
        fun getByValue(code: String?): OwnerSelectionType? = values().firstOrNull { it.code == code }
    }
}
