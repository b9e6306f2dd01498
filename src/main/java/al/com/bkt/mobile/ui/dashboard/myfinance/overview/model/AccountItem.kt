package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

import al.com.bkt.mobile.data.model.base.Amount
import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * An account row of the overview, also passed to the account screens. The screens read the
 * balance as mainAmount, the local-currency balance as representAmount and the overdraft figures
 * under their own names; those are the constructor values under the names the screens use.
 */
@Parcelize
data class AccountItem(
    val name: String,
    val accountNumber: String?,
    val type: String?,
    @DrawableRes val icon: Int,
    val balance: Amount,
    val balanceLocalCurrency: Amount? = null,
    val accountImagePath: String? = null,
    val localOverdraftLimit: Double? = null,
    val localOverdraftLimitAvailable: Double? = null,
    val currencyOverdraft: Double? = null,
    val branch: String? = null,
    val accountImagePathIcon: String? = null,
    val cardPrimaryAccount: Boolean = false,
    val iconName: String? = null,
    val iban: String? = null,
    val isPrimary: Boolean = false,
    val addBackground: Boolean = false,
) : OverviewAccount(4001), Parcelable {

    @IgnoredOnParcel
    val mainAmount: Amount
        get() = balance

    @IgnoredOnParcel
    val representAmount: Amount?
        get() = balanceLocalCurrency

    @IgnoredOnParcel
    val overDraftLimit: Double?
        get() = localOverdraftLimit

    @IgnoredOnParcel
    val availableOverDraftLimit: Double?
        get() = localOverdraftLimitAvailable

    @IgnoredOnParcel
    val overdraftUsedAmount: Double?
        get() = currencyOverdraft

    /**
     * The image of the card linked to the account, which mapToAccountItem stores as
     * accountImagePath.
     */
    @IgnoredOnParcel
    val cardImagePath: String?
        get() = accountImagePath
}
