package al.com.bkt.mobile.ui.deposit.model

import al.com.bkt.mobile.data.model.base.Currency
import al.com.bkt.mobile.data.model.deposit.DepositAccount
import al.com.bkt.mobile.data.model.deposit.DepositMaturity
import al.com.bkt.mobile.data.model.deposit.DepositProduct
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the add-deposit confirmation shows: exactly one of selectedProduct and selectedMaturity is
 * set. renewalType is null without automatic renewal.
 */
@Parcelize
data class AddDepositConfirmationModel(
    val selectedAccount: DepositAccount,
    val selectedProduct: DepositProduct?,
    val selectedMaturity: DepositMaturity?,
    val interestRate: Double,
    val renewalType: Option?,
    val amount: Double,
    val selectedCurrency: Currency
) : Parcelable
