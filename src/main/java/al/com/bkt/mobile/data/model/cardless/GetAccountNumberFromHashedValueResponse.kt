/*
 * The full account number behind a masked account's hashedNumber.
 */
package al.com.bkt.mobile.data.model.cardless

data class GetAccountNumberFromHashedValueResponse(
    val accountNumber: String
)
