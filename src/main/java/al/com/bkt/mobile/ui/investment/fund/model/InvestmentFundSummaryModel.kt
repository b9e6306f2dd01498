/*
 * Carries an investment fund summary as a Parcelable value holding the investment operation type,
 * the chosen account and the amount, with the parceling generated by Parcelize.
 */
package al.com.bkt.mobile.ui.investment.fund.model

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.investment.InvestmentAccountType
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InvestmentFundSummaryModel(
    val investmentOperation : InvestmentAccountType,
    val selectedAccount : AccountModel,
    val amount : Amount,
) : Parcelable
