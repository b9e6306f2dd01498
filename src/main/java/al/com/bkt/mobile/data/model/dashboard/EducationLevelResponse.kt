/*
 * Education-level options for a digital-loan form; the list is empty by default.
 */
package al.com.bkt.mobile.data.model.dashboard

data class EducationLevelResponse(
    val educationLevels: List<LoanFieldData> = listOf()
)
