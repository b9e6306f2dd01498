/*
 * Wraps one Boolean, deleted, as this response's only field.
 */
package al.com.bkt.mobile.data.model.beneficiaries

data class DeleteBeneficiaryResponse(
    val deleted: Boolean,
)
