package al.com.bkt.mobile.data.model.loan

/**
 * One page of a loan's installments.
 */
data class LoanInstallmentsResponse(
    val installments: List<LoanInstallment>? = null
)
