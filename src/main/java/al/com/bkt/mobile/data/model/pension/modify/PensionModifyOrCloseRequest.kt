package al.com.bkt.mobile.data.model.pension.modify

/**
 * Changes (operation MODIFY) or ends (CLOSE) a contract's payments; the auto-deposit fields follow
 * CreatePensionRequest.
 */
data class PensionModifyOrCloseRequest(
    val contractNumber: String,
    val paymentTypeCode: String,
    val amount: Double,
    val accountId: String,
    val branchId: String,
    val debitAmountCurrencyCode: String,
    val autoDepositPeriodModeCode: String?,
    val autoDepositDate: String?,
    val autoDepositDay: Int?,
    val autoDepositFrequencyPeriodCode: String?,
    val autoDepositFrequency: Int?,
    val autoDepositEndDate: String?,
    val operation: String,
    val closeReason: String?,
    val isMobile: Boolean = true
)
