package al.com.bkt.mobile.data.model.treasury

/**
 * A public institution paid through the treasury, and the treasury branch that collects for it.
 */
data class TreasuryInstitutions(
    val institutionId: String?,
    val institutionCode: String?,
    val institutionName: String?,
    val treasuryCode: String?,
    val treasuryBranch: String?,
    val treasuryBranchDescription: String?
)
