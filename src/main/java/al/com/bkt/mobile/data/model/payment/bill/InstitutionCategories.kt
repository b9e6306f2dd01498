/*
 * A service category of bill institutions: its code and display name.
 */
package al.com.bkt.mobile.data.model.payment.bill

data class InstitutionCategories(
    val code: String,
    val name: String
)
