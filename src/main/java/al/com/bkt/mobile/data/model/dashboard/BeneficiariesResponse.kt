/*
 * The saved beneficiaries; the list has no default, so it must always be given.
 */
package al.com.bkt.mobile.data.model.dashboard

data class BeneficiariesResponse(
    val beneficiaries: List<Beneficiary>
)
