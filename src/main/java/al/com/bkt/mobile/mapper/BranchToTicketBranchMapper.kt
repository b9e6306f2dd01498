/*
 * Maps branch records one by one into queue-ticket branch items, with the distance turned into
 * display text by the injected decider.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.prelogin.ticket.Branch
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.mapper.decider.BranchToTicketBranchParamDecider
import al.com.bkt.mobile.ui.prelogin.queueticket.TicketBranch

class BranchToTicketBranchMapper(private val paramDecider: BranchToTicketBranchParamDecider) :
    Mapper<Branch, TicketBranch> {
    override fun listMap(unmappedList: List<Branch>): List<TicketBranch> {
        return unmappedList.map { map(it) }
    }

    /**
     * The unnamed empty string sits in the sixth parameter position after address. Kotlin accepts
     * a positional argument after named ones only when it is in its own position, so reordering
     * the arguments would break this call.
     */
    override fun map(unmappedObject: Branch): TicketBranch {
        return TicketBranch(
            id = unmappedObject.id,
            externalID = unmappedObject.externalId,
            name = unmappedObject.name,
            distance = paramDecider.getDistanceString(unmappedObject.distance),
            address = unmappedObject.address,
            "",
            type = unmappedObject.type,
            imagePath = unmappedObject.imagePath,
            latitude = unmappedObject.latitude,
            longitude = unmappedObject.longitude,
            qmatic = unmappedObject.qmatic
        )
    }
}
