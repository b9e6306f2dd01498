package al.com.bkt.mobile.data.model.deposit

/**
 * Date header of the accounting list; name holds the date.
 */
data class DepositAccountHeader(val name: String) : DepositAccounting(1)
