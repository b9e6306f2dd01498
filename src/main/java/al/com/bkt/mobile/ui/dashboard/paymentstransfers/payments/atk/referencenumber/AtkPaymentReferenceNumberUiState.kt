/*
 * Holds the ATK reference-number form state and checks its length. The default type is derived
 * from isCorporate: FISCAL_NO for corporate payers, UNIREF otherwise.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.referencenumber

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.AtkInformationType

data class AtkPaymentReferenceNumberUiState(
    val isCorporate: Boolean,
    val referenceNumber: String = "",
    val selectedInformationType: AtkInformationType =
        if (isCorporate) AtkInformationType.FISCAL_NO else AtkInformationType.UNIREF,
) {
    /**
     * UNIREF needs exactly 16 characters and FISCAL_NO exactly 9, so a 9-character entry fails
     * under UNIREF. The isNotEmpty checks never change the result, because both required lengths
     * are above zero.
     */
    fun isReferenceNumberValid(): Boolean {
        return when (selectedInformationType) {
            AtkInformationType.UNIREF -> referenceNumber.isNotEmpty() && referenceNumber.length == 16
            AtkInformationType.FISCAL_NO -> referenceNumber.isNotEmpty() && referenceNumber.length == 9
        }
    }
}
