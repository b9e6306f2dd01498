package al.com.bkt.mobile.data.model.dashboard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One of the customer's credit cards. number is the full card number; statusCode "A" marks an
 * active card, any other value a blocked or pending one (statusCodeExplanation says why).
 */
@Parcelize
data class CreditCard(
    val number: String,
    val type: String,
    val description: String?,
    val cardHolderName: String?,
    val cardExpiryDate: String?,
    val statusCode: String?,
    val statusCodeExplanation: String?,
    val mainSupplementaryType: String?,
    val limit: Double,
    val limitCurrency: String,
    val availableLimit: Double?,
    val cashWithdrawalLimit: Double?,
    val availableCashWithdrawalLimit: Double,
    val totalDebtAmount: Double?,
    val remainingDebtAmount: Double?,
    val minimumPaymentAmount: Double?,
    val remainingMinimumPaymentAmount: Double?,
    val lastPaymentDate: String?,
    val bonusPoints: Double?,
    val creditCardDefaultIconPath: String?,
    val cardSmallImagePath: String?,
    val cardBigImagePath: String?
) : Parcelable
