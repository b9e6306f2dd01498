/*
 * Job-title options for a digital-loan form; the list is empty by default.
 */
package al.com.bkt.mobile.data.model.dashboard

data class JobTitleResponse(
    val jobTitles: List<LoanFieldData> = listOf()
)
