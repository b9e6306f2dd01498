/*
 * Holds only the reference number string this response carries.
 */
package al.com.bkt.mobile.data.model.card

data class ExecuteCashAdvanceResponse(val referenceNumber:String)
