package al.com.bkt.mobile.ui.overdraft.application.model

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * The salary account the overdraft is asked on. The application screens read its values as
 * salaryAccountNumber, salaryAccountCurrency and salaryAccountBalance.
 */
@Parcelize
data class SalaryCustomerModel(
    val accountNumber: String?,
    val accountCurrency: String?,
    val accountBalance: Double?
) : Parcelable {

    @IgnoredOnParcel
    val salaryAccountNumber: String?
        get() = accountNumber

    @IgnoredOnParcel
    val salaryAccountCurrency: String?
        get() = accountCurrency

    @IgnoredOnParcel
    val salaryAccountBalance: Double?
        get() = accountBalance
}
