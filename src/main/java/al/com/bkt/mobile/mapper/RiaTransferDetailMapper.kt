/*
 * Converts SearchOrderResponse results into RiaTransferDetailDomain objects for the money transfer
 * detail view. Missing text fields default to empty strings and a missing amount to 0.0.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.transfers.riamoneytransfer.SearchOrderResponse
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.RiaTransferDetailDomain
import al.com.bkt.mobile.util.DateFormats

class RiaTransferDetailMapper : Mapper<SearchOrderResponse, RiaTransferDetailDomain> {
    /**
     * Produces one domain object per response, in input order.
     */
    override fun listMap(unmappedList: List<SearchOrderResponse>): List<RiaTransferDetailDomain> {
        val list = ArrayList<RiaTransferDetailDomain>()

        unmappedList.forEach {
            list.add(map(unmappedObject = it))
        }

        return list
    }

    override fun map(unmappedObject: SearchOrderResponse): RiaTransferDetailDomain {
        // Sender fields come from the customer data, and amount and currency come from the
        // beneficiary data. The full name joins first and last name with one space even when a
        // part is missing. A null first name with last name Smith gives " Smith", and two null
        // names give a single space.
        return RiaTransferDetailDomain(
            transRefId = unmappedObject.transRefId ?: "",
            senderFullName = "${unmappedObject.custNameFirst ?: ""} ${unmappedObject.custNameLast ?: ""}",
            senderMobileNumber = unmappedObject.custTelNo ?: "",
            senderCountry = unmappedObject.custCountry ?: "",
            senderCity = unmappedObject.custCity ?: "",
            senderOrderId = unmappedObject.orderNo ?: "",
            senderOrderDate = formatStringDate(
                unmappedObject.orderDate,
                DateFormats.TRANSACTION_FILTER_FORMAT.format,
                DateFormats.TRAFFIC_FINE_TEXT_FORMAT.format
            ),
            amount = unmappedObject.beneAmount ?: 0.0,
            currency = unmappedObject.beneCurrency ?: "",
            details = unmappedObject.transferReason ?: ""
        )
    }
}
