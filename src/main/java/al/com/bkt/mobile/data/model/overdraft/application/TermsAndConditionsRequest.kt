package al.com.bkt.mobile.data.model.overdraft.application

/**
 * Personal data the overdraft contract is filled in with.
 */
data class TermsAndConditionsRequest(
    val firstname: String,
    val lastName: String,
    val birthDate: String,
    val nationalId: String,
    val passportNumber: String,
    val fathername: String
)
