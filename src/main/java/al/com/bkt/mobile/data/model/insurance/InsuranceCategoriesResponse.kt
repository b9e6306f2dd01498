/*
 * Holds the insurance categories the server lists, empty by default.
 */
package al.com.bkt.mobile.data.model.insurance

data class InsuranceCategoriesResponse(
    val categories: List<InsuranceCategory> = listOf()
)
