package al.com.bkt.mobile.data.model.deposit

/**
 * One accounting activity of a deposit. debitCreditFlag is "D" or "C".
 */
data class DepositAccountingItem(
    val date: String = "",
    val description: String? = null,
    val amount: Double = 0.0,
    val currency: String? = null,
    val debitCreditFlag: String? = null,
    val iconPath: String? = null
) : DepositAccounting(0)
