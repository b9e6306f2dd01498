/*
 * Wraps the mobile beneficiary contacts; the list is required.
 */
package al.com.bkt.mobile.data.model.base

data class MobileBeneficiariesResponse(
    val contacts: List<MobileBeneficiary>
)
