/*
 * Gives each insurance form input a fixed request code string. A code can then be turned back into
 * its enum entry or into a field label. For each product, the entries cover a main person and five
 * numbered extra persons, F1 to F5. The label lookup never reads the enum. It only tests
 * membership in the InsuranceKeys collections.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance

/**
 * Both lookups compare code with plain String equality, so case and whitespace must match exactly.
 */
enum class InputCodes(val code: String) {
    TPL_VIN("CTReq002"),
    MINI_KASKO_VIN("CMReq002"),
    GREEN_CARDBOARD_VIN("CGReq003"),
    GREEN_CARDBOARD_PLATE("CGReq002"),
    MINI_KASKO_PLATE("CMReq001"),
    TPL_PLATE("CTReq001"),
    HOME_INSURANCE_AREA("HIReq002"),

    HEALTH_CARE_INSURANCE_FIRST_NAME("HCReq001"),
    /**
     * Extra person Fn takes a block of five codes starting at 7 + 5·(n−1). For example, F3 first
     * name is 7 + 10 = HCReq017. The main person uses HCReq001 to HCReq005, and HCReq006 is not
     * used here.
     */
    HEALTH_CARE_INSURANCE_F1_FIRST_NAME("HCReq007"),
    HEALTH_CARE_INSURANCE_F2_FIRST_NAME("HCReq012"),
    HEALTH_CARE_INSURANCE_F3_FIRST_NAME("HCReq017"),
    HEALTH_CARE_INSURANCE_F4_FIRST_NAME("HCReq022"),
    HEALTH_CARE_INSURANCE_F5_FIRST_NAME("HCReq027"),

    /**
     * Tele health follows the same numbering as health care, under the HTHReq prefix.
     */
    TELE_HEALTH_INSURANCE_FIRST_NAME("HTHReq001"),
    TELE_HEALTH_INSURANCE_F1_FIRST_NAME("HTHReq007"),
    TELE_HEALTH_INSURANCE_F2_FIRST_NAME("HTHReq012"),
    TELE_HEALTH_INSURANCE_F3_FIRST_NAME("HTHReq017"),
    TELE_HEALTH_INSURANCE_F4_FIRST_NAME("HTHReq022"),
    TELE_HEALTH_INSURANCE_F5_FIRST_NAME("HTHReq027"),

    HEALTH_CARE_INSURANCE_BIRTHDATE("HCReq004"),

    HEALTH_CARE_INSURANCE_F1_BIRTHDATE("HCReq008"),
    HEALTH_CARE_INSURANCE_F2_BIRTHDATE("HCReq013"),
    HEALTH_CARE_INSURANCE_F3_BIRTHDATE("HCReq018"),
    HEALTH_CARE_INSURANCE_F4_BIRTHDATE("HCReq023"),
    HEALTH_CARE_INSURANCE_F5_BIRTHDATE("HCReq028"),


    TELE_HEALTH_INSURANCE_BIRTHDATE("HTHReq004"),

    TELE_HEALTH_INSURANCE_F1_BIRTHDATE("HTHReq008"),
    TELE_HEALTH_INSURANCE_F2_BIRTHDATE("HTHReq013"),
    TELE_HEALTH_INSURANCE_F3_BIRTHDATE("HTHReq018"),
    TELE_HEALTH_INSURANCE_F4_BIRTHDATE("HTHReq023"),
    TELE_HEALTH_INSURANCE_F5_BIRTHDATE("HTHReq028"),
    TRAVEL_HEALTH_BIRTHDATE("HTReq002"), //Travel

    HEALTH_CARE_INSURANCE_FATHERS_NAME("HCReq003"),
    HEALTH_CARE_INSURANCE_F1_FATHERS_NAME("HCReq010"),
    HEALTH_CARE_INSURANCE_F2_FATHERS_NAME("HCReq015"),
    HEALTH_CARE_INSURANCE_F3_FATHERS_NAME("HCReq020"),
    HEALTH_CARE_INSURANCE_F4_FATHERS_NAME("HCReq025"),
    HEALTH_CARE_INSURANCE_F5_FATHERS_NAME("HCReq030"),

    TELE_HEALTH_INSURANCE_FATHERS_NAME("HTHReq003"),
    TELE_HEALTH_INSURANCE_F1_FATHERS_NAME("HTHReq010"),
    TELE_HEALTH_INSURANCE_F2_FATHERS_NAME("HTHReq015"),
    TELE_HEALTH_INSURANCE_F3_FATHERS_NAME("HTHReq020"),
    TELE_HEALTH_INSURANCE_F4_FATHERS_NAME("HTHReq025"),
    TELE_HEALTH_INSURANCE_F5_FATHERS_NAME("HTHReq030"),

    HEALTH_CARE_INSURANCE_LAST_NAME("HCReq002"),

    HEALTH_CARE_INSURANCE_F1_LAST_NAME("HCReq011"),
    HEALTH_CARE_INSURANCE_F2_LAST_NAME("HCReq016"),
    HEALTH_CARE_INSURANCE_F3_LAST_NAME("HCReq021"),
    HEALTH_CARE_INSURANCE_F4_LAST_NAME("HCReq026"),
    HEALTH_CARE_INSURANCE_F5_LAST_NAME("HCReq031"),

    TELE_HEALTH_INSURANCE_LAST_NAME("HTHReq002"),

    TELE_HEALTH_INSURANCE_F1_LAST_NAME("HTHReq011"),
    TELE_HEALTH_INSURANCE_F2_LAST_NAME("HTHReq016"),
    TELE_HEALTH_INSURANCE_F3_LAST_NAME("HTHReq021"),
    TELE_HEALTH_INSURANCE_F4_LAST_NAME("HTHReq026"),
    TELE_HEALTH_INSURANCE_F5_LAST_NAME("HTHReq031"),

    TRAVEL_START_DATE("HTReq003"),
    TRAVEL_END_DATE("HTReq004"),

    PERSONAL_ACCIDENTS_INSURANCE_START_DATE("HFReq002"),

    /**
     * The traveller fields use HTReq006 to HTReq009, with the SSN declared last. They are separate
     * from the HTReq002 to HTReq004 date fields.
     */
    TRAVEL_NAME("HTReq007"),
    TRAVEL_FATHER_NAME("HTReq008"),
    TRAVEL_SURNAME("HTReq009"),
    HOME_INSURANCE_SSN("HIReq001"),
    HEALTH_CARE_INSURANCE_SSN("HCReq005"),

    HEALTH_CARE_INSURANCE_F1_SSN("HCReq009"),
    HEALTH_CARE_INSURANCE_F2_SSN("HCReq014"),
    HEALTH_CARE_INSURANCE_F3_SSN("HCReq019"),
    HEALTH_CARE_INSURANCE_F4_SSN("HCReq024"),
    HEALTH_CARE_INSURANCE_F5_SSN("HCReq029"),

    PERSONAL_ACCIDENTS_INSURANCE_SSN("HFReq009"),

    TELE_HEALTH_INSURANCE_SSN("HTHReq005"),
    TELE_HEALTH_INSURANCE_F1_SSN("HTHReq009"),
    TELE_HEALTH_INSURANCE_F2_SSN("HTHReq014"),
    TELE_HEALTH_INSURANCE_F3_SSN("HTHReq019"),
    TELE_HEALTH_INSURANCE_F4_SSN("HTHReq024"),
    TELE_HEALTH_INSURANCE_F5_SSN("HTHReq029"),

    TRAVEL_INSURANCE_SSN("HTReq006");

    companion object {
        /**
         * Scans entries in declaration order and returns the first whose code equals the argument,
         * or null if none does. Every code above is distinct, so at most one entry can match.
         */
        fun getEnumByCode(code: String): InputCodes? {
            return entries.find { it.code == code }
        }
        /**
         * Checks the InsuranceKeys collections in the order written. If a code were in two of
         * them, the earlier branch would win: a code in both ssnFields and firstNameFields yields
         * "Personal ID". A code found in none of them gives an empty string.
         */
        fun getInputName(code: String): String {
            return when {
                InsuranceKeys.ssnFields.contains(code) -> "Personal ID"
                InsuranceKeys.firstNameFields.contains(code) -> "Name"
                InsuranceKeys.lastNameFields.contains(code) -> "Surname"
                InsuranceKeys.fathersNameFields.contains(code) -> "FatherName"
                InsuranceKeys.birthDateFields.contains(code) -> "Birthdate"
                else -> ""
            }
        }
    }

}
