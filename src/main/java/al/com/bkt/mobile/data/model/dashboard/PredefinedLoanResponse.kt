/*
 * The predefined loans offered before login; the list has no default value.
 */
package al.com.bkt.mobile.data.model.dashboard

data class PredefinedLoanResponse(
    val preloginLoans: List<PreloginLoans>
)
