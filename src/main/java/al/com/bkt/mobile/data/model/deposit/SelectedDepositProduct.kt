package al.com.bkt.mobile.data.model.deposit

import al.com.bkt.mobile.data.model.base.Amount
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The product picked on the first add-deposit step with the amount typed there.
 */
@Parcelize
data class SelectedDepositProduct(
    val depositProduct: DepositProduct,
    val inputAmount: Amount
) : Parcelable
