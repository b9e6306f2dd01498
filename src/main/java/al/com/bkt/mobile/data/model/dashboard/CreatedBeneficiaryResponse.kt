package al.com.bkt.mobile.data.model.dashboard

/**
 * The beneficiary as saved by a create or update.
 */
data class CreatedBeneficiaryResponse(
    val beneficiary: Beneficiary
)
