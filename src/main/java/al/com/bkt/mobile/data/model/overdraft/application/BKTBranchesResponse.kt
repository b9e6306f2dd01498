/*
 * Lists the branches offered for handling an overdraft; an empty list by default.
 */
package al.com.bkt.mobile.data.model.overdraft.application

data class BKTBranchesResponse(
    val branches: List<OverdraftBranch> = listOf()
)
