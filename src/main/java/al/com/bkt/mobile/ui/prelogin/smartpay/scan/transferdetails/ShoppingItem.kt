/*
 * Parcelable record of one purchased item, with every field, including quantity and amounts, kept
 * as text.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShoppingItem(
    val name : String,
    val quantity: String,
    val amount : String,
    val vatAmount: String,
    val unit : String,
    val currency : String
) : Parcelable
