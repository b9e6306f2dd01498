package al.com.bkt.mobile.data.model.deposit

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

/**
 * A deposit product as the add-deposit screens show it.
 */
@Parcelize
data class DepositProduct(
    val code: String,
    val name: String?,
    val minAmountText: String?,
    val localMinAmount: Double?,
    val foreignMinAmount: Double?,
    @DrawableRes val productImage: Int,
    val rolloverFlag: Boolean?,
    val maturityDate: String?,
    val contractFileName: String?
) : Parcelable
