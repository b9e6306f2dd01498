/*
 * Turns beneficiary transactions into a flat list for a transfer history, where a date header
 * precedes the transfers of that date. listMap sorts, groups by the raw date string and then emits
 * a header followed by each transaction mapped through map. map builds one transfer row, using a
 * localized fallback name.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.localization.R
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.beneficiaries.BeneficiaryTransaction
import al.com.bkt.mobile.extensions.convertDateToDayMonthAndShowYearForOldYears
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.BeneficiaryTransfer
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.TransferHeader
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.TransferItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.TransferType
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.StringProvider
import java.text.ParseException

class BeneficiaryTransactionToBeneficiaryTransferMapper(
    private val stringProvider: StringProvider
) :
    Mapper<BeneficiaryTransaction, BeneficiaryTransfer> {

    /**
     * The date strings are compared as text when sorting, so the order is chronological only as
     * far as the string format sorts that way. mutableMapOf keeps insertion order, so groups come
     * out in the sorted order. Example: dates A, B, A with A after B give header(A), item, item,
     * header(B), item.
     */
    @Throws(ParseException::class)
    override fun listMap(unmappedList: List<BeneficiaryTransaction>): List<BeneficiaryTransfer> {
        val groupedItems: MutableMap<String, MutableList<BeneficiaryTransaction>> = mutableMapOf()
        unmappedList.sortedByDescending { it.date }
            .forEach {
                if (!groupedItems.containsKey(it.date)) {
                    groupedItems[it.date] = mutableListOf()
                }
                // The key was inserted just above if it was missing, so this lookup is never null.
                groupedItems[it.date]!!.add(it)
            }

        val transfers = mutableListOf<BeneficiaryTransfer>()
        // A date that the conversion cannot format produces a header with an empty text, because
        // of orEmpty.
        groupedItems.forEach { item ->
            transfers.add(
                TransferHeader(
                    item.key.convertDateToDayMonthAndShowYearForOldYears(DateFormats.BENEFICIARY_TRANSFER_FORMAT.format)
                        .orEmpty()
                )
            )
            // sortedByDescending is stable, so transactions sharing a date keep their original
            // relative order within the group.
            transfers.addAll(item.value.map { map(it) })
        }
        return transfers
    }

    /**
     * Blank or whitespace-only details are replaced by the localized "transfer" text.
     * TransferType.valueOf throws IllegalArgumentException when the type string does not exactly
     * match a constant name, and that exception leaves both map and listMap.
     */
    override fun map(unmappedObject: BeneficiaryTransaction): BeneficiaryTransfer {
        return TransferItem(
            name = unmappedObject.details.ifBlank {
                stringProvider.getLocalizedTextById(R.string.transfer)
            },
            amount = Amount(
                value = unmappedObject.amount,
                currency = unmappedObject.currency
            ),
            type = TransferType.valueOf(unmappedObject.type),
            idUserReference = unmappedObject.idUserReference,
            fromCustomer = unmappedObject.fromCustomer,
            fromAccountNumber = unmappedObject.fromAccountNumber,
            toCustomer = unmappedObject.toCustomer,
            toAccountNumber = unmappedObject.toAccountNumber,
            date = unmappedObject.date,
            conversation = unmappedObject.conversation
        )
    }
}
