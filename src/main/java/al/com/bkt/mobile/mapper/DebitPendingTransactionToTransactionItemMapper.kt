/*
 * Presents pending card transactions as TransactionItem rows in the transaction list. Both generic
 * overrides cast to PendingTransaction and delegate to the typed map.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.card.PendingTransaction
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.ImagePath
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView

class DebitPendingTransactionToTransactionItemMapper : Mapper<Any?, Any?> {
    override fun listMap(unmappedList: List<*>): List<*> {
        return  unmappedList.map { map(it as PendingTransaction) }
    }

    override fun map(unmappedObject: Any?): Any? {
        return map(unmappedObject as PendingTransaction)
    }

    fun map(unmappedObject: PendingTransaction): TransactionItem {

        // Every item is marked with action "D", as unread, with no dayMonth and an ImagePath of
        // all nulls. The amount pairs the billing amount with the billing currency, while
        // numericAmount and numericCurrency carry the issuer local amount and currency. The
        // numbers pass through orZero and the texts through orEmpty. The description serves as
        // both the name and the profile user's text, with an empty second field and UNDEFINED
        // gender, and id takes transactionSource.
        return TransactionItem(
            id= unmappedObject.transactionSource ,
            action = "D",
            dayMonth = null,
            amount = Amount(unmappedObject.billingAmount.orZero(), unmappedObject.billingCurrencyCode.orEmpty()),
            user =ProfileImageView.User(unmappedObject.transactionDescription.orEmpty(),  "", ProfileImageView.Gender.UNDEFINED),
            date = unmappedObject.transactionLocalDate,
            hasRead = false,
            name = unmappedObject.transactionDescription.orEmpty(),
            imagePathItem = ImagePath(null, null, null, null),
            numericAmount = unmappedObject.issuerLocalAmount.orZero(),
            numericCurrency = unmappedObject.issuerLocalCurrencyCode.orEmpty()
        )
    }


}
