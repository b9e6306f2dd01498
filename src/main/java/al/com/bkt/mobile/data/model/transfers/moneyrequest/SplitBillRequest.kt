package al.com.bkt.mobile.data.model.transfers.moneyrequest

import al.com.bkt.mobile.data.model.card.credit.splitbill.ParticipantModel

/**
 * Asks each participant for his share of a bill, to be paid into accountNumber; only the shares
 * (splittedBills) are sent, not the participants' screen state.
 */
class SplitBillRequest(
    val customerId: String,
    val accountNumber: String?,
    val branch: String?,
    val details: String?,
    participants: List<ParticipantModel>
) {
    val splittedBills: List<SplittedBill>? =
        participants.map { SplittedBill(it.customerNumber, it.amount.value, it.amount.currency) }
}
