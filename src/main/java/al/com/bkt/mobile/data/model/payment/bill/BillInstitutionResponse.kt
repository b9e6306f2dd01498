/*
 * The institutions whose bills can be paid; an empty list by default.
 */
package al.com.bkt.mobile.data.model.payment.bill

data class BillInstitutionResponse(
    val billInstitutions: List<BillInstitution> = listOf()
)
