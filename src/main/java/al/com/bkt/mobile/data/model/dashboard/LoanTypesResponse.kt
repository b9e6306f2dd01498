/*
 * Digital-loan type options, each with a code that is sent back and a value that is shown; the
 * list is empty by default.
 */
package al.com.bkt.mobile.data.model.dashboard

data class LoanTypesResponse(
    val loanTypes: List<LoanFieldData> = listOf()
)
