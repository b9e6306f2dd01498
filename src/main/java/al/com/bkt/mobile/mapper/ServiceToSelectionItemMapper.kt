/*
 * Turns education payment services into selection items, one per service, in list order; listMap
 * only delegates to map.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.payment.education.Service
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.SelectionItem

class ServiceToSelectionItemMapper : Mapper<Service, SelectionItem> {

    override fun listMap(unmappedList: List<Service>): List<SelectionItem> {
        return unmappedList.map {
            map(it)
        }
    }

    override fun map(unmappedObject: Service): SelectionItem {

        // The service id fills both the first and third arguments, and one default drawable serves
        // as both the loading and the error image.
        return SelectionItem(
            unmappedObject.serviceId,
            unmappedObject.serviceDescription,
            unmappedObject.serviceId,
            null,
            loadingImageDrawable = R.drawable.ic_education_default,
            errorImageDrawable = R.drawable.ic_education_default
        )
    }
}
