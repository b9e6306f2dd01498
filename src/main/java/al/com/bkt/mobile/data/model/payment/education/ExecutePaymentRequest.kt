package al.com.bkt.mobile.data.model.payment.education

/**
 * A tuition payment; studentId is the student's personal number.
 */
data class ExecutePaymentRequest(
    val universityId: String,
    val institutionCode: String,
    val serviceId: String,
    val accountNumber: String,
    val accountBranch: String,
    val studentName: String,
    val studentId: String,
    val paymentDate: String,
    val amount: Double,
    val currency: String,
    val details: String?
)
