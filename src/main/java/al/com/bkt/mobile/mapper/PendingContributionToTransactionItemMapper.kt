/*
 * Turns pension contributions into transaction list items. `map` picks a localized description
 * from the contribution type and fixes the action as "D". A missing amount becomes zero and a
 * missing currency becomes empty. The remaining positional arguments are filled with null, false
 * or an all-null image path.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.localization.R
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.pension.newpension.PensionContribution
import al.com.bkt.mobile.framework.extension.orZero
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.ImagePath
import al.com.bkt.mobile.util.StringProvider

class PendingContributionToTransactionItemMapper(
    private val stringProvider: StringProvider
) : Mapper<PensionContribution, TransactionItem> {
    /**
     * An unknown type in any element throws from `map`, so the whole list conversion fails instead
     * of skipping it.
     */
    override fun listMap(unmappedList: List<PensionContribution>): List<TransactionItem> =
        unmappedList.map { map(it) }

    /**
     * Type "I" gets the personal label and "P" the professional one; any other value throws
     * `IllegalStateException`.
     */
    override fun map(unmappedObject: PensionContribution): TransactionItem = TransactionItem(
        id = unmappedObject.id,
        description =
            when (unmappedObject.type) {
                "I" -> stringProvider.getLocalizedTextById(R.string.personal_contribution)
                "P" -> stringProvider.getLocalizedTextById(R.string.professional_contribution)
                else -> error("Unknown contribution type")
            },
        action = "D",
        null,
        amount = Amount(unmappedObject.amount.orZero(), unmappedObject.currency.orEmpty()),
        null,
        date = unmappedObject.date,
        null,
        null,
        null,
        false,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        imagePathItem = ImagePath(null, null, null, null),
        null,
        null,
        null,
        null
    )
}
