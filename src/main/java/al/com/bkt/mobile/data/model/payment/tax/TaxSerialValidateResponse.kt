package al.com.bkt.mobile.data.model.payment.tax

/**
 * Whether a tax form serial is payable, and the company it belongs to.
 */
data class TaxSerialValidateResponse(
    val valid: Boolean,
    val companySocialSecurityNumber: String?
)
