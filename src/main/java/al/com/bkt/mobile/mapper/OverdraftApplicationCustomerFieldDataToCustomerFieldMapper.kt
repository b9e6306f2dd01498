/*
 * Copies overdraft-application customer field data into the UI CustomerField, keeping only the
 * code and the name.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.card.credit.application.CustomerFieldData
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.overdraft.application.model.CustomerField

class OverdraftApplicationCustomerFieldDataToCustomerFieldMapper : Mapper<CustomerFieldData, CustomerField> {
    /**
     * Maps each entry on its own; an empty list gives an empty list.
     */
    override fun listMap(unmappedList: List<CustomerFieldData>): List<CustomerField> = unmappedList.map { map(it) }

    override fun map(unmappedObject: CustomerFieldData): CustomerField =
        CustomerField(unmappedObject.code, unmappedObject.name)
}
