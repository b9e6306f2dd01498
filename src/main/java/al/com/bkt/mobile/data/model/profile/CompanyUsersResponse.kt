/*
 * Wraps the list of CompanyUser entries of the user's company.
 */
package al.com.bkt.mobile.data.model.profile

data class CompanyUsersResponse(
    val companyUsers: List<CompanyUser>
)
