/*
 * The institutions that can be paid through the treasury; the list defaults to empty.
 */
package al.com.bkt.mobile.data.model.treasury

data class TreasuryInstitutionsResponse(
    val institutions: List<TreasuryInstitutions> = listOf()
)
