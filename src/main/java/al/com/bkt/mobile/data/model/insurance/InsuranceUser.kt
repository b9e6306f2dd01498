package al.com.bkt.mobile.data.model.insurance

/**
 * One insured person of a health insurance.
 */
data class InsuranceUser(
    val ssn: String?,
    val firstName: String?,
    val lastName: String?,
    val fatherName: String?,
    val birthDate: String?
)
