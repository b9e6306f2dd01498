package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.transfers.riamoneytransfer.Order
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.orderdetail.RiaOrderDetailDomain
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.orderdetail.RiaProcessedStatus
import al.com.bkt.mobile.util.DateFormats

class RiaOrderDetailMapper : Mapper<Order, RiaOrderDetailDomain> {
    /**
     * It takes a list of Order objects and returns a list of RiaOrderDetailDomain objects
     *
     * @param unmappedList List<Order> - This is the list of objects that we want to map to the domain
     * model.
     */
    override fun listMap(unmappedList: List<Order>): List<RiaOrderDetailDomain> {
        // An exception thrown by map for one order aborts the whole list.
        val list = ArrayList<RiaOrderDetailDomain>()

        unmappedList.forEach {
            list.add(map(unmappedObject = it))
        }

        return list
    }

    /**
     * Maps an Order object to a RiaOrderDetailDomain object
     *
     * @param unmappedObject The object that we want to map to the data model.
     * @return A RiaOrderDetailDomain object.
     */
    override fun map(unmappedObject: Order):
            RiaOrderDetailDomain {
        // processedStatus must match a RiaProcessedStatus constant name exactly. A null value
        // becomes an empty string, and like any unknown name it makes valueOf throw
        // IllegalArgumentException. Other text fields default to empty strings and beneAmount to
        // 0.0. senderOrderId is filled from riaOrderNo.
        return RiaOrderDetailDomain(
            senderMobileNumber = unmappedObject.beneAddress ?: "",
            senderFullName = unmappedObject.beneFullName ?: "",
            senderCountry = unmappedObject.beneCountry ?: "",
            senderCity = unmappedObject.beneCity ?: "",
            senderOrderId = unmappedObject.riaOrderNo ?: "",
            senderOrderDate = formatStringDate(
                unmappedObject.orderDate,
                DateFormats.TRANSACTION_FILTER_FORMAT.format,
                DateFormats.TRAFFIC_FINE_TEXT_FORMAT.format
            ),
            amount = unmappedObject.beneAmount ?: 0.0,
            currency = unmappedObject.beneCurrency ?:  "",
            details = unmappedObject.transferReason ?: "",
            processedStatus = RiaProcessedStatus.valueOf(unmappedObject.processedStatus ?: ""),
            accountNumber = unmappedObject.beneAccountNumber ?: "",
            branch = unmappedObject.branchCode ?: ""
        )
    }
}
