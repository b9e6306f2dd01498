package al.com.bkt.mobile.data.model.pension.newpension

/**
 * One contribution paid into a contract; type is I (personal) or P (professional, the employer's).
 */
data class PensionContribution(
    val id: String,
    val type: String,
    val amount: Double?,
    val currency: String?,
    val date: String
)
