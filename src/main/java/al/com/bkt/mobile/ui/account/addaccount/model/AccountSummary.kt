package al.com.bkt.mobile.ui.account.addaccount.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the summary step shows and sends; savingAccounts is set for savings accounts only.
 */
@Parcelize
data class AccountSummary(
    val accountInformation: AccountInformation,
    val savingAccounts: SavingsAccount?,
    val type: AddAccountType
) : Parcelable
