package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.overdraft.application.OverdraftBranch
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.overdraft.application.model.Branch

/**
 * The two address lines are joined with ", ", leaving out missing or blank ones; a missing name
 * becomes an empty string.
 */
class OverdraftApplicationOverdraftBranchToBranchMapper : Mapper<OverdraftBranch, Branch> {
    override fun listMap(unmappedList: List<OverdraftBranch>): List<Branch> = unmappedList.map { map(it) }

    override fun map(unmappedObject: OverdraftBranch): Branch = with(unmappedObject) {
        Branch(
            code = code,
            name = name.orEmpty(),
            address = listOfNotNull(address1, address2).filter { it.isNotBlank() }.joinToString(", ")
        )
    }
}
