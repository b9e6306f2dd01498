/*
 * Nullable list of AutoDepositPaymentFrequency entries, each giving months between payments.
 */
package al.com.bkt.mobile.data.model.pension.autodeposit

data class PensionAutoDepositPaymentFrequenciesResponse(
    val frequencies: List<AutoDepositPaymentFrequency>?
)
