/*
 * Holds the questions an insurer asks before quoting, empty by default.
 */
package al.com.bkt.mobile.data.model.insurance

data class InsuranceParameters(
    val insuranceParameters: List<InsuranceParameter> = listOf()
)
