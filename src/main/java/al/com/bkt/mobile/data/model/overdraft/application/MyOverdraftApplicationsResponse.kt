/*
 * The customer's overdraft applications, each an OverdraftApplication; an empty list by default.
 */
package al.com.bkt.mobile.data.model.overdraft.application

data class MyOverdraftApplicationsResponse(
    val overdraftApplications: List<OverdraftApplication> = listOf()
)
