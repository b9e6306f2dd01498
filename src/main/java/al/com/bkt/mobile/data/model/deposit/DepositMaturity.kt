package al.com.bkt.mobile.data.model.deposit

import al.com.bkt.mobile.data.model.base.Amount
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A deposit chosen by maturity date instead of by product.
 */
@Parcelize
data class DepositMaturity(
    val maturityDate: String,
    val amount: Amount
) : Parcelable
