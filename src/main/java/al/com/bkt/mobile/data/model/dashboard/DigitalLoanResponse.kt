/*
 * Holds a loan outcome: case id, approved amount and tenor, currency, change flags and note.
 */
package al.com.bkt.mobile.data.model.dashboard

data class DigitalLoanResponse(
    val caseId: String,
    val approvedAmount: Double,
    val approvedTenor: Int,
    val currency: String,
    val loanAmountChanged: Boolean,
    val loanTenorChanged: Boolean,
    val note: String
)
