/*
 * Turns credit card applications into MyApplicationCardItem rows for the applications list. The
 * generic overrides cast each element to CreditCardApplication and delegate to the typed map.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.card.credit.application.CreditCardApplication
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.applications.ApplicationType
import al.com.bkt.mobile.ui.applications.MyApplicationCardItem
import al.com.bkt.mobile.uicomponents.R

class CreditCardApplicationToMyApplicationItemMapper : Mapper<Any?, Any?> {
    override fun listMap(unmappedList: List<*>): List<*> {
        return unmappedList.map { map(it as CreditCardApplication) }

    }

    override fun map(unmappedObject: Any?): Any? {
        unmappedObject as CreditCardApplication
        return map(unmappedObject)
    }

    fun map(unmappedObject: CreditCardApplication): MyApplicationCardItem {
        // The arguments are positional, so their order must match the MyApplicationCardItem
        // constructor. Nullable texts become "", oid and caseId pass through unchanged, and every
        // item gets the fixed sky_blue color and the CREDIT_CARD type.
        return MyApplicationCardItem(
                unmappedObject.oid,
                unmappedObject.cardSmallImagePath.orEmpty(),
                unmappedObject.cardName.orEmpty(),
                unmappedObject.statusMessage.orEmpty(),
                unmappedObject.caseStatus.orEmpty(),
                R.color.sky_blue,
                ApplicationType.CREDIT_CARD,
                unmappedObject.caseId
        )
    }
}
