package al.com.bkt.mobile.ui.card.credit.application.income

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Base Incomes Model (selected option).
 *
 * @property amount Selected income Amount
 * @property currency Selected income Currency
 * @property viaBankCode Selected specific Income made via bank or not.
 */
@Parcelize
data class IncomeModel(
    var amount: Double,
    var currency: String,
    var viaBankCode: String
) : Parcelable
