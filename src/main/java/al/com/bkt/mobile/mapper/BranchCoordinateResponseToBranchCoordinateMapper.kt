/*
 * Converts branch coordinate responses into the prelogin queue-ticket coordinate model, one at a
 * time or as a list in the same order.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.prelogin.ticket.BranchCoordinateResponse
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.prelogin.queueticket.BranchCoordinate

class BranchCoordinateResponseToBranchCoordinateMapper :
    Mapper<BranchCoordinateResponse, BranchCoordinate> {

    override fun listMap(unmappedList: List<BranchCoordinateResponse>): List<BranchCoordinate> {
        return unmappedList.map { map(it) }
    }

    /**
     * Latitude and longitude are copied as they are, with no rounding or range check.
     */
    override fun map(unmappedObject: BranchCoordinateResponse): BranchCoordinate {
        return BranchCoordinate(
            lat = unmappedObject.latitude,
            lon = unmappedObject.longitude
        )
    }
}
