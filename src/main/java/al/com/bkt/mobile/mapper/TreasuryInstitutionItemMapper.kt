/*
 * Maps treasury institutions into paging items for the treasury tax payment screens. Every text
 * field becomes empty text when it is null. StringProvider builds the combined branchAndCode label
 * from the same fallback values.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.treasury.TreasuryInstitutions
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.TreasuryInstitutionsItem
import al.com.bkt.mobile.util.StringProvider

class TreasuryInstitutionItemMapper(
    private val stringProvider: StringProvider
) :
    Mapper<TreasuryInstitutions, TreasuryInstitutionsItem> {

    override fun listMap(unmappedList: List<TreasuryInstitutions>): List<TreasuryInstitutionsItem> {
        return unmappedList.map {
            map(it)
        }
    }

    /**
     * StringProvider receives empty text rather than null for a missing branch description or
     * treasury code, so every item still gets a branchAndCode value.
     */
    override fun map(unmappedObject: TreasuryInstitutions) = TreasuryInstitutionsItem(
        institutionCode = unmappedObject.institutionCode.orEmpty(),
        institutionId = unmappedObject.institutionId.orEmpty(),
        institutionName = unmappedObject.institutionName.orEmpty(),
        treasuryBranch = unmappedObject.treasuryBranch.orEmpty(),
        treasuryBranchDescription = unmappedObject.treasuryBranchDescription.orEmpty(),
        treasuryCode = unmappedObject.treasuryCode.orEmpty(),
        branchAndCode = stringProvider.getTreasuryDescriptionAndCode(
            unmappedObject.treasuryBranchDescription.orEmpty(),
            unmappedObject.treasuryCode.orEmpty()
        )
    )
}
