/*
 * Holds the data of one currency exchange under review: its type, both accounts, amounts and
 * currencies. Parcelize makes it Parcelable, so every field type must be too; only description is
 * mutable.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.model

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.base.Currency
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ExchangeReviewItem(
    val exchangeType: ExchangeType,
    val fromAccount: AccountModel,
    val toAccount: AccountModel,
    val amountToBuy: Amount,
    val amountToSell: Amount,
    val buyingCurrency: Currency,
    val sellingCurrency: Currency,
    var description: String? = null
) : Parcelable
