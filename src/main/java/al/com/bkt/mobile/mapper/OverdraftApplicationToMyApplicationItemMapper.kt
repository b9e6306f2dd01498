/*
 * Builds the My Applications card for an overdraft application from its name, image, status
 * description and status, with the shared sky-blue colour and the OVERDRAFT type.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.overdraft.application.OverdraftApplication
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.applications.ApplicationType
import al.com.bkt.mobile.ui.applications.MyApplicationCardItem
import al.com.bkt.mobile.uicomponents.R

/**
 * An overdraft application as a card of My Applications; the case id identifies it. Missing texts
 * become "".
 */
class OverdraftApplicationToMyApplicationItemMapper : Mapper<OverdraftApplication, MyApplicationCardItem> {
    /**
     * Produces one card per application, in the input order.
     */
    override fun listMap(unmappedList: List<OverdraftApplication>): List<MyApplicationCardItem> =
        unmappedList.map { map(it) }

    /**
     * The arguments are positional and follow the same layout as the loan mapper. caseId is passed
     * twice: first as text defaulting to "", and last as it is, possibly null.
     */
    override fun map(unmappedObject: OverdraftApplication): MyApplicationCardItem =
        MyApplicationCardItem(
            unmappedObject.caseId.orEmpty(),
            unmappedObject.imagePath.orEmpty(),
            unmappedObject.name.orEmpty(),
            unmappedObject.statusDescription.orEmpty(),
            unmappedObject.status.orEmpty(),
            R.color.sky_blue,
            ApplicationType.OVERDRAFT,
            unmappedObject.caseId
        )
}
