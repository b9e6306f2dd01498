package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A card as the card screens pass it around: cardType is the card's description (its product
 * name) and type its product code.
 */
@Parcelize
data class CardItem(
    val cardType: String,
    val cardNumber: String,
    val cardHolderName: String?,
    val limit: Double,
    val limitCurrency: String,
    val availableLimit: Double?,
    val cashWithdrawalLimit: Double?,
    val lastPaymentDate: String?,
    val totalDebtAmount: Double?,
    val minimumPaymentAmount: Double?,
    val remainingDebtAmount: Double?,
    val remainingMinimumPaymentAmount: Double?,
    val bonusPoints: Double?,
    val mainSupplementaryType: String?,
    val iconResId: Int,
    val cardSmallImagePath: String?,
    val cardBigImagePath: String?,
    val type: String?
) : OverviewCreditCard(5001), Parcelable
