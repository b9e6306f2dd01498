/*
 * Holds the working sector choices the server returns, empty by default.
 */
package al.com.bkt.mobile.data.model.dashboard

data class WorkingSectorResponse(
    val workingSectors: List<LoanFieldData> = listOf()
)
