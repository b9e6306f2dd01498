/*
 * The service categories bill institutions are grouped by; an empty list by default.
 */
package al.com.bkt.mobile.data.model.payment.bill

data class InstitutionCategoriesResponse(
    val serviceCategories: List<InstitutionCategories> = listOf()
)
