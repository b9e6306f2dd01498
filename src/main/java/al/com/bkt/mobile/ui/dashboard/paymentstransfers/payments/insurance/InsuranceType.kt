/*
 * Maps insurance product codes to enum entries, each tagged with a coarse category string. Lookup
 * is by exact, case-sensitive match on code, and a null or unknown code yields null rather than
 * throwing.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance

enum class InsuranceType(val code: String, val baseCategory: String) {
    GREEN_CARDBOARD("Green Cardboard", "VEHICLE"),
    MINI_KASKO("Mini Kasko", "VEHICLE"),
    TPL("TPL", "VEHICLE"),
    FAMILY_PROTECTION("Personal Accidents Insurance", "HEALTH"),
    HEALTH_CARE("Health Care Insurance", "HEALTH"),
    TELE_HEALTH("TeleHealth", "HEALTH"),
    HOME("Home Insurance", "HOME"),
    TRAVEL_HEALTH("Health in Travel", "TRAVEL");

    companion object {
        fun getInsuranceTypeByCode(insuranceTypeCode: String?): InsuranceType? {
            return when (insuranceTypeCode) {
                HEALTH_CARE.code -> HEALTH_CARE
                TELE_HEALTH.code -> TELE_HEALTH
                FAMILY_PROTECTION.code -> FAMILY_PROTECTION
                GREEN_CARDBOARD.code -> GREEN_CARDBOARD
                MINI_KASKO.code -> MINI_KASKO
                TPL.code -> TPL
                HOME.code -> HOME
                TRAVEL_HEALTH.code -> TRAVEL_HEALTH
                else -> null
            }
        }

        /**
         * Only the three entries tagged VEHICLE return true: GREEN_CARDBOARD, MINI_KASKO and TPL.
         * Because it is declared inside the companion, callers must import it from there.
         */
        fun InsuranceType.isVehicleInsurance() = baseCategory == "VEHICLE"
    }
}
