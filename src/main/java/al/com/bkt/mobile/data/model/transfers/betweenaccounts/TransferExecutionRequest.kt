/*
 * Describes a transfer between two accounts.
 */
package al.com.bkt.mobile.data.model.transfers.betweenaccounts

/**
 * Each account pairs a number with a branch code; only description is nullable.
 */
data class TransferExecutionRequest(
    val fromAccountNumber: String,
    val fromAccountBranchCode: String,
    val toAccountNumber:String,
    val toAccountBranchCode:String,
    val transactionAmount:Double,
    val transactionCurrency:String,
    val transactionType:String,
    val description:String?
)
