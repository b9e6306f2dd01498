/*
 * Groups card number, target account and branch, amount and currency into one request.
 */
package al.com.bkt.mobile.data.model.card

data class ExecuteCashAdvanceRequest(
   val creditCardNumber:String,
   val accountNumber:String,
   val accountBranch:String,
   val amount:Double,
   val currency:String

)
