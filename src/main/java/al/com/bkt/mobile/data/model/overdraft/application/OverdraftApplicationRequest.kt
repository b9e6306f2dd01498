package al.com.bkt.mobile.data.model.overdraft.application

/**
 * Selectable fields carry codes, not labels. The nullable fields are not filled by the app.
 */
data class OverdraftApplicationRequest(
    val firstName: String,
    val lastName: String,
    val fatherName: String,
    val ssn: String,
    val gender: String,
    val birthDate: String,
    val birthPlace: String,
    val nationality: String,
    val civilStatus: String,
    val numberOfKids: Int,
    val numberOfFamilyMembers: Int?,
    val residentType: String,
    val phoneNumber: String,
    val email: String,
    val educationLevel: String,
    val workPosition: String,
    val employmentType: String,
    val jobPosition: String,
    val currentEmployerWorkDuration: String,
    val experienceInCurrentProfession: String,
    val employerName: String,
    val employerAddress: String?,
    val paymentCurrency: String,
    val monthlyIncome: Double?,
    val overdraftLimit: Double,
    val overdraftCurrency: String,
    val accountNumber: String,
    val branchCode: String?
)
