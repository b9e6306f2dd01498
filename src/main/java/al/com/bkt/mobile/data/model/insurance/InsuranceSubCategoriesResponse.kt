/*
 * Holds the subcategories of an insurance category, empty by default.
 */
package al.com.bkt.mobile.data.model.insurance

data class InsuranceSubCategoriesResponse(
    val subcategories: List<InsuranceCategory> = listOf()
)
