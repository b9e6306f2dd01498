package al.com.bkt.mobile.data.model.transfers.moneyrequest

/**
 * Reply to a money request decision; its outcome is told by the response code.
 */
class MoneyApproveResponse
