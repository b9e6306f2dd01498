package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance

/**
 * Groups of insurance form-field codes (InputCodes) by what the field holds, so screens and
 * mappers can fill a person's SSN, names and birth date, or a vehicle's plate and VIN, into
 * whichever product's parameter carries it.
 */
object InsuranceKeys {

    /** Albanian personal number: a letter, eight digits, a letter (e.g. J90101001A). */
    const val SSN_VALIDATION_REGEX = "^[A-Za-z][0-9]{8}[A-Za-z]$"

    private fun codesOf(vararg inputCodes: InputCodes) = inputCodes.map { it.code }

    private fun codesEndingWith(suffix: String) = InputCodes.entries.filter { it.name.endsWith(suffix) }.map { it.code }

    val ssnFields: List<String> = codesEndingWith("_SSN")

    val firstNameFields: List<String> = codesEndingWith("_FIRST_NAME") + codesOf(InputCodes.TRAVEL_NAME)

    val lastNameFields: List<String> = codesEndingWith("_LAST_NAME") + codesOf(InputCodes.TRAVEL_SURNAME)

    val fathersNameFields: List<String> = codesEndingWith("_FATHERS_NAME") + codesOf(InputCodes.TRAVEL_FATHER_NAME)

    val birthDateFields: List<String> = codesEndingWith("_BIRTHDATE")

    val plateFields: List<String> = codesOf(InputCodes.TPL_PLATE, InputCodes.MINI_KASKO_PLATE, InputCodes.GREEN_CARDBOARD_PLATE)

    val vinCodes: List<String> = codesOf(InputCodes.TPL_VIN, InputCodes.MINI_KASKO_VIN, InputCodes.GREEN_CARDBOARD_VIN)

    /**
     * The fields of the numbered family members (F1 to F5) of health-care and tele-health
     * insurance; they are filled per member, not as regular inputs.
     */
    val familyMemberFields: List<InputCodes> = InputCodes.entries.filter { Regex("_F[1-5]_").containsMatchIn(it.name) }
}
