/*
 * Auto-deposit payment types as code/value pairs; the list defaults to empty in the Kotlin
 * constructor.
 */
package al.com.bkt.mobile.data.model.pension.autodeposit

data class AutoDepositPaymentTypeResponse(
    val autoDepositPaymentTypes: List<AutoDepositPaymentType> = listOf()
) {
    data class AutoDepositPaymentType(
        val code: String,
        val value: String
    )
}
