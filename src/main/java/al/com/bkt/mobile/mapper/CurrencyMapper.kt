/*
 * Converts in both directions between Currency data models and CurrencyModel picker items, copying
 * code, name and imagePath. The generic overrides cast to the expected type and delegate to the
 * typed methods, while the list methods build the objects inline.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.base.Currency
import al.com.bkt.mobile.framework.util.TwoWayMapper
import al.com.bkt.mobile.uicomponents.currencypicker.CurrencyModel

class CurrencyMapper : TwoWayMapper<Any?, Any?> {
    override fun listMap(unmappedList: List<*>): List<*> {
        return unmappedList.map {
            val unmappedObject = it as Currency
            CurrencyModel(
                code = unmappedObject.code,
                name = unmappedObject.name,
                imagePath = unmappedObject.imagePath.orEmpty()
            )
        }
    }

    /**
     * Unlike unMap, this passes imagePath through without orEmpty, so the list and single paths
     * can differ for a null path.
     */
    override fun listUnmap(mappedList: List<*>): List<*> {
        return mappedList.map {
            val mappedObject = it as CurrencyModel
            Currency(
                code = mappedObject.code,
                name = mappedObject.name,
                imagePath = mappedObject.imagePath
            )
        }
    }

    override fun map(unmappedObject: Any?): Any? {
        unmappedObject as Currency

        return map(unmappedObject)
    }

    override fun unMap(mappedObject: Any?): Any? {
        mappedObject as CurrencyModel

        return unMap(mappedObject)
    }

    /**
     * A null imagePath becomes "". After a map then unMap round trip it therefore comes back as
     * "", not null.
     */
    fun map(unmappedObject: Currency): CurrencyModel {
        return CurrencyModel(
            code = unmappedObject.code,
            name = unmappedObject.name,
            imagePath = unmappedObject.imagePath.orEmpty()
        )
    }

    fun unMap(mappedObject: CurrencyModel): Currency {
        return Currency(
            code = mappedObject.code,
            name = mappedObject.name,
            imagePath = mappedObject.imagePath.orEmpty()
        )
    }
}
