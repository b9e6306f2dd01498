/*
 * A parcelable value holder for salary account details and a maximum credit card amount, so they
 * can travel in bundles between screens.
 */
package al.com.bkt.mobile.ui.card.credit.application

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SalaryCustomerModel(
    val isSalaryCustomer: Boolean,
    val salaryAccountNumber: String,
    val salaryAccountBranch: String,
    val salaryAmount: Double,
    val maximumCreditCardAmount: Double
): Parcelable
