/*
 * The company's smart POS accounts; the list defaults to empty when it is not passed.
 */
package al.com.bkt.mobile.data.model.smartpos

data class PosAccountResponse(
    val accounts: List<PosAccount> = listOf()
)
