package al.com.bkt.mobile.data.model.overdraft.application

/**
 * The customer's personal data the bank already holds, shown on the application.
 */
data class OverdraftCustomerInformation(
    val firstName: String? = null,
    val lastName: String? = null,
    val fatherName: String? = null,
    val ssn: String? = null,
    val gender: String? = null,
    val birthDate: String? = null,
    val birthPlace: String? = null,
    val nationality: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val address: String? = null,
    val institution: String? = null
)
