/*
 * Holds the first auto-deposit payment date as text from the server.
 */
package al.com.bkt.mobile.data.model.pension.autodeposit

data class PensionAutoDepositFirstPaymentDayResponse(
    val firstPaymentDate: String
)
