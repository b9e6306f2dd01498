/*
 * Converts QueueTicket records into Ticket objects for the queue ticket screen, in input order for
 * lists.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.prelogin.ticket.QueueTicket
import al.com.bkt.mobile.extensions.formatStringDate
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.prelogin.queueticket.Ticket
import al.com.bkt.mobile.util.DateFormats
import al.com.bkt.mobile.util.StringProvider

/**
 * stringProvider turns the raw ticket status into the text the Ticket carries as its state.
 */
class QueueTicketToTicketMapper(
    private val stringProvider: StringProvider
): Mapper<QueueTicket, Ticket> {
    override fun listMap(unmappedList: List<QueueTicket>): List<Ticket> {
        val list = ArrayList<Ticket>()

        unmappedList.forEach {
            list.add(map(unmappedObject = it))
        }

        return list
    }

    override fun map(unmappedObject: QueueTicket): Ticket {
        // generatedDate is reformatted from the queue ticket input format to its date format. type
        // is always "B", and number and branchId pass through unchanged.
        return Ticket(
            number = unmappedObject.number,
            dateTime = formatStringDate(
                unmappedObject.generatedDate,
                DateFormats.QUEUE_TICKET_INPUT_FORMAT.format,
                DateFormats.QUEUE_TICKET_DATE_FORMAT.format
            ),
            state = stringProvider.getQueueTicketStatus(unmappedObject.status),
            branchID = unmappedObject.branchId,
            type = "B"
        )
    }

}
