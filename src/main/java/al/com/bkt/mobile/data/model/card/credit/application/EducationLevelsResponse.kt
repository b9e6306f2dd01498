/*
 * Holds the education level list as code and name pairs.
 */
package al.com.bkt.mobile.data.model.card.credit.application

data class EducationLevelsResponse(
    val educationLevels: List<CustomerFieldData>
)
