/*
 * Contributions of a contract; the list defaults to empty in the Kotlin constructor.
 */
package al.com.bkt.mobile.data.model.pension.newpension

data class PensionContributionsResponse(
    val contributions: List<PensionContribution> = listOf()
)
