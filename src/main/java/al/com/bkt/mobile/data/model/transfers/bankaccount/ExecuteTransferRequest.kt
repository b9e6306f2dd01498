package al.com.bkt.mobile.data.model.transfers.bankaccount

/**
 * A transfer to a beneficiary's account from the debit account; beneficiaryType is the transfer
 * subcategory of the beneficiary.
 */
data class ExecuteTransferRequest(
    val debitAccountNumber: String,
    val debitCurrency: String,
    val debitBranch: String,
    val amount: Double,
    val currency: String,
    val description: String?,
    val feeOption: String,
    val customerClassificationValue: String?,
    val transferPurposeSubCategory: String?,
    val beneficiaryType: String,
    val beneficiary: ExecuteTransferBeneficiary,
    val beneficiaryClassificationValue: String? = null
)
