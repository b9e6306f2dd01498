/*
 * Describes one installment offer with counts, fee figures and an end date kept as text; only
 * description and imagePath may be null.
 */
package al.com.bkt.mobile.data.model.card

import java.io.Serializable

data class InstallmentOffer(
    val id:String,
    val totalTransactionsNumber:Int,
    val description:String?,
    val endDate:String,
    val instalmentsNumber:Int,
    val feeAmount:Float,
    val feeRate:Float,
    val imagePath:String?
) : Serializable
