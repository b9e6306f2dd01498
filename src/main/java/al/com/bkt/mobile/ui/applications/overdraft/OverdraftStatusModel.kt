package al.com.bkt.mobile.ui.applications.overdraft

import al.com.bkt.mobile.data.model.base.Amount

/**
 * An overdraft application as its status screen shows it: status is the text, statusType its
 * colour and icon, info the label and value rows.
 */
data class OverdraftStatusModel(
    val caseId: String,
    val imageUrl: String,
    val statusType: OverdraftApplicationStatus,
    val status: String,
    val info: List<Pair<String, String>>,
    val overdraftAmount: Amount,
    val statusOfProvider: String
)
