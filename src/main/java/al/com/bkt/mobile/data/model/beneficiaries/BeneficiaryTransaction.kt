package al.com.bkt.mobile.data.model.beneficiaries

import al.com.bkt.mobile.data.model.transfers.chat.Conversation

/**
 * A transfer with a beneficiary. type holds a TransferType name, and conversation is the chat
 * attached to the transfer, if any.
 */
data class BeneficiaryTransaction(
    val date: String,
    val details: String,
    val amount: Double,
    val currency: String,
    val type: String,
    val idUserReference: String,
    val fromCustomer: String,
    val fromAccountNumber: String,
    val toCustomer: String,
    val toAccountNumber: String,
    val conversation: Conversation?
)
